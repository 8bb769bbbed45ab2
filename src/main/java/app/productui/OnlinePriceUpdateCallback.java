/*
 * Updates the online order screen's price views from a price response. When UserSession reports a
 * VIP the VIP photo price is used; otherwise the photos price is used. A value of exactly zero
 * sets the photo and total texts to "免费", relabels the save button and hides the price row. Any
 * other value shows the formatted price in both texts and shows the row again. A null price leaves
 * the screen unchanged, and the code and message arguments are not read.
 */
package app.productui;

import android.view.View;
import com.lanberia.idphoto.module.order.dto.DTOOrderPrice;
import com.lanberia.idphoto.module.product.ProductOnlineCreateOrderActivity;

import app.databinding.ProductOrderBinding;
import sa.UserSession;
import app.text.CurrencyText;

public final class OnlinePriceUpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final ProductOnlineCreateOrderActivity activity;

    @Override
    public final Object invoke(Object priceResult, Object code, Object message) {
        DTOOrderPrice price = (DTOOrderPrice) priceResult;
        if (price != null) {
            ProductOnlineCreateOrderActivity act = this.activity;
            if (UserSession.Companion.isVip()) {
                float vipPhotoPrice = price.getVipPhotoPrice();
                // This is an exact float comparison: only 0 or -0 counts as free, so a value such
                // as 0.001 takes the priced branch.
                boolean free = vipPhotoPrice == 0;
                // Each view is null-checked on its own, so a missing binding or view skips just
                // that update and the others still run.
                ProductOrderBinding binding = act.binding;
                // In the free case the price row is hidden and the save button
                // gets its label.
                if (free) {
                    if (binding != null && binding.tvPhotoPrice != null) {
                        binding.tvPhotoPrice.setText("免费");
                    }
                    if (binding != null && binding.tvTotalPrice != null) {
                        binding.tvTotalPrice.setText("免费");
                    }
                    if (binding != null && binding.tvSavePhoto != null) {
                        binding.tvSavePhoto.setText("保存电子照");
                    }
                    if (binding != null && binding.priceRow != null) {
                        binding.priceRow.setVisibility(View.GONE);
                    }
                } else {
                    // The photo line and the total line always show the same single price. The row
                    // is shown again. The save-button label is not touched
                    // here and keeps its previous text.
                    if (binding != null && binding.tvPhotoPrice != null) {
                        // The text is built by CurrencyText from the '¥' character followed by the
                        // price boxed as a Float. For example, a VIP price of 9.9 goes into both
                        // the photo and total texts.
                        binding.tvPhotoPrice.setText(CurrencyText.builder('¥').append(Float.valueOf(price.getVipPhotoPrice())).toString());
                    }
                    if (binding != null && binding.tvTotalPrice != null) {
                        binding.tvTotalPrice.setText(CurrencyText.builder('¥').append(Float.valueOf(price.getVipPhotoPrice())).toString());
                    }
                    if (binding != null && binding.priceRow != null) {
                        binding.priceRow.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Non-VIP users get the same free or priced handling, keyed on the photos price
                // instead of the VIP price.
                float photosPrice = price.getPhotosPrice();
                boolean paid = photosPrice != 0;
                ProductOrderBinding productOrderBinding = act.binding;
                // Like the VIP priced branch, this branch leaves the save-button label alone. A
                // label set by an earlier free response therefore stays after a later priced one.
                if (paid) {
                    if (productOrderBinding != null && productOrderBinding.tvPhotoPrice != null) {
                        productOrderBinding.tvPhotoPrice.setText(CurrencyText.builder('¥').append(Float.valueOf(price.getPhotosPrice())).toString());
                    }
                    if (productOrderBinding != null && productOrderBinding.tvTotalPrice != null) {
                        productOrderBinding.tvTotalPrice.setText(CurrencyText.builder('¥').append(Float.valueOf(price.getPhotosPrice())).toString());
                    }
                    if (productOrderBinding != null && productOrderBinding.priceRow != null) {
                        productOrderBinding.priceRow.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (productOrderBinding != null && productOrderBinding.tvPhotoPrice != null) {
                        productOrderBinding.tvPhotoPrice.setText("免费");
                    }
                    if (productOrderBinding != null && productOrderBinding.tvTotalPrice != null) {
                        productOrderBinding.tvTotalPrice.setText("免费");
                    }
                    if (productOrderBinding != null && productOrderBinding.tvSavePhoto != null) {
                        productOrderBinding.tvSavePhoto.setText("保存电子照");
                    }
                    if (productOrderBinding != null && productOrderBinding.priceRow != null) {
                        productOrderBinding.priceRow.setVisibility(View.GONE);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public OnlinePriceUpdateCallback(ProductOnlineCreateOrderActivity activity) {
        super(3);
        this.activity = activity;
    }
}
