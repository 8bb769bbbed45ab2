/*
 * Builds the product search screen in one pass of onCreate: three lists (hot words, history,
 * results), each with its own adapter, item-click listener and vertical LinearLayoutManager, plus
 * back, clear and text-watch handlers on the search bar. The history list is fed by
 * HistoryViewModel's LiveData, so it refills whenever that data changes while the screen is
 * started. Hot words are requested once per creation through the shared ApiService, with
 * HotListVisibilityUpdater as the handler given to RequestExecutor.
 */
package com.lanberia.idphoto.module.product;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.product.dto.DTOProductHot;
import com.lanberia.library_base.http.data.ApiResponse;

import api.ApiService;
import app.adapter.ItemTypeAdapter;
import app.adapter2.BaseListAdapter;
import app.address.ui.ClickDispatcher2;
import app.databinding.HotListBinding;
import app.order.adapter.MultiTypeAdapter;
import app.productlist.HotWordAdapter;
import app.productui.HistoryItemClickListener;
import app.productui.HistoryViewModel;
import app.productui.HotItemClickListener;
import app.productui.HotListVisibilityUpdater;
import app.productui.ProductSearchItemClickListener;
import app.productui.ProductSearchTextWatcher;
import app.startup.ClickHandler;
import network.ServiceLocator;
import request.RequestExecutor;
import retrofit2.Call;

/**
 * 搜索证件照规格: before anything is typed it shows the hot words and the search history (Room table
 * history); each keystroke searches the products. A tapped word or product opens its detail and is
 * kept in the history.
 */
public final class ProductSearchActivity extends FragmentActivity {
    public static final int SEARCH_FLAG = 0;
    public HotListBinding binding;
    /**
     * hotAdapter and resultAdapter are typed as BaseListAdapter but hold a HotWordAdapter and a
     * MultiTypeAdapter; each gets its itemClickListener before its list is attached.
     */
    public BaseListAdapter hotAdapter;
    public BaseListAdapter resultAdapter;
    public ItemTypeAdapter historyAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView and before any listener or adapter below
        // touches its views.
        binding = HotListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.backButton.setOnClickListener(new ClickDispatcher2(this, 8));
        binding.clearButton.setOnClickListener(new ClickHandler(this, 10));
        binding.searchInput.addTextChangedListener(new ProductSearchTextWatcher(this));

        hotAdapter = new HotWordAdapter();
        hotAdapter.itemClickListener = new HotItemClickListener(this);
        binding.hotList.setLayoutManager(new LinearLayoutManager(this));
        binding.hotList.setAdapter(hotAdapter);

        historyAdapter = new ItemTypeAdapter(2);
        historyAdapter.itemClickListener = new HistoryItemClickListener(this);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this));
        binding.historyList.setAdapter(historyAdapter);
        // The ViewModel is scoped to this activity, so the same instance survives a configuration
        // change; observe ties delivery to the activity's lifecycle, and each emitted list is
        // handed to historyAdapter.replaceItems.
        HistoryViewModel viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.historyList.observe(this, list -> historyAdapter.replaceItems(list));

        resultAdapter = new MultiTypeAdapter(1);
        resultAdapter.itemClickListener = new ProductSearchItemClickListener(this);
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setAdapter(resultAdapter);

        // ApiService is created on first use and then kept in the static holder for reuse by later
        // screens.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        Call<ApiResponse<DTOProductHot>> call = ApiService.ApiServiceHolder.instance.getHotProducts();
        // With a null call no request is made and the hot list gets no data.
        if (call != null) {
            RequestExecutor.execute(call, null, null, new HotListVisibilityUpdater(this), 3);
        }
    }
}
