/*
 * Creates rows for a list whose items are lists of colours, inflating the product-detail
 * background layout and wrapping it in a ColorCircleHolder.
 */
package app.productlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import binding.ColorCircleBinding;
import viewbinding.ViewFinder;

import com.lanberia.idphoto.widget.ColorCircleView;
import com.jimi.idphoto.R;

public final class ColorBackgroundAdapter extends BaseListAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_product_detail_background,
                parent, false);
        // The binding is built by hand: a missing color_view throws NullPointerException naming
        // the resource, instead of failing later at bind time.
        ColorCircleView colorView = (ColorCircleView) ViewFinder.findChildViewById(view, R.id.color_view);
        if (colorView == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.color_view));
            throw new NullPointerException(message);
        }
        // The layout's root must be a RelativeLayout, because the binding takes one.
        RelativeLayout layout = (RelativeLayout) view;
        ColorCircleBinding binding = new ColorCircleBinding(layout, colorView);
        return new ColorCircleHolder(binding);
    }
}
