/*
 * Binds a purchased online product row: title, an optional description block, the first thumbnail
 * loaded with Glide, and a download button shown per showDownload. Image loading is guarded
 * against a finishing or destroyed activity. Rows without an image list have any earlier image
 * cleared, because the holder may be a recycled one.
 */
package app.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlin.collections.CollectionsKt;
import app.viewbinding.OnlineProductBinding;

import com.bumptech.glide.Glide;
import com.lanberia.idphoto.module.order.dto.DTOOrderDetail;

import java.util.List;

public final class OnlineProductViewHolder extends BaseOrderViewHolder {
    public OnlineProductBinding binding;

    public OnlineProductViewHolder(OnlineProductBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    /**
     * @param item     条目数据
     * @param position 条目索引
     */
    @Override
    public void bind(DTOOrderDetail.DTOProduct item, int position) {
        if (null != item) {
            binding.productNameView.setText(item.getTitle());
            String desc = item.getDesc();
            // Null and empty descriptions both hide the whole description layout rather than
            // showing a blank line.
            if (desc == null || desc.length() == 0) {
                binding.descLayout.setVisibility(View.GONE);
            } else {
                binding.descView.setText(item.getDesc());
                binding.descLayout.setVisibility(View.VISIBLE);
            }
            List<DTOOrderDetail.DTOImageArr> imageArr = item.getImageArr();
            if (imageArr != null) {
                ImageView imageView = binding.imageView;
                DTOOrderDetail.DTOImageArr firstThumbnail = CollectionsKt.firstOrNull(imageArr);
                String thumbImage = firstThumbnail != null ? firstThumbnail.getThumbImage() : null;
                Context context = imageView != null ? imageView.getContext() : null;
                // 页面已销毁或正在结束时不再加载图片
                boolean bindImage;
                // Glide refuses to start a load for a destroyed activity, so the request is only
                // made while the hosting activity is alive; a non-Activity context always loads,
                // and a missing context or image view never does.
                if (context != null) {
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        bindImage = !activity.isDestroyed() && !activity.isFinishing();
                    } else {
                        bindImage = true;
                    }
                } else {
                    bindImage = false;
                }

                if (bindImage) {
                    if (imageView != null) {
                        // Without a thumbnail URL, Glide clears the view for the null model.
                        Glide.with(imageView.getContext()).load(thumbImage).centerCrop()
                                .into(imageView);
                    }
                }
            } else if (binding.imageView != null) {
                // With no image list at all, the previous image of a reused row is cleared instead
                // of being left in place.
                clearImage(binding.imageView);
            }
            binding.downloadButton.setVisibility(
                    this.showDownload ? View.VISIBLE : View.GONE
            );

            // Bound per item so that the click carries this row's product to the download screen.
            binding.downloadButton.setOnClickListener(new DownloadClickListener(this, item));
        }

    }

    /**
     * Cancels any pending Glide request for the view and empties it; the Glide call is skipped for
     * a destroyed activity, but the drawable is always removed.
     */
    private static void clearImage(ImageView imageView) {
        Context context = imageView.getContext();
        if (context != null && !(context instanceof Activity && ((Activity) context).isDestroyed())) {
            Glide.with(context).clear(imageView);
        }
        imageView.setImageDrawable(null);
    }

}
