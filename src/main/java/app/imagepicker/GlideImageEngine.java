package app.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.yalantis.ucrop.UCropImageEngine;

public final class GlideImageEngine
        implements UCropImageEngine {

    @Override
    public final void loadImage(final Context context, final Uri uri, final int n, final int n2, final OnCallbackListener<Bitmap> onCallbackListener) {
        // With a null context nothing is loaded and the listener is never called.
        if (context != null) {
            final com.bumptech.glide.h_2 builder = (com.bumptech.glide.h_2) com.bumptech.glide.b_2.e(context).a().h(android.R.attr.maxWidth, android.R.attr.maxHeight);
            final com.bumptech.glide.h_2 request = builder.D(uri);
            // Both the bitmap and the null reported on failure reach the listener through
            // GlideCallbackTarget.
            request.A(new GlideCallbackTarget(onCallbackListener), null, request, g5.e_2.a);
        }
    }

    @Override
    public final void loadImage(final Context context, final String s, final ImageView imageView) {
        // Does nothing when either the view or the context is null.
        if (imageView != null && context != null) {
            com.bumptech.glide.b_2.e(context).n(s).B(imageView);
        }
    }
}
