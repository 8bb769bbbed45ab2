// Stand-in for CameraX's ProcessCameraProvider (androidx.camera is refused by the registry): binds use cases to a
// lifecycle owner as one stand-in camera whose state goes OPEN while bound, and unbinds them.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXAccess;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private final List<UseCase> bound = new ArrayList<>();
    private MutableLiveData<CameraState> state;

    private ProcessCameraProvider() {
    }

    public static synchronized Future<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        return CompletableFuture.completedFuture(instance);
    }

    /**
     * The owner and selector are ignored here, so use cases stay bound until an unbind call and
     * the state is OPEN at once, while CameraX follows the lifecycle and opens the camera
     * asynchronously.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (useCase != null && !bound.contains(useCase)) {
                bound.add(useCase);
                CameraXAccess.bind(useCase, true);
            }
        }
        final MutableLiveData<CameraState> cameraState = new MutableLiveData<>(new CameraState(CameraState.Type.OPEN));
        state = cameraState;
        final CameraInfo info = () -> cameraState;
        return () -> info;
    }

    public boolean isBound(UseCase useCase) { return bound.contains(useCase); }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            CameraXAccess.bind(useCase, false);
        }
        bound.clear();
        if (state != null) {
            state.postValue(new CameraState(CameraState.Type.CLOSED));
        }
    }

    /**
     * Unlike unbindAll, this never posts CLOSED, even when nothing stays bound, while CameraX
     * closes the camera once no use case remains.
     */
    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (bound.remove(useCase)) {
                CameraXAccess.bind(useCase, false);
            }
        }
    }
}
