// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

public class m_2 implements Runnable {
    public a_2 f;

    public interface a_2 {
    }

    public m_2(Object image, Object a, Object rotation, Object b, Object c, Object g, Object d) {
    }

    @Override
    public void run() {
    }
}
