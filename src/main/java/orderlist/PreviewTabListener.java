/*
 * Switches the preview between its two photo panels as tabs are selected; only selection matters,
 * so unselect and reselect do nothing, and each call reads the activity's binding afresh.
 */
package orderlist;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lanberia.idphoto.module.order.OrderDownloadPreviewActivity;

import databinding.OrderDownloadPreviewBinding;

/**
 * The tabs of OrderDownloadPreviewActivity: tab 0 shows the standard (product-size) photo, tab 1 the original.
 */
public final class PreviewTabListener implements TabLayout.OnTabSelectedListener {
    public final OrderDownloadPreviewActivity activity;

    public PreviewTabListener(OrderDownloadPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        OrderDownloadPreviewBinding binding = activity.binding;
        // The binding may not be set yet and a null tab gives no position; in either case the
        // panels are left as they are.
        if (binding == null || tab == null) {
            return;
        }
        // Any position other than 0 counts as the original, so exactly one of the two panels is
        // visible after each call.
        boolean standard = tab.getPosition() == 0;
        binding.linearStandard.setVisibility(standard ? View.VISIBLE : View.GONE);
        binding.linearHighDefinition.setVisibility(standard ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
