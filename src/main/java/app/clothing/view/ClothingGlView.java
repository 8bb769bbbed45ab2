/*
 * Draws a movable, scalable textured image on a transparent GL surface and can read back what it
 * drew. Calls from the UI side set the bitmap, the enable flag and the capture flag. onDrawFrame
 * runs on the GL thread: it uploads a pending bitmap into a texture, then draws the indexed
 * triangle strip in the ClothingRenderer's buffers using its offset and scale, or only clears when
 * disabled. Touch events change that renderer's offset with one-finger drags and its scale with
 * two-finger pinches, then request a redraw. A requested capture reads the frame's pixels and
 * posts them to the main thread.
 */
package app.clothing.view;

import clothing.ClothingRenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class ClothingGlView extends GLSurfaceView implements GLSurfaceView.Renderer {

    /**
     * Created on the GL thread in onSurfaceCreated and null until then. It holds the program,
     * handles, buffers, texture id and the offset and scale that touch input changes, so each use
     * copies it to a local and checks for null.
     */
    public ClothingRenderer clothingRenderer;
    /**
     * Written by setClothingBitmap and read on the GL thread; both fields are volatile so the draw
     * thread sees the latest values. bitmapPending tells the next frame to upload clothingBitmap.
     */
    public volatile Bitmap clothingBitmap;
    public volatile boolean bitmapPending;
    /**
     * When false, frames only clear to transparent and touch input is ignored.
     */
    public boolean clothingEnabled;
    /**
     * Set to make the next drawn frame read back its pixels; cleared once they are read.
     */
    public boolean captureRequested;

    public Function3<? super ByteBuffer, ? super Integer, ? super Integer, Unit> pixelsConsumer;

    /**
     * Previous one-finger position, used to turn each move into a drag delta.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Finger span at the previous pinch step and at the current one; their difference drives each
     * scale change.
     */
    public float pinchStartDistance;
    public float pinchDistance;
    public float downX;
    public float downY;
    public float pointerTwoX;
    public float pointerTwoY;
    /**
     * True from the second finger going down until ACTION_UP; while set, one-finger dragging is
     * skipped.
     */
    public boolean pinching;

    /**
     * Captured frames are posted through this, because onDrawFrame runs on the GL thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // A new surface means a new GL context, so the renderer is rebuilt here on the GL thread.
        // bitmapPending is set again, so the current bitmap is uploaded into the new context.
        clothingRenderer = new ClothingRenderer(getContext());
        bitmapPending = true;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        ClothingRenderer clothingRenderer = this.clothingRenderer;
        if (clothingRenderer != null) {
            // The stored size is used to normalise offsets in onDrawFrame and to scale pinch steps
            // in onTouchEvent.
            clothingRenderer.viewWidth = width;
            clothingRenderer.viewHeight = height;
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (bitmapPending) {
            // Cleared before the bitmap is read, even when the renderer or bitmap is null, so a
            // bitmap set meanwhile is uploaded on a later frame. A null bitmap leaves the previous
            // textureId in place.
            bitmapPending = false;
            ClothingRenderer clothingRenderer = this.clothingRenderer;
            if (clothingRenderer != null) {
                Bitmap bitmap = clothingBitmap;
                if (bitmap != null) {
                    // upload the pending bitmap as a texture, -1 if none could be created
                    if (clothingRenderer.textureId > 0) {
                        GLES20.glDeleteTextures(1, new int[]{clothingRenderer.textureId}, 0);
                    }
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    if (textures[0] != 0) {
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                        // Copies the bitmap into mip level 0 of the bound texture, taking the
                        // format from the bitmap itself.
                        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                    }
                    clothingRenderer.textureId = textures[0] == 0 ? -1 : textures[0];
                }
            }
        }


        if (clothingEnabled) {
            ClothingRenderer clothingRenderer = this.clothingRenderer;
            if (clothingRenderer != null) {
                GLES20.glDisable(GLES20.GL_CULL_FACE);
                GLES20.glClearColor(0f, 0f, 0f, 0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glEnable(GLES20.GL_TEXTURE_2D);
                GLES20.glUseProgram(clothingRenderer.program);
                // Positions and texture coordinates are both read as 2 floats per vertex, tightly
                // packed (stride 0).
                GLES20.glEnableVertexAttribArray(clothingRenderer.positionHandle);
                GLES20.glVertexAttribPointer(
                        clothingRenderer.positionHandle, 2,
                        GLES20.GL_FLOAT, false,
                        0, clothingRenderer.vertexBuffer
                );
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, clothingRenderer.textureId);
                GLES20.glEnableVertexAttribArray(clothingRenderer.textureCoordinateHandle);
                GLES20.glVertexAttribPointer(
                        clothingRenderer.textureCoordinateHandle, 2,
                        GLES20.GL_FLOAT, false,
                        0, clothingRenderer.textureBuffer
                );

                // offsets are passed to the shader relative to the view size
                float viewWidth = clothingRenderer.viewWidth;
                // Guards against dividing by zero before a size is known; when skipped, the
                // uniform keeps its last value in the program. Example: offsetX 540 in a 1080-wide
                // view sends 0.5.
                if (viewWidth > 0.0f) {
                    GLES20.glUniform1f(clothingRenderer.offsetXHandle, clothingRenderer.offsetX / viewWidth);
                }
                float viewHeight = clothingRenderer.viewHeight;
                if (viewHeight > 0.0f) {
                    GLES20.glUniform1f(clothingRenderer.offsetYHandle, clothingRenderer.offsetY / viewHeight);
                }
                // Sent as is; each pinch step changes it by the span change divided by the view
                // diagonal.
                GLES20.glUniform1f(clothingRenderer.scaleHandle, clothingRenderer.scale);
                if (gl != null) {
                    gl.glTranslatef(clothingRenderer.offsetX, clothingRenderer.offsetY, 0.0f);
                }

                // The count comes from drawOrder, so
                // it must match drawListBuffer.
                GLES20.glDrawElements(
                        GLES20.GL_TRIANGLE_STRIP, clothingRenderer.drawOrder.length,
                        GLES20.GL_UNSIGNED_SHORT, clothingRenderer.drawListBuffer
                );

                // Attributes and the texture binding are undone so later GL work in this context
                // starts from a known state.
                GLES20.glDisableVertexAttribArray(clothingRenderer.positionHandle);
                GLES20.glDisableVertexAttribArray(clothingRenderer.textureCoordinateHandle);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            }
        } else {
            // When disabled the surface is only cleared to transparent, which hides the image
            // while the view stays in place.
            GLES20.glDisable(GLES20.GL_CULL_FACE);
            GLES20.glClearColor(0f, 0f, 0f, 0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }

        // Read after drawing, so the capture holds this frame. It uses 4 bytes per pixel in RGBA
        // order, e.g. 100 x 50 gives 20000 bytes, and GL returns rows starting from the bottom of
        // the surface.
        if (captureRequested) {
            int width = getWidth();
            int height = getHeight();
            ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
            // Errors are only logged; the buffer is delivered either way.
            int error = GLES20.glGetError();
            if (error != 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("glReadPixels");
                sb.append(": glError 0x");
                sb.append(Integer.toHexString(error));
                Log.e("OpenGlUtils", sb.toString());
            }

            // Rewound so the receiver reads from byte 0. The flag is cleared before posting, so
            // one request gives one capture.
            buffer.rewind();
            captureRequested = false;
            mainHandler.post(new FrameDeliveryTask(this, buffer, width, height));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clothingEnabled) {
            if (!pinching) {
                // Raw action 0 is ACTION_DOWN, which records the start point; 2 is ACTION_MOVE,
                // which with one finger adds the movement since the last event to the renderer's
                // offset in pixels.
                Integer action1 = event != null ? event.getAction() : null;
                if (action1 == null || action1 != 0) {
                    if (action1 != null && action1.intValue() == 2) {
                        if (event.getPointerCount() == 1) {
                            float dx = event.getX() - lastTouchX;
                            float dy = event.getY() - lastTouchY;

                            ClothingRenderer clothingRenderer = this.clothingRenderer;
                            if (clothingRenderer != null) {
                                clothingRenderer.offsetX += dx;
                                clothingRenderer.offsetY += dy;
                            }
                            // Needed because the view draws only when asked.
                            requestRender();

                            lastTouchX = event.getX();
                            lastTouchY = event.getY();
                        }
                    }
                } else {
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                }
            }
            if (event != null) {
                // Masked actions are used here so a second finger's pointer-down is recognised.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_MOVE:
                        if (event.getPointerCount() >= 2) {
                            float x1 = event.getX(0);
                            float y1 = event.getY(0);
                            float x2 = event.getX(1);
                            float y2 = event.getY(1);
                            float spanX = Math.abs(x1 - x2);
                            float spanY = Math.abs(y1 - y2);

                            pinchDistance = (float) Math.sqrt(
                                    Math.pow(spanX, 2.0d)
                                            + Math.pow(spanY, 2.0d)
                            );
                            // Example: the span grows from 100 to 150 in a 300 x 400 view
                            // (diagonal 500), so scale rises by 50 / 500 = 0.1; pinching inward
                            // gives a negative step.
                            float pinchZoom = pinchDistance - pinchStartDistance;

                            ClothingRenderer clothingRenderer = this.clothingRenderer;
                            if (clothingRenderer != null) {
                                float bitmapLength = (float) Math.sqrt(Math.pow(
                                        clothingRenderer.viewWidth, 2.0d) +
                                        Math.pow(clothingRenderer.viewHeight, 2.0d)
                                );
                                if ((bitmapLength != 0.0f)) {
                                    clothingRenderer.scale += pinchZoom / bitmapLength;
                                }
                            }
                            requestRender();

                            // Storing the new span makes each step incremental, so the steps add
                            // up to the total span change.
                            pinchStartDistance = pinchDistance;
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        // Only the second pointer starts a pinch. Its start span is measured from
                        // the first finger's current position.
                        if (event.getActionIndex() == 1) {
                            downX = event.getX(0);
                            downY = event.getY(0);
                            pointerTwoX = event.getX(1);
                            pointerTwoY = event.getY(1);
                            float startSpanX = Math.abs(downX - pointerTwoX);
                            float startSpanY = Math.abs(downY - pointerTwoY);

                            pinchStartDistance = (float) Math.sqrt(
                                    Math.pow(startSpanX, 2.0d)
                                            + Math.pow(startSpanY, 2.0d)
                            );
                            pinching = true;
                            break;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Reset only when the last finger lifts; lifting one of two fingers leaves
                        // pinching set.
                        pinching = false;
                        downX = 0.0f;
                        downY = 0.0f;
                        pointerTwoX = 0.0f;
                        pointerTwoY = 0.0f;
                        pinchStartDistance = 0.0f;
                        pinchDistance = 0.0f;
                        break;
                }
            }
        }
        // Events are consumed even when disabled, so views beneath never receive them.
        return true;
    }

    public ClothingGlView(Context context) {
        super(context);
        if (getContext() != null) {

            // configure OpenGL context
            setEGLContextClientVersion(3);
            // Asks for an OpenGL ES 3 context with 8-bit RGBA, a 16-bit depth buffer and no
            // stencil; the translucent format and on-top Z order let the transparent clear show
            // whatever lies beneath.
            setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
            setZOrderOnTop(true);

            // configure OpenGL mode
            setRenderer(this);
            // Frames are drawn only after requestRender or surface changes, so state changes that
            // must show have to call requestRender.
            setRenderMode(RENDERMODE_WHEN_DIRTY);
        }
    }

    /**
     * Only marks the bitmap as pending without requesting a render, so the upload happens on the
     * next frame drawn for any reason.
     */
    public void setClothingBitmap(Bitmap clothingBitmap) {
        this.clothingBitmap = clothingBitmap;
        bitmapPending = true;
    }

    public void setClothingEnable(boolean enable) {
        // Requests a frame so that enabling or disabling shows at once.
        this.clothingEnabled = enable;
        requestRender();
    }
}
