package vipui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanberia.idphoto.module.vip.VipActivity;

import option.OptionAdapter;

/** Of the three grid spans, the full product row takes all, a compact card one. */
public final class ProductSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VipActivity activity;

    public ProductSpanSizeLookup(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        OptionAdapter adapter = activity.productAdapter;
        return adapter != null && adapter.getItemViewType(position) == OptionAdapter.TYPE_ITEM ? 3 : 1;
    }
}
