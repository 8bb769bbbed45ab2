/*
 * Handles every move of the beauty level slider. It reads the activity's current selection, its
 * shared BeautyParams, its binding and its GL view on each call, so it always acts on whatever the
 * activity holds at that moment. It writes the progress into the field for the selected type,
 * shows the number and hands the whole params object to the preview.
 */
package app.beauty;

import android.widget.SeekBar;
import android.widget.TextView;

import app.clothing.view.FilterGLView;
import beauty2.BeautyType;
import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import config.BeautyParams;

/** The level slider: stores the level of the selected beauty type, shows it and applies it to the preview. */
public final class BeautySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Every field read on each change comes through this reference.
     */
    public final BeautyActivity activity;

    public BeautySeekBarListener(BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The params object is shared with the activity and is changed in place, not copied.
        BeautyParams params = activity.helper;
        BeautyType type = activity.selectedBeauty;
        // With no type selected, or a type the switch does not name, the params stay unchanged,
        // but the label and the preview still refresh. fromUser is not checked, so a setProgress
        // call from code also writes the value.
        if (type != null) {
            switch (type) {
                case SKIN_WHITE:
                    params.skinWhite = progress;
                    // Whitening sets two fields to the same value, e.g. progress 40 gives
                    // skinWhite = 40 and blendIntensity = 40.
                    params.blendIntensity = progress;
                    break;
                case SKIN_BUFFING:
                    params.skinBuffing = progress;
                    params.smoothIntensity = progress;
                    break;
                case FACE_LIFT:
                    params.faceLift = progress;
                    break;
                case FACE_SMALL:
                    params.faceSmall = progress;
                    break;
                case EYE_BIG:
                    params.eyeBig = progress;
                    break;
            }
        }
        BeautyViewHolder holder = activity.binding;
        TextView value = holder != null ? holder.tvFilterValue : null;
        if (value != null) {
            value.setText(String.valueOf(progress));
        }
        // A null view is skipped, so a slider move before the GL view exists changes only the
        // params and the label.
        FilterGLView glView = activity.glView;
        if (glView != null) {
            glView.setFilterParams(params);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
