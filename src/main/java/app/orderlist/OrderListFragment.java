/*
 * Shows one tab of online orders in a pull-to-refresh list, with the order type taken from the
 * fragment arguments. Each resume and each pull-down loads the first page and replaces the list;
 * pull-up sends the saved next-page marker and appends the result. Every response updates the
 * notice bar and the marker, then updateLoadState stops the animations and switches between the
 * list and the empty view. Row deletion goes through DeleteClickListener, DeleteOrderAction and
 * OrderDeletedCallback, which all use this fragment's adapter. Every view access checks binding
 * first, so responses that arrive without a view skip view updates.
 */
package app.orderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.base.BaseLoadingFragment;
import app.order.adapter.MultiTypeAdapter;

import network.ServiceLocator;

import androidx.viewbinding.ViewBindings;

import com.lanberia.idphoto.module.order.dto.DTOOrderList;
import com.lanberia.library_base.widget.EmptyView;
import com.jimi.idphoto.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import api.ApiService;

import databinding.FragmentOrderOnlineBinding;

import callback.ResultCallback;

import org.json.JSONObject;

import layouts.ViewEmptyBinding;

/**
 * 订单：在线订单
 */
public final class OrderListFragment extends BaseLoadingFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use checks it for null first.
     */
    public FragmentOrderOnlineBinding binding;

    /** 标签-订单状态 */
    public String orderType = "1";
    /** 适配器 */
    public MultiTypeAdapter adapter;
    /** 下页数据标记 */
    public String nextData;
    /**
     * 实例对象
     */
    public static final class Companion {
        
        /**
         * Stores tag under arg_order_type; onViewCreated reads it back into orderType.
         */
        public final OrderListFragment newInstance(String tag) {
            Bundle args = new Bundle();
            OrderListFragment fragment = new OrderListFragment();
            args.putString("arg_order_type", tag);
            fragment.setArguments(args);
            return fragment;
        }
    }


    public static final Companion companion = new Companion();


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater argument is only null-checked; inflation below uses the fragment's own
        // getLayoutInflater().
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        //inflate
        View root = getLayoutInflater().inflate(R.layout.fragment_order_online, container, false);

        //find views; the id of the first missing one goes into the exception below
        int missingId = R.id.empty_view;
        // Example: if empty_view and recycler are found but refresh_layout is not, missingId is
        // left at refresh_layout and the exception names that id.
        EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(root, R.id.empty_view);
        if (emptyView != null) {
            missingId = R.id.recycler;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler);
            if (recycler != null) {
                missingId = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refresh_layout);
                if (refreshLayout != null) {
                    missingId = R.id.rel_tips;
                    LinearLayout relTips = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rel_tips);
                    if (relTips != null) {
                        missingId = R.id.tv_tips;
                        TextView tvTips = (TextView) ViewBindings.findChildViewById(root, R.id.tv_tips);
                        // All five views were found. The root is cast to LinearLayout for the
                        // binding, so the layout's root element must be one.
                        if (tvTips != null) {
                            //new FragmentOrderOnlineBinding
                            binding = new FragmentOrderOnlineBinding(/* rootView = */ (LinearLayout) root,
                                    /* emptyView = */ emptyView,
                                    /* recyclerView = */ recycler,
                                    /* refreshLayout = */ refreshLayout,
                                    /* relTips = */ relTips,
                                    /* tvTips = */ tvTips,
                                    1);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of that id.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // With no arguments, orderType keeps its default "1". If the bundle has no value for the
        // key, getString returns the fallback, which here is the key string itself.
        Bundle intent = getArguments();
        if (intent != null) {
            String string = intent.getString("arg_order_type", "arg_order_type");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "it.getString(ARG_ORDER_TYPE, ARG_ORDER_TYPE)");
            this.orderType = string;
        }

        //adapter
        this.adapter = new MultiTypeAdapter(0);
        FragmentOrderOnlineBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
        }
        BaseListAdapter adapter = this.adapter;
        if (adapter != null) {
            // Whole-row clicks are switched off, so only clicks on views inside a row reach
            // DeleteClickListener.
            adapter.itemClickListener = null;
        }
        BaseListAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.viewClickListener = new DeleteClickListener(this);
        }

        //bind view
        FragmentOrderOnlineBinding binding2 = this.binding;
        if (binding2 != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) binding2.refreshLayout;
            if (refreshLayout != null) {
                // RefreshListener maps pull-down to loadOrders(false) and pull-up to
                // loadOrders(true).
                refreshLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views. Request callbacks that finish later then find binding null and skip
        // their view updates.
        binding = null;
    }

    @Override
    public final void onResume() {
        // Every return to this screen reloads the first page and replaces the list, which also
        // resets nextData from the new response.
        super.onResume();
        //init data
        loadOrders(false);
    }


    /**
     * Requests one page of orders of orderType. When isLoadMore is false, the first page replaces
     * the adapter's items; when true, the saved marker is sent and the page is appended. Both
     * success and failure end in updateLoadState.
     */
    public final void loadOrders(boolean isLoadMore) {

        try {
            JSONObject json = new JSONObject();
            json.put("order_type", orderType);
            // The first page sends an empty marker. If nextData is null, JSONObject.put with a
            // null value removes next_data instead of storing it.
            json.put("next_data", isLoadMore ? nextData : "");
            String reqData = ServiceLocator.encrypt(json.toString());

            // This is the same lazily created ApiService that DeleteOrderAction uses.
            if (ApiService.ApiServiceHolder.instance == null) {
                ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
            }
            ApiService service = ApiService.ApiServiceHolder.instance;
            retrofit2.Call call = service != null ? service.getOrderList(reqData) : null;

            if (call != null) {
                // ResultCallback takes three functions: the first receives the data with a code
                // and message, the second does nothing, and the third receives the failure.
                call.enqueue(new ResultCallback(new kotlin.jvm.functions.Function3() {
                    @Override
                    public Object invoke(Object o, Object code, Object msg) {
                        DTOOrderList data = (DTOOrderList) o;
                        //if notice
                        String notice = data != null ? data.getNotice() : null;
                        // A null or empty notice hides the tips bar; any other text shows the bar
                        // with that text.
                        if (notice == null || notice.length() == 0) {
                            FragmentOrderOnlineBinding binding = OrderListFragment.this.binding;
                            LinearLayout linearLayout = binding != null ? (LinearLayout) binding.relTips : null;
                            if (linearLayout != null) {
                                linearLayout.setVisibility(View.GONE);
                            }
                        } else {
                            FragmentOrderOnlineBinding binding2 = OrderListFragment.this.binding;
                            LinearLayout linearLayout2 = binding2 != null ? (LinearLayout) binding2.relTips : null;
                            if (linearLayout2 != null) {
                                linearLayout2.setVisibility(View.VISIBLE);
                            }
                            FragmentOrderOnlineBinding binding3 = OrderListFragment.this.binding;
                            TextView textView = binding3 != null ? (TextView) binding3.tvTips : null;
                            if (textView != null) {
                                textView.setText(notice);
                            }
                        }

                        //next page marker
                        nextData = data != null ? data.getNextData() : null;

                        //show
                        if (isLoadMore) {
                            // nextData has just been overwritten from this response, so null data
                            // clears it. Load-more appends the page and refresh replaces every
                            // item; both pass null when data is null.
                            BaseListAdapter adapter = OrderListFragment.this.adapter;
                            if (adapter != null) {
                                adapter.addItems(data != null ? data.getList() : null);
                            }
                        } else {
                            BaseListAdapter adapter2 = OrderListFragment.this.adapter;
                            if (adapter2 != null) {
                                adapter2.replaceItems(data != null ? data.getList() : null);
                            }
                        }

                        //update state
                        updateLoadState(OrderListFragment.this, true);
                        return kotlin.Unit.INSTANCE;
                    }
                }, new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        return kotlin.Unit.INSTANCE;
                    }
                }, new kotlin.jvm.functions.Function1() {
                    @Override
                    public Object invoke(Object throwable) {
                        // On failure the items stay as they were. If the list is empty, the empty
                        // layout is still shown, not the error layout.
                        updateLoadState(OrderListFragment.this, false);
                        return kotlin.Unit.INSTANCE;
                    }
                }));
            }
        } catch (Throwable th) {
            // A JSONException from put is rethrown unchanged without being declared.
            throw rethrow(th);
        }
    }


    /**
     * Runs after each list request. It ends any running pull-down or pull-up animation with the
     * success flag, then shows the empty view or the list depending on whether the adapter has
     * items. Visibility is left alone if the adapter is null.
     */
    public static final void updateLoadState(final OrderListFragment fragment, boolean success) {
        FragmentOrderOnlineBinding binding = fragment.binding;
        if (binding != null) {
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) binding.refreshLayout;
            if (smartRefreshLayout != null) {
                // Both checks run, so whichever of refresh and load-more is active gets finished;
                // if neither is, nothing changes here.
                if (smartRefreshLayout.isRefreshing()) {
                    smartRefreshLayout.finishRefresh(success);
                }
                if (smartRefreshLayout.isLoading()) {
                    smartRefreshLayout.finishLoadMore(success);
                }
            }
        }
        BaseListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // Empty list: hide the RecyclerView and show the EmptyView, with its retry wired to a
            // refresh.
            if (adapter.isEmpty()) {
                FragmentOrderOnlineBinding binding2 = fragment.binding;
                View view = binding2 != null ? (EmptyView) binding2.emptyView : null;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                FragmentOrderOnlineBinding binding3 = fragment.binding;
                View view2 = binding3 != null ? (RecyclerView) binding3.recyclerView : null;
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                FragmentOrderOnlineBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    EmptyView emptyView = (EmptyView) binding4.emptyView;
                    if (emptyView != null) {
                        // Retry starts the layout's auto refresh, which reaches
                        // RefreshListener.onRefresh and reloads the first page, and it hides the
                        // empty view until the next response decides again.
                        emptyView.setRetryClick(new kotlin.jvm.functions.Function0() {
                            @Override
                            public Object invoke() {
                                FragmentOrderOnlineBinding binding = fragment.binding;
                                if (binding != null) {
                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) binding.refreshLayout;
                                    if (smartRefreshLayout != null) {
                                        smartRefreshLayout.autoRefresh();
                                    }
                                }
                                FragmentOrderOnlineBinding binding2 = fragment.binding;
                                EmptyView emptyView2 = binding2 != null ? (EmptyView) binding2.emptyView : null;
                                if (emptyView2 != null) {
                                    emptyView2.setVisibility(View.GONE);
                                }
                                return kotlin.Unit.INSTANCE;
                            }
                        });
                    }
                }
                FragmentOrderOnlineBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    EmptyView emptyView2 = (EmptyView) binding5.emptyView;
                    if (emptyView2 != null) {
                        // Inside the EmptyView, the plain empty layout is shown and the error
                        // layout hidden, whatever the success flag was.
                        ViewEmptyBinding binding6 = emptyView2.binding;
                        LinearLayout linearLayout = binding6 != null ? (LinearLayout) binding6.linerEmpty : null;
                        if (linearLayout != null) {
                            linearLayout.setVisibility(View.VISIBLE);
                        }
                        ViewEmptyBinding binding7 = emptyView2.binding;
                        LinearLayout linearLayout2 = binding7 != null ? (LinearLayout) binding7.linearError : null;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Non-empty list: show the RecyclerView and hide the EmptyView.
            FragmentOrderOnlineBinding binding8 = fragment.binding;
            View view4 = binding8 != null ? (EmptyView) binding8.emptyView : null;
            if (view4 != null) {
                view4.setVisibility(View.GONE);
            }
            FragmentOrderOnlineBinding binding9 = fragment.binding;
            View view5 = binding9 != null ? (RecyclerView) binding9.recyclerView : null;
            if (view5 != null) {
                view5.setVisibility(View.VISIBLE);
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
