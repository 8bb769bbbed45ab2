/*
 * Callable that always returns null after reading MobileVisionBase.e into a local; one shared
 * instance serves every submission.
 */
package mlkit.imageutils;

import androidx.appcompat.widget.m_2;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class NullResultTask implements Callable {
    public static final NullResultTask instance = new NullResultTask();

    @Override
    public final Object call() {
        m_2 logger = MobileVisionBase.e;
        return null;
    }
}
