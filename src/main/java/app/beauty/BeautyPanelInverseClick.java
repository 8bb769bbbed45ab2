/*
 * Completes the tab switching shared with BeautyPanelClick and BeautyClothingClick. Within each
 * branch it writes the selected state of three views and the visibility of up to three panels. It
 * reads activity.binding again before each view, so a layout that is not bound just skips that
 * step. The two branches touch different views: type 0 touches the top tabs and panels, and other
 * types touch the clothing gender tabs and the category shown.
 */
package app.beauty;

import android.view.View;
import android.widget.TextView;

import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import views.ViewVisibilityUtil;

/**
 * Counterpart of BeautyPanelClick. Type 0 selects backgroundText and shows only recyclerBg.
 * Any other type selects the children tab and passes category 2.
 */
public final class BeautyPanelInverseClick implements View.OnClickListener {
    public final int type;
    public final BeautyActivity activity;

    public BeautyPanelInverseClick(BeautyActivity beautyActivity, int i) {
        this.type = i;
        this.activity = beautyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every value except 0 takes the default branch, so callers passing 1 or 2 get the same
        // children-tab result.
        switch (type) {
            case 0 -> {
                BeautyViewHolder holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.beautyText : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.backgroundText : null, true);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.clothingText : null, false);
                holder = activity.binding;
                View layout = holder != null ? holder.layoutBeauty : null;
                if (layout != null) {
                    // Both layoutBeauty and relClothing are removed from the layout.
                    layout.setVisibility(View.GONE);
                }
                holder = activity.binding;
                View layout2 = holder != null ? holder.relClothing : null;
                if (layout2 != null) {
                    layout2.setVisibility(View.GONE);
                }
                holder = activity.binding;
                View layout3 = holder != null ? holder.recyclerBg : null;
                if (layout3 != null) {
                    // Only recyclerBg is made visible, and the two hidden panels take no space
                    // beside it.
                    layout3.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                BeautyViewHolder holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.tvClothingMale : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.tvClothingFemale : null, false);
                holder = activity.binding;
                TextView childrenText = holder != null ? holder.tvClothingChildren : null;
                ViewVisibilityUtil.setSelected(childrenText, true);
                // Category 2 matches the children tab highlighted just above, just as
                // BeautyPanelClick passes 1 for the female tab.
                activity.showClothingCategory(2, false);
            }
        }
    }
}
