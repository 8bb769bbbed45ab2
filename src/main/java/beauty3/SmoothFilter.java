/*
 * One GL pass for skin smoothing. onInit finds the intensity and step uniforms, and prepareDraw
 * sets both on every draw, taking step from the filter's current size.
 */
package beauty3;

import android.content.Context;
import android.opengl.GLES20;

import gl.GlFilter;

/** Skin smoothing: mixes each pixel with a 9-tap neighbourhood average by intensity (0..1). */
public final class SmoothFilter extends GlFilter {
    public float intensity;
    public int intensityLocation;
    public int stepLocation;

    public SmoothFilter(Context context) {
        // The shader averages a 3 by 3 grid of taps spaced two texels apart, so it covers a 5 by 5
        // texel area, and divides by 9. Intensity 0 keeps the pixel, 1 gives the full average and
        // 0.5 lands halfway. Alpha is kept.
        super(context, null, "precision mediump float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "uniform sampler2D inputTexture;\n"
                + "uniform float intensity;\n"
                + "uniform vec2 step;\n"
                + "void main() {\n"
                + "    vec4 c = texture2D(inputTexture, textureCoordinate);\n"
                + "    vec4 sum = vec4(0.0);\n"
                + "    for (int x = -1; x <= 1; x++) {\n"
                + "        for (int y = -1; y <= 1; y++) {\n"
                + "            sum += texture2D(inputTexture, textureCoordinate + vec2(float(x), float(y)) * step * 2.0);\n"
                + "        }\n"
                + "    }\n"
                + "    gl_FragColor = vec4(mix(c.rgb, sum.rgb / 9.0, intensity), c.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        intensityLocation = GLES20.glGetUniformLocation(programId, "intensity");
        stepLocation = GLES20.glGetUniformLocation(programId, "step");
    }

    @Override
    public void prepareDraw() {
        GLES20.glUniform1f(intensityLocation, intensity);
        // step is one texel. A width of 720 gives 1/720, so neighbouring taps are about 0.0028
        // apart in texture coordinates. A zero size gives a step of 0, every tap then reads the
        // same pixel, and the image is left unchanged.
        GLES20.glUniform2f(stepLocation, width > 0 ? 1f / width : 0f, height > 0 ? 1f / height : 0f);
    }
}
