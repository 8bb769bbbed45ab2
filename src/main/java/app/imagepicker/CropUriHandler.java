package app.imagepicker;

import android.net.Uri;
import android.view.View;
import app.crop.CropBinding;
import app.util.common.ImageLoader;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

/**
 * Runs after the crop screen's gallery pick. It shows the activity's stored imageUri, not the
 * callback argument, so that field must be set first.
 */
public final class CropUriHandler extends kc.h_2 implements jc.l_2 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object n(final Object obj) {
        Uri uri = (Uri) obj;
        final ToolsPicCropActivity activity = this.activity;
        final int defaultIndex = ToolsPicCropActivity.defaultIndex;

        final Uri imageUri = activity.imageUri;

        // With no stored image nothing is loaded and the placeholder stays visible.
        if (imageUri != null) {
            ImageLoader imageLoader = ImageLoader.instance;

            final CropBinding binding = activity.binding;
            imageLoader.loadImage(binding != null ? binding.imageView : null, imageUri);

            CropBinding cropBinding = activity.binding;
            View placeholderView = cropBinding != null ? cropBinding.placeholderView : null;

            // The binding may be null, so both view lookups are guarded.
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
        }

        return ac.h_2.a;
    }

    public CropUriHandler(final ToolsPicCropActivity activity) {
        super(1);
        this.activity = activity;
    }
}
