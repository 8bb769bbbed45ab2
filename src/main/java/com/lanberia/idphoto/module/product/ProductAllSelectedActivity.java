/*
 * Lists the products so the user can add some to a print order. The ids already in the order
 * arrive as "arg_product_ids" and are kept in selectedIds. The product list is fetched for
 * category 0 with an empty second argument, and the reply goes to SelectedProductsFilter with this
 * activity. Item taps go to ProductSelectionListener, and the confirm button goes to
 * ClickDispatcher2 with code 6.
 */
package com.lanberia.idphoto.module.product;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.product.dto.DTOProductList;
import com.lanberia.library_base.http.data.ApiResponse;

import java.io.Serializable;
import java.util.List;

import api.ApiService;
import app.address.ui.ClickDispatcher2;
import app.databinding.ProductAllSelectedBinding;
import app.productlist.ProductListAdapter;
import app.productui.FinishSelectedAction;
import app.productui.ProductSelectionListener;
import app.productui.SelectedProductsFilter;
import network.ServiceLocator;
import request.RequestExecutor;
import retrofit2.Call;

/**
 * 添加规格: lists the products not yet in the print order (arg_product_ids), several can be
 * ticked; 确定 returns them under "product" (RESULT_OK).
 */
public final class ProductAllSelectedActivity extends FragmentActivity {
    public static final int RESULT_FLAG = 0;
    public ProductAllSelectedBinding binding;
    public ProductListAdapter adapter;
    /**
     * Refers to the same adapter object as adapter, so both names reach one instance.
     */
    public ProductListAdapter productAdapter;
    /**
     * A raw list taken from the intent. It stays null when the extra is missing or is not a List,
     * so readers must null-check it.
     */
    public List selectedIds;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProductAllSelectedBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        Serializable ids = getIntent().getSerializableExtra("arg_product_ids");
        // The instanceof check guards the cast; an absent extra is null and fails it.
        if (ids instanceof List) {
            selectedIds = (List) ids;
        }
        adapter = new ProductListAdapter();
        productAdapter = adapter;
        adapter.itemClickListener = new ProductSelectionListener(this);
        binding.recyclerProduct.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerProduct.setAdapter(adapter);
        binding.titleBar.setLeftButtonClickListener(new FinishSelectedAction(this));
        binding.tvConfirm.setOnClickListener(new ClickDispatcher2(this, 6));
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        // Category 0: every product.
        Call<ApiResponse<DTOProductList>> call = ApiService.ApiServiceHolder.instance.getProductList(0L, "");
        // With no call nothing loads, and the list stays empty.
        if (call != null) {
            RequestExecutor.execute(call, null, null, new SelectedProductsFilter(this), 3);
        }
    }
}
