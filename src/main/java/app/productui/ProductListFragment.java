/*
 * Shows a paged list of products for one id taken from the fragment arguments, inside a
 * pull-to-refresh layout. onViewCreated reads the id, wires the adapter and refresh listener, and
 * then loads the first page. loadProducts sends the request, and one of the two inner handlers
 * settles the result. The success handler stores the next-page cursor in nextPage, switches
 * load-more on or off, and either appends or replaces items. The error handler only closes the
 * running spinner. Both handlers read binding when the response arrives and skip their UI steps if
 * it is null.
 */
package app.productui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanberia.idphoto.module.product.dto.DTOProductList;
import com.lanberia.library_base.http.data.ApiResponse;
import com.jimi.idphoto.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import network.ServiceLocator;
import api.ApiService;
import request.RequestExecutor;
import app.adapter2.BaseListAdapter;
import td.ItemBeautyBinding;
import app.productlist.ProductListAdapter2;

public final class ProductListFragment extends Fragment {
    /**
     * Static instance of the empty companion holder, which carries no state.
     */
    public static final ProductListCompanion companion = new ProductListCompanion();
    public ItemBeautyBinding binding;
    public ProductListAdapter2 adapter;
    /**
     * Cursor from the last successful response. It becomes null after a response with no data and
     * is sent back unchanged on the next load-more.
     */
    public String nextPage;
    /**
     * Read from the "arg_id" argument. It stays 0 when the fragment has no arguments.
     */
    public long productId;

    public static final class ProductListCompanion {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent and without attaching, so the root is the layout's own top view,
        // which the binding below casts to RelativeLayout.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_product_list, (ViewGroup) null, false);
        // id is updated before each lookup, so the exception below names whichever required child
        // was missing.
        int id = R.id.recycle_product;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.refresh_layout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout != null) {
                this.binding = new ItemBeautyBinding((RelativeLayout) rootView, recyclerView, smartRefreshLayout);
                return binding.getRoot();
            }
        }
        // Reached only when a required child is absent. If the list is found but the refresh
        // layout is not, the message carries the refresh layout's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.productId = args.getLong("arg_id");
        }
        // A fresh adapter is created each time the view is created, so earlier items are dropped
        // until the first load below refills the list.
        this.adapter = new ProductListAdapter2(0);
        ItemBeautyBinding binding2 = this.binding;
        RecyclerView recycleView;
        // Skipped if binding or the list view is null, which leaves the list without a layout
        // manager or adapter.
        if (!(binding2 == null || (recycleView = (RecyclerView) binding2.recycleProduct) == null)) {
            recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycleView.setAdapter(this.adapter);
        }
        ItemBeautyBinding binding3 = this.binding;
        SmartRefreshLayout refreshLayout;
        if (!(binding3 == null || (refreshLayout = (SmartRefreshLayout) binding3.refreshLayout) == null)) {
            // Pull-down reloads from the start and pull-up continues from nextPage, both through
            // loadProducts.
            refreshLayout.setOnRefreshLoadMoreListener(new ProductListRefreshListener(this));
        }
        loadProducts(false);
    }

    // isLoadMore: continue from nextPage and append, otherwise reload from the start
    public final void loadProducts(boolean isLoadMore) {
        // The service holder is filled on first use and reused afterwards. If it is still null
        // after creation, the request is skipped without any callback.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (apiService != null) {
            // A first load sends an empty string as the page cursor. A load-more sends nextPage,
            // which is null if the last response carried no data.
            retrofit2.Call<ApiResponse<DTOProductList>> call = apiService.getProductList(this.productId, isLoadMore ? this.nextPage : "");
            if (call != null) {
                // The error handler closes the spinner on failure. The success handler, told which
                // mode started this request, updates the list and the cursor.
                RequestExecutor.execute(call, new ProductListErrorHandler(), null, new ProductListSuccessHandler(isLoadMore), 2);
            }
        }
    }

    /**
     * Handles one successful page. isLoadMore is captured when the request is made, so the result
     * is appended or replaces the list according to the gesture that started it.
     */
    final class ProductListSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
        final boolean isLoadMore;

        public ProductListSuccessHandler(boolean isLoadMore) {
            super(3);
            this.isLoadMore = isLoadMore;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((DTOProductList) obj, ((Number) obj2).intValue(), (String) obj3);
            return kotlin.Unit.INSTANCE;
        }

        private void invoke(DTOProductList data, int count, String error) {
            SmartRefreshLayout refreshLayout;
            SmartRefreshLayout refreshLayout2;
            SmartRefreshLayout refreshLayout3;
            ProductListFragment productListFragment = ProductListFragment.this;
            ProductListFragment productListFragment2 = ProductListFragment.this;
            // Overwritten on every success, so a response with no data clears the cursor.
            productListFragment.nextPage = data != null ? data.getNextData() : null;
            // isLast equal to 1 turns pull-up loading off. Any other value, or no data, turns it
            // back on, so a refresh after reaching the end re-enables it.
            if (data != null && data.isLast() == 1) {
                ItemBeautyBinding binding = productListFragment2.binding;
                if (!(binding == null || (refreshLayout3 = (SmartRefreshLayout) binding.refreshLayout) == null)) {
                    refreshLayout3.setEnableLoadMore(false);
                }
            } else {
                ItemBeautyBinding binding2 = productListFragment2.binding;
                if (!(binding2 == null || (refreshLayout = (SmartRefreshLayout) binding2.refreshLayout) == null)) {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
            // Load-more appends and a refresh replaces. For example, a 20-item list given a
            // 20-item second page grows to 40, while a refresh resets it to just the first page's
            // items.
            if (this.isLoadMore) {
                BaseListAdapter listAdapter = productListFragment2.adapter;
                if (listAdapter != null) {
                    listAdapter.addItems(data != null ? data.getList() : null);
                }
            } else {
                BaseListAdapter listAdapter2 = productListFragment2.adapter;
                if (listAdapter2 != null) {
                    listAdapter2.replaceItems(data != null ? data.getList() : null);
                }
            }
            ItemBeautyBinding binding3 = productListFragment2.binding;
            if (!(binding3 == null || (refreshLayout2 = (SmartRefreshLayout) binding3.refreshLayout) == null)) {
                // Both spinners are checked because the same handler serves refresh and load-more.
                // Finishing with true marks the request as successful.
                if (refreshLayout2.isRefreshing()) {
                    refreshLayout2.finishRefresh(true);
                }
                if (refreshLayout2.isLoading()) {
                    refreshLayout2.finishLoadMore(true);
                }
            }
        }
    }

    /**
     * On failure, the items, nextPage and the load-more setting keep their previous values. Only
     * the running spinner is closed, marked as failed.
     */
    final class ProductListErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public ProductListErrorHandler() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            invoke((Throwable) obj);
            return kotlin.Unit.INSTANCE;
        }

        private void invoke(Throwable it) {
            SmartRefreshLayout refreshLayout;
            ItemBeautyBinding binding = ProductListFragment.this.binding;
            if (!(binding == null || (refreshLayout = (SmartRefreshLayout) binding.refreshLayout) == null)) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(false);
                }
            }
        }
    }
}
