/*
 * Warps the face in a single fragment pass: each eye region is magnified radially, then pixels
 * inside the face ellipse are stretched along x about the face center, which narrows the face.
 * setParams turns the 0..100 levels into shader strengths, and onInit looks up the uniform
 * locations once the program exists. prepareDraw runs with the program in use and turns the
 * contour points into texture-space centers and radii. Without a face or a size, every bound is
 * zero: the eye radius becomes 0 and the face radius is clamped to a tiny value, so no pixel
 * moves.
 */
package effect;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLES20;

import java.util.List;

import config.BeautyParams;
import face.crop.FaceContourPoints;
import gl.GlFilter;

/**
 * The face shape pass: big eyes (a radial magnification around each eye), face lift (narrows the lower face) and
 * small face (narrows the whole face), each by its level 0..100. The contour points are in view pixels.
 */
public final class FaceEffectFilter extends GlFilter {
    /**
     * Contour points in view pixels. prepareDraw bounds pointsA for the face outline and pointsF
     * and pointsG for the two eyes.
     */
    public FaceContourPoints face;
    /**
     * Strength from setParams, 0..0.3. At 0.3 the eye center samples at 0.7 of its offset, which
     * enlarges it about 1.43 times.
     */
    public float eyeScale;
    public float liftScale;
    public float smallScale;
    private int leftEyeLoc, rightEyeLoc, centerLoc, eyeRadiusLoc, faceRadiusLoc, eyeScaleLoc, liftLoc, smallLoc, aspectLoc;

    public FaceEffectFilter(Context context) {
        // eye() scales a pixel's offset from the eye center by 1 - eyeScale*(1 - d²/r²), so the
        // pull is strongest at the center and fades to none at the radius. The x distance is
        // multiplied by aspect so the circle is round on screen. The face step divides by
        // faceRadius per axis, so d < 1 means inside the ellipse, and multiplies the x offset by 1
        // + w*(small + lift*lower). For example, d=0.5 gives w=0.75, and with small 0.1, lift 0.15
        // and lower 0.5 the factor is 1.13125.
        super(context, null, "precision highp float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "uniform sampler2D inputTexture;\n"
                + "uniform vec2 leftEye;\n"
                + "uniform vec2 rightEye;\n"
                + "uniform vec2 faceCenter;\n"
                + "uniform vec2 faceRadius;\n"
                + "uniform float eyeRadius;\n"
                + "uniform float eyeScale;\n"
                + "uniform float lift;\n"
                + "uniform float small;\n"
                + "uniform float aspect;\n"
                + "vec2 eye(vec2 uv, vec2 c) {\n"
                + "    float d = length((uv - c) * vec2(aspect, 1.0));\n"
                + "    if (d < eyeRadius) { uv = c + (uv - c) * (1.0 - eyeScale * (1.0 - d * d / (eyeRadius * eyeRadius))); }\n"
                + "    return uv;\n"
                + "}\n"
                + "void main() {\n"
                + "    vec2 uv = eye(eye(textureCoordinate, leftEye), rightEye);\n"
                + "    vec2 rel = (uv - faceCenter) / max(faceRadius, vec2(0.0001));\n"
                + "    float d = length(rel);\n"
                + "    if (d < 1.0) {\n"
                + "        float w = 1.0 - d * d;\n"
                + "        float lower = clamp(-rel.y, 0.0, 1.0);\n"
                + "        uv.x = faceCenter.x + (uv.x - faceCenter.x) * (1.0 + w * (small + lift * lower));\n"
                + "    }\n"
                + "    gl_FragColor = texture2D(inputTexture, uv);\n"
                + "}");
    }

    /**
     * Each 0..100 level maps linearly to its cap. For example, eyeBig 50 gives 0.15, faceLift 100
     * gives 0.15 and faceSmall 100 gives 0.1. The /100f division keeps the math in float.
     */
    public void setParams(BeautyParams params) {
        eyeScale = params.eyeBig / 100f * 0.3f;
        liftScale = params.faceLift / 100f * 0.15f;
        smallScale = params.faceSmall / 100f * 0.1f;
    }

    /**
     * super.onInit runs first so the position, texture-coordinate and inputTexture handles are
     * set. Both need programId, so this must run after the program is created in init.
     */
    @Override
    public void onInit() {
        super.onInit();
        leftEyeLoc = GLES20.glGetUniformLocation(programId, "leftEye");
        rightEyeLoc = GLES20.glGetUniformLocation(programId, "rightEye");
        centerLoc = GLES20.glGetUniformLocation(programId, "faceCenter");
        faceRadiusLoc = GLES20.glGetUniformLocation(programId, "faceRadius");
        eyeRadiusLoc = GLES20.glGetUniformLocation(programId, "eyeRadius");
        eyeScaleLoc = GLES20.glGetUniformLocation(programId, "eyeScale");
        liftLoc = GLES20.glGetUniformLocation(programId, "lift");
        smallLoc = GLES20.glGetUniformLocation(programId, "small");
        aspectLoc = GLES20.glGetUniformLocation(programId, "aspect");
    }

    @Override
    public void prepareDraw() {
        // Prefers the display size because the contour points are in view pixels, and falls back
        // to the texture size.
        float w = viewWidth > 0 ? viewWidth : width;
        float h = viewHeight > 0 ? viewHeight : height;
        float[] outline = bounds(face != null ? face.pointsA : null, w, h);
        float[] left = bounds(face != null ? face.pointsF : null, w, h);
        float[] right = bounds(face != null ? face.pointsG : null, w, h);
        // The center is the middle of the outline box and the radius is half its extent on each
        // axis. For example, a box of x 0.3..0.7 and y 0.2..0.8 gives center (0.5, 0.5) and radius
        // (0.2, 0.3).
        GLES20.glUniform2f(centerLoc, (outline[0] + outline[2]) / 2, (outline[1] + outline[3]) / 2);
        GLES20.glUniform2f(faceRadiusLoc, (outline[2] - outline[0]) / 2, (outline[3] - outline[1]) / 2);
        GLES20.glUniform2f(leftEyeLoc, (left[0] + left[2]) / 2, (left[1] + left[3]) / 2);
        GLES20.glUniform2f(rightEyeLoc, (right[0] + right[2]) / 2, (right[1] + right[3]) / 2);
        // Takes the wider eye box's width and multiplies it by aspect, putting it in the same
        // units as the shader's aspect-scaled distance. For example, 1080x1920 gives aspect
        // 0.5625, so an eye width of 0.1 becomes 0.05625.
        GLES20.glUniform1f(eyeRadiusLoc, Math.max(left[2] - left[0], right[2] - right[0]) * (h > 0 ? w / h : 1f));
        GLES20.glUniform1f(eyeScaleLoc, eyeScale);
        GLES20.glUniform1f(liftLoc, liftScale);
        GLES20.glUniform1f(smallLoc, smallScale);
        GLES20.glUniform1f(aspectLoc, h > 0 ? w / h : 1f);
    }

    /** minX, minY, maxX, maxY of the points in texture space (y up); all 0 without points. */
    private static float[] bounds(List<? extends PointF> points, float w, float h) {
        // Starting from the extremes lets the first point set all four bounds.
        float[] b = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        // Returns four zeros without dividing by a zero or negative size.
        if (points == null || points.isEmpty() || w <= 0 || h <= 0) {
            return new float[4];
        }
        for (PointF p : points) {
            float x = p.x / w;
            // Flips y because view pixels grow downward while texture y grows upward. For example,
            // p.y 480 with h 1920 gives 0.75.
            float y = 1f - p.y / h;
            b[0] = Math.min(b[0], x);
            b[1] = Math.min(b[1], y);
            b[2] = Math.max(b[2], x);
            b[3] = Math.max(b[3], y);
        }
        return b;
    }
}
