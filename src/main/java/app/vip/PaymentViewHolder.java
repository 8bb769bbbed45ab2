/*
 * Binds one payment option row. It loads the option's image URL into the icon with Glide, sets the
 * description text and shows a checked or unchecked mark depending on whether the row's position
 * equals selectedIndex, which the adapter sets before each bind. A null item leaves the row as it
 * was.
 */
package app.vip;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;
import com.jimi.idphoto.R;

import app.adapter2.BaseViewHolder;
import databinding.ProductSearchItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentViewHolder extends BaseViewHolder {

    /**
     * Copied from the adapter on every bind and compared with the bound position.
     */
    public int selectedIndex;
    public ProductSearchItemBinding binding;

    public PaymentViewHolder(ProductSearchItemBinding viewBinding) {
        super(viewBinding.root);
        Intrinsics.checkNotNullExpressionValue(viewBinding.root, "viewBinding.root");
        this.binding = viewBinding;
    }

    @Override
    public final void bind(Object item, int position) {
        DTOVipProduct.DTOVipPayment paymentItem = (DTOVipProduct.DTOVipPayment) item;
        if (paymentItem != null) {
            ImageView img = (ImageView) this.binding.imgIcon;
            String imgUrl = paymentItem.getImg();
            Context context = null;
            if (img != null) {
                context = img.getContext();
            }

            // 页面已销毁时不再加载图片
            boolean start = true;
            // Loading goes ahead for a non-Activity context, and for an Activity only while it is
            // neither destroyed nor finishing; a null context, which arises only when there is no
            // icon view, skips loading.
            if (context != null) {
                if (context instanceof Activity) {
                    if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                        start = false;
                    }
                } else {
                    start = true;
                }
            } else {
                start = false;
            }

            // A null URL also skips loading and leaves whatever image the recycled view already
            // shows.
            if (start && img != null && imgUrl != null) {
                RequestBuilder builder = Glide.with(img.getContext()).load(imgUrl);
                builder.into(img);
            }

            this.binding.tvDesc.setText(paymentItem.getText());
            if (position == selectedIndex) {
                this.binding.imgCheck.setImageResource(R.mipmap.base_lib_vip_payment_check);
            } else {
                this.binding.imgCheck.setImageResource(R.mipmap.base_lib_vip_payment_uncheck);
            }
        }
    }
}
