/*
 * Handles a tap on a beauty style item. A non-null BeautyType becomes the activity's
 * selectedBeauty, is copied into beautyAdapter's selectedType with a full rebind, and is passed to
 * updateBeautyProgress. A null item changes nothing.
 */
package app.beauty;

import beauty.BeautyTypeAdapter;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import beauty2.BeautyType;
import app.adapter2.BaseViewHolder;

public final class BeautyStyleSelected implements BaseViewHolder.OnItemClickListener {
    public final BeautyActivity activity;

    public BeautyStyleSelected(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public final void onItemClick(Object object, int n) {
        BeautyType beautyType = (BeautyType) object;
        if (beautyType != null) {
            BeautyActivity beautyActivity = this.activity;
            beautyActivity.selectedBeauty = beautyType;
            BeautyTypeAdapter adapter = beautyActivity.beautyAdapter;
            if (adapter != null) {
                adapter.selectedType = beautyType;
                adapter.notifyDataSetChanged();
            }

            // This runs even when the adapter is null, so the progress still follows the new type.
            beautyActivity.updateBeautyProgress(beautyType);
        }
    }
}
