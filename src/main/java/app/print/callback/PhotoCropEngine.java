/*
 * Hands a photo to UCrop for cropping when the picture selector asks for it. The crop screen
 * offers one aspect ratio, read from two shared `IntRef` holders. It shows images through a Glide
 * engine and is started from the given fragment with the caller's request code. Nothing starts
 * when the source URI, the output URI or the fragment is null.
 */
package app.print.callback;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.lanberia.idphoto.module.print.PrintLifePhotoPreviewActivity;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;

/**
 * 照片裁剪引擎
 */
public final class PhotoCropEngine implements CropFileEngine {

    // 宽度尺寸比例
    public final kotlin.jvm.internal.Ref.IntRef widthRatio;
    // 高度尺寸比例
    public final kotlin.jvm.internal.Ref.IntRef heightRatio;
    // 照片预览活动
    public final PrintLifePhotoPreviewActivity activity;

    /**
     * 构造函数，初始化宽度和高度比例以及活动上下文
     *
     * @param widthRatio 宽度尺寸比例
     * @param heightRatio 高度尺寸比例
     * @param activity 照片预览活动
     */
    public PhotoCropEngine(kotlin.jvm.internal.Ref.IntRef widthRatio, kotlin.jvm.internal.Ref.IntRef heightRatio, PrintLifePhotoPreviewActivity activity) {
        // The `IntRef` objects themselves are stored, not their values, so whatever the owner has
        // put in `element` by the time `onStartCrop` runs is what the crop uses.
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        this.activity = activity;
    }

    /**
     * 开始裁剪图片
     *
     * @param fragment 当前碎片实例
     * @param currentLocalMedia 当前待裁剪的媒体文件URI
     * @param outputDir 输出URI
     * @param dataSource 数据源列表
     * @param requestCode 请求码
     */
    @Override
    public final void onStartCrop(Fragment fragment, Uri currentLocalMedia, Uri outputDir, ArrayList dataSource, int requestCode) {
        // 获取宽度和高度的比例
        kotlin.jvm.internal.Ref.IntRef ratioW = widthRatio;
        // Both ratio values are read only when a crop starts. For example, `element` values 2 and
        // 3 give the label "照片比例2x3" and a 2.0f:3.0f ratio. It is passed as the only entry, at
        // index 0.
        kotlin.jvm.internal.Ref.IntRef ratioH = heightRatio;
        // 获取照片预览活动实例
        PrintLifePhotoPreviewActivity context = activity;

        // 检查当前媒体文件URI和输出URI是否为空，如果不为空，则创建裁剪选项并启动裁剪操作
        if (currentLocalMedia != null && outputDir != null) {
            // 创建裁剪选项
            UCrop.Options options = new UCrop.Options();
            // 设置裁剪选项的宽高比
            options.setAspectRatioOptions(0, new AspectRatio(
                "照片比例" + ratioW.element + 'x' + ratioH.element,
                (float) ratioW.element,
                (float) ratioH.element
            ));

            // 创建UCrop实例，并设置裁剪参数
            UCrop topResultCallbackListener = UCrop.of(currentLocalMedia, outputDir, dataSource).withOptions(options);
            // 设置图片引擎
            topResultCallbackListener.setImageEngine(new app.imagepicker.GlideImageEngine());
            // 如果Fragment不为空，则启动裁剪操作
            if (fragment != null) {
                // The request code is passed through unchanged, so the caller's result handling
                // must expect the same code. With a null fragment the builder is dropped and no
                // crop result ever arrives.
                topResultCallbackListener.start(context, fragment, requestCode);
            }
        }
    }
}
