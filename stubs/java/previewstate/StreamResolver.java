// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package previewstate;

public class StreamResolver implements futures.FutureBridge.Attacher {
    public StreamResolver(Object impl, Object camera, Object list) {
    }

    @Override
    public Object attach(futures.FutureBridge.Handle completer) {
        return "StreamResolver";
    }
}
