/*
 * Callback that CropLoadAction hands to the gallery picker; with a non-null result it fills the
 * binding's image view and hides the placeholder.
 */
package app.imagepicker;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.net.Uri;
import android.view.View;
import app.crop.CropBinding;
import app.util.common.ImageLoader;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;

/**
 * Runs after the crop screen's gallery pick. It stores the picked (cropped) Uri as the activity's
 * imageUri, which the submit reads, and shows it.
 */
public final class CropUriHandler extends Lambda implements Function1 {
    public final ToolsPicCropActivity activity;

    @Override
    public final Object invoke(final Object obj) {
        Uri uri = (Uri) obj;
        final ToolsPicCropActivity activity = this.activity;
        final int defaultIndex = ToolsPicCropActivity.defaultIndex;

        // The Uri is assigned even when it is null, which clears an earlier pick while leaving the
        // shown image and placeholder unchanged.
        activity.imageUri = uri;
        final Uri imageUri = activity.imageUri;

        if (imageUri != null) {
            ImageLoader imageLoader = ImageLoader.instance;

            final CropBinding binding = activity.binding;
            // The binding may be null before the layout is bound, in which case the loader
            // receives a null view.
            imageLoader.loadImage(binding != null ? binding.imageView : null, imageUri);

            CropBinding cropBinding = activity.binding;
            View placeholderView = cropBinding != null ? cropBinding.placeholderView : null;

            // The placeholder is hidden only on this non-null path, so it stays visible when
            // nothing was picked.
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
        }

        return Unit.INSTANCE;
    }

    public CropUriHandler(final ToolsPicCropActivity activity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }
}
