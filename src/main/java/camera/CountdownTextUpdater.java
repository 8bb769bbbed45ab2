/*
 * Writes the value it receives plus one into tvCountDown: 2 shows "3" and 0 shows "1". Nothing
 * happens when the binding or view is missing.
 */
package camera;

import android.widget.TextView;

import databinding.FragmentCameraBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountdownTextUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final CameraFragment fragment;

    public CountdownTextUpdater(CameraFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer value) {
        // Unboxing throws if the value is null.
        int count = value.intValue();
        TextView countDownView = null;
        FragmentCameraBinding binding = fragment.binding;

        if (binding != null) {
            countDownView = binding.tvCountDown;
        }
        if (countDownView != null) {
            countDownView.setText(String.valueOf(count + 1));
        }
        return Unit.INSTANCE;
    }
}
