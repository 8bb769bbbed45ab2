/*
 * Shows a product's sizes, shooting suggestions and background colours, fetched by the id in
 * "arg_id", with the title taken from "arg_title". The reply goes to ProductDetailCallback with
 * this activity, and applyDetail writes the four size lines into the binding. Suggestions use a
 * vertical list and colours a horizontal row. A custom product may also come in as
 * "arg_custom_product"; it is kept in cachedDetail next to the flag from "arg_is_custom_size".
 */
package com.lanberia.idphoto.module.product;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.library_base.http.data.ApiResponse;

import java.io.Serializable;

import api.ApiService;
import app.adapter2.BaseListAdapter;
import app.order.adapter.MultiTypeAdapter;
import app.productlist.ColorBackgroundAdapter;
import app.productui.ProductDetailCallback;
import app.productui.ProductDetailFinishAction;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;
import d9.ProductDetailBinding;
import network.ServiceLocator;
import request.RequestExecutor;
import retrofit2.Call;

/**
 * 规格详情: the product's print, pixel and file sizes, its shooting suggestions and background
 * colours; "拍摄" opens the camera and "相册" picks a photo for the beauty editor. Opened from the
 * custom-size dialog (arg_is_custom_size, arg_custom_product) its sizes are the typed ones.
 */
public final class ProductDetailActivity extends FragmentActivity {
    public static final int DEFAULT_STATUS = 0;
    public ProductDetailBinding binding;
    public DTOProductDetail detail;
    /** The custom-size flag (arg_is_custom_size): the sizes come from cachedDetail. */
    public boolean fromSearch;
    public DTOProductDetail cachedDetail;
    public BaseListAdapter suggestionAdapter;
    public BaseListAdapter backgroundAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        // A missing arg_id gives 0, and the request is still sent with that id.
        long id = intent.getLongExtra("arg_id", 0L);
        binding.titleBar.setTitle(intent.getStringExtra("arg_title"));
        fromSearch = intent.getBooleanExtra("arg_is_custom_size", false);
        Serializable custom = intent.getSerializableExtra("arg_custom_product");
        // cachedDetail is set only when the extra really is a DTOProductDetail. Otherwise it stays
        // null, even when the custom-size flag is true.
        if (custom instanceof DTOProductDetail) {
            cachedDetail = (DTOProductDetail) custom;
        }
        binding.titleBar.setLeftButtonClickListener(new ProductDetailFinishAction(this));
        // The camera and album buttons use different click classes with the same code 8, so the
        // code alone does not tell them apart.
        binding.tvCamera.setOnClickListener(new ClickHandler(this, 8));
        binding.tvAlbum.setOnClickListener(new ClickDispatcher(this, 8));

        suggestionAdapter = new MultiTypeAdapter(2);
        binding.recyclerSuggestion.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSuggestion.setAdapter(suggestionAdapter);
        backgroundAdapter = new ColorBackgroundAdapter();
        binding.recyclerBackground.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerBackground.setAdapter(backgroundAdapter);

        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        // The second argument is 0 here, as in the order screen's detail request.
        Call<ApiResponse<DTOProductDetail>> call = ApiService.ApiServiceHolder.instance.getProductDetail(id, 0);
        if (call != null) {
            RequestExecutor.execute(call, null, null, new ProductDetailCallback(this), 3);
        }
    }

    /** Shows the sizes of the product: print size in mm, pixels, file size limits and resolution. */
    public static void applyDetail(ProductDetailActivity activity, DTOProductDetail detail) {
        ProductDetailBinding binding = activity.binding;
        // Returns without a change when the binding or the detail is missing, so the layout text
        // stays in place.
        if (binding == null || detail == null) {
            return;
        }
        // Values are joined by plain string concatenation, so 35 and 45 give "冲印尺寸：35mm x 45mm".
        binding.tvStampingSize.setText("冲印尺寸：" + detail.getStampingWidth() + "mm x " + detail.getStampingHeight() + "mm");
        binding.tvPixelSize.setText("像素尺寸：" + detail.getPixelWidth() + " x " + detail.getPixelHeight() + "px");
        // Reads, for example, "文件大小：10KB - 200KB" for a range of 10 to 200.
        binding.tvFileSize.setText("文件大小：" + detail.getFileMinSize() + "KB - " + detail.getFileMaxSize() + "KB");
        // The tvPrintSize view shows getPrintMaxSize with a dpi suffix, for example "分辨率：300dpi".
        binding.tvPrintSize.setText("分辨率：" + detail.getPrintMaxSize() + "dpi");
    }
}
