/*
 * Gathers the contour points of an ML Kit face detection result into public list fields, one per
 * contour type plus one combined list. The static factory fills a new instance in one pass. An
 * instance made with the default constructor keeps every field null until it is assigned.
 */
package face.crop;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceContour;

public final class FaceContourPoints {
    public List<? extends PointF> pointsA;
    public List<? extends PointF> pointsB;
    public List<? extends PointF> pointsC;
    public List<? extends PointF> pointsD;
    public List<? extends PointF> pointsE;
    public List<? extends PointF> pointsF;
    public List<? extends PointF> pointsG;
    public List<? extends PointF> pointsH;
    public List<? extends PointF> pointsI;
    public List<? extends PointF> pointsJ;
    public List<? extends PointF> pointsK;
    public List<? extends PointF> pointsL;
    public List<? extends PointF> pointsM;
    public List<? extends PointF> pointsN;
    public List<? extends PointF> pointsO;
    public List<? extends PointF> pointsP;

    /**
     * The contours of the first face: pointsA..pointsO are the contour types 1 (FACE) .. 15 (RIGHT_CHEEK),
     * pointsP all of their points together. A missing contour is an empty list.
     */
    public static FaceContourPoints from(List<Face> faces) {
        FaceContourPoints points = new FaceContourPoints();
        // Only the first face is read. A null or empty list takes the same path as a face with no
        // contours, so every field gets a new empty list.
        Face face = faces == null || faces.isEmpty() ? null : faces.get(0);
        List<List<PointF>> byType = new ArrayList<>();
        List<PointF> all = new ArrayList<>();
        // The loop order fixes the mapping: byType index i holds contour type i + 1, and the
        // assignments below rely on that.
        for (int type = 1; type <= 15; type++) {
            FaceContour contour = face != null ? face.getContour(type) : null;
            // The field holds the list that getPoints returned; no copy is made here.
            List<PointF> list = contour != null && contour.getPoints() != null ? contour.getPoints() : new ArrayList<>();
            byType.add(list);
            // all is filled in type order. If type 1 yields n points, they take pointsP indexes 0
            // to n - 1, and type 2 starts at index n.
            all.addAll(list);
        }
        points.pointsA = byType.get(0);
        points.pointsB = byType.get(1);
        points.pointsC = byType.get(2);
        points.pointsD = byType.get(3);
        points.pointsE = byType.get(4);
        points.pointsF = byType.get(5);
        points.pointsG = byType.get(6);
        points.pointsH = byType.get(7);
        points.pointsI = byType.get(8);
        points.pointsJ = byType.get(9);
        points.pointsK = byType.get(10);
        points.pointsL = byType.get(11);
        points.pointsM = byType.get(12);
        points.pointsN = byType.get(13);
        points.pointsO = byType.get(14);
        points.pointsP = all;
        return points;
    }
}
