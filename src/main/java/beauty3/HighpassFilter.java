package beauty3;

import android.content.Context;
import android.opengl.GLES20;

import media.ShaderLoader;

import gl.GlFilter;

public final class HighpassFilter extends GlFilter {
    public int blurTextureId;
    public int blurTextureLocation;

    // Binds the blurred texture to texture unit 1.
    @Override // gl.GlFilter
    public final void bindBlurTexture() {
        int location = this.blurTextureLocation;
        int textureId = this.blurTextureId;
        // Unit 1 keeps unit 0 for the main input; the uniform value 1 must match
        // this unit.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(location, 1);
    }

    public HighpassFilter(Context context) {
        super(context, "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 textureCoordinate;\nvoid main() {\n    gl_Position = aPosition;\n    textureCoordinate = aTextureCoord.xy;\n}", ShaderLoader.INSTANCE.loadShader(context, "shader/beauty/fragment_beauty_highpass.glsl"));
    }

    @Override // gl.GlFilter
    public final void onInit() {
        super.onInit();
        // Looked up after super.onInit so programId is already set.
        this.blurTextureLocation = GLES20.glGetUniformLocation(this.programId, "blurTexture");
    }
}
