// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package app.binding;

public final class o8_2 {
    private o8_2() {
    }

    public static void a() {
    }
}
