/*
 * Handles a click on a view inside a photo list item. It removes the item at the clicked position
 * from the activity's photo list, then recounts the selected photos against the order's required
 * count. The submit button then reads "已选n/m，继续添加" while photos are still missing, or "提交订单" once
 * enough are selected. Removal comes first, so the count is read afterwards.
 */
package app.print.callback;

import android.view.View;
import android.widget.Button;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;

import binding.BottomBarBinding;

import com.lanberia.idphoto.module.print.PrintLifePhotoPreviewActivity;
import com.lanberia.idphoto.module.print.dto.DTOPrintDetailLifePhoto;
import com.lanberia.idphoto.module.print.order.DTOPrintLocalOrder;

import printadapter.CropEvent;
import printadapter.SelectedPhotoList;

/**
 * 提交按钮更新器
 * 该类负责移除项目并根据项目选择的数量更新按钮文本
 */
public final class SubmitButtonUpdater implements BaseViewHolder.OnViewClickListener {

    public final PrintLifePhotoPreviewActivity activity;

    /**
     * 构造方法
     * @param activity PrintLifePhotoPreviewActivity的实例
     */
    public SubmitButtonUpdater(PrintLifePhotoPreviewActivity activity) {
        this.activity = activity;
    }

    /**
     * 视图点击事件处理
     * @param view 被点击的视图
     * @param data 事件数据
     * @param position 项目的位置
     */
    @Override
    public final void onViewClick(View view, Object data, int position) {
        // 移除指定位置的项目
        CropEvent event = (CropEvent) data;
        // `activity.photoList` serves both as the adapter that removes rows and as the source of
        // the photo count. A null list skips removal and counts as 0 photos.
        BaseListAdapter adapter = activity.photoList;
        if (adapter != null) {
            adapter.removeItem(position);
        }

        // 获取当前选择的项目数量
        PrintLifePhotoPreviewActivity context = activity;
        SelectedPhotoList photoList = context.photoList;
        int selectedNum = photoList != null ? photoList.getPhotoCount() : 0;

        // 获取订单中的项目数量
        DTOPrintLocalOrder localOrder = context.localOrder;
        DTOPrintDetailLifePhoto.DTOCount selectedCount;
        int count;
        if (localOrder != null && (selectedCount = localOrder.getSelectedCount()) != null) {
            count = selectedCount.getCount();
        } else {
            // With no order or no selected count, one photo is treated as enough.
            count = 1;
        }

        // 更新按钮文本
        String str;
        Button button;
        // For example, 2 selected of 5 shows "已选2/5，继续添加". 5 of 5, or more, shows "提交订单", because
        // only a count strictly below the target keeps the "add more" text.
        if (selectedNum < count) {
            str = "已选" + selectedNum + '/' + count + "，继续添加";
            BottomBarBinding bottomBarBinding = context.bottomBarBinding;
            button = bottomBarBinding != null ? (Button) bottomBarBinding.submitButton : null;
            if (button == null) {
                // Without a bound bottom bar or submit button, the text is left unchanged.
                return;
            }
        } else {
            str = "提交订单";
            BottomBarBinding bottomBarBinding2 = context.bottomBarBinding;
            button = bottomBarBinding2 != null ? (Button) bottomBarBinding2.submitButton : null;
            if (button == null) {
                return;
            }
        }
        button.setText(str);
    }
}
