// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package futures;

public final class FutureBridge {
    private FutureBridge() {
    }

    public interface Handle<T> {
        boolean set(T value);

        boolean setException(Throwable error);
    }

    public interface Attacher {
        Object attach(Handle completer);
    }

    public static Object create(Attacher attacher) {
        return attacher;
    }
}
