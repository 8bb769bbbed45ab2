/*
 * Builds list row holders for one of three layouts, chosen by the type number fixed when the
 * adapter is constructed rather than by the per-call type, so every row from one adapter uses the
 * same layout. Each branch inflates its layout, looks up each required child view in turn and
 * wraps them in a binding: 0 gives an order row, 1 a product search row, and any other number a
 * single-text suggestion row. A missing child view ends creation with an exception that names it.
 */
package app.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.productlist.ProductViewHolder2;

import android.view.LayoutInflater;
import com.lanberia.library_ui.cardview.CustomCardView;
import com.jimi.idphoto.R;

import format.FormatBinding;
import productsearch.ProductSearchItemBinding;
import suggestion.SuggestionItemBinding;
import androidx.viewbinding.ViewBindings;

public final class MultiTypeAdapter extends BaseListAdapter {
    /**
     * Layout selector read by onCreateViewHolder: 0, 1, or any other value for the suggestion
     * layout.
     */
    public final int viewType;

    public MultiTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                // Inflated against the parent so the layout parameters resolve, but not attached,
                // because RecyclerView attaches the row itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_order_list, parent, false);
                // viewId is reassigned before each lookup, so after the first failed lookup it
                // still holds that view's id; for example, if the delete icon is found but the
                // photo is not, the exception names the photo view.
                int viewId = R.id.img_del;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (imageView != null) {
                    viewId = R.id.img_photo;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                    if (imageView2 != null) {
                        viewId = R.id.layout_photo;
                        CustomCardView customCardView = (CustomCardView) ViewBindings.findChildViewById(inflate, viewId);
                        if (customCardView != null) {
                            viewId = R.id.tv_desc;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView != null) {
                                viewId = R.id.tv_order_no;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView2 != null) {
                                    viewId = R.id.tv_order_status;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                    if (textView3 != null) {
                                        viewId = R.id.tv_pay_time;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (textView4 != null) {
                                            viewId = R.id.tv_product_name;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (textView5 != null) {
                                                viewId = R.id.tv_time_label;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (textView6 != null) {
                                                    // The inflated root is cast to CustomCardView, so
                                                    // the order layout's root must be that type; the
                                                    // FormatBinding holder binds with type 0 and expects
                                                    // order items.
                                                    return new MultiTypeViewHolder(new FormatBinding((CustomCardView) inflate, imageView, imageView2, customCardView, textView, textView2, textView3, textView4, textView5, textView6));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returned null; getResourceName turns the id kept in
                // viewId into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));

            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_product_search, parent, false);
                int viewId2 = R.id.img_search;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, viewId2);
                if (imageView3 != null) {
                    viewId2 = R.id.tv_desc;
                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, viewId2);
                    if (textView7 != null) {
                        viewId2 = R.id.tv_name;
                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate2, viewId2);
                        if (textView8 != null) {
                            // This branch returns a ProductViewHolder2 rather than a
                            // MultiTypeViewHolder, and it needs a RelativeLayout as the layout
                            // root.
                            return new ProductViewHolder2(new ProductSearchItemBinding((RelativeLayout) inflate2, imageView3, textView7, textView8));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(viewId2)));

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_suggestions, parent, false);
                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, R.id.tv_content);
                if (textView9 != null) {
                    // A holder built from SuggestionItemBinding binds with type 1, so the items
                    // this adapter shows must be strings.
                    return new MultiTypeViewHolder(new SuggestionItemBinding((RelativeLayout) inflate3, textView9, 2));
                }
                // Only one view is looked up here, so its id is passed directly instead of being
                // tracked in a variable.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(R.id.tv_content)));
        }
    }
}
