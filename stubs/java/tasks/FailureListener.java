// Stand-in for the failure-listener interface named by the CameraX/Room code R8 merged into app.camera.callback.ConstantMappers: only the member that code names.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
