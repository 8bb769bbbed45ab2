// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package com.google.mlkit.vision.common.internal;

import androidx.appcompat.widget.m_2;

public class MobileVisionBase {
    public static m_2 e = new m_2("MobileVisionBase");
    public Task b;

    public interface Task {
        Object b(v8.a_2 input) throws p8.a_2;
    }
}
