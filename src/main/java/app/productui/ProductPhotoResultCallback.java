/*
 * Receives the picker's result on the product detail screen and opens the beauty editor on the
 * first picked photo. It builds a local order from the activity's current detail and search flag.
 * It then passes the image URI, that order, zero rotation and no horizontal flip as intent extras.
 * Cancelling, an empty result or a media item without an available path starts nothing.
 */
package app.productui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.lanberia.idphoto.module.product.ProductDetailActivity;
import com.lanberia.idphoto.module.product.order.DTOIdPhotoLocalOrder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class ProductPhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
    public final ProductDetailActivity detailActivity;

    public ProductPhotoResultCallback(ProductDetailActivity activity) {
        this.detailActivity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        String availablePath;
        // Any exception while parsing the path, building the order or starting the screen is
        // printed and swallowed, so the editor simply does not open.
        try {
            LocalMedia media = result != null ? kotlin.collections.CollectionsKt.firstOrNull(result) : null;
            if (media != null && (availablePath = media.getAvailablePath()) != null) {
                ProductDetailActivity activity = this.detailActivity;
                Uri uri = Uri.parse(availablePath);
                // The order is built from detail as it is now, including any cached sizes copied
                // in when the screen came from search.
                DTOIdPhotoLocalOrder order = DTOIdPhotoLocalOrder.Companion.create(activity.detail, activity.fromSearch);
                Intent intent = new Intent(activity, BeautyActivity.class);
                if (uri != null) {
                    intent.putExtra("arg_uri", uri);
                }
                intent.putExtra("arg_order", order);
                intent.putExtra("arg_rotation", 0);
                intent.putExtra("arg_is_reversed_horizontal", false);
                if (activity != null) {
                    if (!(activity instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    activity.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
