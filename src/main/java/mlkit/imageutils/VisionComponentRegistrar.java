/*
 * Builds a com.google.mlkit.vision.common.internal.a_2 from the set that the container's i method
 * returns for the a_2.a_3 class, through one shared instance.
 */
package mlkit.imageutils;

import java.util.Set;

public final class VisionComponentRegistrar implements a8.e_2 {
    public static final VisionComponentRegistrar instance = new VisionComponentRegistrar();

    @Override
    public final Object c(j.c_2 container) {
        Set components = container.i(com.google.mlkit.vision.common.internal.a_2.a_3.class);
        return new com.google.mlkit.vision.common.internal.a_2(components);
    }
}
