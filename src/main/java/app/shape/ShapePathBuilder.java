/*
 * Builds a closed outline for a rectangle from four corner shapes and four edge shapes, in the
 * order top-right, bottom-right, bottom-left, top-left. Each corner is produced in its own frame
 * and placed by a matrix that moves it to its corner of the bounds and rotates it one quarter turn
 * per index. Each edge matrix starts where its corner ends. Every call reuses the same scratch
 * fields, including on the shared InstanceHolder instance, so one builder must run one buildPath
 * at a time.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.corner.CornerTreatment;

/**
 * 根据 {@link ShapeAppearanceModel} 中的圆角与边缘属性以及指定的边界构建一个 {@link Path}
 */
public final class ShapePathBuilder {

    /**
     * One shape, placement matrix and edge matrix for each corner index from 0 to 3, allocated
     * once in the constructor and overwritten on every build.
     */
    public final ShapePath[] cornerShapes = new ShapePath[4];
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    // 与圆角相交、需要单独合并到最终路径中的边缘路径
    public final Path edgePath = new Path();
    // 整体边界矩形,用于从与圆角相交的边缘路径中减去
    public final Path boundsPath = new Path();
    public final ShapePath tempShape = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] nextPoint = new float[2];
    /**
     * Scratch copy of one placed edge, used only for the corner intersection test; the edge that
     * is drawn comes from tempShape again.
     */
    public final Path edgeCutPath = new Path();
    public final Path intersectPath = new Path();
    // 是否检查边缘路径与圆角路径相交
    public boolean clipEnabled = true;

    /**
     * Only ShapeAppearanceDrawable.PathListener works here, because buildPath casts any non-null
     * listener to it.
     */
    public interface Listener {
    }

    public static final class InstanceHolder {
        public static final ShapePathBuilder instance = new ShapePathBuilder();
    }

    public ShapePathBuilder() {
        // 初始化相关属性
        for (int i = 0; i < 4; ++i) {
            this.cornerShapes[i] = new ShapePath();
            this.cornerMatrices[i] = new Matrix();
            this.edgeMatrices[i] = new Matrix();
        }
    }

    /**
     * 构建由四个圆角和四条边组成的路径
     *
     * @param shapeAppearanceModel 提供各个圆角与边缘的属性
     * @param interpolation        插值
     * @param bounds               确定四个圆角的位置以及每条边的实际长度
     * @param listener             不为 null 时记录每个圆角与边缘的路径
     * @param path                 构建出来的 Path
     */
    public void buildPath(ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF bounds,
                          Listener listener, Path path) {
        // 重置
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        // 计算出整体区域
        this.boundsPath.addRect(bounds, Path.Direction.CW);

        // 计算出每个边角的路径
        for (int index = 0; index < 4; ++index) {
            // 获取指定位置的圆角大小
            CornerSize cornerSize = index == 1
                    ? shapeAppearanceModel.bottomRightCornerSize
                    : index == 2
                    ? shapeAppearanceModel.bottomLeftCornerSize
                    : index == 3
                    ? shapeAppearanceModel.topLeftCornerSize
                    : shapeAppearanceModel.topRightCornerSize;
            CornerTreatment cornerTreatment = index == 1
                    ? shapeAppearanceModel.bottomRightCornerTreatment
                    : index == 2
                    ? shapeAppearanceModel.bottomLeftCornerTreatment
                    : index == 3
                    ? shapeAppearanceModel.topLeftCornerTreatment
                    : shapeAppearanceModel.topRightCornerTreatment;
            // Resolves the corner size against the bounds to pixels before the treatment builds
            // the corner in its local frame.
            float cornerSizePixel = cornerSize.getCornerSize(bounds);
            // 获取到特定圆角位置的路径
            cornerTreatment.getCornerPath(cornerShapes[index], interpolation, cornerSizePixel);
            // Example: index 0 turns 90 degrees, 1 turns 180, 2 turns 270 and 3 a full 360, one
            // quarter turn per corner going around the bounds.
            float rotation = (index + 1) * 90;

            // 重置
            cornerMatrices[index].reset();
            // 根据 index 来获取当前圆角的坐标位置
            tempPoint.set(index == 1
                            ? bounds.right
                            : index == 2
                            ? bounds.left
                            : index == 3
                            ? bounds.left
                            : bounds.right,
                    index == 1
                            ? bounds.bottom
                            : index == 2
                            ? bounds.bottom
                            : bounds.top);
            // top-right bottom-right bottom-left top-left
            cornerMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
            // 旋转矩阵
            cornerMatrices[index].preRotate(rotation);
            // tempPoints 包括终点坐标,即横纵坐标
            tempPoints[0] = cornerShapes[index].endX;
            tempPoints[1] = cornerShapes[index].endY;
            // 圆角路径的终点根据矩阵 变换后设置到 tempPoints 中
            cornerMatrices[index].mapPoints(tempPoints);
            // 边缘矩阵同样设置一下变换后的终点
            edgeMatrices[index].reset();
            // The edge frame sits at the corner's placed end point with the same rotation, so the
            // edge leaves exactly where the corner stops.
            edgeMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            edgeMatrices[index].preRotate(rotation);
        }

        // Runs only after all four corners are placed, because edge i needs the start point and
        // matrix of corner i+1 as well.
        for (int index = 0; index < 4; ++index) {
            tempPoints[0] = cornerShapes[index].startX;
            tempPoints[1] = cornerShapes[index].startY;
            cornerMatrices[index].mapPoints(tempPoints);
            // The first corner's start opens the contour; each later corner is joined to the
            // previous edge with a straight line.
            if (index == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            cornerShapes[index].applyToPath(cornerMatrices[index], path);
            if (null != listener) {
                // 记录该圆角经过矩阵变换后的路径
                ShapeAppearanceDrawable drawable = ((ShapeAppearanceDrawable.PathListener) listener).drawable;
                // Corners use flag slots 0 to 3; a listener of any other type fails the cast.
                drawable.segmentFlags.set(index, false);
                drawable.cornerOperations[index] = cornerShapes[index].createOperation(cornerMatrices[index]);
            }

            // Wraps index 3 back to corner 0, so the top edge closes the loop at the top-right
            // corner.
            int nextIndex = (index + 1) % 4;
            tempPoints[0] = cornerShapes[index].endX;
            tempPoints[1] = cornerShapes[index].endY;
            cornerMatrices[index].mapPoints(tempPoints);
            nextPoint[0] = cornerShapes[nextIndex].startX;
            nextPoint[1] = cornerShapes[nextIndex].startY;
            cornerMatrices[nextIndex].mapPoints(nextPoint);
            // 两点距离
            float distanceFrom2Point = (float) Math.hypot(tempPoints[0] - nextPoint[0], tempPoints[1] - nextPoint[1]);
            // The edge length is the gap between this corner's end and the next corner's start,
            // shortened by 0.001 and never negative; for example, a gap of 80 gives 79.999, and
            // touching corners give 0.
            float edgeArcLength = Math.max(distanceFrom2Point - 0.001F, 0.0F);
            tempPoints[0] = cornerShapes[index].endX;
            tempPoints[1] = cornerShapes[index].endY;
            cornerMatrices[index].mapPoints(tempPoints);
            // Odd indices are the bottom and top edges, measured horizontally from the center;
            // even indices are the right and left edges, measured vertically. Example: bounds 0 to
            // 100 by 0 to 50 with corner 0 ending at (100, 10) give |25 - 10| = 15.
            float distanceFromCenter = Math.abs((index == 1 || index == 3)
                    ? bounds.centerX() - tempPoints[0]
                    : bounds.centerY() - tempPoints[1]);
            tempShape.reset(0.0F, 270.0F, 0.0F);
            // Each edge follows its corner: 0 right, 1 bottom, 2 left, 3 top.
            EdgeTreatment edgeTreatment = index == 1
                    ? shapeAppearanceModel.bottomEdge
                    : index == 2
                    ? shapeAppearanceModel.leftEdge
                    : index == 3
                    ? shapeAppearanceModel.topEdge
                    : shapeAppearanceModel.rightEdge;
            edgeTreatment.getEdgePath(edgeArcLength, distanceFromCenter, interpolation, tempShape);
            edgeCutPath.reset();
            tempShape.applyToPath(edgeMatrices[index], edgeCutPath);
            // An edge that stays clear of both neighbouring corners, or any edge when clipping is
            // off, joins the main contour directly. Otherwise it becomes its own contour in
            // edgePath, starting at its own placed start point, and is merged into the result at
            // the end.
            if (!clipEnabled || !this.intersectsCorner(edgeCutPath, index) && !this.intersectsCorner(edgeCutPath, nextIndex)) {
                tempShape.applyToPath(edgeMatrices[index], path);
            } else {
                edgeCutPath.op(edgeCutPath, boundsPath, Path.Op.DIFFERENCE);
                tempPoints[0] = tempShape.startX;
                tempPoints[1] = tempShape.startY;
                edgeMatrices[index].mapPoints(tempPoints);
                this.edgePath.moveTo(tempPoints[0], tempPoints[1]);
                tempShape.applyToPath(edgeMatrices[index], edgePath);
            }
            if (null != listener) {
                // 记录该边缘经过矩阵变换后的路径,边缘位于标记位 4~7
                ShapeAppearanceDrawable drawable = ((ShapeAppearanceDrawable.PathListener) listener).drawable;
                drawable.segmentFlags.set(index + 4, false);
                drawable.edgeOperations[index] = tempShape.createOperation(edgeMatrices[index]);
            }
        }
        // The main contour is closed first so that the separate edges are united with a finished
        // outline; the union is skipped when no edge needed it.
        path.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * 用于判断边缘路径是否与指定位置的圆角路径相交叉
     *
     * @param edgePathParam 经过矩阵变换后的边缘路径,会被替换为两者的交集
     * @param cornerPos     指定位置,取值有 0、1、2、3,分别对应着 右上、右下、左下以及左上角
     * @return edgePathParam 与指定位置的圆角路径相交为 true
     */
    public boolean intersectsCorner(Path edgePathParam, int cornerPos) {
        // 重置
        intersectPath.reset();
        // 设置指定位置的圆角路径,并设置矩阵变换
        cornerShapes[cornerPos].applyToPath(cornerMatrices[cornerPos], intersectPath);

        // 求 edgePathParam 与 intersectPath 的交集,并返回是否有交集的标识
        RectF boundsRect = new RectF();
        edgePathParam.computeBounds(boundsRect, true);
        intersectPath.computeBounds(boundsRect, true);
        // Replaces edgePathParam with its overlap with the placed corner, so the caller's path is
        // consumed by the test.
        edgePathParam.op(intersectPath, Path.Op.INTERSECT);
        edgePathParam.computeBounds(boundsRect, true);
        // RectF treats a rectangle with no positive width or height as empty, so an overlap with
        // no area reports no intersection.
        return !boundsRect.isEmpty() || boundsRect.width() > 1.0F && boundsRect.height() > 1.0F;
    }

}
