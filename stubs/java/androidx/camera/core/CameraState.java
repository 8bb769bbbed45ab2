// Stand-in for CameraX's CameraState: the camera's state type and its error, if any.
package androidx.camera.core;

public final class CameraState {
    public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    private final Type type;

    public CameraState(Type type) {
        this.type = type;
    }

    public Type getType() { return type; }
    public Object getError() { return null; }
}
