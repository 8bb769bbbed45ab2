/*
 * Fills a life-photo print order with photos. The grid holds the order's existing pictures as
 * photo cells (type 0) and then one add cell (type 1), which stays last. addPhotos opens the image
 * picker, capped at the number asked for, and addPicked inserts what comes back just before the
 * add cell. onActivityResult swaps the cell at cropPosition for the re-cropped image. After the
 * list changes, updateSubmitButton compares photoList.getPhotoCount() with the count chosen in the
 * order to label the button.
 */
package com.lanberia.idphoto.module.print;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.BaseLoadingActivity;
import app.listeners.ClickDispatcher;
import app.print.callback.PhotoCropEngine;
import app.print.callback.PhotoResultHandler;
import app.print.callback.SubmitButtonUpdater;

import binding.BottomBarBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yalantis.ucrop.UCrop;

import engine.PictureImageEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import printadapter.CropEvent;
import printadapter.SelectedPhotoList;

/**
 * 生活照冲印：选择照片. Picks as many photos as the order's count takes, each cropped to 2:3; a tap on a photo
 * crops it again, its delete icon removes it; the button asks for the missing photos or goes on to the order.
 */
public final class PrintLifePhotoPreviewActivity extends BaseLoadingActivity {
    public DTOPrintLocalOrder localOrder;
    public SelectedPhotoList photoList;
    public BottomBarBinding bottomBarBinding;
    /** The photo being re-cropped. */
    public int cropPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomBarBinding = BottomBarBinding.inflate(getLayoutInflater());
        setContentView(bottomBarBinding.getRoot());
        ImmersionBar.with(this).statusBarView(bottomBarBinding.statusBarView).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        bottomBarBinding.titleBar.setLeftButtonClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                finish();
                return Unit.INSTANCE;
            }
        });
        // May be null. The grid then starts with only the add cell, and getRequiredCount falls
        // back to 1.
        localOrder = getIntent().getParcelableExtra("arg_order");

        photoList = new SelectedPhotoList();
        photoList.itemClickListener = new PhotoResultHandler(this);
        photoList.viewClickListener = new SubmitButtonUpdater(this);
        // Three columns; the add cell sits in the column after the last photo.
        bottomBarBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bottomBarBinding.recyclerView.setAdapter(photoList);
        List<CropEvent> items = new ArrayList<>();
        if (localOrder != null && localOrder.getPics() != null) {
            for (Uri uri : localOrder.getPics()) {
                items.add(new CropEvent(0, uri));
            }
        }
        // The add cell must be the final item, because addPicked inserts new photos at size - 1.
        items.add(new CropEvent(1, null));
        photoList.replaceItems(items);
        bottomBarBinding.submitButton.setOnClickListener(new ClickDispatcher(this, 5));
        // Labels the button right away from the pictures the order already has.
        updateSubmitButton();
    }

    /** The number of photos the order takes (1 without a count). */
    public final int getRequiredCount() {
        DTOPrintDetailLifePhoto.DTOCount count = localOrder != null ? localOrder.getSelectedCount() : null;
        // A count of 0 from the server makes the button read 提交订单 at once, since no selected
        // number is below 0.
        return count != null ? count.getCount() : 1;
    }

    public final void updateSubmitButton() {
        int selected = photoList.getPhotoCount();
        int count = getRequiredCount();
        // With 2 of 4 photos the text reads "已选2/4，继续添加"; at 4 or more it reads "提交订单".
        bottomBarBinding.submitButton.setText(selected < count ? "已选" + selected + '/' + count + "，继续添加" : "提交订单");
    }

    /** Opens the picker for up to {@code number} photos, each cropped to 2:3. */
    public final void addPhotos(int number) {
        // Zero or a negative number opens nothing, so the picker is never given a maximum of 0.
        if (number <= 0) {
            return;
        }
        // The crop engine gets the ratio as two mutable int holders: 2 wide by 3 high.
        Ref.IntRef width = new Ref.IntRef();
        width.element = 2;
        Ref.IntRef height = new Ref.IntRef();
        height.element = 3;
        // Images only, at most number of them. The result arrives in onResult, and cancelling
        // leaves the grid as it was.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.Holder.INSTANCE)
                .setMaxSelectNum(number)
                .setCropEngine(new PhotoCropEngine(width, height, this))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        addPicked(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** Puts the picked photos before the "add" cell. */
    public final void addPicked(List<LocalMedia> result) {
        // A null result leaves the grid and the button unchanged.
        if (result == null) {
            return;
        }
        // Works on a copy and hands it to replaceItems in one step.
        List<CropEvent> items = new ArrayList<>(photoList.items);
        // Inserting at size - 1 keeps the add cell last: [p1, add] becomes [p1, n1, n2, add] as
        // the picks go in at 1 and then 2. An empty list starts at 0.
        int at = items.isEmpty() ? 0 : items.size() - 1;
        for (LocalMedia media : result) {
            // A cropped file is used in place of the original; media whose chosen path is null are
            // skipped.
            String path = media.isCut() ? media.getCutPath() : media.getAvailablePath();
            if (path != null) {
                Uri uri = path.startsWith("content:") || path.startsWith("file:") ? Uri.parse(path) : Uri.fromFile(new File(path));
                items.add(at++, new CropEvent(0, uri));
            }
        }
        photoList.replaceItems(items);
        updateSubmitButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop that returns data replaces a cell; a cancelled or failed crop
        // keeps the old photo.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK && data != null) {
            Uri output = UCrop.getOutput(data);
            // A cropPosition outside the current list is ignored, and only the changed cell is
            // redrawn.
            if (output != null && cropPosition >= 0 && cropPosition < photoList.items.size()) {
                photoList.items.set(cropPosition, new CropEvent(0, output));
                photoList.notifyItemChanged(cropPosition);
            }
        }
    }
}
