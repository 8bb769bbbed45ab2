/*
 * Handles two clicks, chosen by the type field. Type 0 highlights the beauty tab and leaves only
 * layoutBeauty on screen, and any other type highlights the female clothing tab. It works
 * alongside BeautyPanelInverseClick, which covers the background tab and the children category,
 * and BeautyClothingClick, which opens the clothing panel. Every step checks activity.binding
 * again and skips missing views.
 */
package app.beauty;

import android.view.View;
import android.widget.TextView;

import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import views.ViewVisibilityUtil;

public final class BeautyPanelClick implements View.OnClickListener {
    public final int type;
    public final BeautyActivity activity;

    public BeautyPanelClick(BeautyActivity beautyActivity, int i) {
        this.type = i;
        this.activity = beautyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 -> {
                BeautyViewHolder holder = activity.binding;
                // All three top tabs are written together, so only the beauty tab ends up
                // highlighted.
                ViewVisibilityUtil.setSelected(holder != null ? holder.beautyText : null, true);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.backgroundText : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.clothingText : null, false);
                holder = activity.binding;
                View layout = holder != null ? holder.layoutBeauty : null;
                if (layout != null) {
                    // Only layoutBeauty stays on screen, and the hidden layouts take no space.
                    layout.setVisibility(View.VISIBLE);
                }
                holder = activity.binding;
                View layout2 = holder != null ? holder.relClothing : null;
                if (layout2 != null) {
                    layout2.setVisibility(View.GONE);
                }
                holder = activity.binding;
                View layout3 = holder != null ? holder.recyclerBg : null;
                if (layout3 != null) {
                    layout3.setVisibility(View.GONE);
                }
            }
            // Every type other than 0 lands here. It selects the female tab, clears the male and
            // children tabs, then calls showClothingCategory(1, false).
            default -> {
                BeautyViewHolder holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.tvClothingMale : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.tvClothingFemale : null, true);
                holder = activity.binding;
                // The children tab is deselected just like the male tab, and the local variable
                // only splits the call.
                TextView childrenText = holder != null ? holder.tvClothingChildren : null;
                ViewVisibilityUtil.setSelected(childrenText, false);
                // Category 1 with false differs from BeautyClothingClick, which opens category 0
                // with true.
                activity.showClothingCategory(1, false);
            }
        }
    }
}
