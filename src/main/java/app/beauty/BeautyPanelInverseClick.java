package app.beauty;

import android.view.View;
import android.widget.TextView;

import binding.BeautyViewHolder;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import views.ViewVisibilityUtil;

/**
 * Counterpart of BeautyPanelClick. Type 0 selects backgroundText and shows only layoutClothing.
 * Any other type selects resultText and passes category 2.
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
        // The binding is read again before every view. A null holder or view skips that one step
        // instead of aborting the whole switch.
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
                    // 8 is View.GONE and 0 is View.VISIBLE. Both layoutBeauty and layoutBackground
                    // are removed from the layout.
                    layout.setVisibility(8);
                }
                holder = activity.binding;
                View layout2 = holder != null ? holder.layoutBackground : null;
                if (layout2 != null) {
                    layout2.setVisibility(8);
                }
                holder = activity.binding;
                View layout3 = holder != null ? holder.layoutClothing : null;
                if (layout3 != null) {
                    layout3.setVisibility(0);
                }
            }
            default -> {
                BeautyViewHolder holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.compareText : null, false);
                holder = activity.binding;
                ViewVisibilityUtil.setSelected(holder != null ? holder.originalText : null, false);
                holder = activity.binding;
                TextView resultText = holder != null ? holder.resultText : null;
                ViewVisibilityUtil.setSelected(resultText, true);
                // Category 2 here, against 1 in BeautyPanelClick. Both handlers pass false as the
                // second argument.
                activity.showClothingCategory(2, false);
            }
        }
    }
}
