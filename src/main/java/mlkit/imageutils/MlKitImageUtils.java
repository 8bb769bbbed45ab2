/*
 * Eagerly creates the single static MlKitImageUtils instance when the class loads.
 */
package mlkit.imageutils;

import androidx.appcompat.widget.m_2;

public final class MlKitImageUtils {
    public static MlKitImageUtils instance;

    static {
        new m_2("MLKitImageUtils");
        instance = new MlKitImageUtils();
    }
}
