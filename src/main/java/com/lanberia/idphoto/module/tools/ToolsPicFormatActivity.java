/*
 * Sets up the format tool on top of ImagePickerActivity: title-bar back and pick actions, an
 * add-photo placeholder, JPG and PNG options and a submit button. updateView is the step after a
 * pick: it previews cropUri, swaps the placeholder for the label and starts FormatLabelLoader in
 * the activity's lifecycle scope.
 */
package com.lanberia.idphoto.module.tools;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.address.ui.ClickDispatcher2;
import app.address.ui.ClickDispatcher3;
import app.databinding.FormatBinding;
import app.imagepicker.FormatLabelLoader;
import app.imagepicker.ImagePickerActivity;
import app.imagepicker.PicFormatFinishAction;
import app.imagepicker.PickImageAction;
import app.listeners.ClickDispatcher;
import app.util.common.ImageLoader;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * <p>
 * 格式转换
 * </p>
 * Saves the pick as JPG or PNG, as the selected option says.
 */
public final class ToolsPicFormatActivity extends ImagePickerActivity {
    public static final int defaultIndex = 0;
    public static final int NO_INDEX = -1;
    public FormatBinding binding;

    /**
     * Shows the picked image (cropUri), hides the add-photo area and reads the current format.
     */
    public static final void updateView(ToolsPicFormatActivity activity) {
        FormatBinding binding = activity.binding;
        // Does nothing until a pick has set cropUri or while onCreate has not yet inflated the
        // binding, so an early call leaves the screen unchanged.
        if (activity.cropUri == null || binding == null) {
            return;
        }
        ImageLoader.instance.loadImage(binding.imgPic, activity.cropUri);
        binding.placeholder.setVisibility(View.GONE);
        binding.label.setVisibility(View.VISIBLE);
        // The loader runs in lifecycleScope, so it is cancelled when the activity is destroyed; an
        // empty context with DEFAULT start schedules it at once on that scope's dispatcher.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FormatLabelLoader(activity));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = FormatBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(this.binding.statusBarView);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        this.binding.titleBar.setLeftButtonClickListener(new PicFormatFinishAction(this));
        this.binding.titleBar.setRightButtonClickListener(new PickImageAction(this));
        this.binding.placeholder.setOnClickListener(new ClickDispatcher(this, 9));
        // JPG is the default output until the picked image's format or the user says otherwise.
        this.binding.jpgOption.setSelected(true);
        // The JPG and PNG options each get their own handler; which one is chosen lives in the
        // views' selected state, set for JPG just above.
        this.binding.jpgOption.setOnClickListener(new app.address.ui.ClickDispatcher(this, 11));
        this.binding.pngOption.setOnClickListener(new ClickDispatcher3(this, 10));
        this.binding.btSubmit.setOnClickListener(new ClickDispatcher2(this, 10));
    }
}
