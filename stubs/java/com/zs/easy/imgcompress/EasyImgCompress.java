// Stand-in for EasyImgCompress (the library is not served by the registry). withSinglePic(...).maxSize(kb).start()
// re-encodes the picture as JPEG, lowering the quality and then the pixel size, until the file is at most maxSize KB,
// writes it to the app's cache folder and reports it to the listener (onError when it can't be read or written).
package com.zs.easy.imgcompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public final class EasyImgCompress {
    private EasyImgCompress() {
    }

    public static SinglePicBuilder withSinglePic(Context context, String path) {
        return new SinglePicBuilder(context, path);
    }

    public static final class SinglePicBuilder {
        private final Context context;
        private final String path;
        private int maxSizeKb = 200;
        private OnCompressSinglePicListener listener;

        SinglePicBuilder(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        public SinglePicBuilder maxSize(int kb) {
            this.maxSizeKb = kb;
            return this;
        }

        public SinglePicBuilder setOnCompressSinglePicListener(OnCompressSinglePicListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                File out = null;
                String error = null;
                try {
                    out = compress();
                } catch (Exception e) {
                    error = String.valueOf(e.getMessage());
                }
                final File file = out;
                final String message = error;
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener == null) {
                        return;
                    }
                    if (file != null) {
                        listener.onSuccess(file);
                    } else {
                        listener.onError(message);
                    }
                });
            }).start();
        }

        private File compress() throws Exception {
            Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                throw new IllegalArgumentException("cannot read " + path);
            }
            long limit = maxSizeKb * 1024L;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 100;
            while (true) {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                if (bytes.size() <= limit) {
                    break;
                }
                if (quality > 10) {
                    quality -= 10;
                } else if (bitmap.getWidth() > 8 && bitmap.getHeight() > 8) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4, true);
                } else {
                    break;
                }
            }
            File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream os = new FileOutputStream(file)) {
                bytes.writeTo(os);
            }
            return file;
        }
    }
}
