// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

public class l_2 {
    public void close() {
    }

    public Info s() {
        return new Info();
    }

    public static class Info {
        public int d() {
            return 0;
        }
    }
}
