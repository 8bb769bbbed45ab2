// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package app.binding;

public class c8_2 extends d8_2 {
    public static final c8_2 i = new c8_2();
}
