/*
 * Glide-backed image engine for uCrop: one overload delivers a Uri as a bitmap to a callback, the
 * other shows a string source in an ImageView.
 */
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
        // Loads the Uri as a bitmap resized to n by n2; with a null context nothing is loaded and
        // the listener is never called.
        if (context != null) {
            final com.bumptech.glide.RequestBuilder builder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap().override(n, n2);
            final com.bumptech.glide.RequestBuilder request = builder.load(uri);
            request.into(new GlideCallbackTarget(onCallbackListener));
        }
    }

    @Override
    public final void loadImage(final Context context, final String s, final ImageView imageView) {
        if (imageView != null && context != null) {
            com.bumptech.glide.Glide.with(context).load(s).into(imageView);
        }
    }
}
