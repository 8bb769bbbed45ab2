/*
 * Inflates the photo order layout and collects twenty child views under its LinearLayout root into
 * final fields. Both inflate overloads lead to bind. bind resolves each ID in turn and throws a
 * NullPointerException carrying the resource name of the first lookup that returns null. Only when
 * every lookup succeeds does bind hand the found views, by position, to the constructor. The
 * finished binding only exposes views; filling the text, lists and visibility is up to its
 * callers.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.widget.PlusMinusView;
import com.lanberia.library_ui.app.TitleBar;

/** View binding of layout activity_life_photo_order. */
public final class PrintLifePhotoOrderBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it is given, not by an ID lookup, so the layout's root
     * must be a LinearLayout.
     */
    public final LinearLayout root;
    public final ImageView imgPhoto;
    public final RelativeLayout layoutDiscount;
    public final LinearLayout linearAddressPage;
    /**
     * A project widget rather than a platform view. bind fills it from the plus_minus_view ID, so
     * that ID must be on a PlusMinusView in the layout or the typed assignment fails.
     */
    public final PlusMinusView plusMinusView;
    /**
     * recyclerExpress and recyclerPay are separate RecyclerViews found by different IDs. The
     * binding sets no adapter or layout manager on either, so callers must do that before any rows
     * appear.
     */
    public final RecyclerView recyclerExpress;
    public final RecyclerView recyclerPay;
    /**
     * relAddress and relNoAddress are both held for the caller. Nothing here changes their
     * visibility, so both keep whatever state the layout gives them.
     */
    public final RelativeLayout relAddress;
    public final RelativeLayout relNoAddress;
    public final View statusBarView;
    public final TitleBar titleBar;
    public final TextView tvDiscount;
    public final TextView tvProductCount;
    public final TextView tvProductName;
    public final TextView tvProductPrice;
    public final TextView tvProductTotalPrice;
    public final TextView tvSubmit;
    public final TextView tvTotalPrice;
    public final TextView tvUserAddress;
    public final TextView tvUserName;
    public final TextView tvUserPhone;

    /**
     * Parameters follow the field order, and bind passes its locals positionally. Swapping two
     * same-typed parameters still compiles but binds the wrong view; for instance, tvUserName and
     * tvUserPhone are both TextView, so their text would land in each other's places.
     */
    public PrintLifePhotoOrderBinding(LinearLayout root, ImageView imgPhoto, RelativeLayout layoutDiscount, LinearLayout linearAddressPage, PlusMinusView plusMinusView, RecyclerView recyclerExpress, RecyclerView recyclerPay, RelativeLayout relAddress, RelativeLayout relNoAddress, View statusBarView, TitleBar titleBar, TextView tvDiscount, TextView tvProductCount, TextView tvProductName, TextView tvProductPrice, TextView tvProductTotalPrice, TextView tvSubmit, TextView tvTotalPrice, TextView tvUserAddress, TextView tvUserName, TextView tvUserPhone) {
        this.root = root;
        this.imgPhoto = imgPhoto;
        this.layoutDiscount = layoutDiscount;
        this.linearAddressPage = linearAddressPage;
        this.plusMinusView = plusMinusView;
        this.recyclerExpress = recyclerExpress;
        this.recyclerPay = recyclerPay;
        this.relAddress = relAddress;
        this.relNoAddress = relNoAddress;
        this.statusBarView = statusBarView;
        this.titleBar = titleBar;
        this.tvDiscount = tvDiscount;
        this.tvProductCount = tvProductCount;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
        this.tvProductTotalPrice = tvProductTotalPrice;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUserAddress = tvUserAddress;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * Returns the root stored by the constructor, typed as LinearLayout, which narrows the
     * ViewBinding return type so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shortcut with no parent and no attach. The inflated view has no parent-derived LayoutParams
     * until something adds it.
     */
    public static PrintLifePhotoOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater while still giving it the parent yields LayoutParams for that
     * parent without attaching. The explicit addView is then the only attachment. If
     * attachToParent is true, parent must not be null, or addView throws.
     */
    public static PrintLifePhotoOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_life_photo_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Usable directly on a view inflated elsewhere, as long as it came from the same layout. Every
     * lookup below must succeed before any binding object exists, so a caller never receives a
     * partly filled binding.
     */
    public static PrintLifePhotoOrderBinding bind(View view) {
        // findChildViewById is generic and casts without checking. The assignment to each typed
        // local is therefore where a view of the wrong class at that ID raises ClassCastException,
        // before the null check runs.
        ImageView v_img_photo = ViewBindings.findChildViewById(view, R.id.img_photo);
        if (v_img_photo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img_photo)));
        }
        RelativeLayout v_layout_discount = ViewBindings.findChildViewById(view, R.id.layout_discount);
        if (v_layout_discount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.layout_discount)));
        }
        LinearLayout v_linear_address_page = ViewBindings.findChildViewById(view, R.id.linear_address_page);
        if (v_linear_address_page == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.linear_address_page)));
        }
        PlusMinusView v_plus_minus_view = ViewBindings.findChildViewById(view, R.id.plus_minus_view);
        if (v_plus_minus_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.plus_minus_view)));
        }
        RecyclerView v_recycler_express = ViewBindings.findChildViewById(view, R.id.recycler_express);
        if (v_recycler_express == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_express)));
        }
        RecyclerView v_recycler_pay = ViewBindings.findChildViewById(view, R.id.recycler_pay);
        if (v_recycler_pay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_pay)));
        }
        RelativeLayout v_rel_address = ViewBindings.findChildViewById(view, R.id.rel_address);
        if (v_rel_address == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_address)));
        }
        RelativeLayout v_rel_no_address = ViewBindings.findChildViewById(view, R.id.rel_no_address);
        if (v_rel_no_address == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_no_address)));
        }
        // status_bar_view is looked up as a plain View, so any view class placed at that ID
        // satisfies it.
        View v_status_bar_view = ViewBindings.findChildViewById(view, R.id.status_bar_view);
        if (v_status_bar_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_bar_view)));
        }
        TitleBar v_title_bar = ViewBindings.findChildViewById(view, R.id.title_bar);
        if (v_title_bar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_bar)));
        }
        TextView v_tv_discount = ViewBindings.findChildViewById(view, R.id.tv_discount);
        if (v_tv_discount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_discount)));
        }
        TextView v_tv_product_count = ViewBindings.findChildViewById(view, R.id.tv_product_count);
        if (v_tv_product_count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_product_count)));
        }
        TextView v_tv_product_name = ViewBindings.findChildViewById(view, R.id.tv_product_name);
        if (v_tv_product_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_product_name)));
        }
        TextView v_tv_product_price = ViewBindings.findChildViewById(view, R.id.tv_product_price);
        if (v_tv_product_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_product_price)));
        }
        TextView v_tv_product_total_price = ViewBindings.findChildViewById(view, R.id.tv_product_total_price);
        if (v_tv_product_total_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_product_total_price)));
        }
        TextView v_tv_submit = ViewBindings.findChildViewById(view, R.id.tv_submit);
        if (v_tv_submit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_submit)));
        }
        TextView v_tv_total_price = ViewBindings.findChildViewById(view, R.id.tv_total_price);
        if (v_tv_total_price == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_total_price)));
        }
        TextView v_tv_user_address = ViewBindings.findChildViewById(view, R.id.tv_user_address);
        if (v_tv_user_address == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_user_address)));
        }
        TextView v_tv_user_name = ViewBindings.findChildViewById(view, R.id.tv_user_name);
        if (v_tv_user_name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_user_name)));
        }
        TextView v_tv_user_phone = ViewBindings.findChildViewById(view, R.id.tv_user_phone);
        if (v_tv_user_phone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_user_phone)));
        }
        RelativeLayout v_rel_pay = ViewBindings.findChildViewById(view, R.id.rel_pay);
        if (v_rel_pay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rel_pay)));
        }
        TextView v_tv_pay_label = ViewBindings.findChildViewById(view, R.id.tv_pay_label);
        if (v_tv_pay_label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_pay_label)));
        }
        TextView v_tv_product_desc = ViewBindings.findChildViewById(view, R.id.tv_product_desc);
        if (v_tv_product_desc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_product_desc)));
        }
        // Runs only after every lookup above has returned non-null. The root cast throws
        // ClassCastException if the layout's top element is not a LinearLayout.
        return new PrintLifePhotoOrderBinding((LinearLayout) view, v_img_photo, v_layout_discount, v_linear_address_page, v_plus_minus_view, v_recycler_express, v_recycler_pay, v_rel_address, v_rel_no_address, v_status_bar_view, v_title_bar, v_tv_discount, v_tv_product_count, v_tv_product_name, v_tv_product_price, v_tv_product_total_price, v_tv_submit, v_tv_total_price, v_tv_user_address, v_tv_user_name, v_tv_user_phone);
    }
}
