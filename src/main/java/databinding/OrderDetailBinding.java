/*
 * Inflates the order detail screen and collects its views: a pay-type card, a pay list and a
 * product list, address and pay rows, a status bar spacer and a title bar. It also collects texts
 * for address, copy, creation time, order number, status, price, submit and total. bind looks up
 * twenty-one IDs in a fixed order and throws on the first one absent. The root and fifteen found
 * views become fields, while the last six found views are checked but not stored. inflate creates
 * the view detached, attaches it on request, then binds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.library_ui.app.TitleBar;
import com.lanberia.library_ui.cardview.CustomCardView;

/** View binding of layout activity_order_detail. Alias: databinding.MessageType. */
public final class OrderDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final CustomCardView layoutPayType;
    /**
     * recyclerPay and recyclerProduct are two separate lists. No adapter or layout manager is set
     * here, so both show nothing until a caller configures them.
     */
    public final RecyclerView recyclerPay;
    public final RecyclerView recyclerProduct;
    public final RelativeLayout relAddress;
    public final RelativeLayout relPay;
    /**
     * The field name and the ID differ: statusBar is filled from R.id.status_bar_view.
     */
    public final View statusBar;
    public final TitleBar titleBar;
    public final TextView tvAddress;
    public final TextView tvCopy;
    public final TextView tvCreateTime;
    public final TextView tvOrderNo;
    public final TextView tvOrderStatus;
    public final TextView tvPrice;
    public final TextView tvSubmit;
    /**
     * tvPrice and tvTotalPrice are separate views, from tv_price and tv_total_price, and nothing
     * here computes or formats either amount.
     */
    public final TextView tvTotalPrice;

    /**
     * Takes sixteen positional arguments, including eight TextViews, two RecyclerViews and two
     * RelativeLayouts. bind passes them in field order, so any reordering here must be matched in
     * the call at the end of bind, or views of the same type are silently swapped.
     */
    public OrderDetailBinding(LinearLayout root, CustomCardView layoutPayType, RecyclerView recyclerPay, RecyclerView recyclerProduct, RelativeLayout relAddress, RelativeLayout relPay, View statusBar, TitleBar titleBar, TextView tvAddress, TextView tvCopy, TextView tvCreateTime, TextView tvOrderNo, TextView tvOrderStatus, TextView tvPrice, TextView tvSubmit, TextView tvTotalPrice) {
        this.root = root;
        this.layoutPayType = layoutPayType;
        this.recyclerPay = recyclerPay;
        this.recyclerProduct = recyclerProduct;
        this.relAddress = relAddress;
        this.relPay = relPay;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvCopy = tvCopy;
        this.tvCreateTime = tvCreateTime;
        this.tvOrderNo = tvOrderNo;
        this.tvOrderStatus = tvOrderStatus;
        this.tvPrice = tvPrice;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root gets no parent layout params and is left unattached. The
        // caller must attach getRoot() itself, for example through setContentView.
        return inflate(inflater, null, false);
    }

    public static OrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, because with true LayoutInflater returns
        // the parent and bind needs the new root. When attachToParent is true, the view is added
        // by addView afterwards, and a null parent then throws a NullPointerException before bind
        // runs.
        View view = inflater.inflate(R.layout.activity_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static OrderDetailBinding bind(View view) {
        // Every check below follows this pattern. findChildViewById searches the descendants of
        // view for the ID, and a null result throws a NullPointerException whose message is the
        // fixed prefix plus getResourceName, a name of the form package:id/layout_pay_type.
        // Because the checks run in order, when several views are missing only the first,
        // layout_pay_type if absent, is reported.
        CustomCardView v_layout_pay_type = ViewBindings.findChildViewById(view, R.id.layout_pay_type);
        if (v_layout_pay_type == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_pay_type)));
        }
        RecyclerView v_recycler_pay = ViewBindings.findChildViewById(view, R.id.recycler_pay);
        if (v_recycler_pay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_pay)));
        }
        RecyclerView v_recycler_product = ViewBindings.findChildViewById(view, R.id.recycler_product);
        if (v_recycler_product == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_product)));
        }
        RelativeLayout v_rel_address = ViewBindings.findChildViewById(view, R.id.rel_address);
        if (v_rel_address == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_address)));
        }
        RelativeLayout v_rel_pay = ViewBindings.findChildViewById(view, R.id.rel_pay);
        if (v_rel_pay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_pay)));
        }
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        // A view with this ID whose class is not TitleBar makes this assignment throw
        // ClassCastException rather than the missing-view NullPointerException.
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        TextView v_tv_address = ViewBindings.findChildViewById(view, R.id.tv_address);
        if (v_tv_address == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_address)));
        }
        TextView v_tv_copy = ViewBindings.findChildViewById(view, R.id.tv_copy);
        if (v_tv_copy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_copy)));
        }
        TextView v_tv_create_time = ViewBindings.findChildViewById(view, R.id.tv_create_time);
        if (v_tv_create_time == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_create_time)));
        }
        TextView v_tv_order_no = ViewBindings.findChildViewById(view, R.id.tv_order_no);
        if (v_tv_order_no == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_order_no)));
        }
        TextView v_tv_order_status = ViewBindings.findChildViewById(view, R.id.tv_order_status);
        if (v_tv_order_status == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_order_status)));
        }
        TextView v_tv_price = ViewBindings.findChildViewById(view, R.id.tv_price);
        if (v_tv_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_price)));
        }
        TextView v_tv_submit = ViewBindings.findChildViewById(view, R.id.tv_submit);
        if (v_tv_submit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_submit)));
        }
        TextView v_tv_total_price = ViewBindings.findChildViewById(view, R.id.tv_total_price);
        if (v_tv_total_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_total_price)));
        }
        // The next six lookups, linear_pay_type, rel_bottom and four label texts, must still exist
        // in the layout, or bind throws. They are not passed to the constructor, so the binding
        // has no field for them.
        LinearLayout v_linear_pay_type = ViewBindings.findChildViewById(view, R.id.linear_pay_type);
        if (v_linear_pay_type == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linear_pay_type)));
        }
        RelativeLayout v_rel_bottom = ViewBindings.findChildViewById(view, R.id.rel_bottom);
        if (v_rel_bottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_bottom)));
        }
        TextView v_tv_address_label = ViewBindings.findChildViewById(view, R.id.tv_address_label);
        if (v_tv_address_label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_address_label)));
        }
        TextView v_tv_create_time_label = ViewBindings.findChildViewById(view, R.id.tv_create_time_label);
        if (v_tv_create_time_label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_create_time_label)));
        }
        TextView v_tv_order_no_label = ViewBindings.findChildViewById(view, R.id.tv_order_no_label);
        if (v_tv_order_no_label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_order_no_label)));
        }
        TextView v_tv_pay_label = ViewBindings.findChildViewById(view, R.id.tv_pay_label);
        if (v_tv_pay_label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_pay_label)));
        }
        // The cast requires the top element of activity_order_detail to be a LinearLayout, or it
        // throws ClassCastException. The arguments follow the constructor's order: the root first,
        // then the fifteen stored views as they were looked up.
        return new OrderDetailBinding((LinearLayout) view, v_layout_pay_type, v_recycler_pay, v_recycler_product, v_rel_address, v_rel_pay, v_status_bar_view, v_title_bar, v_tv_address, v_tv_copy, v_tv_create_time, v_tv_order_no, v_tv_order_status, v_tv_price, v_tv_submit, v_tv_total_price);
    }
}
