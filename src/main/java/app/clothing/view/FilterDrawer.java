package app.clothing.view;

import android.content.Context;
import android.opengl.GLES20;

import gl.GlFilter;

/**
 * First pass of FilterGLView: the caller binds the photo texture and its coordinates between beginDraw() and
 * drawArrays(); the photo lands in frameBufferTextures[0] at the view size.
 */
public final class FilterDrawer extends GlFilter {
    public final int coordsPerVertex = 2;
    public int textureHandle;

    public FilterDrawer(Context context) {
        super(context, null, null);
    }

    @Override
    public void onInit() {
        super.onInit();
        textureHandle = inputTextureHandle;
    }

    public void beginDraw() {
        if (!initialized) {
            init();
        }
        int w = viewWidth > 0 ? viewWidth : width;
        int h = viewHeight > 0 ? viewHeight : height;
        if (frameBuffers == null || frameWidth != w || frameHeight != h) {
            setupFrameBuffers(w, h);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0]);
        GLES20.glViewport(0, 0, w, h);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(programId);
    }

    public void drawArrays() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
