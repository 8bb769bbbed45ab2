/*
 * Handles two clicks, chosen by the type given at construction. Type 0 switches the bottom area to
 * clothing mode: it highlights the clothing tab, hides the beauty and background panels, and opens
 * a clothing category. Any other type turns the clothing overlay off in the GL preview and clears
 * the adapter's selection. Each step reads activity.binding again and skips its view when the
 * binding or the view is null, so a click before the layout is bound changes nothing for those
 * views.
 */
package app.beauty;

import android.view.View;

import beauty.ClothingAdapter;
import binding.BeautyViewHolder;
import app.clothing.view.ClothingGlView;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import views.ViewVisibilityUtil;

public final class BeautyClothingClick implements View.OnClickListener {
    public final int type;
    public final BeautyActivity activity;

    public BeautyClothingClick(BeautyActivity beautyActivity, int i) {
        this.type = i;
        this.activity = beautyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly, and every other value takes the default branch.
        switch (type) {
            case 0 -> {
                BeautyViewHolder holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.beautyText : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.backgroundText : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.clothingText : null, true);
                holder = activity.binding;
                View layout = holder != null ? holder.layoutBeauty : null;
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
                holder = activity.binding;
                View layout2 = holder != null ? holder.relClothing : null;
                if (layout2 != null) {
                    // Only relClothing, the clothing panel, becomes visible. layoutBeauty and
                    // recyclerBg are set to View.GONE.
                    layout2.setVisibility(View.VISIBLE);
                }
                holder = activity.binding;
                View layout3 = holder != null ? holder.recyclerBg : null;
                if (layout3 != null) {
                    layout3.setVisibility(View.GONE);
                }
                // The category is opened only after relClothing has been made visible, so the
                // category list fills a panel that is already showing.
                activity.showClothingCategory(0, true);
            }
            default -> {
                ClothingGlView clothingGlView = activity.cameraView;
                if (clothingGlView != null) {
                    // The overlay is switched off first so that the preview and the list agree: no
                    // garment is drawn and none is highlighted.
                    clothingGlView.setClothingEnable(false);
                }
                ClothingAdapter clothingAdapter = activity.clothingAdapter;
                if (clothingAdapter != null) {
                    // clear the clothing selection
                    clothingAdapter.selectedIndex = -1;
                    // Writing the field directly tells the RecyclerView nothing, so every row is
                    // rebound here to drop the old highlight.
                    clothingAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
