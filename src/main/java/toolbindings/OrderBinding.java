/*
 * Gives the tool order and payment screen typed access to its status bar spacer, title bar,
 * product image, price, payment-method list, total and pay button. inflate builds the layout
 * unattached, optionally adds it to parent, and hands the root to bind. bind finds each child by
 * ID in order and throws a NullPointerException naming the first missing one.
 */
package toolbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;

/**
 * Binding of activity_tools_create_order, the tool order and payment screen.
 */
public final class OrderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final ImageView image;
    public final TextView price;
    public final RecyclerView payList;
    public final TextView totalPrice;
    public final Button btPay;

    /**
     * Parameter order is fixed by the call in bind, which passes the eight views positionally.
     */
    public OrderBinding(LinearLayout rootView, View statusBarView, TitleBar titleBar, ImageView image, TextView price, RecyclerView payList, TextView totalPrice, Button btPay) {
        this.rootView = rootView;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.image = image;
        this.price = price;
        this.payList = payList;
        this.totalPrice = totalPrice;
        this.btPay = btPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * For use without a parent: it calls the three-argument form with attachToParent false, so the
     * null parent is never dereferenced.
     */
    public static OrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params; attachment is done by hand below.
        View root = inflater.inflate(R.layout.activity_tools_create_order, parent, false);
        // A true flag with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderBinding bind(View rootView) {
        // Typed as a plain View, so any widget can serve as the status bar spacer.
        View statusBarView = ViewBindings.findChildViewById(rootView, R.id.status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
        if (titleBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.title_bar)));
        }
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.img_pic);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.img_pic)));
        }
        // price and totalPrice are both TextViews, looked up by the separate IDs tv_price and
        // tv_total_price.
        TextView price = ViewBindings.findChildViewById(rootView, R.id.tv_price);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_price)));
        }
        RecyclerView payList = ViewBindings.findChildViewById(rootView, R.id.recycler_pay);
        if (payList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recycler_pay)));
        }
        TextView totalPrice = ViewBindings.findChildViewById(rootView, R.id.tv_total_price);
        if (totalPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_total_price)));
        }
        // Declared as Button, so bt_pay must be a Button or subclass; any other type fails with
        // ClassCastException here.
        Button btPay = ViewBindings.findChildViewById(rootView, R.id.bt_pay);
        if (btPay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.bt_pay)));
        }
        // Casting the root to LinearLayout matches getRoot's return type.
        return new OrderBinding((LinearLayout) rootView, statusBarView, titleBar, image, price, payList, totalPrice, btPay);
    }
}
