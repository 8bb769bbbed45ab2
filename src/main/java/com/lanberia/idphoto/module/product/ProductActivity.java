/*
 * Sets up the ID-photo size screen. It inflates the tab layout, wires the back button, wires the
 * search box to ClickDispatcher with code 8, and asks the server for the product categories. The
 * reply is handed to CategoryTabsBinder together with this activity.
 */
package com.lanberia.idphoto.module.product;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.product.dto.DTOProductCategory;
import com.lanberia.library_base.http.data.ApiResponse;

import api.ApiService;
import app.address.ui.ClickDispatcher;
import app.binding.ProductTabBinding;
import app.productui.CategoryTabsBinder;
import app.productui.FinishProductAction;
import network.ServiceLocator;
import request.RequestExecutor;
import retrofit2.Call;

/**
 * 证件照规格: one tab per product category, each a paged ProductListFragment; the search box opens
 * the product search.
 */
public final class ProductActivity extends FragmentActivity {
    public static final int NO_SEARCH = 0;
    public static int staticFlag;
    public ProductTabBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductTabBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.titleBar.setLeftButtonClickListener(new FinishProductAction(this));
        binding.searchLayout.setOnClickListener(new ClickDispatcher(this, 8));
        // The shared ApiService is created by whichever screen needs it first and then reused.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        Call<ApiResponse<DTOProductCategory>> call = ApiService.ApiServiceHolder.instance.getProductCategory();
        // A null call skips the request, which leaves the screen without category tabs.
        if (call != null) {
            RequestExecutor.execute(call, null, null, new CategoryTabsBinder(this), 3);
        }
    }
}
