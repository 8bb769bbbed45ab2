/*
 * Logs each non-null CameraState under the tag "CameraFragment" with its type, adding the error
 * when one is present.
 */
package camera;

import android.util.Log;

import androidx.camera.core.CameraState;
import androidx.lifecycle.Observer;

/** Logs the bound camera's state changes and errors. */
public final class CameraStateObserver implements Observer<CameraState> {
    public final CameraFragment fragment;

    public CameraStateObserver(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(CameraState state) {
        if (state != null) {
            Log.d("CameraFragment", "camera state " + state.getType()
                    + (state.getError() != null ? ", error " + state.getError() : ""));
        }
    }
}
