package com.lanberia.idphoto.module.tools;

import android.os.Bundle;

import app.crop.CropBinding;
import app.imagepicker.CropFinishAction;
import app.imagepicker.CropLoadAction;
import app.imagepicker.ImagePickerActivity;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;

/**
 * <p>
 * 裁剪
 * </p>
 * The pick is cropped by uCrop; the submit saves it to the album when the tool is free, or orders it.
 */
public final class ToolsPicCropActivity extends ImagePickerActivity {
    public static final int defaultIndex = 0;
    public CropBinding binding;
    /**
     * The cropped pick: the same Uri as cropUri, which openGallery2 sets.
     */
    public android.net.Uri imageUri;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = CropBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(this.binding.statusBarView);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        this.binding.titleBar.setLeftButtonClickListener(new CropFinishAction(this));
        this.binding.titleBar.setRightButtonClickListener(new CropLoadAction(this));
        this.binding.placeholderView.setOnClickListener(new ClickHandler(this, 12));
        this.binding.btSubmit.setOnClickListener(new ClickDispatcher(this, 10));
    }
}
