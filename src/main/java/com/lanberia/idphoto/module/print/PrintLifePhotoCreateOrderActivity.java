/*
 * Runs the checkout screen for printing a life photo. It reads the local order passed in the
 * launching intent and fills in the photo, product name, delivery options and payment options. It
 * also requests the user's saved address and keeps the price rows in step with the quantity, the
 * delivery choice and the VIP discount. onCreate builds the view binding by hand, wires listener
 * objects that hold this activity, and registers with PayManager; onDestroy removes that
 * registration. updatePriceText re-reads the shared selection fields and the adapters' current
 * choices on every call, so any handler that changes a selection can simply call it again.
 */
package com.lanberia.idphoto.module.print;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;
import app.address.ui.ClickDispatcher3;
import app.base.BaseLoadingActivity;
import app.camera.callback.AdapterClickListener;
import app.camera.callback.CompleterResultAdapter;
import app.order.adapter.PrintExpressAdapter;
import app.print.callback.AddressLoadedLambda;
import app.print.callback.ExpressSelectListener;
import app.print.callback.FinishCreateOrderLambda;
import app.print.callback.RefreshOrderOnSelectLambda;
import app.print.callback.PayConfigSelectListener;
import app.print.callback.RefreshExpressOnSelectLambda;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;
import app.util.common.ImageLoader;
import beauty.PayAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.address.dto.DTOUserAddress;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.dto.DTOExpress;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.lanberia.idphoto.widget.PlusMinusView;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import appconfig.AppConfigHelper;

import databinding.PrintLifePhotoOrderBinding;

import retrofit2.Call;

import java.util.Arrays;
import java.util.List;

import network.ServiceLocator;

import org.json.JSONObject;

import pay.PayCallback;
import pay.PayManager;

import request.RequestExecutor;

import sa.UserSession;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing PayCallback is what lets PayManager deliver onSuccess, onFailure, onCancel and
 * onError to this screen, and each of them leads to openOrderDetail.
 */
public final class PrintLifePhotoCreateOrderActivity extends BaseLoadingActivity implements PayCallback {
    public static final int DEFAULT_VALUE = 0;
    public static final int NO_FLAG = 0;

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Stays null until onCreate has found every required view. Each method below re-reads it and
     * checks for null before touching a view.
     */
    public PrintLifePhotoOrderBinding binding;
    /**
     * The order passed in as "arg_order". Its dto supplies the product name, the delivery list and
     * the VIP discount, and its selected count supplies the per-unit print count.
     */
    public DTOPrintLocalOrder selectedOrder;
    /**
     * Copied from the order's selected size in onCreate.
     */
    public DTOPrintDetailLifePhoto.DTOSize selectedSize;
    /**
     * Copied from the order's selected count. Its price is the unit price that updatePriceText
     * multiplies by the quantity.
     */
    public DTOPrintDetailLifePhoto.DTOCount selectedCount;
    /**
     * Set by showAddress, including to null when null is passed.
     */
    public DTOUserAddress.DTOAddress selectedAddress;
    /**
     * Holds the delivery options. The price of its selected item is added to the product price in
     * updatePriceText.
     */
    public PrintExpressAdapter expressAdapter;
    public PayAdapter payAdapter;
    /**
     * The order whose detail is opened after any payment result. openOrderDetail does nothing
     * while this is null.
     */
    public DTOOrder order;

    /**
     * Created as a field initializer because registerForActivityResult must be called before the
     * activity reaches the started state. The result callback object is built with this activity.
     */
    public final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AdapterClickListener(this, 7)
    );

    /**
     * Same registration rule as above. Results arrive through an adapter object that holds this
     * activity.
     */
    public final ActivityResultLauncher<Intent> addressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new CompleterResultAdapter(this, 4)
    );

    /**
     * Recomputes every price row from the current state. The quantity comes from the plus-minus
     * view (1 if it is absent), the unit price from selectedCount, and the delivery fee from the
     * express adapter's selected item (0 if none). Example: quantity 2, unit price 10.00, per-unit
     * count 6 and delivery 8.00 give a product price of 20.00, a total of 28.00 and 12 prints
     * shown.
     */
    @SuppressLint("SetTextI18n")
    public final void updatePriceText() {
        PrintLifePhotoOrderBinding viewBinding = this.binding;
        int count = (viewBinding != null ? viewBinding.plusMinusView : null) != null ? viewBinding.plusMinusView.getCount() : 1;
        DTOPrintLocalOrder localOrder = selectedOrder;
        DTOPrintDetailLifePhoto.DTOCount orderCount = localOrder != null ? localOrder.getSelectedCount() : null;
        // The number of prints shown to the user is the order's per-unit count times the quantity.
        // It is 0 when the order has no selected count.
        int count3 = (orderCount != null ? orderCount.getCount() : 0) * count;
        UserSession companion = UserSession.INSTANCE;
        // Stays 1 unless the user is VIP and the product's discount is above zero. A discount of
        // 0, or a missing order or dto, means no reduction.
        float discountRate = 1.0f;
        if (companion.isVip()) {
            DTOPrintLocalOrder dTOPrintLocalOrder = selectedOrder;
            float discount = (dTOPrintLocalOrder == null || dTOPrintLocalOrder.getDto() == null) ? 0.0f : dTOPrintLocalOrder.getDto().getDiscount();
            if (discount > 0.0f) {
                discountRate = discount;
            }
        }
        DTOPrintDetailLifePhoto.DTOCount count2 = selectedCount;
        // The zero fallbacks keep the row at ¥0.00 instead of failing when no count is selected.
        float productPrice = count * (count2 != null ? count2.getPrice() : 0.0f);
        PrintExpressAdapter printExpressAdapter = expressAdapter;
        DTOExpress express = printExpressAdapter != null ? printExpressAdapter.getSelectedItem() : null;
        float price = express != null ? express.getPrice() : 0.0f;
        // The delivery fee is added before any discount is applied, so the VIP rate also reduces
        // the delivery part of the total.
        float totalPrice = price + productPrice;
        PrintLifePhotoOrderBinding viewBinding2 = this.binding;
        TextView textView = viewBinding2 != null ? viewBinding2.tvProductCount : null;
        if (textView != null) {
            textView.setText(String.valueOf(count3));
        }
        PrintLifePhotoOrderBinding viewBinding3 = this.binding;
        TextView textView2 = viewBinding3 != null ? viewBinding3.tvProductPrice : null;
        if (textView2 != null) {
            StringBuilder sb = new StringBuilder();
            sb.append('¥');
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(productPrice)}, 1));
            sb.append(format);
            textView2.setText(sb.toString());
        }
        // The discounted layout is used only when the rate is strictly below 1; a rate of 1 or
        // more falls through to plain prices. With the example and a rate of 0.8, the total shows
        // ¥22.40 and the product total ¥16.00.
        if (companion.isVip() && discountRate < 1.0f) {
            PrintLifePhotoOrderBinding viewBinding4 = this.binding;
            TextView textView3 = viewBinding4 != null ? viewBinding4.tvTotalPrice : null;
            if (textView3 != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append('¥');
                String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(totalPrice * discountRate)}, 1));
                sb2.append(format2);
                textView3.setText(sb2.toString());
            }
            PrintLifePhotoOrderBinding viewBinding5 = this.binding;
            TextView textView4 = viewBinding5 != null ? viewBinding5.tvProductTotalPrice : null;
            if (textView4 != null) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append('¥');
                String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(productPrice * discountRate)}, 1));
                sb3.append(format3);
                textView4.setText(sb3.toString());
            }
            if (!companion.isVip() || !(discountRate < 1.0f)) {
                return;
            }
            // Only this branch changes the discount row's visibility; the plain-price branch below
            // leaves it as it is.
            PrintLifePhotoOrderBinding viewBinding6 = this.binding;
            View view = viewBinding6 != null ? viewBinding6.layoutDiscount : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            PrintLifePhotoOrderBinding viewBinding7 = this.binding;
            TextView textView5 = viewBinding7 != null ? viewBinding7.tvDiscount : null;
            if (textView5 == null) {
                return;
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append("-¥");
            // The saving is taken from the full total including delivery: (1 - 0.8) × 28.00 shows
            // -¥5.60, which matches 28.00 minus 22.40.
            String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf((1 - discountRate) * totalPrice)}, 1));
            sb4.append(format4);
            textView5.setText(sb4.toString());
            return;
        }
        // Used for non-VIP users or when there is no discount. With the example, the product total
        // shows ¥20.00 and the total adds delivery to show ¥28.00.
        PrintLifePhotoOrderBinding viewBinding8 = this.binding;
        TextView textView6 = viewBinding8 != null ? viewBinding8.tvProductTotalPrice : null;
        if (textView6 != null) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append('¥');
            String format5 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(productPrice)}, 1));
            sb5.append(format5);
            textView6.setText(sb5.toString());
        }
        PrintLifePhotoOrderBinding viewBinding9 = this.binding;
        TextView textView7 = viewBinding9 != null ? viewBinding9.tvTotalPrice : null;
        if (textView7 == null) {
            return;
        }
        StringBuilder sb6 = new StringBuilder();
        sb6.append('¥');
        String format6 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(totalPrice)}, 1));
        sb6.append(format6);
        textView7.setText(sb6.toString());
    }

    /**
     * Does nothing for a null order. A logged-in user gets OrderDetailActivity with the order id
     * and "arg_from_create" set to 1. Anyone else is sent to PhoneLoginActivity, and the order id
     * is not passed along.
     */
    public final void openOrderDetail(DTOOrder dTOOrder) {
        if (dTOOrder != null) {
            long orderId = dTOOrder.getOrderId();
            if (UserSession.INSTANCE.isLoggedIn()) {
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("arg_order_id", orderId);
                intent.putExtra("arg_from_create", 1);
                startActivity(intent);
                return;
            }
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The whole body sits inside the try so that the checked JSONException that JSONObject.put
        // may throw is rethrown unchanged through sneakyThrow.
        try {
            super.onCreate(bundle);
            // Inflated without a parent. The root becomes the content view only once every
            // required child has been found.
            View inflate = getLayoutInflater().inflate(R.layout.activity_life_photo_order, null, false);
            int id = R.id.img_photo;
            // Each step assigns id before searching, so when a view is missing the break leaves id
            // pointing at it and the exception below names that resource. The labelled block ends
            // either through the return at its end or through a break.
            bindViews:
            {
                ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(inflate, id);
                if (imgPhoto == null) break bindViews;
                id = R.id.layout_discount;
                RelativeLayout layoutDiscount = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                if (layoutDiscount == null) break bindViews;
                id = R.id.linear_address_page;
                LinearLayout linearAddressPage = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                if (linearAddressPage == null) break bindViews;
                id = R.id.plus_minus_view;
                PlusMinusView plusMinusView = (PlusMinusView) ViewBindings.findChildViewById(inflate, id);
                if (plusMinusView == null) break bindViews;
                id = R.id.recycler_express;
                RecyclerView recyclerExpress = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                if (recyclerExpress == null) break bindViews;
                id = R.id.recycler_pay;
                RecyclerView recyclerPay = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                if (recyclerPay == null) break bindViews;
                id = R.id.rel_address;
                RelativeLayout relAddress = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                if (relAddress == null) break bindViews;
                id = R.id.rel_no_address;
                RelativeLayout relNoAddress = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                if (relNoAddress == null) break bindViews;
                id = R.id.rel_pay;
                // The views rel_pay, tv_pay_label and tv_product_desc must exist in the layout,
                // but they are not kept in the binding.
                if (ViewBindings.findChildViewById(inflate, id) == null) break bindViews;
                id = R.id.status_bar_view;
                View statusBarView = ViewBindings.findChildViewById(inflate, id);
                if (statusBarView == null) break bindViews;
                id = R.id.title_bar;
                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate, id);
                if (titleBar == null) break bindViews;
                id = R.id.tv_discount;
                TextView tvDiscount = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvDiscount == null) break bindViews;
                id = R.id.tv_pay_label;
                if (ViewBindings.findChildViewById(inflate, id) == null) break bindViews;
                id = R.id.tv_product_count;
                TextView tvProductCount = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvProductCount == null) break bindViews;
                id = R.id.tv_product_desc;
                if (ViewBindings.findChildViewById(inflate, id) == null) break bindViews;
                id = R.id.tv_product_name;
                TextView tvProductName = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvProductName == null) break bindViews;
                id = R.id.tv_product_price;
                TextView tvProductPrice = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvProductPrice == null) break bindViews;
                id = R.id.tv_product_total_price;
                TextView tvProductTotalPrice = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvProductTotalPrice == null) break bindViews;
                id = R.id.tv_submit;
                TextView tvSubmit = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvSubmit == null) break bindViews;
                id = R.id.tv_total_price;
                TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvTotalPrice == null) break bindViews;
                id = R.id.tv_user_address;
                TextView tvUserAddress = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvUserAddress == null) break bindViews;
                id = R.id.tv_user_name;
                TextView tvUserName = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvUserName == null) break bindViews;
                id = R.id.tv_user_phone;
                TextView tvUserPhone = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvUserPhone == null) break bindViews;

                // The cast requires the layout's root to be a LinearLayout.
                LinearLayout root = (LinearLayout) inflate;
                this.binding = new PrintLifePhotoOrderBinding(root, imgPhoto, layoutDiscount,
                        linearAddressPage, plusMinusView, recyclerExpress, recyclerPay, relAddress,
                        relNoAddress, statusBarView, titleBar, tvDiscount, tvProductCount,
                        tvProductName, tvProductPrice, tvProductTotalPrice, tvSubmit, tvTotalPrice,
                        tvUserAddress, tvUserName, tvUserPhone);
                setContentView(root);
                // ImmersionBar is given the placeholder status bar view, a white colour and dark
                // icons; init applies these settings.
                ImmersionBar immersionBar = ImmersionBar.with(this);
                PrintLifePhotoOrderBinding binding2 = this.binding;
                immersionBar.statusBarView(binding2 != null ? binding2.statusBarView : null);
                immersionBar.statusBarColor(R.color.white);
                immersionBar.statusBarDarkFont(true);
                immersionBar.init();
                PrintLifePhotoOrderBinding binding3 = this.binding;
                if ((binding3 != null ? binding3.titleBar : null) != null) {
                    binding3.titleBar.setLeftButtonClickListener(new FinishCreateOrderLambda(this));
                }
                PrintLifePhotoOrderBinding binding4 = this.binding;
                if ((binding4 != null ? binding4.plusMinusView : null) != null) {
                    // Both quantity listeners hold this activity, so quantity changes can act on
                    // its selection fields and price rows.
                    PlusMinusView countView = binding4.plusMinusView;
                    RefreshExpressOnSelectLambda plusListener = new RefreshExpressOnSelectLambda(this);
                    countView.minusListener = new RefreshOrderOnSelectLambda(this);
                    countView.plusListener = plusListener;
                }
                if ((binding4 != null ? binding4.tvSubmit : null) != null)
                    binding4.tvSubmit.setOnClickListener(new ClickHandler(this, 7));
                PrintLifePhotoOrderBinding binding5 = this.binding;
                if ((binding5 != null ? binding5.relNoAddress : null) != null)
                    binding5.relNoAddress.setOnClickListener(new ClickDispatcher(this, 7));
                PrintLifePhotoOrderBinding binding6 = this.binding;
                if ((binding6 != null ? binding6.linearAddressPage : null) != null)
                    binding6.linearAddressPage.setOnClickListener(new ClickDispatcher3(this, 7));
                PrintLifePhotoOrderBinding binding7 = this.binding;
                if ((binding7 != null ? binding7.relAddress : null) != null)
                    binding7.relAddress.setOnClickListener(new app.address.ui.ClickDispatcher(this, 7));
                // The intent is read before the adapters are filled because the delivery list, the
                // discount and the prices all come from the selected order.
                Intent intent = getIntent();
                if (intent != null) {
                    DTOPrintLocalOrder dTOPrintLocalOrder2 = (DTOPrintLocalOrder) intent.getParcelableExtra("arg_order");
                    this.selectedOrder = dTOPrintLocalOrder2;
                    // Size and count both come from the same order. If the extra is missing, all
                    // three fields stay null and the prices fall back to zero.
                    this.selectedSize = dTOPrintLocalOrder2 != null ? dTOPrintLocalOrder2.getSelectedSize() : null;
                    DTOPrintLocalOrder dTOPrintLocalOrder3 = this.selectedOrder;
                    this.selectedCount = dTOPrintLocalOrder3 != null ? dTOPrintLocalOrder3.getSelectedCount() : null;
                }
                PrintExpressAdapter printExpressAdapter = new PrintExpressAdapter();
                this.expressAdapter = printExpressAdapter;
                PrintLifePhotoOrderBinding binding8 = this.binding;
                RecyclerView recyclerView = binding8 != null ? binding8.recyclerExpress : null;
                if (recyclerView != null) {
                    recyclerView.setAdapter(printExpressAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                }
                PrintExpressAdapter printExpressAdapter2 = this.expressAdapter;
                if (printExpressAdapter2 != null) {
                    // Choosing a delivery option goes through this listener, which holds this
                    // activity.
                    printExpressAdapter2.itemClickListener = new ExpressSelectListener(this);
                }
                PayAdapter payAdapter = new PayAdapter(1);
                this.payAdapter = payAdapter;
                PrintLifePhotoOrderBinding binding9 = this.binding;
                RecyclerView recyclerView2 = binding9 != null ? binding9.recyclerPay : null;
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(payAdapter);
                    recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                }
                PayAdapter payAdapter2 = this.payAdapter;
                if (payAdapter2 != null) {
                    // Choosing a payment option goes through this listener, which also holds this
                    // activity.
                    payAdapter2.itemClickListener = new PayConfigSelectListener(this);
                }
                DTOPrintLocalOrder dTOPrintLocalOrder4 = this.selectedOrder;
                if (dTOPrintLocalOrder4 != null) {
                    List<Uri> pics = dTOPrintLocalOrder4.getPics();
                    if (pics != null) {
                        // Only the first picture is previewed. An empty or null list leaves the
                        // image unset.
                        Uri firstOf = CollectionsKt.firstOrNull(pics);
                        if (firstOf != null) {
                            ImageLoader companion = ImageLoader.instance;
                            PrintLifePhotoOrderBinding binding10 = this.binding;
                            companion.loadImage(binding10 != null ? binding10.imgPhoto : null, firstOf);
                        }
                    }
                    DTOPrintDetailLifePhoto dto = dTOPrintLocalOrder4.getDto();
                    if (dto != null) {
                        PrintLifePhotoOrderBinding binding11 = this.binding;
                        TextView nameView = binding11 != null ? binding11.tvProductName : null;
                        if (nameView != null) {
                            nameView.setText(dto.getName());
                        }
                        List<DTOExpress> express = dto.getExpress();
                        UserSession companion2 = UserSession.INSTANCE;
                        // The discount is stored on the adapter before replaceItems supplies the
                        // delivery items, and only for VIP users with a discount above zero.
                        if (companion2.isVip()) {
                            DTOPrintLocalOrder dTOPrintLocalOrder5 = this.selectedOrder;
                            float discount = (dTOPrintLocalOrder5 == null || dTOPrintLocalOrder5.getDto() == null) ? 0.0f : dTOPrintLocalOrder5.getDto().getDiscount();
                            if (discount > 0.0f) {
                                PrintExpressAdapter printExpressAdapter3 = this.expressAdapter;
                                if (printExpressAdapter3 != null) {
                                    printExpressAdapter3.discountRate = discount;
                                }
                            }
                        }
                        PrintExpressAdapter printExpressAdapter4 = this.expressAdapter;
                        if (printExpressAdapter4 != null) {
                            printExpressAdapter4.replaceItems(express);
                        }
                        // The first price calculation happens only when the order has a dto.
                        // Without one, the price rows keep whatever the layout shows.
                        updatePriceText();
                    }
                }
                // Payment options are loaded even when no order was passed in.
                List payConfigs = AppConfigHelper.getPayConfigs();
                PayAdapter payAdapter3 = this.payAdapter;
                if (payAdapter3 != null) {
                    payAdapter3.replaceItems(payConfigs);
                }
                String userUuid = UserSession.INSTANCE.getUserUuid();
                // The request body is {"user_id": <uuid>}, encrypted into a string by
                // ServiceLocator before it is sent.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("user_id", userUuid);
                String encode = ServiceLocator.encrypt(jSONObject.toString());
                // ApiService is created on first use and kept in the holder's static field for
                // later calls.
                if (ApiService.ApiServiceHolder.instance == null) {
                    ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
                }
                ApiService apiService = ApiService.ApiServiceHolder.instance;
                if (apiService != null) {
                    Call<ApiResponse<DTOUserAddress>> userAddress = apiService.getUserAddress(encode);
                    if (userAddress != null) {
                        // The response is handed to AddressLoadedLambda, which holds this
                        // activity.
                        RequestExecutor.execute(userAddress, null, null, new AddressLoadedLambda(this), 3);
                    }
                }
                // Registered last, after all views and adapters exist. This is paired with
                // removeListener in onDestroy.
                PayManager.INSTANCE.addListener(this);
                return;
            }
            // Reached only through a break above. The message names the first required view that
            // was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * All four payment outcomes do the same thing: they open the detail of the current order, so
     * the user leaves checkout whether payment succeeds, fails, is cancelled or errors. The
     * message strings are ignored.
     */
    @Override
    public final void onSuccess(String str) {
        openOrderDetail(order);
    }

    @Override
    public final void onFailure() {
        openOrderDetail(order);
    }

    @Override
    public final void onCancel() {
        openOrderDetail(order);
    }

    @Override
    public final void onError(String str) {
        openOrderDetail(order);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering stops PayManager from calling back into a destroyed activity.
        PayManager.INSTANCE.removeListener(this);
    }

    /**
     * Stores the address even when it is null. A null leaves both address cards and their texts as
     * they were; otherwise the name, mobile number and display address are filled in.
     */
    public final void showAddress(DTOUserAddress.DTOAddress dTOAddress) {
        this.selectedAddress = dTOAddress;
        if (dTOAddress != null) {
            PrintLifePhotoOrderBinding viewBinding = this.binding;
            View view = viewBinding != null ? viewBinding.relAddress : null;
            if (view != null) {
                // With an address, the filled card is
                // shown and the "no address" placeholder is hidden.
                view.setVisibility(View.VISIBLE);
            }
            PrintLifePhotoOrderBinding viewBinding2 = this.binding;
            View view2 = viewBinding2 != null ? viewBinding2.relNoAddress : null;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
            PrintLifePhotoOrderBinding viewBinding3 = this.binding;
            TextView textView = viewBinding3 != null ? viewBinding3.tvUserName : null;
            if (textView != null) {
                textView.setText(dTOAddress.getUserName());
            }
            PrintLifePhotoOrderBinding viewBinding4 = this.binding;
            TextView textView2 = viewBinding4 != null ? viewBinding4.tvUserPhone : null;
            if (textView2 != null) {
                textView2.setText(dTOAddress.getMobile());
            }
            PrintLifePhotoOrderBinding viewBinding5 = this.binding;
            TextView textView3 = viewBinding5 != null ? viewBinding5.tvUserAddress : null;
            if (textView3 != null) {
                textView3.setText(dTOAddress.getDisplayAddress());
            }
        }
    }
}
