// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

public class m_2 implements Runnable {
    public a_2 f;
    public Output d;
    public java.util.concurrent.Executor e = Runnable::run;

    public static class Output {
        public java.io.File a;
    }

    public enum b_2 { FILE_IO_FAILED, ENCODE_FAILED, CROP_FAILED, UNKNOWN }

    public void b(b_2 error, String message, Throwable cause) {
    }

    public interface a_2 {
    }

    public m_2(Object image, Object a, Object rotation, Object b, Object c, Object g, Object d) {
    }

    @Override
    public void run() {
    }
}
