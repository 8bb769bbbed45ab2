/*
 * Shows the texture held by an OverlayRenderer on a transparent GL surface stacked above other
 * views. The renderer is built when the surface is created; each frame clears to transparent and
 * draws its indexed triangle strip with that texture, and nothing here moves or scales it.
 */
package app.clothing.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import overlay.OverlayRenderer;

public final class OverlayGlView extends GLSurfaceView implements GLSurfaceView.Renderer {

    public OverlayRenderer overlayRenderer;

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Built on the GL thread, since its GL objects belong to the new context; until then
        // onDrawFrame draws nothing.
        overlayRenderer = new OverlayRenderer(getContext());
    }

    /**
     * Left empty because drawing here uses no view size.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        OverlayRenderer overlayRenderer = this.overlayRenderer;
        // A frame requested before the surface exists is skipped, not even cleared.
        if (overlayRenderer != null) {
            GLES20.glDisable(GLES20.GL_CULL_FACE);
            GLES20.glClearColor(0f, 0f, 0f, 0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glEnable(GLES20.GL_TEXTURE_2D);
            GLES20.glUseProgram(overlayRenderer.program);
            GLES20.glEnableVertexAttribArray(overlayRenderer.positionHandle);
            GLES20.glVertexAttribPointer(
                    overlayRenderer.positionHandle, 2,
                    GLES20.GL_FLOAT, false,
                    0, overlayRenderer.vertexBuffer
            );
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, overlayRenderer.textureId);
            GLES20.glEnableVertexAttribArray(overlayRenderer.textureCoordinateHandle);
            GLES20.glVertexAttribPointer(
                    overlayRenderer.textureCoordinateHandle, 2,
                    GLES20.GL_FLOAT, false,
                    0, overlayRenderer.textureBuffer
            );

            // The count comes from drawOrder.
            GLES20.glDrawElements(
                    GLES20.GL_TRIANGLE_STRIP, overlayRenderer.drawOrder.length,
                    GLES20.GL_UNSIGNED_SHORT, overlayRenderer.drawListBuffer
            );

            GLES20.glDisableVertexAttribArray(overlayRenderer.positionHandle);
            GLES20.glDisableVertexAttribArray(overlayRenderer.textureCoordinateHandle);
            // Unbinding leaves the context in a known state for later GL work.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
    }

    public OverlayGlView(Context context) {
        super(context);
        if (getContext() != null) {

            // configure OpenGL context
            setEGLContextClientVersion(3);
            // Same configuration as the clothing view: OpenGL ES 3, 8-bit RGBA, 16-bit depth,
            // translucent and on top.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
            setZOrderOnTop(true);

            // configure OpenGL mode
            setRenderer(this);
            // Frames are drawn only after requestRender or surface changes.
            setRenderMode(RENDERMODE_WHEN_DIRTY);
        }
    }
}
