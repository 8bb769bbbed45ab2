/*
 * Lets the user resize a picture by typing a pixel width and height. onCreate finds the layout's
 * views, stores them in binding, styles the status bar and attaches click handlers. loadPicture
 * decodes the image at the inherited cropUri and shows it with its original size, replacing the
 * add-photo area. submitSize checks the typed dimensions and passes them, with a result callback,
 * to a coroutine on the activity's lifecycle scope. Both static helpers read cropUri and binding.
 * They change nothing until onCreate has set binding and a picture URI is present.
 */
package com.lanberia.idphoto.module.tools;

import app.imagepicker.ImagePickerActivity;
import app.imagepicker.PicPxFinisher;
import app.imagepicker.PicPxInitAction;
import app.imagepicker.SaveBitmapToAlbum;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lanberia.library_ui.app.TitleBar;
import com.jimi.idphoto.R;

import databinding.ActivityToolsPxBinding;

import app.address.ui.ClickDispatcher3;
import app.address.ui.ClickDispatcher;

import androidx.lifecycle.LifecycleOwnerKt;

import java.io.InputStream;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;


import androidx.viewbinding.ViewBindings;

/**
 * <p>
 * 调整像素
 * </p>
 */
public final class ToolsPicPxActivity extends ImagePickerActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Null until onCreate has found every required view. Every reader checks it for null, so the
     * helpers leave the views untouched if called earlier.
     */
    public ActivityToolsPxBinding binding;

    /**
     * Shows the picture at cropUri in imgPic and its size in tvDesc, then hides the add-photo
     * area. If cropUri is null, the stream cannot be opened or no bitmap is decoded, no view
     * changes. Errors are only printed.
     */
    public static final void loadPicture(ToolsPicPxActivity toolsPicPxActivity) {
        Uri uri = toolsPicPxActivity.cropUri;
        if (uri != null) {
            Bitmap bitmap = null;
            try {
                ContentResolver contentResolver = toolsPicPxActivity.getContentResolver();
                // try-with-resources closes the stream once decoding returns. A missing resolver
                // gives a null stream instead of an exception here.
                try (InputStream inputStream = contentResolver == null ? null : contentResolver.openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                ActivityToolsPxBinding activityToolsPxBinding = toolsPicPxActivity.binding;
                ImageView imageView = activityToolsPxBinding == null ? null : activityToolsPxBinding.imgPic;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                }
                ActivityToolsPxBinding activityToolsPxBinding2 = toolsPicPxActivity.binding;
                TextView textView = activityToolsPxBinding2 == null ? null : activityToolsPxBinding2.tvDesc;
                if (textView != null) {
                    // For a 600 by 800 image the label reads 原图宽高600x800. The char 'x' joins as a
                    // character because string concatenation has already begun.
                    textView.setText("原图宽高" + bitmap.getWidth() + 'x' + bitmap.getHeight());
                }
                ActivityToolsPxBinding activityToolsPxBinding3 = toolsPicPxActivity.binding;
                View textView2 = activityToolsPxBinding3 == null ? null : activityToolsPxBinding3.tvDesc;
                if (textView2 != null) {
                    // The size label is shown only once a picture has loaded.
                    textView2.setVisibility(View.VISIBLE);
                }
                ActivityToolsPxBinding activityToolsPxBinding4 = toolsPicPxActivity.binding;
                View addPhotoView = activityToolsPxBinding4 == null ? null : activityToolsPxBinding4.relAddPhoto;
                if (addPhotoView != null) {
                    // The add-photo area is removed from layout after the picture
                    // is shown.
                    addPhotoView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the two text fields as floats and rejects sizes that are zero or negative, or wider
     * than 10000 or taller than 15000, each with its own toast. Valid sizes go to
     * SaveBitmapToAlbum along with resultCallback, but only if a cropped picture exists.
     */
    public static final void submitSize(ToolsPicPxActivity toolsPicPxActivity, final Function2 resultCallback) {
        Objects.requireNonNull(toolsPicPxActivity);
        // The FloatRef holders let the coroutine object receive the same width and height cells
        // that are filled below. Both start at 0.0f.
        final Ref.FloatRef aspectDimension = new Ref.FloatRef();
        final Ref.FloatRef aspectDimension2 = new Ref.FloatRef();
        try {
            ActivityToolsPxBinding activityToolsPxBinding = toolsPicPxActivity.binding;
            EditText editText = activityToolsPxBinding == null ? null : activityToolsPxBinding.etWidth;
            Editable text = editText == null ? null : editText.getText();
            // An empty or non-numeric field makes parseFloat throw. The catch then leaves that
            // value, and any not yet read, at 0, which the next check rejects. For example, width
            // "600" and height "" give 600 and 0 and the first toast.
            aspectDimension.element = text == null ? 0.0f : Float.parseFloat(text.toString());
            ActivityToolsPxBinding activityToolsPxBinding2 = toolsPicPxActivity.binding;
            EditText editText2 = activityToolsPxBinding2 == null ? null : activityToolsPxBinding2.etHeight;
            Editable text2 = editText2 == null ? null : editText2.getText();
            aspectDimension2.element = text2 == null ? 0.0f : Float.parseFloat(text2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        float f2 = aspectDimension.element;
        // A dimension of zero or less on either side stops here, so the later range check only
        // sees positive values.
        if (f2 <= 0.0f || aspectDimension2.element <= 0.0f) {
            ToastUtils.showShort("请输入正确的宽高");
            return;
        }
        // The limits are inclusive. For example, 10000 x 15000 passes, while 10001 x 500 falls
        // through to the range toast.
        if (!(f2 > 10000.0f) && !(aspectDimension2.element > 15000.0f)) {
            Uri uri = toolsPicPxActivity.cropUri;
            // With no cropped picture, a valid size is dropped without any message.
            if (uri != null) {
                // This catch covers only starting the coroutine. Exceptions thrown later inside
                // SaveBitmapToAlbum surface through the lifecycle scope, not here.
                try {
                    // launch the resize work on the activity's lifecycle scope
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(toolsPicPxActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveBitmapToAlbum(toolsPicPxActivity, resultCallback, aspectDimension, aspectDimension2, null));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        // Reached only when width exceeds 10000 or height exceeds 15000.
        ToastUtils.showShort("宽高在10000x15000之间");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_tools_px, null, false);
        int id = R.id.bt_submit;
        Button button = (Button) ViewBindings.findChildViewById(inflate, id);
        if (button != null) {
            id = R.id.et_height;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, id);
            if (editText != null) {
                id = R.id.et_width;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, id);
                if (editText2 != null) {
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
                                        id = R.id.tv_desc;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                                        if (textView != null) {
                                            id = R.id.tv_preview;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                            if (textView2 != null) {
                                                // The inflated root is cast to LinearLayout, so the
                                                // layout's root element must be one.
                                                this.binding = new ActivityToolsPxBinding((LinearLayout) inflate, button, editText, editText2, imageView, relativeLayout, statusBarView, titleBar, textView, textView2);
                                                setContentView(inflate);
                                                // The placeholder view from the binding receives the
                                                // status bar styling: a white colour with dark icons
                                                // and text.
                                                ImmersionBar immersionBar = ImmersionBar.with(this);
                                                ActivityToolsPxBinding activityToolsPxBinding = this.binding;
                                                immersionBar.statusBarView(activityToolsPxBinding == null ? null : activityToolsPxBinding.statusBarView);
                                                immersionBar.statusBarColor(R.color.white);
                                                immersionBar.statusBarDarkFont(true);
                                                immersionBar.init();
                                                ActivityToolsPxBinding activityToolsPxBinding2 = this.binding;
                                                TitleBar titleBar2;
                                                if (activityToolsPxBinding2 != null && (titleBar2 = activityToolsPxBinding2.titleBar) != null) {
                                                    // Each title bar button gets a handler object that
                                                    // holds this activity: left to PicPxFinisher, right
                                                    // to PicPxInitAction.
                                                    titleBar2.setLeftButtonClickListener(new PicPxFinisher(this));
                                                }
                                                ActivityToolsPxBinding activityToolsPxBinding3 = this.binding;
                                                TitleBar titleBar3;
                                                if (activityToolsPxBinding3 != null && (titleBar3 = activityToolsPxBinding3.titleBar) != null) {
                                                    titleBar3.setRightButtonClickListener(new PicPxInitAction(this));
                                                }
                                                ActivityToolsPxBinding activityToolsPxBinding4 = this.binding;
                                                View relativeLayout2;
                                                if (activityToolsPxBinding4 != null && (relativeLayout2 = activityToolsPxBinding4.relAddPhoto) != null) {
                                                    // The add-photo area, preview text and submit button
                                                    // each get a different dispatcher class, built with
                                                    // this activity and a fixed integer.
                                                    relativeLayout2.setOnClickListener(new ClickDispatcher3(this, 11));
                                                }
                                                ActivityToolsPxBinding activityToolsPxBinding5 = this.binding;
                                                View previewView;
                                                if (activityToolsPxBinding5 != null && (previewView = activityToolsPxBinding5.tvPreview) != null) {
                                                    previewView.setOnClickListener(new ClickDispatcher(this, 12));
                                                }
                                                ActivityToolsPxBinding activityToolsPxBinding6 = this.binding;
                                                View button2;
                                                if (activityToolsPxBinding6 != null && (button2 = activityToolsPxBinding6.btSubmit) != null) {
                                                    button2.setOnClickListener(new app.listeners.ClickDispatcher(this, 10));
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
                }
            }
        }
        // getResourceName turns the id of the view that was not found into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
