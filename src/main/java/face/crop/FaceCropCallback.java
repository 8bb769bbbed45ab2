/*
 * Success listener for a face detection task. It bounds the first face by its contour type 1
 * points and widens that box by symmetric margins. It then fits the box to the requested aspect
 * ratio and cuts it out of the shared bitmap. The cut is scaled to width by height and passed with
 * the uncropped bitmap to onFaceSuccess, after which isSuccess is set. Exceptions are printed and
 * swallowed.
 */
package face.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceContour;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class FaceCropCallback implements OnSuccessListener {
    /**
     * Flag holder shared with whoever created this listener; this class only ever sets it to true.
     */
    public final Ref.BooleanRef isSuccess;
    public final InputImage image;
    public final int width;
    public final int height;
    /**
     * Holder whose element must be a Bitmap. The crop is clamped to the bitmap's size, while the
     * margins are computed from the InputImage size.
     */
    public final Ref.ObjectRef bitmap;
    public final Function2 onFaceSuccess;

    @Override
    public final void onSuccess(Object result) {
        List faces = (List) result;
        // isSuccess is set only once the crop reached onFaceSuccess; otherwise the caller reports a failure.
        if (faces != null && !faces.isEmpty()) {
            try {
                Face face = (Face) CollectionsKt.firstOrNull(faces);
                if (face != null) {
                    ArrayList<PointF> tmp = new ArrayList<>();
                    int[] contourTypes = {1};
                    for (int contourType : contourTypes) {
                        FaceContour contour = face.getContour(contourType);
                        if (contour != null) {
                            List points = contour.getPoints();
                            if (points != null) {
                                tmp.addAll(points);
                            }
                        }
                    }
                    // Bounding box of the contour points
                    RectF faceRect = new RectF();
                    Iterator<PointF> pointIterator = tmp.iterator();
                    while (pointIterator.hasNext()) {
                        PointF point = pointIterator.next();
                        if (faceRect.top == 0) {
                            faceRect.top = point.y;
                        } else if (faceRect.top > point.y) {
                            faceRect.top = point.y;
                        }
                        if (faceRect.left == 0) {
                            faceRect.left = point.x;
                        } else if (faceRect.left > point.x) {
                            faceRect.left = point.x;
                        }
                        if (faceRect.bottom < point.y) {
                            faceRect.bottom = point.y;
                        }
                        if (faceRect.right < point.x) {
                            faceRect.right = point.x;
                        }
                    }
                    // Negative top and left are clamped to 0 before sizes and margins are derived.
                    // Because each margin is at most the gap before the face, the crop then never
                    // starts above or to the left of the image.
                    if (faceRect.top < 0) {
                        faceRect.top = 0;
                    }
                    if (faceRect.left < 0) {
                        faceRect.left = 0;
                    }
                    float faceWidth = faceRect.right - faceRect.left;
                    float faceHeight = faceRect.bottom - faceRect.top;
                    // Margins around the face: at most 1.5x the face size and no more than the space left in the image
                    float marginLeft = faceWidth * 1.5F;
                    if (marginLeft > faceRect.left) {
                        marginLeft = faceRect.left;
                    }
                    float imgWidth;
                    if (marginLeft > (imgWidth = (float) this.image.getWidth() - faceRect.right)) {
                        marginLeft = imgWidth;
                    }
                    // Example: image height 1200, face from 400 to 700 (height 300): the margin of
                    // 450 is capped by the top gap of 400 (bottom gap 500), giving cropHeight
                    // 1100.
                    float marginTop = faceHeight * 1.5F;
                    if (marginTop > faceRect.top) {
                        marginTop = faceRect.top;
                    }
                    float imgHeight;
                    if (marginTop > (imgHeight = (float) this.image.getHeight() - faceRect.bottom)) {
                        marginTop = imgHeight;
                    }
                    float cropWidth = faceWidth + 2.0F * marginLeft;
                    float cropHeight = faceHeight + 2.0F * marginTop;
                    // Shrink one side of the crop to match the requested aspect ratio
                    if (cropHeight != 0) {
                        float imgRatio = (float) this.width / this.height;
                        float cropRatio = cropWidth / cropHeight;
                        if (imgRatio > cropRatio) {
                            cropHeight = cropWidth / imgRatio;
                        } else {
                            cropWidth = cropHeight * imgRatio;
                        }
                    }
                    // The margins are recomputed from the fitted size so the crop stays centered:
                    // (800 - 200) / 2 = 300 and (1066.7 - 300) / 2 ≈ 383.3, giving a start at (0,
                    // 16.7).
                    float tmpWidth = (cropWidth - faceWidth) / 2.0F;
                    float cropMarginHeight = (cropHeight - faceHeight) / 2.0F;
                    // The crop width and height are capped at the room between the crop start and
                    // the bitmap's right and bottom edges, because createBitmap throws when the
                    // area leaves the bitmap. A 1000 × 1200 bitmap keeps the example's 800 ×
                    // 1066.7.
                    float offsetLeft = (float) ((Bitmap) this.bitmap.element).getWidth() - (faceRect.left - tmpWidth);
                    if (cropWidth > offsetLeft) {
                        cropWidth = offsetLeft;
                    }
                    float offsetTop = (float) ((Bitmap) this.bitmap.element).getHeight() - (faceRect.top - cropMarginHeight);
                    if (cropHeight > offsetTop) {
                        cropHeight = offsetTop;
                    }
                    Bitmap cropBitmap = Bitmap.createBitmap((Bitmap) this.bitmap.element, (int) (faceRect.left - tmpWidth), (int) (faceRect.top - cropMarginHeight), (int) cropWidth, (int) cropHeight, new Matrix(), true);
                    // Receives the uncropped bitmap first and the scaled crop second; if this call
                    // throws, isSuccess is not set.
                    this.onFaceSuccess.invoke(this.bitmap.element, Bitmap.createScaledBitmap(cropBitmap, this.width, this.height, true));
                    this.isSuccess.element = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public FaceCropCallback(Ref.BooleanRef isSuccess, InputImage image, int width, int height, Ref.ObjectRef bitmap, Function2 onFaceSuccess) {
        this.isSuccess = isSuccess;
        this.image = image;
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.onFaceSuccess = onFaceSuccess;
    }
}
