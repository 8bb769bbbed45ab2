/*
 * Makes tvCountDown visible and sets it to "3", the same text CountdownTextUpdater shows for a
 * value of 2. Each step reads the fragment's binding again and is skipped when the binding or view
 * is missing.
 */
package camera;

import android.view.View;
import android.widget.TextView;

import databinding.FragmentCameraBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowCountdownAction extends Lambda<Unit> implements Function0<Unit> {
    public final CameraFragment fragment;

    public ShowCountdownAction(CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentCameraBinding binding = fragment.binding;
        View countDownView = binding != null ? binding.tvCountDown : null;
        if (countDownView != null) {
            countDownView.setVisibility(View.VISIBLE);
        }
        binding = fragment.binding;
        TextView countDownText = binding != null ? binding.tvCountDown : null;
        if (countDownText != null) {
            countDownText.setText("3");
        }
        return Unit.INSTANCE;
    }
}
