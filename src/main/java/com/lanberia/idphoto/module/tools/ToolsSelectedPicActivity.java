/*
 * Lets the user pick one image from the gallery and preview it on this screen. onCreate finds the
 * layout's views, stores them in binding, styles the status bar and attaches click handlers to the
 * title bar's left button, the add-photo area, the image and the submit button.
 * openPictureSelector opens an image-only gallery without a camera entry. On a result, it stores
 * the first item's path as selectedUri and swaps the add-photo area for the loaded image and tips.
 * selectedUri stays null until a picture has been chosen.
 */
package com.lanberia.idphoto.module.tools;

import app.imagepicker.SelectedFinishAction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import databinding.TextRecord;

import app.address.ui.ClickDispatcher2;

import app.startup.ClickHandler;
import app.startup.ClickDispatcher;

import app.base.BaseLoadingActivity;

import app.util.common.ImageLoader;

import kotlin.collections.CollectionsKt;

import engine.PictureImageEngine;

import java.util.ArrayList;

public final class ToolsSelectedPicActivity extends BaseLoadingActivity {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Null until onCreate has found every required view. Each use below checks it for null.
     */
    public TextRecord binding;
    /**
     * Set only in the picker's result callback, from the first picked item. A cancelled pick keeps
     * the earlier value.
     */
    public Uri selectedUri;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_tools_select, null, false);
        int id = R.id.bt_submit;
        Button button = (Button) ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            id = R.id.img_pic;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.layout_bottom;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                if (linearLayout != null) {
                    id = R.id.rel_add_photo;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, id);
                    if (relativeLayout != null) {
                        id = R.id.status_bar_view;
                        View statusBarView = ViewBindings.findChildViewById(inflate, id);
                        if (statusBarView != null) {
                            id = R.id.title_bar;
                            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(inflate, id);
                            if (titleBar != null) {
                                id = R.id.tv_tips;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // root element must be one.
                                    this.binding = new TextRecord((LinearLayout) inflate, button, imageView, relativeLayout, statusBarView, titleBar, textView);
                                    setContentView(inflate);
                                    ImmersionBar immersionBar = ImmersionBar.with(this);
                                    TextRecord textRecord = this.binding;
                                    immersionBar.statusBarView(textRecord == null ? null : textRecord.statusBarView);
                                    immersionBar.statusBarColor(R.color.white);
                                    immersionBar.statusBarDarkFont(true);
                                    immersionBar.init();
                                    Intent intent = getIntent();
                                    if (intent != null) {
                                        intent.getIntExtra("arg_tools_type", 0);
                                    }
                                    TextRecord textRecord2 = this.binding;
                                    TitleBar titleBar3;
                                    if (textRecord2 != null && (titleBar3 = textRecord2.titleBar) != null) {
                                        // The left title button finishes through
                                        // SelectedFinishAction, which holds this activity.
                                        titleBar3.setLeftButtonClickListener(new SelectedFinishAction(this));
                                    }
                                    TextRecord textRecord3 = this.binding;
                                    View relativeLayout2;
                                    if (textRecord3 != null && (relativeLayout2 = textRecord3.relAddPhoto) != null) {
                                        // The add-photo area, the image and the submit button each
                                        // get a different handler class, built with this activity
                                        // and a fixed integer.
                                        relativeLayout2.setOnClickListener(new ClickDispatcher2(this, 11));
                                    }
                                    TextRecord textRecord4 = this.binding;
                                    View imageView2;
                                    if (textRecord4 != null && (imageView2 = textRecord4.imgPic) != null) {
                                        imageView2.setOnClickListener(new ClickHandler(this, 14));
                                    }
                                    TextRecord textRecord5 = this.binding;
                                    View button2;
                                    if (textRecord5 != null && (button2 = textRecord5.btSubmit) != null) {
                                        button2.setOnClickListener(new ClickDispatcher(this, 12));
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the view that was not found into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * The result arrives asynchronously through the listener below. All view changes and
     * selectedUri are applied there, not when this method returns.
     */
    public final void openPictureSelector() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(PictureImageEngine.Holder.instance).setSelectionMode(1).isDisplayCamera(false).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public final void onResult(ArrayList<LocalMedia> arrayList) {
                String availablePath;
                try {
                    // Only the first entry counts. A null or empty list gives null, and nothing
                    // changes.
                    LocalMedia localMedia = arrayList == null ? null : CollectionsKt.firstOrNull(arrayList);
                    // An item whose available path is null is ignored in the same way.
                    if (localMedia != null && (availablePath = localMedia.getAvailablePath()) != null) {
                        final ToolsSelectedPicActivity toolsSelectedPicActivity = ToolsSelectedPicActivity.this;
                        try {
                            View view = null;
                            TextRecord textRecord = toolsSelectedPicActivity.binding;
                            if (textRecord != null) {
                                view = textRecord.tvTips;
                            }
                            if (view != null) {
                                // The tips are shown only once a picture has
                                // been chosen.
                                view.setVisibility(View.VISIBLE);
                            }
                            // selectedUri is assigned before the image loads, so it is set even if
                            // loading into the view fails later.
                            Uri uri = toolsSelectedPicActivity.selectedUri = Uri.parse(availablePath);
                            TextRecord textRecord2 = toolsSelectedPicActivity.binding;
                            ImageView imageView = textRecord2 == null ? null : textRecord2.imgPic;
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                            }
                            TextRecord textRecord3 = toolsSelectedPicActivity.binding;
                            View view2 = textRecord3 == null ? null : textRecord3.relAddPhoto;
                            if (view2 != null) {
                                // The add-photo area gives way to the image view.
                                view2.setVisibility(View.GONE);
                            }
                            ImageLoader imageLoader = ImageLoader.instance;
                            TextRecord textRecord4 = toolsSelectedPicActivity.binding;
                            // The image view, or null when binding is missing, is passed to
                            // ImageLoader together with the parsed Uri.
                            imageLoader.loadImage(textRecord4 != null ? textRecord4.imgPic : null, uri);
                        } catch (Exception e) {
                            // Only printed. Views changed before the failure keep their new
                            // visibility.
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onCancel() {
            }
        });
    }
}
