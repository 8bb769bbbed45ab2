// Stand-in for an ML Kit internal (ML Kit is not served) named by the ML Kit code R8 merged into mlkit/imageutils: only the members that code names.
package app.binding;

import java.util.HashMap;

public class d8_2 implements AutoCloseable {
    public static final HashMap<String, d8_2> h = new HashMap<>();

    public void b() {
    }

    @Override
    public void close() {
    }
}
