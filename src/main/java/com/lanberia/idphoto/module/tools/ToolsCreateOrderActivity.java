/*
 * Sets up the tool order screen in onCreate: reads the image Uri and tool tag from the intent,
 * previews the image, fills the payment list from AppConfigHelper's pay configs and requests the
 * order price with OrderPriceUpdater as handler. Registering as a PayManager listener in onCreate
 * and removing it in onDestroy bounds the time in which pay results reach this activity. Every pay
 * outcome, successful or not, ends in handleOrder with currentOrder.
 */
package com.lanberia.idphoto.module.tools;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiService;
import app.address.ui.ClickDispatcher3;
import app.base.BaseLoadingActivity;
import app.imagepicker.OrderFinisher;
import app.imagepicker.OrderPriceUpdater;
import app.imagepicker.PayConfigCallback;
import app.util.common.ImageLoader;
import appconfig.AppConfigHelper;
import beauty.PayAdapter;
import network.ServiceLocator;
import pay.PayCallback;
import pay.PayManager;
import request.RequestExecutor;
import sa.UserSession;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;

import retrofit2.Call;
import toolbindings.OrderBinding;

/**
 * <p>
 * 工具订单
 * </p>
 * Order and payment of a paid tool's result (arg_uri) at the server's price for its tag
 * (arg_tools_type).
 */
public final class ToolsCreateOrderActivity extends BaseLoadingActivity implements PayCallback {
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_FLAG = 0;
    public OrderBinding binding;
    /**
     * Null when the intent lacks arg_uri; then no preview is loaded.
     */
    public Uri imageUri;
    /** The price tag of the tool, e.g. "change_kb". */
    public String toolType;
    public PayAdapter payAdapter;
    /**
     * The order the pay callbacks act on; while it is null every callback does nothing.
     */
    public DTOOrder currentOrder;

    /**
     * Opens the created order's detail, or the login screen when signed out; nothing without an
     * order.
     */
    public final void handleOrder(DTOOrder order) {
        if (order == null) {
            return;
        }
        // Login is checked when the pay result arrives: signed in, the detail opens with
        // arg_from_create set to 1; signed out, only the login screen opens and the order id is
        // not passed on.
        if (UserSession.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("arg_order_id", order.getOrderId());
            intent.putExtra("arg_from_create", 1);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

    @Override
    public final void onSuccess(String msg) {
        // Success, cancel, failure and error all take this same path; none of them shows its
        // message or finishes this screen here.
        handleOrder(currentOrder);
    }

    @Override
    public final void onCancel() {
        handleOrder(currentOrder);
    }

    @Override
    public final void onFailure() {
        handleOrder(currentOrder);
    }

    @Override
    public final void onError(String errorMsg) {
        handleOrder(currentOrder);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in onCreate so the PayManager singleton stops calling back into a
        // destroyed activity.
        PayManager.INSTANCE.removeListener(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = OrderBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(this.binding.statusBarView);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        Intent intent = getIntent();
        // Without an intent both imageUri and toolType stay null.
        if (intent != null) {
            this.imageUri = (Uri) intent.getParcelableExtra("arg_uri");
            this.toolType = intent.getStringExtra("arg_tools_type");
        }
        this.binding.titleBar.setLeftButtonClickListener(new OrderFinisher(this));
        if (this.imageUri != null) {
            ImageLoader.instance.loadImage(this.binding.image, this.imageUri);
        }
        this.payAdapter = new PayAdapter(1);
        this.binding.payList.setAdapter(this.payAdapter);
        this.binding.payList.setLayoutManager(new LinearLayoutManager(this));
        this.payAdapter.itemClickListener = new PayConfigCallback(this);
        // The pay list is filled from local config at once, independent of the price request
        // below.
        this.payAdapter.replaceItems(AppConfigHelper.getPayConfigs());
        // ApiService is created on first use and kept in a static holder shared with other
        // screens; the null checks let onCreate finish even when no service or call is obtained,
        // leaving the price unrequested.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (apiService != null) {
            Call<ApiResponse<DTOOrderPrice>> call = apiService.getOrderPrice();
            if (call != null) {
                RequestExecutor.execute(call, null, null, new OrderPriceUpdater(this), 3);
            }
        }
        this.binding.btPay.setOnClickListener(new ClickDispatcher3(this, 9));
        // Registered last, after the views and the pay adapter exist.
        PayManager.INSTANCE.addListener(this);
    }
}
