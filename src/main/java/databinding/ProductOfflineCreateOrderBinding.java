/*
 * Bundles the views of an order-creation layout under a LinearLayout root: three RecyclerViews,
 * three RelativeLayouts, a title bar and text views. The constructor stores each reference exactly
 * as passed, with no null or type checks. The caller that finds the views is responsible for
 * matching each argument to its parameter.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.lanberia.library_ui.app.TitleBar;

/**
 * View binding of layout activity_product_offline_create_order.
 */
public final class ProductOfflineCreateOrderBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout linearAddressPage;
    /**
     * The three RecyclerViews are independent fields. Nothing in the binding sets an adapter or
     * layout manager on them.
     */
    public final RecyclerView recyclerExpress;
    public final RecyclerView recyclerPay;
    public final RecyclerView recyclerProduct;
    public final RelativeLayout relAddProduct;
    public final RelativeLayout relAddress;
    public final RelativeLayout relNoAddress;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView tvSubmit;
    public final TextView tvTotalPrice;
    public final TextView tvUserAddress;
    public final TextView tvUserName;
    public final TextView tvUserPhone;

    /**
     * Arguments are positional, and several parameters share a type, such as five TextViews and
     * three RecyclerViews. Swapping two of them compiles but binds the wrong view.
     */
    public ProductOfflineCreateOrderBinding(LinearLayout root, LinearLayout linearAddressPage, RecyclerView recyclerExpress, RecyclerView recyclerPay, RecyclerView recyclerProduct, RelativeLayout relAddProduct, RelativeLayout relAddress, RelativeLayout relNoAddress, View statusBarView, TitleBar titleBar, TextView tvSubmit, TextView tvTotalPrice, TextView tvUserAddress, TextView tvUserName, TextView tvUserPhone) {
        this.root = root;
        this.linearAddressPage = linearAddressPage;
        this.recyclerExpress = recyclerExpress;
        this.recyclerPay = recyclerPay;
        this.recyclerProduct = recyclerProduct;
        this.relAddProduct = relAddProduct;
        this.relAddress = relAddress;
        this.relNoAddress = relNoAddress;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * Returns the stored root, narrowed to LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
