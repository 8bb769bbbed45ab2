/*
 * Glide target that forwards a loaded bitmap to a uCrop callback listener and passes null on
 * failure; a null listener turns both into no-ops.
 */
package app.imagepicker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yalantis.ucrop.UCropImageEngine;

public final class GlideCallbackTarget
        extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final UCropImageEngine.OnCallbackListener<Bitmap> listener;

    /**
     * Failure arrives as a null bitmap, so the listener must handle null.
     */
    @Override
    public final void onLoadFailed(final Drawable drawable) {
        final UCropImageEngine.OnCallbackListener<Bitmap> listener = this.listener;
        if (listener != null) {
            listener.onCall(null);
        }
    }

    /**
     * This target keeps no bitmap, so there is nothing to release when Glide clears it.
     */
    @Override
    public final void onLoadCleared(final Drawable drawable) {
    }

    @Override
    public final void onResourceReady(final Bitmap o, final com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        final Bitmap bitmap = (Bitmap) o;
        final UCropImageEngine.OnCallbackListener<Bitmap> listener = this.listener;
        if (listener != null) {
            listener.onCall(bitmap);
        }
    }

    public GlideCallbackTarget(final UCropImageEngine.OnCallbackListener<Bitmap> listener) {
        this.listener = listener;
    }
}
