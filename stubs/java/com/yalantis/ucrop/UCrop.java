// Stand-in for uCrop's com.yalantis.ucrop.UCrop (uCrop is not served by the registry). It has no crop screen: start()
// crops the source image at once, centred, to the chosen aspect ratio (the whole image when none is chosen), writes
// it as JPEG to the destination Uri and hands the result back as uCrop does, through onActivityResult.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private float ratioX;
    private float ratioY;
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        ratioX = x;
        ratioY = y;
        return this;
    }

    /**
     * Only the ratio and the free-style flag are read. Free style here drops the ratio so the
     * whole image is kept, whereas in uCrop it lets the user resize the frame on its crop screen.
     */
    public UCrop withOptions(Options options) {
        if (options.aspectRatio != null && !options.freeStyle) {
            withAspectRatio(options.aspectRatio.getAspectRatioX(), options.aspectRatio.getAspectRatioY());
        }
        return this;
    }

    public UCrop setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public void start(Activity activity) {
        start(activity, REQUEST_CROP);
    }

    /**
     * The crop and the file write run on the calling thread before this returns, and only the
     * result call is posted; uCrop instead calls startActivityForResult and its crop screen does
     * the work.
     */
    public void start(Activity activity, int requestCode) {
        final Intent result = crop(activity);
        final int code = result.hasExtra(EXTRA_ERROR) ? RESULT_ERROR : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, code, result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        final Intent result = crop(context);
        final int code = result.hasExtra(EXTRA_ERROR) ? RESULT_ERROR : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, code, result));
    }

    /** Crops the source to the ratio, writes the destination and builds uCrop's result intent. */
    private Intent crop(Context context) {
        Intent intent = new Intent();
        try (InputStream in = open(context, source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("cannot decode " + source);
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cw = w;
            int ch = h;
            if (ratioX > 0 && ratioY > 0) {
                if (w * ratioY > h * ratioX) {
                    cw = Math.max(1, Math.round(h * ratioX / ratioY));
                } else {
                    ch = Math.max(1, Math.round(w * ratioY / ratioX));
                }
            }
            Bitmap out = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, cw, ch);
            try (OutputStream os = context.getContentResolver().openOutputStream(destination)) {
                // Quality 100 is fixed here; uCrop defaults to 90 and honours a chosen compress
                // format.
                out.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
            intent.putExtra(EXTRA_OUTPUT_URI, destination);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, destination);
            intent.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cw);
            intent.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, ch);
            intent.putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, cw / (float) ch);
        } catch (Exception e) {
            intent.putExtra(EXTRA_ERROR, e);
        }
        return intent;
    }

    private static InputStream open(Context context, Uri uri) throws java.io.IOException {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** Crop settings: the offered ratios (the first is used) and free-style cropping (no ratio). */
    public static class Options {
        AspectRatio aspectRatio;
        boolean freeStyle;

        public void setAspectRatioOptions(int selectedByDefault, AspectRatio... ratios) {
            if (ratios != null && selectedByDefault >= 0 && selectedByDefault < ratios.length) {
                aspectRatio = ratios[selectedByDefault];
            }
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            freeStyle = enabled;
        }
    }
}
