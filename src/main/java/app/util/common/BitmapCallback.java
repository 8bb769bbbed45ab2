package app.util.common;

import ac.h_2;

import android.graphics.Bitmap;

import jc.l_2;

import m4.s_2;

/**
 * Bitmap加载完成后的回调.
 */
public final class BitmapCallback implements c5.f_2<Bitmap> {

  public final l_2<Bitmap, h_2> callback;

  public BitmapCallback(l_2<? super Bitmap, h_2> compressCallback) {
    this.callback = (l_2<Bitmap, h_2>) compressCallback;
  }

  /**
   * A null callback is allowed, and the bitmap is then dropped.
   */
  @Override
  public final void a(Object resource) {
    Bitmap bitmap = (Bitmap) resource;

    l_2<Bitmap, h_2> compressCallback = this.callback;
    if (compressCallback != null) {
      compressCallback.n(bitmap);
    }
  }

  /**
   * Failures are ignored and the callback is not invoked, so a caller waiting on it receives
   * nothing.
   */
  @Override
  public final void l(s_2 errorInfo) {
  }
}
