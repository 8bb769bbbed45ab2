/*
 * Hosts the order list as two tabbed pages. onCreate inflates the layout, checks four required
 * views in order, wraps them in a LayoutBinding and styles the status bar. It then sets the title
 * bar's back button to a FinishActivityAction built with this activity. It creates two
 * OrderListFragment pages with the arguments "1" and "2" and gives them to a FragmentListAdapter
 * on the ViewPager2. Finally it links the TabLayout to the pager through a TabLayoutMediator.
 */
package com.lanberia.idphoto.module.order;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.order.adapter.FragmentListAdapter;

import app.base.BaseLoadingActivity;

import binding.LayoutBinding;

import app.camera.callback.AdapterClickListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.orderlist.FinishActivityAction;
import app.orderlist.OrderListFragment;

/**
 * 订单列表 Tab
 */
public final class OrderTabActivity extends BaseLoadingActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * The code reads firstChild as the status bar view, secondChild as the TabLayout, thirdChild
     * as the TitleBar and fourthChild as the ViewPager2, the same order as the constructor
     * arguments.
     */
    public LayoutBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(R.layout.activity_tab_order, null, false);
        // 依次查找必需的控件，缺失时抛出异常
        int missingId = R.id.status_bar_view;
        View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
        if (statusBarView != null) {
            missingId = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tab_layout);
            if (tabLayout != null) {
                missingId = R.id.title_bar;
                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, R.id.title_bar);
                if (titleBar != null) {
                    missingId = R.id.view_pager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager);
                    if (viewPager != null) {
                        binding = new LayoutBinding((LinearLayout) root, statusBarView, tabLayout, titleBar, viewPager, 3);
                        setContentView(binding.getRoot());
                        ImmersionBar immersionBar = ImmersionBar.with(this);
                        immersionBar.statusBarView(binding != null ? (View) binding.firstChild : null);
                        immersionBar.statusBarColor(R.color.white);
                        immersionBar.statusBarDarkFont(true);
                        immersionBar.init();

                        if (binding != null && binding.thirdChild != null) {
                            ((TitleBar) binding.thirdChild).setLeftButtonClickListener(new FinishActivityAction(this));
                        }

                        // Both lists are filled in the same order. The fragment made with "1" sits
                        // at index 0 beside the label 电子照片 (electronic photos), and the one made
                        // with "2" sits at index 1 beside 实物冲印 (physical prints).
                        ArrayList<Fragment> pageList = new ArrayList<>();
                        OrderListFragment.Companion companion = OrderListFragment.companion;
                        pageList.add(companion.newInstance("1"));
                        pageList.add(companion.newInstance("2"));

                        ArrayList<String> tabList = new ArrayList<>();
                        tabList.add("电子照片");
                        tabList.add("实物冲印");

                        // The adapter must be set before the mediator below is attached, because
                        // TabLayoutMediator.attach() throws IllegalStateException when the
                        // ViewPager2 has no adapter.
                        if (binding != null && binding.fourthChild != null) {
                            ((ViewPager2) binding.fourthChild).setAdapter(new FragmentListAdapter(this, pageList));
                        }
                        if (binding != null && binding.secondChild != null && binding.fourthChild != null) {
                            // AdapterClickListener is passed as the mediator's tab configuration
                            // strategy and receives the label list.
                            new TabLayoutMediator((TabLayout) binding.secondChild, (ViewPager2) binding.fourthChild,
                                    new AdapterClickListener(tabList, 6)).attach();
                        }
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
