/*
 * Routes clicks on photo list items by the `CropEvent` type. Type 1 asks the activity to add as
 * many photos as the order still lacks. Type 0 with a picture starts a fixed 2:3 UCrop crop,
 * writing a JPEG into the app's external pictures directory. It then records the clicked position
 * in `activity.cropPosition` so the later crop result can be tied to that item. Every other type,
 * or a null event, does nothing.
 */
package app.print.callback;

import android.net.Uri;
import android.os.Environment;

import app.adapter2.BaseViewHolder;

import com.lanberia.idphoto.module.print.PrintLifePhotoPreviewActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import printadapter.CropEvent;
import printadapter.SelectedPhotoList;

/**
 * 照片结果处理器
 * 该类负责处理照片列表项的点击事件
 */
public final class PhotoResultHandler implements BaseViewHolder.OnItemClickListener {

    public final PrintLifePhotoPreviewActivity activity;

    public PhotoResultHandler(PrintLifePhotoPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * 处理裁剪事件点击操作
     *
     * @param model 选择的数据模型
     * @param position 选择的项位置
     */
    @Override
    public final void onItemClick(Object model, int position) {
        // The model must be a `CropEvent` or null. A null model gives a null type and ends at the
        // type-0 check below.
        CropEvent event = (CropEvent) model;
        // 获取事件类型
        Integer type = event != null ? event.type : null;

        // 处理事件类型为1的情况
        if (type != null && type == 1) {
            PrintLifePhotoPreviewActivity context = activity;
            // 获取已选照片的数量
            SelectedPhotoList photoList = context.photoList;
            int selectedNum = photoList != null ? photoList.getPhotoCount() : 0;

            // 获取订单信息并计算还需选择的照片数量
            DTOPrintLocalOrder localOrder = context.localOrder;
            // The required count defaults to 1 when there is no order or no selected count. For
            // example, a count of 4 with 1 photo selected calls `addPhotos(3)`. If more photos
            // than required are selected, a zero or negative number is passed on unchanged.
            int count = 1;
            if (localOrder != null) {
                DTOPrintDetailLifePhoto.DTOCount selectedCount = localOrder.getSelectedCount();
                if (selectedCount != null) {
                    count = selectedCount.getCount();
                }
            }

            // 传入还可添加的照片数量
            context.addPhotos(count - selectedNum);
            // Returning here keeps a type-1 click out of the crop path.
            return;
        }

        // 处理事件类型为0的情况
        if (type == null || type != 0) {
            return;
        }

        // 获取裁剪事件的URI
        Uri uri = event.pic;
        if (uri == null) {
            return;
        }

        // 尝试进行图片裁剪操作
        PrintLifePhotoPreviewActivity context = activity;
        // The output name gets a "CROP_" prefix and a ".jpg" suffix. If the pictures directory is
        // null, `new File(null, name)` treats the name as a relative path. `cropPosition` is
        // assigned only after `start` returns, so if anything above it throws, the exception is
        // printed and the previous position is kept.
        try {
            // 创建裁剪文件名
            String fileName = DateUtils.getCreateFileName("CROP_") + ".jpg";
            // 获取应用外部图片目录
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // 创建输出文件
            Uri outputUri = Uri.fromFile(new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, fileName));

            // 使用UCrop库进行图片裁剪
            UCrop.of(uri, outputUri)
                .withAspectRatio(2.0f, 3.0f)
                .start(context);
            // 更新当前选择项的位置
            context.cropPosition = position;
        } catch (Exception e) {
            // 捕获并打印异常信息
            e.printStackTrace();
        }
    }
}
