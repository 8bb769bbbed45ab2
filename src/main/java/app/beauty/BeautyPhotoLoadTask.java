/*
 * Loads the photo to edit and prepares it. It sizes photoContainer to the photo's aspect ratio,
 * decodes the image from its uri, mirrors it when isReversedHorizontal is set, turns it upright
 * using media store or EXIF orientation, and then runs ML Kit face detection. The pixel sizes, uri
 * and flag arrive in Kotlin Ref holders filled by the code that posts this Runnable. A successful
 * detection goes to FaceCropCallback together with PhotoCropCallback. A missing uri, a zero target
 * size, a failed decode, or a successful detection that leaves the detected flag unset calls
 * onPhotoLoadFailed, either directly or through PhotoLoadFailedCallback.
 */
package app.beauty;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import binding.BeautyViewHolder;
import callback.FailureCallback;
import com.google.mlkit.vision.face.internal.FaceDetectorImpl;
import com.lanberia.idphoto.module.beauty.BeautyActivity;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.Face;
import face.crop.FaceCropCallback;
import media.ImageHelper;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.List;
import com.google.mlkit.vision.common.InputImage;

import java.util.Objects;

public final class BeautyPhotoLoadTask implements Runnable {
    public final BeautyActivity activity;
    public final IntRef pxW;
    public final IntRef pxH;
    public final ObjectRef uri;
    public final BooleanRef isReversedHorizontal;

    public BeautyPhotoLoadTask(BeautyActivity beautyActivity, IntRef pxWidth, IntRef pxHeight, ObjectRef uriRef, BooleanRef reversedRef) {
        this.activity = beautyActivity;
        this.pxW = pxWidth;
        this.pxH = pxHeight;
        this.uri = uriRef;
        this.isReversedHorizontal = reversedRef;
    }

    @Override
    public final void run() {
        View container;
        View container2;
        View container3;
        BeautyActivity beautyActivity = this.activity;
        IntRef pxWidth = this.pxW;
        IntRef pxHeight = this.pxH;
        ObjectRef uriRef = this.uri;
        BooleanRef reversedRef = this.isReversedHorizontal;
        BeautyViewHolder holder = beautyActivity.binding;
        // The container size is in pixels, and it is 0 when the binding or container is missing or
        // the container has not been laid out yet.
        int width = (holder == null || (container = holder.photoContainer) == null) ? 0 : container.getWidth();
        holder = beautyActivity.binding;
        int height = (holder == null || (container2 = holder.photoContainer) == null) ? 0 : container2.getHeight();
        // Fresh Ref holders carry the fitted size to PhotoCropCallback without changing pxW and
        // pxH. They start as the photo's own size, which is kept whenever any of the four sizes is
        // 0.
        IntRef viewWidth = new IntRef();
        viewWidth.element = pxWidth.element;
        IntRef viewHeight = new IntRef();
        viewHeight.element = pxHeight.element;
        // fit the photo into the container while keeping its aspect ratio
        if (width != 0 && height != 0) {
            int photoHeight = pxHeight.element;
            if (photoHeight != 0) {
                int photoWidth = pxWidth.element;
                if (photoWidth != 0) {
                    float f = width;
                    float f1 = height;
                    // Aspect ratios are compared as floats. For example, a 3000x4000 photo in a
                    // 1080x1200 container gives 0.75 < 0.9, so height is 1200 and width is
                    // 3000*1200/4000 = 900. A 4000x3000 photo gives 1.33 > 0.9, so width is 1080
                    // and height is 3000*1080/4000 = 810. The int casts truncate.
                    if ((float) photoWidth / photoHeight > f / f1) {
                        viewWidth.element = width;
                        viewHeight.element = (int) (pxHeight.element * f / pxWidth.element);
                    } else {
                        viewHeight.element = height;
                        viewWidth.element = (int) (pxWidth.element * f1 / pxHeight.element);
                    }
                }
            }
        }
        holder = beautyActivity.binding;
        ViewGroup.LayoutParams layoutParams = (holder == null || (container3 = holder.photoContainer) == null) ? null : container3.getLayoutParams();
        // The container's own LayoutParams object is edited and then set back, and setLayoutParams
        // makes the view request a new layout at the fitted size.
        if (layoutParams != null) {
            layoutParams.width = viewWidth.element;
        }
        if (layoutParams != null) {
            layoutParams.height = viewHeight.element;
        }
        holder = beautyActivity.binding;
        View container4 = holder == null ? null : holder.photoContainer;
        if (container4 != null) {
            container4.setLayoutParams(layoutParams);
        }
        Uri uri = (Uri) uriRef.element;
        // With no uri, failure is reported at once, after the container has already been resized.
        if (uri == null) {
            BeautyActivity.onPhotoLoadFailed(beautyActivity);
            return;
        }
        int targetWidth = viewWidth.element;
        int targetHeight = viewHeight.element;
        boolean reversed = reversedRef.element;
        // Both callbacks are built before the size check, so the zero-size, decode and detection
        // failures all go through the same failure path.
        PhotoCropCallback cropCallback = new PhotoCropCallback(beautyActivity, viewWidth, viewHeight);
        PhotoLoadFailedCallback failedCallback = new PhotoLoadFailedCallback(beautyActivity);
        // A zero target side stops here, before decoding, and reports the failure.
        if (targetHeight == 0 || targetWidth == 0) {
            failedCallback.invoke();
            return;
        }

        // The value 2 is ML Kit's ALL setting for landmark, contour and classification modes.
        FaceDetectorOptions faceCropCallbackHolder = new FaceDetectorOptions.Builder().setLandmarkMode(2).setContourMode(2).setClassificationMode(2).build();
        Bitmap bitmap = ImageHelper.decodeUri(beautyActivity, uri);
        if (bitmap == null) {
            failedCallback.invoke();
            return;
        }

        if (reversed) {
            Matrix matrix = new Matrix();

            // An x scale of -1 mirrors the image left to right. This happens before rotation, so
            // the flip follows the decoded image's own axes.
            matrix.setScale(-1f, 1f);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        // rotation comes from the media store for content uris, else from the file's EXIF data
        int rotation = 0;
        String scheme = uri.getScheme();
        // A uri with no scheme is read as a plain file path.
        if (scheme == null || "file".equals(scheme)) {
            rotation = ImageHelper.getExifRotation(uri.getPath());
        }
        else if ("content".equals(scheme)) {
            ContentProviderClient contentProviderClient = null;
            try {
                // A SecurityException leaves the client null, and the photo is then used without
                // rotation.
                contentProviderClient = beautyActivity.getContentResolver().acquireContentProviderClient(uri);
            }
            catch (SecurityException ignored) {
            }

            if (contentProviderClient != null) {
                Cursor cursor = null;
                try {
                    // The query asks for the media store orientation and file path columns. A
                    // column that is absent gives index -1 and is skipped below.
                    cursor = contentProviderClient.query(uri, new String[]{"orientation", "_data"}, null, null, null);
                }
                catch (RemoteException remoteException) {
                    remoteException.printStackTrace();
                }
                if (cursor != null) {
                    int orientationIndex = cursor.getColumnIndex("orientation");
                    int dataIndex = cursor.getColumnIndex("_data");
                    try {
                        if (cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            // The media store orientation comes first. The EXIF data of the stored
                            // path is read only when that orientation is 0 or missing and a path
                            // column exists.
                            rotation = orientationIndex > -1 ? cursor.getInt(orientationIndex) : 0;
                            if (dataIndex > -1) {
                                rotation = rotation != 0 ? rotation : ImageHelper.getExifRotation(cursor.getString(dataIndex));
                            }
                        }
                    }
                    finally {
                        // Closing the cursor in finally releases it even when a read throws.
                        cursor.close();
                    }
                }
                // The client is released whether or not the query returned a cursor.
                contentProviderClient.release();
            }
        }

        // This holder carries the final upright bitmap to FaceCropCallback.
        ObjectRef bitmapRef = new ObjectRef<>();
        if (rotation != 0) {
            Matrix matrix1 = new Matrix();

            matrix1.reset();
            // Turns clockwise by the recorded rotation, which makes the photo upright.
            matrix1.postRotate(rotation);
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix1, true);
            // For example, orientation 90 turns a 4000x3000 decode into a 3000x4000 upright copy,
            // and the 4000x3000 source is then recycled.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            if (bitmap2 != null) {
                bitmap = bitmap2;
            }
        }

        bitmapRef.element = bitmap;
        // The rotation passed here is 0 because the bitmap is already upright.
        InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
        FaceDetector detector = FaceDetection.getClient(faceCropCallbackHolder);
        BooleanRef detected = new BooleanRef();
        // Detection is asynchronous, so run returns before any result arrives, and everything
        // after this point happens in the listeners.
        Task<List<Face>> task = ((FaceDetectorImpl) detector).process(inputImage);
        FaceCropCallback faceCallback = new FaceCropCallback(detected, inputImage, targetWidth, targetHeight, bitmapRef, cropCallback);
        Objects.requireNonNull(task);
        // The success and complete listeners run on the main thread so they may touch views. The
        // failure listener has no executor and relies on the Tasks default, which is also the main
        // thread.
        Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, faceCallback);
        // The detector is closed once the task ends, whatever the outcome. A successful run that
        // leaves the detected flag false ends in the failure callback.
        task.addOnCompleteListener(executor, t -> { detector.close(); if (t.isSuccessful() && !detected.element) failedCallback.invoke(); });
        task.addOnFailureListener(new FailureCallback(detected, failedCallback, 3));
    }
}
