/*
 * Inflates the feedback screen layout and looks up four required child views by id, wrapping them
 * in a FeedbackBinding. If any lookup fails, it throws a NullPointerException naming that view's
 * resource. Once bound, it styles the status bar and attaches listeners for the title bar's title,
 * left and right buttons. Pull-to-refresh and load-more are both turned off. The RecyclerView gets
 * a linear layout and a FeedbackListAdapter that is cleared and seeded with one row of type 1000.
 * No network request is made here, so the list shows only that seeded row.
 */
package com.lanberia.library_base.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLoadingActivity;

import app.camera.callback.AdapterClickListener;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_base.feedback.bean.DTOFeedbackList;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.FeedbackBinding;

import feedback.FeedbackListAdapter;

import java.util.List;

import listener.FeedbackLeftClickListener;
import listener.FeedbackRightClickListener;
import listener.FeedbackTitleListener;

import androidx.viewbinding.ViewBindings;

/**
 * @des 帮助意见反馈列表
 */
public final class FeedbackActivity extends BaseLoadingActivity {

    /**
     * Created in onCreate after binding succeeds; the listeners and the seeded row both go through
     * it.
     */
    public FeedbackListAdapter adapter;
    /**
     * Assigned only when every required child view was found; if it is never assigned, onCreate
     * throws.
     */
    public FeedbackBinding binding;

    public static final int INITIAL_PAGE = 0;

    public int pageIndex = INITIAL_PAGE;

    public long lastLoadTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and not attached, because the root is handed to setContentView
        // only after every required child has been checked.
        View rootView = layoutInflater.inflate(R.layout.base_lib_activity_feedback, null, false);
        // 记录当前查找的控件id，缺失时用于报错
        int missingId = R.id.recycler_feedback;
        RecyclerView recyclerFeedback = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_feedback);
        if (null != recyclerFeedback) {
            // missingId is moved forward before each lookup, so a failed lookup falls through to
            // the throw with that view's id. For example, a missing refresh_layout leaves
            // missingId equal to R.id.refresh_layout.
            missingId = R.id.refresh_layout;
            SmartRefreshLayout refreshLayoutView = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
            if (null != refreshLayoutView) {
                missingId = R.id.title_bar_feedback;
                TitleBar titleBarView = (TitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar_feedback);
                if (null != titleBarView) {
                    // The status-bar view's id is only recorded in the fall-through path, because
                    // success returns before reaching that assignment.
                    View statusBarView = ViewBindings.findChildViewById(rootView, R.id.weather_status_bar_view);
                    if (null != statusBarView) {
                        // Casting the root to LinearLayout requires the layout's top element to be
                        // a LinearLayout; any other root type fails with ClassCastException.
                        binding = new FeedbackBinding((LinearLayout) rootView, recyclerFeedback, refreshLayoutView,
                                titleBarView, statusBarView);
                        setContentView((LinearLayout) binding.rootView);

                        ImmersionBar immersionBar = ImmersionBar.with(this);
                        // This has to follow setContentView, because findViewById searches the
                        // activity's content and returns nothing before it is set.
                        immersionBar.statusBarView(findViewById(R.id.weather_status_bar_view));
                        immersionBar.statusBarDarkFont(true);
                        immersionBar.statusBarColor(R.color.transparent);
                        immersionBar.init();
                        if (null != binding) {
                            TitleBar titleBar = (TitleBar) binding.titleBarFeedback;
                            if (null != titleBar) {
                                titleBar.setTitleButtonClickListener(new FeedbackTitleListener(this));
                            }
                        }

                        if (null != binding) {
                            TitleBar titleBar = (TitleBar) binding.titleBarFeedback;
                            if (null != titleBar) {
                                titleBar.setLeftButtonClickListener(new FeedbackLeftClickListener(this));
                            }
                        }

                        if (null != binding) {
                            TitleBar titleBar = (TitleBar) binding.titleBarFeedback;
                            if (null != titleBar) {
                                titleBar.setRightButtonClickListener(new FeedbackRightClickListener(this));
                            }
                        }

                        if (null != binding) {
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) binding.refreshLayout;
                            if (null != refreshLayout) {
                                // Refresh and load-more are off because this screen never fetches
                                // pages; its only content is the seeded row.
                                refreshLayout.setEnableRefresh(false);
                            }
                        }

                        if (null != binding) {
                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) binding.refreshLayout;
                            if (null != refreshLayout) {
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }

                        adapter = new FeedbackListAdapter();
                        if (null != binding) {
                            RecyclerView recyclerView = (RecyclerView) binding.recyclerFeedback;
                            if (null != recyclerView) {
                                // The layout manager is set before the adapter so the RecyclerView
                                // can lay out rows as soon as it has data.
                                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                            }
                        }

                        if (null != binding) {
                            RecyclerView recyclerView = (RecyclerView) binding.recyclerFeedback;
                            if (null != recyclerView) {
                                recyclerView.setAdapter(adapter);
                            }
                        }

                        if (null != adapter) {
                            adapter.actionListener = new AdapterClickListener(this, 9);
                        }
                        if (null != adapter) {
                            // Clearing and notifying first means the seeded row is the only item,
                            // even if the adapter held rows already.
                            List<DTOFeedbackList.DTOFeedbackListData> items = adapter.items;
                            if (null != items) {
                                items.clear();
                            }
                            adapter.notifyDataSetChanged();
                        }
                        DTOFeedbackList.DTOFeedbackListData listData = new DTOFeedbackList.DTOFeedbackListData();
                        // 1000 equals DTOFeedbackList.TYPE_FEEDBACK, which that class documents as
                        // the feedback header layout type.
                        listData.setItemType(1000);
                        if (null != adapter) {
                            adapter.addItem(listData);
                        }
                        // Returning here skips the throw below, which runs only when a lookup
                        // found nothing.
                        return;
                    }
                    missingId = R.id.weather_status_bar_view;
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name, so the message identifies
        // exactly which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
