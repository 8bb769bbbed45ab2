package face.crop;

import android.graphics.PointF;

import java.util.List;

/**
 * A plain holder of sixteen contour point lists. The fields start null, and the wildcard type
 * accepts lists of any PointF subtype.
 */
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
}
