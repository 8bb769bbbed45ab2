/*
 * Singleton wrapper around Glide that loads a drawable resource or a URI into an `ImageView`,
 * centre-cropped, or loads a URL as a bitmap for a callback. Each method first calls
 * `isContextAlive`, so nothing starts for a null context or an Activity that is destroyed or
 * finishing.
 */
package app.util.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.request.RequestListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 图片加载器，负责加载和显示图片。
 */
public final class ImageLoader {

  /**
   * Shared instance; the class keeps no state, so one instance serves every caller.
   */
  public static final ImageLoader instance = new ImageLoader();

  /**
   * 加载图片资源。
   * @param imageView 图片控件。
   * @param resId 图片资源ID。
   */
  public final void loadResourceImage(ImageView imageView, int resId) {
    // A null `ImageView` gives a null context, which already returns here.
    if (!isContextAlive(imageView != null ? imageView.getContext() : null)) {
      return;
    }

    if (imageView == null) {
      return;
    }

    ((RequestBuilder) Glide.with(imageView.getContext()).
        load(resId).centerCrop()).
        into(imageView);
  }

  /**
   * 加载Uri图片。
   * @param imageView 图片控件。
   * @param imgUri 图片URI。
   */
  public final void loadImage(ImageView imageView, Uri imgUri) {
    if (!isContextAlive(imageView != null ? imageView.getContext() : null)) {
      return;
    }

    // A null URI returns without a load, so the view keeps its current image.
    if (imageView == null || imgUri == null) {
      return;
    }

    ((RequestBuilder) Glide.with(imageView.getContext()).
        asDrawable().
        load(imgUri).centerCrop()).
        into(imageView);
  }

  /**
   * 加载图片为Bitmap并回调。
   * @param context 上下文
   * @param imgUrl 图片地址
   * @param callback 图片加载完成后的回调
   */
  public final void loadBitmap(Context context, String imgUrl, final Function1<? super Bitmap, Unit> callback) {
    // A null context returns false here, so no load starts.
    if (!isContextAlive(context)) {
      return;
    }

    if (context == null) {
      return;
    }

    // The callback only receives a successfully loaded bitmap; failures never reach it.
    RequestListener<Bitmap> requestListener = new BitmapCallback(callback);
    RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(imgUrl).centerCrop().listener(requestListener);
    // `submit()` without a target loads at the original image size. The returned future is not
    // kept, so the result arrives only through the listener.
    requestBuilder.submit();
  }

  /**
   * 检查Context是否存活。
   * @param context 待检查的Context。
   * @return 检查结果，存活返回true，否则返回false。
   */
  public final boolean isContextAlive(Context context) {
    if (context == null) {
      return false;
    }

    // Only Activity contexts are checked; any other non-null context, such as the application
    // context, counts as alive.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (activity.isDestroyed() || activity.isFinishing()) {
        return false;
      }
    }

    return true;
  }
}
