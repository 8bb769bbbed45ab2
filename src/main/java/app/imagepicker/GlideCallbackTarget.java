package app.imagepicker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.yalantis.ucrop.UCropImageEngine;

public final class GlideCallbackTarget
        extends d5.c_2<Bitmap> {

    public final UCropImageEngine.OnCallbackListener<Bitmap> listener;

    @Override
    public final void b(final Drawable drawable) {
        final UCropImageEngine.OnCallbackListener<Bitmap> listener = this.listener;
        if (listener != null) {
            listener.onCall(null);
        }
    }

    @Override
    public final void j(final Drawable drawable) {
    }

    @Override
    public final void k(final Object o) {
        final Bitmap bitmap = (Bitmap) o;
        final UCropImageEngine.OnCallbackListener<Bitmap> listener = this.listener;
        if (listener != null) {
            listener.onCall(bitmap);
        }
    }

    /**
     * The listener may be null, and then every callback does nothing.
     */
    public GlideCallbackTarget(final UCropImageEngine.OnCallbackListener<Bitmap> listener) {
        this.listener = listener;
    }
}
