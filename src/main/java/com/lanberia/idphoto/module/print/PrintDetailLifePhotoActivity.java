/*
 * Loads one life-photo print item by the tag given as "arg_tag" and shows a horizontal row of
 * sizes and a horizontal row of count options, with the price of the selected count. selectSize
 * resets the count row to the counts of one size, with the first count selected, and then
 * refreshes the price. updatePrice reads only the count adapter's selected position, so a size
 * changes the price only through the counts it loads. Both rows and the buy button are wired
 * before the intent is read, so they exist even when no request is made.
 */
package com.lanberia.idphoto.module.print;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiService;
import app.address.ui.ClickDispatcher;
import app.base.BaseLoadingActivity;
import app.print.callback.BindLifePhotoLambda;
import app.print.callback.FinishLifePhotoActivityLambda;
import app.print.callback.LifePhotoCountSelectListener;
import app.print.callback.LifePhotoSizeSelectListener;
import app.print.callback.ReloadLifePhotoLambda;

import beauty.PrintSelectAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;

import count.PrintCountAdapter;

import databinding.FileSizeBinding;

import network.ServiceLocator;
import request.RequestExecutor;

/**
 * 生活照冲印详情: the item's sizes and counts and the price of the chosen count; buy -> the photo preview.
 */
public final class PrintDetailLifePhotoActivity extends BaseLoadingActivity {
    public static int DEFAULT_COUNT = 0;

    public DTOPrintDetailLifePhoto detail;
    public FileSizeBinding binding;
    public PrintSelectAdapter sizeAdapter;
    public PrintCountAdapter countAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FileSizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarView(binding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        binding.titleBar.setLeftButtonClickListener(new FinishLifePhotoActivityLambda(this));

        sizeAdapter = new PrintSelectAdapter();
        sizeAdapter.itemClickListener = new LifePhotoSizeSelectListener(this);
        binding.recyclerSize.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSize.setAdapter(sizeAdapter);
        countAdapter = new PrintCountAdapter();
        countAdapter.itemClickListener = new LifePhotoCountSelectListener(this);
        binding.recyclerCount.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerCount.setAdapter(countAdapter);
        binding.tvBuy.setOnClickListener(new ClickDispatcher(this, 6));

        // Without a tag nothing is requested: both rows stay empty, and the price text keeps its
        // layout value because updatePrice is not called on this path.
        String tag = getIntent().getStringExtra("arg_tag");
        if (tag == null) {
            return;
        }
        showLoading(true);
        // The shared ApiService is created on first use and kept in the static holder, so later
        // screens reuse the same instance.
        if (ApiService.ApiServiceHolder.instance == null) {
            ApiService.ApiServiceHolder.instance = ServiceLocator.create(ApiService.class);
        }
        // The two lambdas are built with this activity, so the reply can reach its adapters and
        // binding.
        RequestExecutor.execute(ApiService.ApiServiceHolder.instance.getPrintDetail(tag), null,
                new ReloadLifePhotoLambda(this), new BindLifePhotoLambda(this), 1);
    }

    /** Shows the counts of the chosen size, the first one selected. */
    public static void selectSize(PrintDetailLifePhotoActivity activity, DTOPrintDetailLifePhoto.DTOSize size) {
        // Resetting selectedPosition before replacing the items keeps it from pointing past the
        // end of a shorter count list, for example position 3 when the new size has only 2 counts.
        // A null size passes null to replaceItems.
        if (activity.countAdapter != null) {
            activity.countAdapter.selectedPosition = 0;
            activity.countAdapter.replaceItems(size != null ? size.getCountList() : null);
        }
        // Runs even when there is no count adapter; updatePrice then finds no count and clears the
        // price text.
        activity.updatePrice();
    }

    /** The price of the chosen count. */
    public final void updatePrice() {
        // The count comes from getData at the selected position: with counts priced 9.9 and 19.9
        // and position 1, the text becomes "¥19.90".
        DTOPrintDetailLifePhoto.DTOCount count = countAdapter != null
                ? (DTOPrintDetailLifePhoto.DTOCount) countAdapter.getData(countAdapter.selectedPosition) : null;
        if (binding != null) {
            // A null count shows an empty price rather than "¥0.00".
            binding.tvPrice.setText(count != null ? String.format("¥%.2f", count.getPrice()) : "");
        }
    }
}
