/*
 * Inflates the ID-photo print detail layout and wraps its LinearLayout root and six required
 * children in one object. Both inflate overloads end in bind, which looks up each child by ID and
 * then calls the constructor. If a child is absent, bind throws a NullPointerException naming the
 * first missing ID. bind can also be called on its own for a view that is already inflated. All
 * fields are final, so one binding belongs to one inflated hierarchy.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.widget.PlusMinusView;
import com.lanberia.library_ui.app.TitleBar;

/** View binding of layout activity_print_detail_id_photo. ID-photo print detail (PrintDetailIdPhotoActivity). */
public final class PrintDetailIdPhotoBinding implements ViewBinding {
    public final LinearLayout root;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final RecyclerView recyclerSize;
    public final PlusMinusView plusMinusView;
    public final TextView tvPrice;
    public final TextView tvBuy;

    public PrintDetailIdPhotoBinding(LinearLayout root, View statusBarView, TitleBar titleBar, RecyclerView recyclerSize, PlusMinusView plusMinusView, TextView tvPrice, TextView tvBuy) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.recyclerSize = recyclerSize;
        this.plusMinusView = plusMinusView;
        this.tvPrice = tvPrice;
        this.tvBuy = tvBuy;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attach, so the view gets no parent-derived LayoutParams. This
     * suits a view that is handed straight to setContentView.
     */
    public static PrintDetailIdPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so that it can build LayoutParams; attachToRoot is
     * fixed to false there. Attachment then happens at most once, through the explicit addView
     * below. When attachToParent is true, parent must be non-null, because addView is called on
     * it.
     */
    public static PrintDetailIdPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_print_detail_id_photo, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the IDs in field order and stops at the first one missing. For example, if tv_price
     * is absent, the message ends with its full resource name and tv_buy is never looked up.
     * ViewBindings.findChildViewById searches below the given view, so an ID set on the root
     * itself is not matched.
     */
    public static PrintDetailIdPhotoBinding bind(View view) {
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        RecyclerView v_recycler_size = ViewBindings.findChildViewById(view, R.id.recycler_size);
        if (v_recycler_size == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_size)));
        }
        PlusMinusView v_plus_minus_view = ViewBindings.findChildViewById(view, R.id.plus_minus_view);
        if (v_plus_minus_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.plus_minus_view)));
        }
        TextView v_tv_price = ViewBindings.findChildViewById(view, R.id.tv_price);
        if (v_tv_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_price)));
        }
        TextView v_tv_buy = ViewBindings.findChildViewById(view, R.id.tv_buy);
        if (v_tv_buy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_buy)));
        }
        // The cast requires the root of the bound view to be a LinearLayout. Any other root type
        // throws ClassCastException here, after all the child lookups have passed.
        return new PrintDetailIdPhotoBinding((LinearLayout) view, v_status_bar_view, v_title_bar, v_recycler_size, v_plus_minus_view, v_tv_price, v_tv_buy);
    }
}
