/*
 * Sets up the order screen for an electronic ID photo. The local order from "arg_order" fills the
 * name and print size, the photo at "arg_uri" is loaded with Glide, and the pay options come from
 * AppConfigHelper. onCreate starts two requests: the price, handed to OnlinePriceUpdateCallback,
 * and the product detail, stored in productDetail. The activity registers with PayManager in
 * onCreate and unregisters in onDestroy, and all four PayCallback results pass the order field to
 * openOrderDetail.
 */
package com.lanberia.idphoto.module.product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.order.OrderDetailActivity;
import com.lanberia.idphoto.module.order.dto.DTOOrder;
import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_base.user.PhoneLoginActivity;

import java.io.Serializable;

import api.ApiService;
import app.base.BaseLoadingActivity;
import app.databinding.ProductOrderBinding;
import app.listeners.ClickDispatcher;
import app.productui.FinishActivityAction;
import app.productui.OnlinePriceUpdateCallback;
import app.productui.PayOptionSelectListener;
import appconfig.AppConfigHelper;
import beauty.PayAdapter;
import kotlin.Unit;
import network.ServiceLocator;
import pay.PayCallback;
import pay.PayManager;
import request.RequestExecutor;
import retrofit2.Call;
import sa.UserSession;

/**
 * 电子照订单: the photo made for a product (arg_order, arg_uri), its price (free for 0), the pay
 * method; submitting uploads the photo, creates the order and pays it. Whatever the payment's
 * outcome, the order detail opens.
 */
public final class ProductOnlineCreateOrderActivity extends BaseLoadingActivity implements PayCallback {
    public static int staticFlag;
    public ProductOrderBinding binding;
    public PayAdapter payAdapter;
    public DTOProductDetail productDetail;
    /**
     * Set only when arg_order is a DTOIdPhotoLocalOrder. When it is null, the name and size stay
     * unset and the detail request is skipped.
     */
    public DTOIdPhotoLocalOrder localOrder;
    public Uri photoUri;
    /**
     * Read by every payment callback. openOrderDetail returns at once for a null order, so a
     * payment result that arrives before this is set opens nothing.
     */
    public DTOOrder order;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        Serializable extra = intent.getSerializableExtra("arg_order");
        if (extra instanceof DTOIdPhotoLocalOrder) {
            localOrder = (DTOIdPhotoLocalOrder) extra;
        }
        photoUri = intent.getParcelableExtra("arg_uri");
        // Without a uri the image view keeps its layout content.
        if (photoUri != null) {
            Glide.with(this).load(photoUri).into(binding.imgPhoto);
        }
        if (localOrder != null) {
            binding.tvName.setText(localOrder.getTitle());
            binding.tvSize.setText(localOrder.getStampingWidth() + "mm x " + localOrder.getStampingHeight() + "mm");
        }
        binding.titleBar.setLeftButtonClickListener(new FinishActivityAction(this));
        binding.tvSavePhoto.setOnClickListener(new ClickDispatcher(this, 7));

        payAdapter = new PayAdapter(1);
        payAdapter.itemClickListener = new PayOptionSelectListener(this);
        binding.recyclerPay.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerPay.setAdapter(payAdapter);
        // The pay options come from local app config, not from a request, so the list is filled
        // before any network reply.
        payAdapter.replaceItems(AppConfigHelper.getPayConfigs());

        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        // A single local reference, so both requests go through the same instance.
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        Call<ApiResponse<DTOOrderPrice>> priceCall = apiService.getOrderPrice();
        if (priceCall != null) {
            RequestExecutor.execute(priceCall, null, null, new OnlinePriceUpdateCallback(this), 3);
        }
        // The order is made for the product the photo was taken for.
        if (localOrder != null) {
            Call<ApiResponse<DTOProductDetail>> detailCall = apiService.getProductDetail(localOrder.getId(), 0);
            if (detailCall != null) {
                // Stores the reply cast to DTOProductDetail; a null reply stores null.
                RequestExecutor.execute(detailCall, null, null, (detail, code, msg) -> {
                    productDetail = (DTOProductDetail) detail;
                    return Unit.INSTANCE;
                }, 3);
            }
        }
        // Must stay paired with removeListener in onDestroy, so the PayManager singleton stops
        // holding and calling this activity once it is destroyed.
        PayManager.INSTANCE.addListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PayManager.INSTANCE.removeListener(this);
    }

    /**
     * Only ends the loading state.
     */
    public final void onUploadFinished() {
        hideLoading();
    }

    public final void openOrderDetail(DTOOrder order) {
        if (order == null) {
            return;
        }
        // A logged-out user is sent to phone login instead, and this method does not open the
        // order detail afterwards.
        if (UserSession.INSTANCE.isLoggedIn()) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("arg_order_id", order.getOrderId());
            intent.putExtra("arg_from_create", 1);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
    }

    /**
     * Success, failure, cancel and error all call openOrderDetail with the same order; msg and
     * errorMsg are not used.
     */
    @Override
    public final void onSuccess(String msg) {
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
    public final void onError(String errorMsg) {
        openOrderDetail(order);
    }
}
