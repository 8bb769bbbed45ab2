// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class h_2 {
    public static h_3 I = new h_3();
    public Executor m = Runnable::run;
    public Object G;

    public static class h_3 {
    }

    public static class i_2 {
        public Object e;

        public void b(int error, String message, Throwable cause) {
        }
    }

    public static class l_2 {
        public h_2 this$0;
        public Object val$a;
        public Object val$b;
        public Object val$c;
        public Object val$d;
    }

    public static class o_2 {
        public final android.net.Uri uri;

        public o_2(android.net.Uri uri) {
            this.uri = uri;
        }
    }

    public interface n_2 {
        void a(o_2 result);
    }
}
