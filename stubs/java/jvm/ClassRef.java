// Stand-in for a library internal that R8 merged into appconfig.AppConfigHelper (kotlin.jvm.internal.ClassReference); the app never calls it.
package jvm;

import types.KotlinClass;

public final class ClassRef implements KotlinClass {
    private final Class<?> javaClass;

    public ClassRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    public Class getJavaClass() {
        return javaClass;
    }
}
