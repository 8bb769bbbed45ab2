/*
 * Binds one BeautyType option to a row of the beauty tool list. It first marks the icon and label
 * as selected when the bound item is the same constant as selectedType, then sets the icon
 * drawable and the label text for that option. The caller must set selectedType before binding for
 * the highlight to be correct.
 */
package beauty;

import android.widget.ImageView;
import android.widget.TextView;

import app.adapter2.BaseViewHolder;

import beauty2.BeautyType;

import com.jimi.idphoto.R;

import databinding.ItemBeautyBinding;

public final class BeautyOptionHolder extends BaseViewHolder {
    public ItemBeautyBinding binding;
    /**
     * Compared by identity with each bound item, so exactly one row matches a non-null value; a
     * null item with a null selection also counts as selected.
     */
    public BeautyType selectedType;

    public BeautyOptionHolder(ItemBeautyBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override // app.adapter2.BaseViewHolder
    public void bind(Object data, final int position) {
        // A non-BeautyType item throws ClassCastException here.
        final BeautyType beautyOption = (BeautyType) data;

        // Selection state is set before the null check, so a recycled row is reset even when the
        // item is null.
        BeautyType beautyType = selectedType;
        ((ImageView) this.binding.icon).setSelected(beautyOption == beautyType);
        ((TextView) this.binding.label).setSelected(beautyOption == beautyType);
        // A null item keeps whatever icon and text the recycled row last showed.
        if (beautyOption == null) {
            return;
        }

        // Any BeautyType value not listed below also leaves the icon and label unchanged.
        switch (beautyOption) {
            case SKIN_BUFFING://磨皮
                ((ImageView) this.binding.icon).setImageResource(R.drawable.selector_ic_edit_skin_buffing);
                ((TextView) this.binding.label).setText("磨皮");
                break;
            case SKIN_WHITE: //美白
                ((ImageView) this.binding.icon).setImageResource(R.drawable.selector_ic_edit_skin_white);
                ((TextView) this.binding.label).setText("美白");
                break;
            case FACE_LIFT://瘦脸
                ((ImageView) this.binding.icon).setImageResource(R.drawable.selector_ic_edit_shou_lian);
                ((TextView) this.binding.label).setText("瘦脸");
                break;
            case FACE_SMALL://小脸
                ((ImageView) this.binding.icon).setImageResource(R.drawable.selector_ic_edit_xiao_lian);
                ((TextView) this.binding.label).setText("小脸");
                break;
            case EYE_BIG://大眼
                ((ImageView) this.binding.icon).setImageResource(R.drawable.selector_ic_edit_da_yan);
                ((TextView) this.binding.label).setText("大眼");
                break;
        }
    }
}
