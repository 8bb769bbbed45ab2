/*
 * Holds one constant, DEFAULT_LEVEL, fixed at 0 when the class loads.
 */
package app.binding;

import java.util.HashMap;

public final class Constants {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        new HashMap<>();
    }
}
