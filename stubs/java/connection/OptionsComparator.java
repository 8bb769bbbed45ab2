// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into app/facedetect and app/model2: only the members that code names.
package connection;

public final class OptionsComparator {
    private OptionsComparator() {
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
