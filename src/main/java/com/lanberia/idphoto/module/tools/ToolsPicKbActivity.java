/*
 * Sets up the KB tool on top of ImagePickerActivity and provides two static steps its handlers
 * use: showSelectedImage stores and previews the pick, and compressToSize validates the typed KB
 * range, then hands the file to EasyImgCompress with the maximum as its size cap. imageUri has to
 * be set by showSelectedImage before compressToSize, because the file to compress is derived from
 * it. The result goes through CompressResultListener, which receives both bounds and the caller's
 * callback.
 */
package com.lanberia.idphoto.module.tools;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import app.file.FileUriProvider;
import app.imagepicker.CompressResultListener;
import app.imagepicker.ImagePickerActivity;
import app.imagepicker.PicKbFinisher;
import app.imagepicker.PicKbPermissionAction;
import app.startup.ClickDispatcher;
import app.startup.ClickHandler;
import app.util.common.ImageLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jimi.idphoto.R;
import com.zs.easy.imgcompress.EasyImgCompress;

import java.io.File;

import databinding.ActivityToolsKbBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * <p>
 * 修改KB大小
 * </p>
 * Compresses the pick to a size between the typed minimum and maximum KB.
 */
public final class ToolsPicKbActivity extends ImagePickerActivity {
    public static final int defaultIndex = 0;
    public ActivityToolsKbBinding binding;
    /**
     * The shown pick: the same Uri as cropUri, which the picker sets.
     */
    public Uri imageUri;

    /**
     * Shows the picked image and hides the add-photo area.
     */
    public static final void showSelectedImage(ToolsPicKbActivity activity, Uri uri) {
        // The Uri is stored before the checks, so a null Uri clears imageUri even though the view
        // is left as it was.
        activity.imageUri = uri;
        ActivityToolsKbBinding binding = activity.binding;
        if (uri == null || binding == null) {
            return;
        }
        ImageLoader.instance.loadImage(binding.imgPic, uri);
        binding.placeholder.setVisibility(View.GONE);
    }

    /**
     * Reads the KB range and compresses the pick under its maximum. The result reaches the callback
     * only when it lies within the range (CompressResultListener).
     */
    public static final void compressToSize(ToolsPicKbActivity activity, Function1<? super File, Unit> callback) {
        // Float refs so the same holders can be handed to CompressResultListener after parsing.
        Ref.FloatRef minKb = new Ref.FloatRef();
        Ref.FloatRef maxKb = new Ref.FloatRef();
        // Parsing stops at the first failure: empty or non-numeric text throws
        // NumberFormatException, which is only logged, leaving that bound and any later one at 0.
        try {
            minKb.element = parse(activity.binding.etMinKb.getText());
            maxKb.element = parse(activity.binding.etMaxKb.getText());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Rejects a max of 0 or less, a negative min, or min above max. Example: min 30, max 20
        // fails; min 0, max 50 passes; a blank max stays 0 and fails.
        if (maxKb.element <= 0.0f || minKb.element < 0.0f || minKb.element > maxKb.element) {
            ToastUtils.showShort("请输入正确的大小");
            return;
        }
        File file = FileUriProvider.uriToFile(activity.imageUri);
        // maxSize takes an int, so the bound is truncated: a max of 50.9 becomes 50 KB, while the
        // listener still gets the float bounds.
        EasyImgCompress.withSinglePic(activity, file != null ? file.getPath() : null).maxSize((int) maxKb.element).setOnCompressSinglePicListener(new CompressResultListener(minKb, maxKb, callback)).start();
    }

    private static float parse(Editable text) {
        // A null Editable reads as 0; other text goes to Float.parseFloat, which ignores leading
        // and trailing spaces but throws on letters.
        return text == null ? 0.0f : Float.parseFloat(text.toString());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityToolsKbBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarView(this.binding.statusBarView);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        this.binding.titleBar.setLeftButtonClickListener(new PicKbFinisher(this));
        this.binding.titleBar.setRightButtonClickListener(new PicKbPermissionAction(this));
        this.binding.placeholder.setOnClickListener(new ClickHandler(this, 13));
        this.binding.btSubmit.setOnClickListener(new ClickDispatcher(this, 11));
    }
}
