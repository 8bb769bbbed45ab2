/*
 * Fills an offline order row from a ProductItem: title, stamp preview, size in mm and px, the
 * first-print price on row 0, the price of extra copies and the delete button. On every bind, the
 * count control gets new plus and minus handlers. They write the new count to the item, call
 * bindPrice again and then call the holder's onChanged. The adapter copies discountRate and
 * onChanged in before bind. The discount applies only to VIP users with a rate strictly between 0
 * and 1.
 */
package app.productlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanberia.idphoto.widget.IdPhotoLayoutView;
import com.lanberia.idphoto.widget.PlusMinusView;

import java.util.Arrays;

import kotlin.Unit;
import app.adapter2.BaseViewHolder;
import databinding.OfflineOrderItemBinding;
import kotlin.jvm.functions.Function0;
import strings.CurrencyText;
import sa.UserSession;

/**
 * ViewHolder for an offline order row.
 */
public final class OfflineOrderViewHolder extends BaseViewHolder
{
    /**
     * Set by the adapter on each bind and called by the count handlers after a count change.
     */
    public Function0<Unit> onChanged;
    /**
     * Set by the adapter on each bind; only a value strictly between 0 and 1 discounts the prices.
     */
    public float discountRate;
    public OfflineOrderItemBinding binding;

    @Override
    public final void bind(Object dto, final int position)
    {
        // dto must be a ProductItem or null; any other type throws ClassCastException.
        ProductItem product = (ProductItem) dto;
        // Original prices are hidden by default and drawn struck through (flag 16)
        ((TextView)this.binding.tvAddOriginPrice).setVisibility(View.GONE);
        ((TextView)this.binding.tvAddOriginPrice).getPaint().setFlags(16);
        ((TextView)this.binding.tvAddOriginPrice).getPaint().setAntiAlias(true);
        ((TextView)this.binding.tvFirstOriginPrice).setVisibility(View.GONE);
        ((TextView)this.binding.tvFirstOriginPrice).getPaint().setFlags(16);
        ((TextView)this.binding.tvFirstOriginPrice).getPaint().setAntiAlias(true);
        // With a null product, only the resets above and the delete-button steps run.
        if (product != null)
        {
            ((TextView)this.binding.tvName).setText(product.title);
            IdPhotoLayoutView photoLayout = (IdPhotoLayoutView)this.binding.photoLayout;
            // The preview is laid out from the stamp bitmap, the stamping size in mm and the print
            // layout value.
            IdPhotoLayoutView.setPhotoSimple(photoLayout, product.stampImage, product.stampingWidth, product.stampingHeight, product.printLayout);
            ((TextView)this.binding.tvStampingZie).setText(product.stampingWidth + "mm x " + product.stampingHeight + "mm");
            ((TextView)this.binding.tvPx).setText(product.pixelWidth + "px x " + product.pixelHeight + "px");
            RelativeLayout firstPrint = (RelativeLayout)this.binding.relFirstPrint;
            // Only the first row shows the first-print block; every other row hides it.
            if (position == 0)
            {
                firstPrint.setVisibility(View.VISIBLE);
                // firstFree of 1 shows the free label instead of a price, for VIP and non-VIP
                // users alike.
                if (product.firstFree == 1)
                {
                    ((TextView)this.binding.tvFirstPrice).setText("免费");
                }
                else if (UserSession.instance.isVip())
                {
                    // With firstPrintPrice 10 and rate 0.8, the row shows ¥8.00 with ¥10.00 struck
                    // through; a rate of 0, or of 1 or more, falls back to the plain price.
                    if (this.discountRate > 0.0F && this.discountRate < 1.0F)
                    {
                        ((TextView)this.binding.tvFirstOriginPrice).setVisibility(View.VISIBLE);
                        ((TextView)this.binding.tvFirstPrice).setText('¥' + String.format("%.2f", Arrays.copyOf(new Object[]{product.firstPrintPrice * this.discountRate}, 1)));
                        ((TextView)this.binding.tvFirstOriginPrice).setText('¥' + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(product.firstPrintPrice)}, 1)));
                    }
                    else
                    {
                        ((TextView)this.binding.tvFirstPrice).setText(CurrencyText.builder('¥').append((product.firstPrintPrice)).toString());
                    }
                }
                else
                {
                    ((TextView)this.binding.tvFirstPrice).setText(CurrencyText.builder('¥').append((product.firstPrintPrice)).toString());
                }
            }
            else
            {
                // Hiding the block keeps a recycled holder that once showed row 0 from keeping
                // that price.
                firstPrint.setVisibility(View.GONE);
            }

            ((PlusMinusView)this.binding.plusMinusView).setCount(product.count);
            // The count is shown first, and then the listeners are replaced.
            PlusMinusView plusMinusView = (PlusMinusView)this.binding.plusMinusView;
            // Listeners are recreated on each bind so that a recycled holder updates the current
            // item and position, not the ones it showed before.
            plusMinusView.plusListener = new CountStepHandler(product, this, product, position);
            plusMinusView.minusListener = new CountSetHandler(product, this, product, position);
            // The extra-copies price is shown for the current count right away, and each count
            // change shows it again.
            this.bindPrice(product, position);
        }

        ((ImageView)this.binding.imgDel).setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        // The delete button is hidden on row 0, so the first row can't be removed from the row
        // itself. setViewClick is handed the button, the product and the position.
        this.setViewClick(this.binding.imgDel, product, position);
    }

    ///region 基础功能
    public OfflineOrderViewHolder(final OfflineOrderItemBinding viewBinding)
    {
        // The binding root becomes the item view.
        super(viewBinding.root);
        this.binding = viewBinding;
    }
    ///endregion

    // The first row's first copy is priced separately, so only the extra copies count here
    public final void bindPrice(ProductItem product, final int position)
    {
        int subCount;
        if (position == 0)
        {
            // On row 0, one copy is covered by the first-print price, so a count of 3 gives 2
            // extra copies.
            subCount = product.count - 1;
        }
        else
        {
            // On other rows, every copy is an extra copy.
            subCount = product.count;
        }

        // Zero or fewer extra copies hide the block, for example a count of 1 on row 0 or a count
        // of 0 elsewhere.
        if (subCount > 0)
        {
            ((RelativeLayout)this.binding.relAddPrice).setVisibility(View.VISIBLE);
            // For example, 2 copies at an addPrintPrice of 5.5 give 11.0.
            float price = subCount * product.addPrintPrice;

            // Same discount rule as the first-print price. bindPrice can only make the struck
            // original price visible and never hides it again, so bind's reset at the start is
            // what hides it for rows without a discount.
            if (UserSession.instance.isVip() && this.discountRate > 0.0F && this.discountRate < 1.0F)
            {
                ((TextView)this.binding.tvAddOriginPrice).setVisibility(View.VISIBLE);
                ((TextView)this.binding.tvAddPrice).setText('¥' + String.format("%.2f", Arrays.copyOf(new Object[]{(Float)(this.discountRate * price)}, 1)));
                ((TextView)this.binding.tvAddOriginPrice).setText('¥' + String.format("%.2f", Arrays.copyOf(new Object[]{(Float)price}, 1)));
            }
            else
            {
                ((TextView)this.binding.tvAddPrice).setText('¥' + String.format("%.2f", Arrays.copyOf(new Object[]{(Float)price}, 1)));
            }

            ((TextView)this.binding.tvAddCount).setText("数量x" + subCount);
        }
        else
        {
            ((RelativeLayout)this.binding.relAddPrice).setVisibility(View.GONE);
        }
    }
}
