/*
 * Drives the ID-photo retouching screen. onCreate binds every view from activity_beauty and reads
 * the order, source image URI and mirror flag from the intent. It then fills three horizontal
 * lists (retouch types, background colors, clothing), wires their handlers, queues the photo load
 * on the preview and requests the clothing catalog. The seek bar shows the value stored in helper
 * for the selected retouch type. captureBitmap asks the filter view and the clothing view for one
 * frame each; the two callbacks share readyCount and two buffer holders, so a clothed composite is
 * built only after both frames arrive.
 */
package com.lanberia.idphoto.module.beauty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BaseListAdapter;
import app.base.BaseLoadingActivity;
import app.beauty.BeautyClothingClick;
import app.beauty.BeautyClothingPicked;
import app.beauty.BeautyClothingSelected;
import app.beauty.BeautyCloseCallback;
import app.beauty.BeautyCompareTouch;
import app.beauty.BeautyListCallback;
import app.beauty.BeautyPanelClick;
import app.beauty.BeautyPanelInverseClick;
import app.beauty.BeautyPhotoLoadTask;
import app.beauty.BeautySeekBarListener;
import app.beauty.BeautyStyleSelected;
import app.beauty.BeautyTabListener;
import app.beauty.FaceCheckBackListener;
import app.address.ui.ClickDispatcher2;
import app.clothing.view.ClothingGlView;
import app.clothing.view.FilterGLView;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;

import api.ApiService;
import beauty.BackgroundColorAdapter;
import beauty.BeautyTypeAdapter;
import beauty.ClothingAdapter;
import beauty2.BeautyType;
import kotlin.collections.CollectionsKt;
import config.BeautyParams;
import binding.BeautyViewHolder;
import dialog.NoticeDialog;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import network.ServiceLocator;
import request.RequestExecutor;
import kotlin.Unit;
import views.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.idphoto.module.beauty.dto.DTOBeautyClothing;
import com.lanberia.idphoto.module.product.dto.DTOProductDetail;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.library_base.http.data.ApiResponse;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseLoadingActivity; its showProgress and hideProgress are the loading-indicator calls
 * used in onCreate and showFaceCheckFailed.
 */
public final class BeautyActivity extends BaseLoadingActivity {
    public static final int DEFAULT_STATE;
    public static final int NO_VALUE = 0;
    /**
     * Assigned in onCreate before any listener or adapter is set up; every later access still
     * null-checks it and skips the step when it is null.
     */
    public BeautyViewHolder binding;
    /**
     * Read by captureBitmap; a null view gets no capture request.
     */
    public FilterGLView glView;
    /**
     * Also decides whether clothing is part of a capture: it counts only when this view exists,
     * has clothingEnabled set and holds a clothingBitmap.
     */
    public ClothingGlView cameraView;
    /**
     * Counts frames delivered by the two capture callbacks since captureBitmap last reset it to 0;
     * the callback that brings it to 2 composes the result.
     */
    public int readyCount;

    /**
     * Retouch type whose stored value the seek bar shows; onCreate sets it to the first list
     * entry, SKIN_WHITE.
     */
    public BeautyType selectedBeauty;
    /**
     * Read from the serialized arg_order extra and left null if the extra is absent or cannot be
     * read; it is used as a DTOProductDetail for sizes and background colors.
     */
    public DTOIdPhotoLocalOrder order;
    public BeautyTypeAdapter beautyAdapter;
    /**
     * Read by showClothingCategory; while it is null, every category resolves to a null list.
     */
    public DTOBeautyClothing clothingData;
    public ClothingAdapter clothingAdapter;
    public BackgroundColorAdapter bgAdapter;
    /**
     * One int per retouch type plus two extra levels; updateBeautyProgress reads these to position
     * the seek bar.
     */
    public BeautyParams helper = new BeautyParams();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent so the root can go to setContentView after the binding check;
        // the root is cast to LinearLayout when the holder is built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_beauty, null, false);
        BeautyViewHolder viewHolder = null;
        // Holds the ID of the view being looked up, so after a break it still names the first view
        // that was not found.
        int id;
        // Leaves the block early at the first required view that is missing
        bindViews:
        {
            id = R.id.frame_surface_clothing;
            FrameLayout frameSurfaceClothing = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameSurfaceClothing == null) {
                break bindViews;
            }
            id = R.id.frame_surface_human;
            FrameLayout frameSurfaceHuman = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameSurfaceHuman == null) {
                break bindViews;
            }
            id = R.id.frame_surface_watermask;
            FrameLayout frameSurfaceWatermask = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (frameSurfaceWatermask == null) {
                break bindViews;
            }
            id = R.id.img_no_clothing;
            RelativeLayout imgNoClothing = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (imgNoClothing == null) {
                break bindViews;
            }
            id = R.id.img_origin;
            ImageView imgOrigin = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgOrigin == null) {
                break bindViews;
            }
            id = R.id.img_photo;
            ImageView imgPhoto = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break bindViews;
            }
            // Checked for presence only and not kept; linear_bottom, linear_clothing_bottom,
            // linear_next and rel_action are handled the same way.
            id = R.id.img_test;
            if ((ImageView) ViewFinder.findChildViewById(rootView, id) == null) {
                break bindViews;
            }
            id = R.id.layout_preview;
            IdPhotoLayoutView layoutPreview = (IdPhotoLayoutView) ViewFinder.findChildViewById(rootView, id);
            if (layoutPreview == null) {
                break bindViews;
            }
            id = R.id.linear_beauty;
            LinearLayout linearBeauty = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (linearBeauty == null) {
                break bindViews;
            }
            id = R.id.linear_bottom;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break bindViews;
            }
            id = R.id.linear_clothing_bottom;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break bindViews;
            }
            id = R.id.linear_next;
            if ((LinearLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break bindViews;
            }
            id = R.id.recycler_beauty;
            RecyclerView recyclerBeauty = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerBeauty == null) {
                break bindViews;
            }
            id = R.id.recycler_bg;
            RecyclerView recyclerBg = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerBg == null) {
                break bindViews;
            }
            id = R.id.recycler_clothing;
            RecyclerView recyclerClothing = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerClothing == null) {
                break bindViews;
            }
            id = R.id.rel_action;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break bindViews;
            }
            id = R.id.rel_clothing;
            RelativeLayout relClothing = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relClothing == null) {
                break bindViews;
            }
            id = R.id.rel_layout_preview;
            RelativeLayout relLayoutPreview = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relLayoutPreview == null) {
                break bindViews;
            }
            id = R.id.rel_photo;
            RelativeLayout relPhoto = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relPhoto == null) {
                break bindViews;
            }
            id = R.id.rel_photo_preview;
            RelativeLayout relPhotoPreview = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
            if (relPhotoPreview == null) {
                break bindViews;
            }
            id = R.id.rel_seek;
            if ((RelativeLayout) ViewFinder.findChildViewById(rootView, id) == null) {
                break bindViews;
            }
            id = R.id.seek_bar_filter;
            SeekBar seekBarFilter = (SeekBar) ViewFinder.findChildViewById(rootView, id);
            if (seekBarFilter == null) {
                break bindViews;
            }
            id = R.id.status_bar_view;
            View statusBarView = ViewFinder.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break bindViews;
            }
            id = R.id.tab_layout;
            TabLayout tabLayoutView = (TabLayout) ViewFinder.findChildViewById(rootView, id);
            if (tabLayoutView == null) {
                break bindViews;
            }
            id = R.id.title_bar;
            TitleBar titleBarView = (TitleBar) ViewFinder.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break bindViews;
            }
            id = R.id.tv_beauty;
            TextView tvBeauty = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvBeauty == null) {
                break bindViews;
            }
            id = R.id.tv_bg;
            TextView tvBg = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvBg == null) {
                break bindViews;
            }
            id = R.id.tv_clothing;
            TextView tvClothing = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvClothing == null) {
                break bindViews;
            }
            id = R.id.tv_clothing_children;
            TextView tvClothingChildren = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvClothingChildren == null) {
                break bindViews;
            }
            id = R.id.tv_clothing_female;
            TextView tvClothingFemale = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvClothingFemale == null) {
                break bindViews;
            }
            id = R.id.tv_clothing_male;
            TextView tvClothingMale = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvClothingMale == null) {
                break bindViews;
            }
            id = R.id.tv_filter_value;
            TextView tvFilterValue = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvFilterValue == null) {
                break bindViews;
            }
            id = R.id.tv_offline;
            TextView tvOffline = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvOffline == null) {
                break bindViews;
            }
            id = R.id.tv_online;
            TextView tvOnline = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvOnline == null) {
                break bindViews;
            }
            id = R.id.tv_photo_bottom;
            TextView tvPhotoBottom = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPhotoBottom == null) {
                break bindViews;
            }
            id = R.id.tv_photo_lift;
            TextView tvPhotoLift = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPhotoLift == null) {
                break bindViews;
            }
            id = R.id.tv_photo_right;
            TextView tvPhotoRight = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPhotoRight == null) {
                break bindViews;
            }
            id = R.id.tv_photo_top;
            TextView tvPhotoTop = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (tvPhotoTop == null) {
                break bindViews;
            }
            // Reached only when every lookup succeeded; the holder's constructor takes the found
            // views by position, so this argument order must match it.
            viewHolder = new BeautyViewHolder((LinearLayout) rootView, frameSurfaceClothing, frameSurfaceHuman,
                    frameSurfaceWatermask, imgNoClothing, imgOrigin, imgPhoto, layoutPreview,
                    linearBeauty, recyclerBeauty, recyclerBg, recyclerClothing, relClothing,
                    relLayoutPreview, relPhoto, relPhotoPreview, seekBarFilter, statusBarView,
                    tabLayoutView, titleBarView, tvBeauty, tvBg, tvClothing,
                    tvClothingChildren, tvClothingFemale, tvClothingMale, tvFilterValue, tvOffline,
                    tvOnline, tvPhotoBottom, tvPhotoLift, tvPhotoRight, tvPhotoTop);
        }
        // A null holder means a break left the block. For example, a layout without tv_online
        // fails here with that resource name in the message.
        if (viewHolder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        this.binding = viewHolder;
        setContentView(rootView);
        // Uses statusBarView as the status-bar spacer, with a white bar and dark icons.
        ImmersionBar immersionBarN = ImmersionBar.with(this);
        BeautyViewHolder beautyViewHolder = this.binding;
        immersionBarN.statusBarView(beautyViewHolder != null ? beautyViewHolder.statusBarView : null);
        immersionBarN.statusBarColor(R.color.white);
        immersionBarN.statusBarDarkFont(true);
        immersionBarN.init();
        // A missing or unreadable order is only logged; order stays null, so the size captions and
        // the background list are skipped and the photo size falls back to defaults.
        try {
            Intent intent = getIntent();
            if (intent != null) {
                this.order = (DTOIdPhotoLocalOrder) intent.getSerializableExtra("arg_order");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BeautyViewHolder beautyViewHolder2 = this.binding;
        if (beautyViewHolder2 != null) {
            TabLayout tabLayout = beautyViewHolder2.tabLayout;
            if (tabLayout != null) {
                // Tab changes go to BeautyTabListener, which onResume can trigger again by
                // reselecting the first tab.
                tabLayout.addOnTabSelectedListener(new BeautyTabListener(this));
            }
        }
        this.beautyAdapter = new BeautyTypeAdapter();
        BeautyViewHolder beautyViewHolder3 = this.binding;
        if (beautyViewHolder3 != null) {
            RecyclerView recyclerView = beautyViewHolder3.recyclerBeauty;
            if (recyclerView != null) {
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the retouch types scroll
                // sideways; the background and clothing lists below use the same setup.
                recyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
                recyclerView.setAdapter(this.beautyAdapter);
            }
        }
        // The offered retouch types in display order. The list is never empty, so first() cannot
        // throw; its first entry becomes both selectedBeauty and the adapter's selectedType.
        ArrayList arrayList = new ArrayList();
        arrayList.add(BeautyType.SKIN_WHITE);
        arrayList.add(BeautyType.SKIN_BUFFING);
        arrayList.add(BeautyType.FACE_LIFT);
        arrayList.add(BeautyType.FACE_SMALL);
        arrayList.add(BeautyType.EYE_BIG);
        BeautyType beautyTypeE = (BeautyType) CollectionsKt.first(arrayList);
        this.selectedBeauty = beautyTypeE;
        BeautyTypeAdapter typeAdapter = this.beautyAdapter;
        if (typeAdapter != null) {
            typeAdapter.itemClickListener = new BeautyStyleSelected(this);
        }
        if (typeAdapter != null) {
            typeAdapter.replaceItems(arrayList);
        }
        if (typeAdapter != null) {
            typeAdapter.selectedType = beautyTypeE;
        }
        // Moves the seek bar to the stored value of the type selected just above.
        updateBeautyProgress(BeautyType.SKIN_WHITE);
        showProgress(false);
        // Mutable holders let BeautyPhotoLoadTask read the target size, URI and mirror flag when
        // it runs later. Without an order, the target size defaults to 300 by 400 pixels.
        ObjectRef uriRef = new ObjectRef<>();
        IntRef pixelWidth = new IntRef();
        DTOProductDetail orderDetail = this.order;
        pixelWidth.element = orderDetail != null ? orderDetail.getPixelWidth() : 300;

        IntRef pixelHeight = new IntRef();
        DTOProductDetail orderDetailHeight = this.order;
        pixelHeight.element = orderDetailHeight != null ? orderDetailHeight.getPixelHeight() : 400;
        BooleanRef isReversedHorizontal = new BooleanRef();

        Intent intent = getIntent();
        if (intent != null) {
            // URI and mirror flag stay null and false when there is no intent or the extras are
            // absent.
            uriRef.element = intent.getParcelableExtra("arg_uri");
            intent.getIntExtra("arg_rotation", 0);
            isReversedHorizontal.element = intent.getBooleanExtra("arg_is_reversed_horizontal", false);
        }

        BeautyViewHolder previewHolder = this.binding;
        if (previewHolder != null) {
            View previewView = previewHolder.relLayoutPreview;
            if (previewView != null) {
                // post queues the load on the main thread, so it runs after onCreate returns
                // rather than during it.
                previewView.post(new BeautyPhotoLoadTask(this, pixelWidth, pixelHeight, uriRef, isReversedHorizontal));
            }
        }

        // Size captions around the preview: pixel width on top, pixel height on the left, print
        // width in mm at the bottom and print height on the right. For example, an order of 295 by
        // 413 px shows "295px" and "413px".
        DTOProductDetail order = this.order;
        if (order != null) {
            BeautyViewHolder beautyViewHolder4 = this.binding;
            TextView tvPixelWidth;
            tvPixelWidth = beautyViewHolder4 != null ? beautyViewHolder4.tvPhotoTop : null;
            if (tvPixelWidth != null) {
                tvPixelWidth.setText(order.getPixelWidth() + "px");
            }
            BeautyViewHolder beautyViewHolder5 = this.binding;
            TextView tvPixelHeight;
            tvPixelHeight = beautyViewHolder5 != null ? beautyViewHolder5.tvPhotoLift : null;
            if (tvPixelHeight != null) {
                tvPixelHeight.setText(order.getPixelHeight() + "px");
            }
            BeautyViewHolder beautyViewHolder6 = this.binding;
            TextView tvStampingWidth;
            tvStampingWidth = beautyViewHolder6 != null ? beautyViewHolder6.tvPhotoBottom : null;
            if (tvStampingWidth != null) {
                tvStampingWidth.setText(order.getStampingWidth() + "mm");
            }
            BeautyViewHolder beautyViewHolder7 = this.binding;
            TextView tvStampingHeight;
            tvStampingHeight = beautyViewHolder7 != null ? beautyViewHolder7.tvPhotoRight : null;
            if (tvStampingHeight != null) {
                tvStampingHeight.setText(order.getStampingHeight() + "mm");
            }
        }
        // Each background item is a list of color strings taken from the order; the list is filled
        // only when both the order and its color list are present.
        BaseListAdapter backgroundColorAdapter = new BackgroundColorAdapter(0);
        this.bgAdapter = (BackgroundColorAdapter) backgroundColorAdapter;
        BeautyViewHolder beautyViewHolder8 = this.binding;
        if (beautyViewHolder8 != null) {
            RecyclerView recyclerView2 = beautyViewHolder8.recyclerBg;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(backgroundColorAdapter);
                recyclerView2.setLayoutManager(new LinearLayoutManager(this, 0, false));
            }
        }
        BackgroundColorAdapter bgAdapterLocal = this.bgAdapter;
        if (bgAdapterLocal != null) {
            // Background item clicks go to BeautyListCallback.
            bgAdapterLocal.itemClickListener = new BeautyListCallback(this);
        }
        List<List<String>> bgData;
        DTOProductDetail order2 = this.order;
        if (order2 != null && (bgData = order2.getBackgroundColorList()) != null) {
            BackgroundColorAdapter bgAdapterLocal2 = this.bgAdapter;
            if (bgAdapterLocal2 != null) {
                bgAdapterLocal2.replaceItems(bgData);
            }
        }
        // Nothing is put into this list here; showClothingCategory replaces its items.
        BaseListAdapter payAdapter = new ClothingAdapter();
        this.clothingAdapter = (ClothingAdapter) payAdapter;
        BeautyViewHolder beautyViewHolder9 = this.binding;
        if (beautyViewHolder9 != null) {
            RecyclerView recyclerView3 = beautyViewHolder9.recyclerClothing;
            if (recyclerView3 != null) {
                recyclerView3.setAdapter(payAdapter);
                recyclerView3.setLayoutManager(new LinearLayoutManager(this, 0, false));
            }
        }
        ClothingAdapter payAdapter2 = this.clothingAdapter;
        if (payAdapter2 != null) {
            payAdapter2.itemClickListener = new BeautyClothingPicked(this);
        }
        View view;
        BeautyViewHolder beautyViewHolder10 = this.binding;
        if (beautyViewHolder10 != null && (view = beautyViewHolder10.imgNoClothing) != null) {
            // BeautyClothingClick serves both this no-clothing view (argument 1) and the clothing
            // panel tab (argument 0).
            view.setOnClickListener(new BeautyClothingClick(this, 1));
        }
        // The API client is created on first use and cached in ApiServiceHolder, so later calls
        // reuse it. The catalog request is asynchronous, and its result is handed to
        // BeautyClothingSelected.
        ApiService apiService = ApiService.ApiServiceHolder.instance;
        if (apiService == null) {
            apiService = (ApiService) ServiceLocator.create(ApiService.class);
            ApiService.ApiServiceHolder.instance = apiService;
        }
        if (apiService != null) {
            Call<ApiResponse<DTOBeautyClothing>> apiCallY = apiService.getBeautyClothing();
            if (apiCallY != null) {
                RequestExecutor.enqueue(apiCallY, null, null, new BeautyClothingSelected(this), 3);
            }
        }
        BeautyViewHolder beautyViewHolder11 = this.binding;
        if (beautyViewHolder11 != null) {
            TitleBar titleBar = beautyViewHolder11.titleBar;
            if (titleBar != null) {
                // The title bar's back button is handled by BeautyCloseCallback.
                titleBar.setLeftButtonClickListener(new BeautyCloseCallback(this));
            }
        }
        BeautyViewHolder beautyViewHolder12 = this.binding;
        if (beautyViewHolder12 != null && (view = beautyViewHolder12.imgOrigin) != null) {
            // BeautyCompareTouch gets raw touch events on the original-image view rather than
            // single clicks.
            view.setOnTouchListener(new BeautyCompareTouch(this));
        }
        BeautyViewHolder beautyViewHolder13 = this.binding;
        if (beautyViewHolder13 != null) {
            SeekBar seekBar = beautyViewHolder13.seekBarFilter;
            if (seekBar != null) {
                // Slider changes go to BeautySeekBarListener; updateBeautyProgress sets the slider
                // from code.
                seekBar.setOnSeekBarChangeListener(new BeautySeekBarListener(this));
            }
        }
        BeautyViewHolder beautyViewHolder14 = this.binding;
        if (beautyViewHolder14 != null && (view = beautyViewHolder14.tvBeauty) != null) {
            // BeautyPanelClick and BeautyPanelInverseClick each serve two views, told apart by
            // their int argument: 0 for the retouch and background tabs, 1 for the female and
            // children clothing tabs.
            view.setOnClickListener(new BeautyPanelClick(this, 0));
        }
        BeautyViewHolder beautyViewHolder15 = this.binding;
        if (beautyViewHolder15 != null && (view = beautyViewHolder15.tvBg) != null) {
            view.setOnClickListener(new BeautyPanelInverseClick(this, 0));
        }
        BeautyViewHolder beautyViewHolder16 = this.binding;
        if (beautyViewHolder16 != null && (view = beautyViewHolder16.tvClothing) != null) {
            view.setOnClickListener(new BeautyClothingClick(this, 0));
        }
        BeautyViewHolder beautyViewHolder17 = this.binding;
        if (beautyViewHolder17 != null && (view = beautyViewHolder17.tvOnline) != null) {
            // The online, offline and male-clothing views each use a separate dispatcher class
            // with its own int argument.
            view.setOnClickListener(new ClickDispatcher2(this, 1));
        }
        BeautyViewHolder beautyViewHolder18 = this.binding;
        if (beautyViewHolder18 != null && (view = beautyViewHolder18.tvOffline) != null) {
            view.setOnClickListener(new ClickHandler(this, 2));
        }
        BeautyViewHolder beautyViewHolder19 = this.binding;
        if (beautyViewHolder19 != null && (view = beautyViewHolder19.tvClothingMale) != null) {
            view.setOnClickListener(new ClickDispatcher(this, 1));
        }
        BeautyViewHolder beautyViewHolder20 = this.binding;
        if (beautyViewHolder20 != null && (view = beautyViewHolder20.tvClothingFemale) != null) {
            view.setOnClickListener(new BeautyPanelClick(this, 1));
        }
        BeautyViewHolder beautyViewHolder21 = this.binding;
        if (beautyViewHolder21 != null && (view = beautyViewHolder21.tvClothingChildren) != null) {
            view.setOnClickListener(new BeautyPanelInverseClick(this, 1));
        }
        // Starts with the retouch tab and the male clothing tab marked selected and bold, matching
        // the male list that showClothingCategory loads into an empty adapter.
        BeautyViewHolder beautyViewHolder22 = this.binding;
        TextView paint = beautyViewHolder22 != null ? beautyViewHolder22.tvBeauty : null;
        if (paint != null) {
            paint.setSelected(true);
        }
        TextPaint paint2 = paint != null ? paint.getPaint() : null;
        if (paint2 != null) {
            paint2.setTypeface(Typeface.DEFAULT_BOLD);
        }
        BeautyViewHolder beautyViewHolder23 = this.binding;
        TextView paint3 = beautyViewHolder23 != null ? beautyViewHolder23.tvClothingMale : null;
        if (paint3 != null) {
            paint3.setSelected(true);
        }
        TextPaint paint4 = paint3 != null ? paint3.getPaint() : null;
        // Only the final bold step is skipped here; nothing else follows it.
        if (paint4 == null) {
            return;
        }
        paint4.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Chooses the stored value by the enum's ordinal: positions 0 to 4 map to the five named
     * fields, 5 and 6 to the extra levels, and anything else to 0. For example, an ordinal of 2
     * with helper.faceLift at 40 moves the bar to 40. Without a seek bar, nothing changes.
     */
    public final void updateBeautyProgress(BeautyType beautyType) {
        int i;
        switch (beautyType.ordinal()) {
            case 0:
                i = helper.skinWhite;
                break;
            case 1:
                i = helper.skinBuffing;
                break;
            case 2:
                i = helper.faceLift;
                break;
            case 3:
                i = helper.faceSmall;
                break;
            case 4:
                i = helper.eyeBig;
                break;
            case 5:
                i = helper.extraLevel;
                break;
            case 6:
                i = helper.secondExtraLevel;
                break;
            default:
                i = 0; // 默认为0
                break;
        }
        BeautyViewHolder beautyViewHolder = this.binding;
        ProgressBar progressBar = beautyViewHolder != null ? beautyViewHolder.seekBarFilter : null;
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(i);
    }

    /**
     * Grabs the current frame from the filter view and, when clothing is shown, from the clothing
     * view, then passes one composed bitmap to callback. readyCount goes back to 0 so the pair can
     * count to 2 again. Each callback writes its own frame into one holder and reads the other's
     * frame from the other holder.
     */
    public final void captureBitmap(Function1<? super Bitmap, Unit> callback) {
        this.readyCount = 0;
        ObjectRef<ByteBuffer> firstRef = new ObjectRef<>();
        ObjectRef<ByteBuffer> secondRef = new ObjectRef<>();
        ObjectRef<List<String>> bgRef = new ObjectRef<>();
        BackgroundColorAdapter bgAdapterLocal = this.bgAdapter;
        List<String> bgColors;
        // Color list of the background item at the adapter's selectedPosition; null without an
        // adapter.
        bgColors = bgAdapterLocal != null ? (List) bgAdapterLocal.getData(bgAdapterLocal.selectedPosition) : null;
        bgRef.element = bgColors;
        BooleanRef hasClothing = new BooleanRef();
        ClothingGlView cameraLocal = this.cameraView;
        hasClothing.element = (cameraLocal != null && cameraLocal.clothingEnabled && cameraLocal.clothingBitmap != null);

        FilterGLView glViewLocal = this.glView;
        if (glViewLocal != null) {
            // Listener is installed before saveRequested and requestRender, so the frame from the
            // next render reaches it.
            glViewLocal.onFrameReadListener = new BitmapCaptureCallback(firstRef, hasClothing, this, secondRef, bgRef, callback);
            glViewLocal.saveRequested = true;
            glViewLocal.requestRender();
        }

        ClothingGlView cameraViewLocal = this.cameraView;
        if (cameraViewLocal != null) {
            // The holders are swapped on purpose: this callback stores its frame in secondRef and
            // reads the filter frame from firstRef. Its render is requested even without clothing,
            // and in that case the callback does nothing.
            cameraViewLocal.pixelsConsumer = new ReverseCaptureCallback(hasClothing, this, secondRef, firstRef, bgRef, callback);
            cameraViewLocal.captureRequested = true;
            cameraViewLocal.requestRender();
        }
    }


    /**
     * Paints the preview background from color strings: one string gives a solid color, and two or
     * more give a diagonal gradient. A null or empty list changes nothing. For example,
     * ["#FF0000", "#0000FF"] runs from red at top-left to blue at bottom-right.
     */
    public static final void applyBackgroundColors(
            BeautyActivity activity,
            List list) {
        if (list != null) {
            try {
                View viewLocalN;
                if (list.size() == 1) {
                    // single() takes the only element; a string that Color.parseColor rejects is
                    // caught below and leaves the background unchanged.
                    int color = Color.parseColor((String) CollectionsKt.single(list));

                    BeautyViewHolder localBinding = activity.binding;
                    if (localBinding != null && (viewLocalN = localBinding.relLayoutPreview) != null) {
                        viewLocalN.setBackgroundColor(color);
                    }

                } else if (list.size() > 1) {
                    int[] colors = new int[list.size()];
                    int i = 0;
                    for (Object colorStr : list) {
                        int index = i++;
                        // Guards the running index against wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Every entry is parsed before the view is touched, so one bad string
                        // aborts the whole update.
                        colors[index] = Color.parseColor((String) colorStr);
                    }

                    // The colors are spread evenly in list order along the top-left to
                    // bottom-right diagonal.
                    GradientDrawable gradientDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.TL_BR,
                            colors);

                    View nonNullViewLocalN;

                    BeautyViewHolder localBinding = activity.binding;

                    // 检查局部变量是否为 null
                    if (localBinding == null || (nonNullViewLocalN = localBinding.relLayoutPreview) == null) {
                        return;
                    }

                    nonNullViewLocalN.setBackground(gradientDrawable);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BeautyViewHolder beautyViewHolder = this.binding;
        if (beautyViewHolder != null) {
            View view = beautyViewHolder.relClothing;
            // While the clothing panel is visible (0 is View.VISIBLE), this selects the first tab
            // through TabLayout. That notifies the tab listener, as a reselect if the tab is
            // already current.
            if (view != null && (view.getVisibility() == 0) == true) {
                BeautyViewHolder beautyViewHolder2 = this.binding;
                if (beautyViewHolder2 != null) {
                    TabLayout tabLayout = beautyViewHolder2.tabLayout;
                    if (tabLayout != null) {
                        tabLayout.selectTab(tabLayout.getTabAt(0), true);
                    }

                }
            }
        }
    }

    /**
     * Replaces the clothing list with one category from clothingData: 0 is male, 1 female and 2
     * children, and any other i leaves the list unchanged. With onlyIfEmpty set, i is ignored and
     * the male list loads only into an empty adapter. For example, (1, false) shows the female
     * list, and (2, true) on a filled adapter does nothing.
     */
    public final void showClothingCategory(int i, boolean onlyIfEmpty) {
        DTOBeautyClothing.DTOCategory category;
        BaseListAdapter baseListAdapter = this.clothingAdapter;
        if (baseListAdapter != null) {
            List<DTOBeautyClothing.DTOClothing> list2 = null;
            if (onlyIfEmpty) {
                if (baseListAdapter.isEmpty()) {
                    DTOBeautyClothing dTOBeautyClothing = this.clothingData;
                    if (dTOBeautyClothing != null) {
                        DTOBeautyClothing.DTOCategory male = dTOBeautyClothing.getMaleArr();
                        if (male != null) {
                            list2 = male.getList();
                        }
                    }
                } else {
                    return;
                }
            } else {
                if (i == 0) {
                    DTOBeautyClothing dTOBeautyClothing2 = this.clothingData;
                    list2 = (dTOBeautyClothing2 == null || (category = dTOBeautyClothing2.getMaleArr()) == null) ? null : category.getList();
                } else if (i == 1) {
                    DTOBeautyClothing dTOBeautyClothing3 = this.clothingData;
                    list2 = (dTOBeautyClothing3 == null || (category = dTOBeautyClothing3.getFemaleArr()) == null) ? null : category.getList();
                } else {
                    if (i != 2) {
                        return;
                    }
                    DTOBeautyClothing dTOBeautyClothing4 = this.clothingData;
                    list2 = (dTOBeautyClothing4 == null || (category = dTOBeautyClothing4.getChildrenArr()) == null) ? null : category.getList();
                }

            }
            // Missing data or a missing category passes null to replaceItems.
            baseListAdapter.replaceItems(list2);
        }
    }

    // --- Static Utility Methods ---

    public static final void showFaceCheckFailed(BeautyActivity activity) {
        // Clears the loading indicator, then shows a dialog with only a confirm button that
        // reports a failed face check; confirming runs FaceCheckBackListener.
        activity.hideProgress();
        NoticeDialog noticeDialog = new NoticeDialog(activity);
        noticeDialog.title = "人脸检测不合格";
        noticeDialog.content = "请按要求重新拍摄或选择照片";
        noticeDialog.hideCancelButton();
        FaceCheckBackListener listener = new FaceCheckBackListener(activity);
        noticeDialog.confirmText = "返回";
        noticeDialog.confirmListener = listener;
        noticeDialog.show();
    }

    /** The photo could not be loaded or no face was found in it: the same dialog as a failed face check. */
    public static final void onPhotoLoadFailed(BeautyActivity activity) {
        showFaceCheckFailed(activity);
    }
}
