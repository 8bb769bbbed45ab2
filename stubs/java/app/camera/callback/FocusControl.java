// Stand-in for a CameraX internal named by the CameraX code R8 merged into app.camera.callback (CameraX is not served): only the members that code names.
package app.camera.callback;

public class FocusControl {
    public futures.FutureBridge.Handle<Void> afModeCompleter;
}
