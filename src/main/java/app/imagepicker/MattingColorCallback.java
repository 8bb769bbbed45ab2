/*
 * Handles a tap on a color swatch. The tapped Integer is stored in the matting activity's
 * selectedIndex and painted onto the preview background view. The save and order actions later
 * read that stored value. Null data is ignored.
 */
package app.imagepicker;

import android.view.View;

import com.lanberia.idphoto.module.tools.ToolsMattingActivity;

import app.adapter2.BaseViewHolder;
import toolbindings.MattingBinding;

public final class MattingColorCallback implements BaseViewHolder.OnItemClickListener<Integer> {
    public final ToolsMattingActivity activity;

    public MattingColorCallback(ToolsMattingActivity toolsMattingActivity) {
        this.activity = toolsMattingActivity;
    }

    @Override
    public final void onItemClick(Integer data, int position) {
        if (data != null) {
            int intValue = data.intValue();
            ToolsMattingActivity toolsMattingActivity = this.activity;
            toolsMattingActivity.selectedIndex = Integer.valueOf(intValue);
            MattingBinding binding = toolsMattingActivity.binding;
            // When the binding or its background view is null, the color is still stored but
            // nothing is repainted.
            View background = binding == null ? null : binding.background;
            if (background != null) {
                background.setBackgroundColor(intValue);
            }
        }
    }
}
