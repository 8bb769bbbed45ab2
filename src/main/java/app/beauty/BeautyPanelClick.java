package app.beauty;

import android.view.View;
import android.widget.TextView;

import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import views.ViewVisibilityUtil;

/**
 * Click handler for the beauty panel buttons. Each button gets its own instance, and `type` picks
 * the branch: 0 takes one branch and every other value takes the default.
 */
public final class BeautyPanelClick implements View.OnClickListener {
    public final int type;
    public final BeautyActivity activity;

    public BeautyPanelClick(BeautyActivity beautyActivity, int i) {
        this.type = i;
        this.activity = beautyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each step reads activity.binding again and skips null views. A click after the binding
        // is cleared changes nothing and never throws.
        switch (type) {
            case 0 -> {
                BeautyViewHolder holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.beautyText : null, true);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.backgroundText : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.clothingText : null, false);
                holder = activity.binding;
                View layout = holder != null ? holder.layoutBeauty : null;
                if (layout != null) {
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. Only layoutBeauty stays on
                    // screen, and the hidden layouts take no space.
                    layout.setVisibility(0);
                }
                holder = activity.binding;
                View layout2 = holder != null ? holder.layoutBackground : null;
                if (layout2 != null) {
                    layout2.setVisibility(8);
                }
                holder = activity.binding;
                View layout3 = holder != null ? holder.layoutClothing : null;
                if (layout3 != null) {
                    layout3.setVisibility(8);
                }
            }
            // Every type other than 0 lands here. It selects originalText, clears compareText and
            // resultText, then calls showClothingCategory(1, false).
            default -> {
                BeautyViewHolder holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.compareText : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.originalText : null, true);
                holder = activity.binding;
                TextView resultText = holder != null ? holder.resultText : null;
                ViewVisibilityUtil.setSelected(resultText, false);
                activity.showClothingCategory(1, false);
            }
        }
    }
}
