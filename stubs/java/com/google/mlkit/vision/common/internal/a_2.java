// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package com.google.mlkit.vision.common.internal;

import java.util.Set;

public class a_2 {
    public final Set<?> components;

    public a_2(Set<?> components) {
        this.components = components;
    }

    public static class a_3 {
    }
}
