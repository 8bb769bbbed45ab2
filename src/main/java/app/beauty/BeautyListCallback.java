/*
 * Handles a tap on a background-colour item. The tapped item, a list of colours, goes to
 * BeautyActivity.applyBackgroundColors, and then the position is marked as selected in bgAdapter.
 */
package app.beauty;

import beauty.BackgroundColorAdapter;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import app.adapter2.BaseViewHolder;

import java.util.List;

public final class BeautyListCallback implements BaseViewHolder.OnItemClickListener {
    public final BeautyActivity activity;

    public BeautyListCallback(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public final void onItemClick(Object object, int n) {
        List colors = (List) object;
        BeautyActivity.applyBackgroundColors(this.activity, colors);
        BackgroundColorAdapter adapter = this.activity.bgAdapter;
        if (adapter != null) {
            // The highlight follows the applied colours and is skipped when the adapter does not
            // exist yet.
            adapter.setSelectedPosition(n);
        }
    }
}
