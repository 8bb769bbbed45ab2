/*
 * Shows the user's own feedback in a list that grows page by page. onCreate binds the views with
 * findViewById, styles the status bar, turns off pull-to-refresh, registers a load-more listener
 * and then loads the first page. loadFeedbackList requests one page using nextCursor through an
 * ApiService instance that is created once and reused. It hands RequestExecutor two callbacks: one
 * stores the response's next cursor and appends its entries, and the other ends the load-more
 * footer and shows or hides the empty view. nextCursor is the state that links one page request to
 * the next.
 */
package com.lanberia.library_base.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import retrofit2.Call;

import app.base.BaseLoadingActivity;

import app.camera.callback.CompleterResultAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_base.feedback.bean.DTOFeedbackList;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import feedback.FeedbackListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import listener.MineLeftClickListener;

import api.ApiService;

import request.RequestExecutor;

import network.ServiceLocator;

/**
 * @des 我的反馈页面
 */
public final class FeedbackMineActivity extends BaseLoadingActivity {
    /**
     * 标题头
     */
    public TitleBar titleBar;
    /**
     * 列表
     */
    public RecyclerView recyclerView;
    /**
     * 刷新布局
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * 暂无数据
     */
    public LinearLayout noDataView;
    /**
     * 适配器
     */
    public FeedbackListAdapter adapter;

    /**
     * 下一页cursor
     */
    public String nextCursor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, or they would all
        // return null.
        setContentView(R.layout.base_lib_activity_feedback_owner);

        // findViewById returns null for an id absent from the layout, so each use below is
        // null-guarded.
        titleBar = findViewById(R.id.title_bar_feed_back);
        recyclerView = findViewById(R.id.recycler_feedback);
        refreshLayout = findViewById(R.id.refresh_layout);
        noDataView = findViewById(R.id.linear_no_data);

        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(findViewById(R.id.weather_status_bar_view));
        immersionBar.statusBarDarkFont(true);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.init();

        if (null != titleBar) {
            titleBar.setLeftButtonClickListener(new MineLeftClickListener(this));
        }

        if (null != refreshLayout) {
            // Only refresh is disabled; load-more stays enabled, so scrolling to the end can
            // trigger the listener registered below.
            refreshLayout.setEnableRefresh(false);
        }

        adapter = new FeedbackListAdapter();

        if (null != recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        if (null != recyclerView) {
            recyclerView.setAdapter(adapter);
        }

        if (null != refreshLayout) {
            refreshLayout.setOnLoadMoreListener(new CompleterResultAdapter(this, 5));
        }
        // The first load runs after the adapter is attached, so appended entries show up without
        // any extra wiring.
        loadFeedbackList();
    }

    public static final int INITIAL_PAGE = 0;

    public final void loadFeedbackList() {
        // The shared ApiService is created through ServiceLocator on first use and kept in the
        // holder for later calls.
        if (null == ApiService.ApiServiceHolder.instance) {
            ApiService.ApiServiceHolder.instance = (ApiService) ServiceLocator.create(ApiService.class);
        }
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (null != apiService) {
            // nextCursor is null on the first call, and afterwards it holds the previous
            // response's next_data.
            Call<ApiResponse<DTOFeedbackList>> call = apiService.fetchFeedbackList(nextCursor, 1);
            if (null != call) {
                RequestExecutor.execute(
                        call, null,
                        new Function0() {
                            @Override
                            public Object invoke() {
                                if (null != refreshLayout) {
                                    // Passing true ends the load-more footer as a successful load.
                                    refreshLayout.finishLoadMore(true);
                                }
                                if (null != adapter) {
                                    // The empty view depends on the adapter's whole contents, not
                                    // on the latest page, so it hides once any page has added
                                    // rows.
                                    boolean empty = adapter.isEmpty();
                                    if (empty) {
                                        if (null != noDataView) {
                                            noDataView.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (null != noDataView) {
                                            noDataView.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        },
                        new Function3() {
                            @Override
                            public Object invoke(Object dtoFeedbackList, Object i2, Object errorMsg) {
                                DTOFeedbackList feedbackList = (DTOFeedbackList) dtoFeedbackList;
                                int intValue = ((Number) i2).intValue();
                                String message = (String) errorMsg;

                                DTOFeedbackList dtoFeedbackList1 = feedbackList;
                                if (null != dtoFeedbackList1) {
                                    // The cursor is replaced even when the response carries null,
                                    // so the next request sends whatever the server returned last.
                                    nextCursor = dtoFeedbackList1.getNextData();
                                    if (null != adapter) {
                                        // Entries are appended, not replaced, so each page extends
                                        // the list already shown.
                                        adapter.addItems(dtoFeedbackList1.getFeedback());
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                        },
                        1
                );
            }
        }
    }
}
