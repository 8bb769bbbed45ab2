// Stand-in for the OAID SDK's cache of the ActivityThread.currentApplication method (R8-merged into media.ImageHelper).
package c;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static Method currentApplicationMethod;

    private ReflectionCache() {
    }
}
