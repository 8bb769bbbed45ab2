// Stand-in for ML Kit's face detector (the ML Kit model and runtime are served by no reachable registry). It finds
// the face from the image's pixels: the largest connected region of skin colour (YCbCr 77<=Cb<=127, 133<=Cr<=173,
// alpha > 0) on a grid of at most 160 cells a side. A region under 1% of the image, or none, gives an empty list.
// Otherwise one Face: its bounding box, the FACE contour as 36 points on the ellipse inscribed in the box, and the
// other contours (eyes, brows, nose, lips, cheeks) at fixed proportions of the box. The result is a completed Task.
package com.google.mlkit.vision.face.internal;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceContour;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ignores the options and the image's rotation. ML Kit returns contours only with
 * CONTOUR_MODE_ALL, leaves out faces smaller than the minimum face size, and uses the rotation to
 * turn the image upright before detecting. Here the contours are always filled, size is judged
 * only by the 1% rule, and the bitmap is read as it lies.
 */
public class FaceDetectorImpl implements FaceDetector {
    private final FaceDetectorOptions options;
    private boolean closed;

    public FaceDetectorImpl(FaceDetectorOptions options) {
        this.options = options;
    }

    @Override
    public Task<List<Face>> process(InputImage image) {
        Bitmap bitmap = image == null ? null : image.getBitmapInternal();
        if (closed || bitmap == null || bitmap.isRecycled()) {
            return Tasks.forException(new IllegalStateException("No image to detect faces in"));
        }
        try {
            Rect box = findSkinRegion(bitmap);
            if (box == null) {
                return Tasks.forResult(Collections.<Face>emptyList());
            }
            List<Face> faces = new ArrayList<>();
            faces.add(new Face(box, contours(box)));
            return Tasks.forResult(faces);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public void close() {
        closed = true;
    }

    static boolean isSkin(int argb) {
        if ((argb >>> 24) == 0) {
            return false;
        }
        int r = (argb >> 16) & 0xff, g = (argb >> 8) & 0xff, b = argb & 0xff;
        double cb = 128 - 0.168736 * r - 0.331264 * g + 0.5 * b;
        double cr = 128 + 0.5 * r - 0.418688 * g - 0.081312 * b;
        return cb >= 77 && cb <= 127 && cr >= 133 && cr <= 173;
    }

    static Rect findSkinRegion(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // For a 1000×600 bitmap, step = (1000 + 159) / 160 = 7, which gives a 143×86 grid; each
        // cell is judged by one pixel near its centre, such as (3, 3).
        int step = Math.max(1, (Math.max(w, h) + 159) / 160);
        int gw = (w + step - 1) / step, gh = (h + step - 1) / step;
        boolean[] skin = new boolean[gw * gh];
        for (int gy = 0; gy < gh; gy++) {
            for (int gx = 0; gx < gw; gx++) {
                skin[gy * gw + gx] = isSkin(bitmap.getPixel(Math.min(w - 1, gx * step + step / 2), Math.min(h - 1, gy * step + step / 2)));
            }
        }
        int[] label = new int[gw * gh];
        int[] queue = new int[gw * gh];
        int best = 0, bestMinX = 0, bestMinY = 0, bestMaxX = 0, bestMaxY = 0, next = 0;
        for (int start = 0; start < skin.length; start++) {
            if (!skin[start] || label[start] != 0) {
                continue;
            }
            next++;
            int head = 0, tail = 0, count = 0;
            int minX = gw, minY = gh, maxX = -1, maxY = -1;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int cell = queue[head++];
                int x = cell % gw, y = cell / gw;
                count++;
                minX = Math.min(minX, x); maxX = Math.max(maxX, x);
                minY = Math.min(minY, y); maxY = Math.max(maxY, y);
                int[] around = {x > 0 ? cell - 1 : -1, x < gw - 1 ? cell + 1 : -1, y > 0 ? cell - gw : -1, y < gh - 1 ? cell + gw : -1};
                for (int n : around) {
                    if (n >= 0 && skin[n] && label[n] == 0) {
                        label[n] = next;
                        queue[tail++] = n;
                    }
                }
            }
            if (count > best) {
                best = count; bestMinX = minX; bestMinY = minY; bestMaxX = maxX; bestMaxY = maxY;
            }
        }
        // On that 143×86 grid of 12298 cells, a region needs at least 123 cells, because 122 × 100
        // = 12200 falls below 12298.
        if (best == 0 || best * 100 < gw * gh) {
            return null;
        }
        return new Rect(bestMinX * step, bestMinY * step, Math.min(w, (bestMaxX + 1) * step), Math.min(h, (bestMaxY + 1) * step));
    }

    private static List<PointF> ellipse(Rect box, float cx, float cy, float rx, float ry, int n) {
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            double a = -Math.PI / 2 + 2 * Math.PI * i / n;
            points.add(new PointF(box.left + box.width() * (cx + rx * (float) Math.cos(a)),
                    box.top + box.height() * (cy + ry * (float) Math.sin(a))));
        }
        return points;
    }

    private static List<PointF> line(Rect box, float x0, float y0, float x1, float y1, int n) {
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            float t = n == 1 ? 0 : (float) i / (n - 1);
            points.add(new PointF(box.left + box.width() * (x0 + (x1 - x0) * t), box.top + box.height() * (y0 + (y1 - y0) * t)));
        }
        return points;
    }

    static List<FaceContour> contours(Rect box) {
        // The FACE points stay a hair inside the box so that they never reach the image's right or bottom edge.
        List<FaceContour> list = new ArrayList<>();
        list.add(new FaceContour(FaceContour.FACE, ellipse(box, 0.5f, 0.5f, 0.499f, 0.499f, 36)));
        list.add(new FaceContour(FaceContour.LEFT_EYEBROW_TOP, line(box, 0.18f, 0.30f, 0.42f, 0.28f, 5)));
        list.add(new FaceContour(FaceContour.LEFT_EYEBROW_BOTTOM, line(box, 0.18f, 0.32f, 0.42f, 0.30f, 5)));
        list.add(new FaceContour(FaceContour.RIGHT_EYEBROW_TOP, line(box, 0.58f, 0.28f, 0.82f, 0.30f, 5)));
        list.add(new FaceContour(FaceContour.RIGHT_EYEBROW_BOTTOM, line(box, 0.58f, 0.30f, 0.82f, 0.32f, 5)));
        list.add(new FaceContour(FaceContour.LEFT_EYE, ellipse(box, 0.3f, 0.4f, 0.08f, 0.035f, 16)));
        list.add(new FaceContour(FaceContour.RIGHT_EYE, ellipse(box, 0.7f, 0.4f, 0.08f, 0.035f, 16)));
        list.add(new FaceContour(FaceContour.UPPER_LIP_TOP, line(box, 0.35f, 0.74f, 0.65f, 0.74f, 11)));
        list.add(new FaceContour(FaceContour.UPPER_LIP_BOTTOM, line(box, 0.37f, 0.76f, 0.63f, 0.76f, 9)));
        list.add(new FaceContour(FaceContour.LOWER_LIP_TOP, line(box, 0.37f, 0.77f, 0.63f, 0.77f, 9)));
        list.add(new FaceContour(FaceContour.LOWER_LIP_BOTTOM, line(box, 0.35f, 0.80f, 0.65f, 0.80f, 9)));
        list.add(new FaceContour(FaceContour.NOSE_BRIDGE, line(box, 0.5f, 0.38f, 0.5f, 0.58f, 2)));
        list.add(new FaceContour(FaceContour.NOSE_BOTTOM, line(box, 0.42f, 0.62f, 0.58f, 0.62f, 3)));
        list.add(new FaceContour(FaceContour.LEFT_CHEEK, line(box, 0.25f, 0.6f, 0.25f, 0.6f, 1)));
        list.add(new FaceContour(FaceContour.RIGHT_CHEEK, line(box, 0.75f, 0.6f, 0.75f, 0.6f, 1)));
        return list;
    }
}
