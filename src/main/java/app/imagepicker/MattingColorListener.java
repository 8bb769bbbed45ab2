/*
 * Receives a color from the color-picker popup and applies it the same way a swatch tap does. It
 * stores the value in the matting activity's selectedIndex, which the save and order actions read,
 * and paints the preview background.
 */
package app.imagepicker;

import android.view.View;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import top.defaults.colorpicker.ColorPickerPopup;
import toolbindings.MattingBinding;

public final class MattingColorListener extends ColorPickerPopup.ColorPickerObserver {
    public final ToolsMattingActivity activity;

    public MattingColorListener(ToolsMattingActivity toolsMattingActivity) {
        super();
        this.activity = toolsMattingActivity;
    }

    @Override
    public final void onColorPicked(int color) {
        ToolsMattingActivity toolsMattingActivity = this.activity;
        toolsMattingActivity.selectedIndex = Integer.valueOf(color);
        MattingBinding binding = toolsMattingActivity.binding;
        // With a null binding the picked color is still kept, only the preview stays unchanged.
        View background = binding == null ? null : binding.background;
        if (background != null) {
            background.setBackgroundColor(color);
        }
    }
}
