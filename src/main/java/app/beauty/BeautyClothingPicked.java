/*
 * Handles a tap on a clothing list item. It marks the tapped position in the clothing adapter,
 * then asks ImageLoader for the garment image. ClothingBitmapCallback then hands the loaded bitmap
 * to the GL preview and switches the overlay on.
 */
package app.beauty;

import beauty.ClothingAdapter;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.beauty.dto.DTOBeautyClothing;
import app.util.common.ImageLoader;
import app.adapter2.BaseViewHolder;

public final class BeautyClothingPicked implements BaseViewHolder.OnItemClickListener {
    public final BeautyActivity activity;

    public BeautyClothingPicked(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public final void onItemClick(Object object, int n) {
        DTOBeautyClothing.DTOClothing clothing = (DTOBeautyClothing.DTOClothing) object;
        ClothingAdapter payAdapter = this.activity.clothingAdapter;
        if (payAdapter != null) {
            payAdapter.setSelectedPosition(n);
        }
        // A null item passes a null URL to the loader, so the loader alone decides whether the
        // callback still runs.
        ImageLoader.instance.loadBitmap(activity, clothing != null ? clothing.getClothingImageUrl() : null, new ClothingBitmapCallback(activity));
    }
}
