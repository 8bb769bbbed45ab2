/*
 * Sets up the background-colour tool on top of ImagePickerActivity: a horizontal swatch list built
 * from COLORS, a custom colour button, an add-photo placeholder, a title-bar save action and a
 * submit button. The swatch listener and the other handlers are each given this activity, which
 * exposes the cut-out bitmap, the chosen colour and a MattingProcessor as public fields.
 */
package com.lanberia.idphoto.module.tools;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.address.ui.ClickDispatcher;
import app.address.ui.ClickDispatcher2;
import app.imagepicker.ImagePickerActivity;
import app.imagepicker.MattingColorCallback;
import app.imagepicker.MattingFinisher;
import app.imagepicker.MattingSaveAction;
import app.matting.MattingProcessor;
import app.productlist.ProductListAdapter2;

import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;

import java.util.Arrays;

import toolbindings.MattingBinding;

/**
 * <p>
 * 换底色
 * </p>
 * Cuts the person out of the pick and saves it over the chosen background colour.
 */
public final class ToolsMattingActivity extends ImagePickerActivity {
    public static final int defaultIndex = 0;
    public static final int NO_INDEX = -1;
    /** The swatches: ID-photo blue, white, red, then grey and light blue. */
    public static final Integer[] COLORS = {0xFF438EDB, 0xFFFFFFFF, 0xFFD9001B, 0xFF808080, 0xFF87CEFA};
    public MattingBinding binding;
    /** The cut-out, with a transparent background. */
    public Bitmap bitmap;
    /** The background colour (ARGB), not a position. */
    public int selectedIndex = COLORS[0];
    /**
     * One processor per activity instance, created with the field.
     */
    public MattingProcessor mattingHelper = new MattingProcessor();
    public ProductListAdapter2 colorAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = MattingBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(this.binding.statusBarView);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        this.binding.titleBar.setLeftButtonClickListener(new MattingFinisher(this));
        this.binding.titleBar.setRightButtonClickListener(new MattingSaveAction(this));
        // The adapter's items are the Integer colours themselves; Arrays.asList gives a fixed-size
        // view backed by COLORS, not a copy.
        this.colorAdapter = new ProductListAdapter2(1);
        this.binding.colorList.setAdapter(this.colorAdapter);
        // HORIZONTAL with reverseLayout false lays the five swatches left to right in array order.
        this.binding.colorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.colorAdapter.itemClickListener = new MattingColorCallback(this);
        this.colorAdapter.replaceItems(Arrays.asList(COLORS));
        // The two ClickDispatcher classes used here come from different packages, app.address.ui
        // and app.listeners, despite the shared name.
        this.binding.customColor.setOnClickListener(new ClickDispatcher(this, 10));
        this.binding.placeholder.setOnClickListener(new app.listeners.ClickDispatcher(this, 8));
        this.binding.btSubmit.setOnClickListener(new ClickDispatcher2(this, 9));
    }
}
