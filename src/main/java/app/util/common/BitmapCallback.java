/*
 * Glide listener that forwards a successfully loaded bitmap to a Kotlin function and ignores
 * failures.
 */
package app.util.common;

import kotlin.Unit;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Bitmap加载完成后的回调.
 */
public final class BitmapCallback implements RequestListener<Bitmap> {

  public final Function1<Bitmap, Unit> callback;

  public BitmapCallback(Function1<? super Bitmap, Unit> compressCallback) {
    // The unchecked cast from the wildcard type is harmless because the function only receives
    // bitmaps. A null callback is allowed.
    this.callback = (Function1<Bitmap, Unit>) compressCallback;
  }

  /**
   * Returning false leaves the result unhandled, so Glide still delivers the bitmap to the target.
   */
  @Override
  public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
    Bitmap bitmap = (Bitmap) resource;

    Function1<Bitmap, Unit> compressCallback = this.callback;
    if (compressCallback != null) {
      compressCallback.invoke(bitmap);
    }
    return false;
  }

  @Override
  public final boolean onLoadFailed(GlideException errorInfo, Object model, Target<Bitmap> target, boolean isFirstResource) {
    // On failure no callback runs, so the caller is never told the load failed.
    return false;
  }
}
