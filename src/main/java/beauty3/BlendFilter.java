/*
 * A GL fragment pass that combines the input with a blurred texture and a sharpened texture.
 * onInit looks up the uniforms, prepareDraw pushes intensity on every draw, and bindBlurTexture
 * binds the two extra textures. The texture ids in blurTexture and sharpenTexture must be set
 * before a draw.
 */
package beauty3;

import android.content.Context;
import android.opengl.GLES20;

import gl.GlFilter;

/**
 * Last pass of BeautyFilter: takes the detail of the sharpened high-pass back over the blurred base, then whitens
 * (a screen lift) by intensity (0..1).
 */
public final class BlendFilter extends GlFilter {
    public float intensity;
    public int blurTexture;
    public int sharpenTexture;
    public int intensityLocation;
    public int blurTextureLocation;
    public int sharpenTextureLocation;

    public BlendFilter(Context context) {
        // In the shader, base keeps 70% of the input and 30% of the blur plus half the detail's
        // distance from 0.5, clamped to 0..1. white is 1 - (1 - base)². For example, base 0.5
        // gives white 0.75, and intensity 0.5 outputs 0.625. Alpha comes from the input unchanged.
        super(context, null, "precision mediump float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "uniform sampler2D inputTexture;\n"
                + "uniform sampler2D blurTexture;\n"
                + "uniform sampler2D sharpenTexture;\n"
                + "uniform float intensity;\n"
                + "void main() {\n"
                + "    vec4 c = texture2D(inputTexture, textureCoordinate);\n"
                + "    vec3 blur = texture2D(blurTexture, textureCoordinate).rgb;\n"
                + "    vec3 detail = texture2D(sharpenTexture, textureCoordinate).rgb;\n"
                + "    vec3 base = mix(c.rgb, clamp(blur + (detail - 0.5) * 0.5, 0.0, 1.0), 0.3);\n"
                + "    vec3 white = 1.0 - (1.0 - base) * (1.0 - base);\n"
                + "    gl_FragColor = vec4(mix(base, white, intensity), c.a);\n"
                + "}");
    }

    @Override
    public void onInit() {
        super.onInit();
        // These lookups read programId, so they come after super.onInit().
        intensityLocation = GLES20.glGetUniformLocation(programId, "intensity");
        blurTextureLocation = GLES20.glGetUniformLocation(programId, "blurTexture");
        sharpenTextureLocation = GLES20.glGetUniformLocation(programId, "sharpenTexture");
    }

    @Override
    public void prepareDraw() {
        GLES20.glUniform1f(intensityLocation, intensity);
    }

    @Override
    public void bindBlurTexture() {
        // The blur and sharpen textures go to texture units 1 and 2, and each sampler uniform is
        // pointed at its unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, blurTexture);
        GLES20.glUniform1i(blurTextureLocation, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, sharpenTexture);
        GLES20.glUniform1i(sharpenTextureLocation, 2);
    }
}
