/*
 * Creates row holders for one of three layouts, picked once by the viewType given to the
 * constructor: product list rows and VIP description rows become ProductViewHolder2, and tool
 * matting rows become MultiTypeViewHolder. The viewType argument that RecyclerView passes to
 * onCreateViewHolder is not consulted, so every row of one adapter instance uses the same layout.
 * Views are bound by id, and a missing one throws NullPointerException with its resource name.
 */
package app.productlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import databinding.ViewHolderProductListBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.order.adapter.MultiTypeViewHolder;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewFinder;

import vipbinding.VipDescBinding;

import com.lanberia.library_ui.cardview.CustomCardView;
import com.jimi.idphoto.R;

import beauty.ItemBeautyBinding;

public final class ProductListAdapter2 extends BaseListAdapter {
    /**
     * 0 selects product list rows, 1 tool matting rows, and any other value VIP description rows.
     */
    public final int viewType;

    public ProductListAdapter2(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Default id for the exception message; a branch overwrites it when a later view is the
        // one missing.
        int missingId = R.id.tv_desc;
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_product_list,
                        parent, false);
                TextView tvDesc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc);
                if (tvDesc != null) {
                    TextView tvName = (TextView) ViewFinder.findChildViewById(view, R.id.tv_name);
                    if (tvName != null) {
                        RelativeLayout layout = (RelativeLayout) view;
                        return new ProductViewHolder2(new ViewHolderProductListBinding(layout, tvDesc, tvName));
                    }
                    // Reached only when tv_desc was found but tv_name was not.
                    missingId = R.id.tv_name;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_tool_matting,
                        parent, false);
                // Tracks the view being sought: color_view first, then img_color_bg once
                // color_view is found.
                int toolMissingId = R.id.color_view;
                ImageView colorView = (ImageView) ViewFinder.findChildViewById(view, R.id.color_view);
                if (colorView != null) {
                    toolMissingId = R.id.img_color_bg;
                    ImageView colorBackground = (ImageView) ViewFinder.findChildViewById(view, R.id.img_color_bg);
                    if (colorBackground != null) {
                        RelativeLayout layout = (RelativeLayout) view;
                        // This branch returns a MultiTypeViewHolder, not a ProductViewHolder2.
                        return new MultiTypeViewHolder(new ItemBeautyBinding(layout, colorView, colorBackground));
                    }
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(toolMissingId));
                throw new NullPointerException(message);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_vip_desc,
                        parent, false);
                // Checks img_icon, tv_desc and tv_name in that order, and missingId ends as the
                // first absent one: icon and desc present but name missing gives tv_name, while a
                // missing tv_desc keeps the default.
                ImageView imgIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.img_icon);
                if (imgIcon != null) {
                    TextView tvDesc = (TextView) ViewFinder.findChildViewById(view, R.id.tv_desc);
                    if (tvDesc != null) {
                        TextView tvName = (TextView) ViewFinder.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // The root must be a CustomCardView, because VipDescBinding takes one.
                            CustomCardView cardView = (CustomCardView) view;
                            return new ProductViewHolder2(new VipDescBinding(cardView, imgIcon, tvDesc, tvName));
                        }
                        missingId = R.id.tv_name;
                    }
                } else {
                    missingId = R.id.img_icon;
                }
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
        }
    }
}
