/*
 * Hides the countdown text and then calls takePhoto on the fragment. Only the hiding checks the
 * binding, so the capture is attempted even when the binding is null.
 */
package camera;

import android.view.View;

import databinding.FragmentCameraBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideCountdownAndCaptureAction extends Lambda<Unit> implements Function0<Unit> {
    public final CameraFragment fragment;

    public HideCountdownAndCaptureAction(CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentCameraBinding binding = fragment.binding;
        View countDownView = binding != null ? binding.tvCountDown : null;
        if (countDownView != null) {
            countDownView.setVisibility(View.GONE);
        }
        fragment.takePhoto();
        return Unit.INSTANCE;
    }
}
