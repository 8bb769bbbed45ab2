/*
 * Album screen: onCreate inflates the layout, looks up each required child view in turn and throws
 * if any is missing, then builds the binding and sets it as the content view. It then styles the
 * status bar, puts an ItemTypeAdapter on the view pager, and attaches the back, print, export,
 * delete and page-change handlers, each given this activity. Last, it observes every album record
 * from AlbumDatabase. The public adapter and binding fields are assigned before any of these
 * handlers or the observer is registered.
 */
package com.lanberia.idphoto.module.album;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.database.AlbumDatabase;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import app.adapter.ItemTypeAdapter;
import app.base.BaseLoadingActivity;
import callback.AlbumObserver;
import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher3;
import app.listeners.ActivityFinisher;
import app.listeners.PageIndicatorListener;

import databinding.ActivityTabAlbumBinding;

public final class AlbumTabActivity extends BaseLoadingActivity {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Public and assigned in onCreate before the handlers below are created, which receive this
     * activity.
     */
    public ItemTypeAdapter adapter;
    /**
     * Null until onCreate has found every required view; it holds only the views the binding
     * constructor takes.
     */
    public ActivityTabAlbumBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and without attaching, so the inflated root itself becomes the
        // content view below.
        View root = layoutInflater.inflate(R.layout.activity_tab_album, null, false);
        // 依次查找布局中的必需视图，缺失任何一个都会抛出异常
        int missingId = R.id.img_del;
        // missingId is moved to each id just before its lookup, so when a lookup fails and the
        // nested ifs fall through, it names the first view not found. Example: if title_bar is
        // absent, missingId holds R.id.title_bar when the throw is reached.
        ImageView imgDel = (ImageView) ViewBindings.findChildViewById(root, R.id.img_del);
        if (imgDel != null) {
            missingId = R.id.img_empty;
            ImageView imgEmpty = (ImageView) ViewBindings.findChildViewById(root, R.id.img_empty);
            if (imgEmpty != null) {
                missingId = R.id.rel_bottom;
                // rel_bottom and rel_info are only checked for presence; the binding constructor
                // has no parameter for them, so they are not kept.
                if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rel_bottom) != null) {
                    missingId = R.id.rel_export;
                    RelativeLayout relExport = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.rel_export);
                    if (relExport != null) {
                        missingId = R.id.rel_info;
                        if ((RelativeLayout) ViewBindings.findChildViewById(root, R.id.rel_info) != null) {
                            missingId = R.id.status_bar_view;
                            View statusBarView = ViewBindings.findChildViewById(root, R.id.status_bar_view);
                            if (statusBarView != null) {
                                missingId = R.id.title_bar;
                                TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(root, R.id.title_bar);
                                if (titleBar != null) {
                                    missingId = R.id.tv_photo_index;
                                    TextView tvPhotoIndex = (TextView) ViewBindings.findChildViewById(root, R.id.tv_photo_index);
                                    if (tvPhotoIndex != null) {
                                        missingId = R.id.tv_photo_num;
                                        TextView tvPhotoNum = (TextView) ViewBindings.findChildViewById(root, R.id.tv_photo_num);
                                        if (tvPhotoNum != null) {
                                            missingId = R.id.tv_print;
                                            TextView tvPrint = (TextView) ViewBindings.findChildViewById(root, R.id.tv_print);
                                            if (tvPrint != null) {
                                                missingId = R.id.view_pager;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager);
                                                if (viewPager != null) {
                                                    // The layout root must be a LinearLayout; any other
                                                    // root type makes this cast throw
                                                    // ClassCastException.
                                                    LinearLayout rootLayout = (LinearLayout) root;
                                                    binding = new ActivityTabAlbumBinding(rootLayout, imgDel, imgEmpty,
                                                            relExport, statusBarView, titleBar, tvPhotoIndex,
                                                            tvPhotoNum, tvPrint, viewPager);
                                                    setContentView(rootLayout);

                                                    // Makes the status bar white with dark icons, using
                                                    // the binding's status bar view as its placeholder.
                                                    ImmersionBar.with(this)
                                                            .statusBarView(binding.statusBarView)
                                                            .statusBarColor(R.color.white)
                                                            .statusBarDarkFont(true)
                                                            .init();
                                                    adapter = new ItemTypeAdapter(1);
                                                    // Each guard below passes here, because binding was
                                                    // just assigned and every view it holds was checked
                                                    // non-null above.
                                                    if (binding != null && binding.viewPager != null) {
                                                        binding.viewPager.setAdapter(adapter);
                                                    }

                                                    if (binding != null && binding.titleBar != null) {
                                                        binding.titleBar.setLeftButtonClickListener(new ActivityFinisher(this));
                                                    }

                                                    if (binding != null && binding.tvPrint != null) {
                                                        // Print passes 1 and export passes 2 as the integer
                                                        // argument. Delete, further down, uses
                                                        // app.listeners.ClickDispatcher with 0, a different
                                                        // class from the imported
                                                        // app.address.ui.ClickDispatcher.
                                                        binding.tvPrint.setOnClickListener(new ClickDispatcher3(this, 1));
                                                    }

                                                    if (binding != null && binding.relExport != null) {
                                                        binding.relExport.setOnClickListener(new ClickDispatcher(this, 2));
                                                    }

                                                    if (binding != null && binding.viewPager != null) {
                                                        // Registered after the adapter is set, so page
                                                        // changes report pages of that adapter.
                                                        binding.viewPager.registerOnPageChangeCallback(new PageIndicatorListener(this));
                                                    }

                                                    if (binding != null && binding.imgDel != null) {
                                                        binding.imgDel.setOnClickListener(new app.listeners.ClickDispatcher(this, 0));
                                                    }

                                                    // Observed with this activity as lifecycle owner,
                                                    // which ties the updates to the activity's
                                                    // lifecycle. The return skips the missing-view throw
                                                    // below.
                                                    AlbumDatabase.companion.getInstance().getAlbumDao().getAll().observe(this, new AlbumObserver(this, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its full "package:type/name" form for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
