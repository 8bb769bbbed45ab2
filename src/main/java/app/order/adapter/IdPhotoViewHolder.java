/*
 * Binds an ID-photo order row: title and description text, the first thumbnail loaded through
 * ImageLoader, and a button whose visibility follows showDownload. The thumbnail arrives through
 * ThumbnailCallback, which posts its result to this holder's main-thread handler.
 */
package app.order.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;
import app.databinding.CropBinding;
import app.util.common.ImageLoader;

import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;
import com.lanberia.library_ui.cardview.CustomCardView;

import java.util.List;

/**
 * 证件照订单条目,展示名称、描述和缩略图,并带有一个预览按钮
 */
public final class IdPhotoViewHolder extends BaseOrderViewHolder {

    public CropBinding binding;
    /**
     * Bound to the main looper so that ThumbnailCallback can hand the loaded bitmap back to the UI
     * thread.
     */
    public Handler handler;

    public IdPhotoViewHolder(CropBinding viewBinding) {
        super((CustomCardView) viewBinding.root);
        this.binding = viewBinding;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 设置每个字段的值,及其是否显示
     *
     * @param item     条目数据
     * @param position 条目索引
     */
    @Override
    public void bind(DTOOrderDetail.DTOProduct item, int position) {
        if (item != null) {
            ((TextView) binding.nameView).setText(item.getTitle());
            ((TextView) binding.descView).setText(item.getDesc());
            List<DTOOrderDetail.DTOImageArr> imageArr = item.getImageArr();
            // A null or empty image list skips the load; only the first entry's thumbnail is
            // requested.
            if (imageArr != null) {
                DTOOrderDetail.DTOImageArr firstThumbnail = CollectionsKt.firstOrNull(imageArr);
                if (null != firstThumbnail) {
                    ImageLoader.instance.loadBitmap(itemView.getContext(), firstThumbnail.getThumbImage(),
                            new ThumbnailCallback(this, item));
                }
            }
            binding.downloadButton.setVisibility(
                    showDownload ? View.VISIBLE : View.GONE
            );
            // The listener is rebuilt on every bind so that a recycled holder opens the item it
            // currently shows; despite the button's name, it opens the preview screen.
            binding.downloadButton.setOnClickListener(new PreviewClickListener(IdPhotoViewHolder.this, item));
        }
    }

}
