/*
 * Binds one payment-method row: the item's pay tag picks the icon and label, and the row is marked
 * selected when its position equals the holder's selectedPosition.
 */
package app.order.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanberia.idphoto.config.dto.DTOAppConfig;
import com.jimi.idphoto.R;

import app.adapter2.BaseViewHolder;
import payitem.PayItemBinding;

public final class PayMethodViewHolder extends BaseViewHolder {
    public PayItemBinding binding;
    public int selectedPosition;

    public PayMethodViewHolder(PayItemBinding payItemBinding) {
        super((RelativeLayout) payItemBinding.root);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(this.itemView, "viewBinding.root");
        this.binding = payItemBinding;
    }

    @Override // app.adapter2.BaseViewHolder
    public final void bind(Object obj, int i) {
        DTOAppConfig.DTOPayConfig dTOPayConfig = (DTOAppConfig.DTOPayConfig) obj;
        // Only the tags "wx" and "ali" change the row; a null config or any other tag leaves the
        // icon and label from before.
        if (kotlin.jvm.internal.Intrinsics.areEqual(dTOPayConfig != null ? dTOPayConfig.getPayTag() : null, "wx")) {
            ((ImageView) this.binding.icon).setImageResource(R.mipmap.ic_pay_wx);
            ((TextView) this.binding.name).setText("微信支付");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(dTOPayConfig != null ? dTOPayConfig.getPayTag() : null, "ali")) {
            ((ImageView) this.binding.icon).setImageResource(R.mipmap.ic_pay_ali);
            ((TextView) this.binding.name).setText("支付宝支付");
        }
        // selectedPosition starts at 0, so the first row shows as selected until the field is
        // changed and the row is bound again.
        this.itemView.setSelected(this.selectedPosition == i);
    }
}
