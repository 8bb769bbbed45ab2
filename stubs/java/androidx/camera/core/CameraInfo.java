// Stand-in for CameraX's CameraInfo: the bound camera's observable state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<CameraState> getCameraState();
}
