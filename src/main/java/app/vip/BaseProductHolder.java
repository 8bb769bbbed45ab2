/*
 * Shared base for the product row holders, giving each one a selectedIndex that subclasses compare
 * with the bound position.
 */
package app.vip;

import android.view.View;

import com.lanberia.idphoto.module.vip.dto.DTOVipProduct;

import app.adapter2.BaseViewHolder;

public abstract class BaseProductHolder extends BaseViewHolder<DTOVipProduct.DTOProduct> {

    public int selectedIndex;

    public BaseProductHolder(View itemView) {
        super(itemView);
    }
}
