/*
 * Shows a bitmap through an OpenGL ES 3 chain of filters on a transparent surface placed above
 * other views, and can hand one rendered frame back as RGBA bytes. The view is its own renderer:
 * onSurfaceCreated builds the vertex buffers, the four filters and the bitmap texture,
 * onSurfaceChanged passes the surface size to each filter, and onDrawFrame runs the bitmap through
 * drawer, sizeFilter and effectFilter before overlayDrawer puts the result on screen. BeautyParams
 * are kept in preFilterParams so they can be set before the GL surface exists, and they are
 * applied once the filters are built. Frames are drawn only on requestRender, and a pending
 * saveRequested makes the next drawn frame be read back and posted to the main thread through
 * FrameReadbackTask.
 */
package app.clothing.view;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import beauty3.BeautyFilter;

import config.BeautyParams;

import effect.FaceEffectFilter;

import face.crop.FaceContourPoints;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import kotlin.jvm.functions.Function3;


import media.ShaderLoader;

import gl.GlFilter;

public final class FilterGLView extends GLSurfaceView implements GLSurfaceView.Renderer {
    /**
     * GL texture holding the uploaded bitmap; it stays 0 when the bitmap was null or recycled at
     * surface creation.
     */
    public int textureId;
    public Bitmap bitmap;
    /**
     * Full-screen quad positions plus normal and flipped texture coordinates, all created on the
     * GL thread in onSurfaceCreated; flipBuffer is used only for the first pass, which reads from
     * the bitmap texture.
     */
    public FloatBuffer vertexBuffer, textureBuffer, flipBuffer;
    public FilterDrawer drawer;
    public GlFilter overlayDrawer;
    public BeautyFilter sizeFilter;
    public FaceEffectFilter effectFilter;
    /**
     * Set by callers to ask for one readback; onDrawFrame clears it after reading, so each request
     * yields a single frame.
     */
    public boolean saveRequested;
    public FaceContourPoints face;
    /**
     * Latest params, kept so they can be applied to filters that are created later in
     * onSurfaceCreated.
     */
    public BeautyParams preFilterParams;
    /**
     * Receives the read-back pixels, width and height; it is invoked from the main-thread task,
     * not from the GL thread.
     */
    public Function3<? super ByteBuffer, ? super Integer, ? super Integer, Unit> onFrameReadListener;
    /**
     * Bound to the main looper so that readback results leave the GL thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Configures the surface in the order GLSurfaceView needs: the client version and config
     * chooser must be set before setRenderer, and setRenderMode only after it, or GLSurfaceView
     * throws. The TRANSLUCENT format with an alpha-capable config, together with z-order on top,
     * lets areas cleared to transparent show what lies behind the surface.
     */
    public FilterGLView(Context context, Bitmap bitmap, FaceContourPoints face) {
        super(context);
        // The face contour is required because effectFilter is handed it when the surface is
        // created.
        Intrinsics.checkNotNullParameter(face, "face");
        this.bitmap = bitmap;
        this.face = face;

        // 1. 最先设置 OpenGL 版本
        setEGLContextClientVersion(3);

        // 2. 选择配置
        setEGLConfigChooser(8, 8, 8, 8, 16, 0); // R8G8B8A8 + DEPTH16

        // 3. 设置透明背景
        getHolder().setFormat(PixelFormat.TRANSLUCENT);

        // 4. 设置渲染器
        setRenderer(this);

        // 5. 确保 GLSurfaceView 位于顶部
        setZOrderOnTop(true);

        // 6. 设置渲染模式
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Filters exist only after onSurfaceCreated, so params are also kept and applied there when
     * the filters are built. requestRender is needed because the view only draws when dirty.
     */
    public void setFilterParams(BeautyParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        preFilterParams = params;
        if (sizeFilter != null) {
            sizeFilter.setParams(params);
        }
        if (effectFilter != null) {
            effectFilter.setParams(params);
        }
        requestRender();
    }

    /**
     * Only stores the params, without touching the filters or requesting a frame; they take effect
     * when onSurfaceCreated builds the filters or on a later setFilterParams.
     */
    public final void setPreFilterParams(BeautyParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        preFilterParams = params;
    }

    /**
     * Runs on the GL thread whenever a new EGL context exists, so the buffers, filters and texture
     * are all built again here.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        ShaderLoader shaderLoader = ShaderLoader.INSTANCE;
        vertexBuffer = shaderLoader.createFloatBuffer(GlFilter.VERTICES);
        textureBuffer = shaderLoader.createFloatBuffer(GlFilter.TEXTURE_COORDS);
        flipBuffer = shaderLoader.createFloatBuffer(GlFilter.FLIPPED_TEXTURE_COORDS);

        // Filters are created here, on the GL thread with a current context, rather than in the
        // constructor.
        sizeFilter = new BeautyFilter(getContext());
        drawer = new FilterDrawer(getContext());
        // Passthrough program that samples inputTexture at the interpolated coordinate without
        // change; it serves the final pass to the screen.
        overlayDrawer = new GlFilter(
                getContext(),
                // === 顶点着色器 ===
                "attribute vec4 aPosition;\n" +
                        "attribute vec4 aTextureCoord;\n" +
                        "varying vec2 textureCoordinate;\n" +
                        "void main() {\n" +
                        "    gl_Position = aPosition;\n" +
                        "    textureCoordinate = aTextureCoord.xy;\n" +
                        "}",

                // === 片元着色器 ===
                "precision mediump float;\n" +
                        "varying vec2 textureCoordinate;  \n" +
                        "uniform sampler2D inputTexture; \n" +
                        "void main() {\n" +
                        "    gl_FragColor = texture2D(inputTexture, textureCoordinate); \n" +
                        "}\n"
        );

        effectFilter = new FaceEffectFilter(getContext());
        // The face contour is handed over before the params are applied below.
        effectFilter.face = face;
        int textureId = 0;
        Bitmap bmp = bitmap;
        int[] textures = new int[1];
        // A recycled bitmap cannot be uploaded, so it is treated like a null one and textureId
        // stays 0.
        if (bmp != null && !bmp.isRecycled()) {
            GLES20.glGenTextures(1, textures, 0);
            shaderLoader.checkGlError("glGenTexture");
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // Nearest filtering for minification and linear for magnification; clamping keeps edge
            // texels from wrapping to the opposite side.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            // Uploads level 0 only and generates no mipmaps, which matches the non-mipmap
            // minification filter.
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);

            textureId = textures[0];
        }
        this.textureId = textureId;
        // Applies params stored before the surface existed, so an early setFilterParams or
        // setPreFilterParams is not lost.
        BeautyParams beautyParams = preFilterParams;
        if (beautyParams != null) {
            if (sizeFilter != null) {
                sizeFilter.setParams(beautyParams);
            }
            if (effectFilter != null) {
                effectFilter.setParams(beautyParams);

            }
        }
    }


    /**
     * Each filter gets the surface size, and sizeFilter and effectFilter also size their
     * framebuffers, so a rotation or resize reallocates them. overlayDrawer has both its view and
     * frame size set to the surface size, so the last pass covers the full view.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (sizeFilter != null) {
            sizeFilter.onSizeChanged(width, height);
        }
        if (sizeFilter != null) {
            sizeFilter.setupFrameBuffers(width, height);
        }
        if (sizeFilter != null) {
            sizeFilter.setDisplaySize(width, height);
        }
        if (drawer != null) {
            drawer.onSizeChanged(width, height);
        }
        if (drawer != null) {
            drawer.viewWidth = width;
            drawer.viewHeight = height;
        }
        if (overlayDrawer != null) {
            overlayDrawer.onSizeChanged(width, height);
        }
        if (overlayDrawer != null) {
            overlayDrawer.viewWidth = width;
        }
        if (overlayDrawer != null) {
            overlayDrawer.viewHeight = height;
        }
        if (overlayDrawer != null) {
            overlayDrawer.frameWidth = width;
        }
        if (overlayDrawer != null) {
            overlayDrawer.frameHeight = height;
        }
        if (effectFilter != null) {
            effectFilter.onSizeChanged(width, height);
        }
        if (effectFilter != null) {
            effectFilter.viewWidth = width;
            effectFilter.viewHeight = height;
        }
        if (effectFilter != null) {
            effectFilter.setupFrameBuffers(width, height);
        }
    }

    /**
     * Does nothing until a bitmap is set. Each pass takes a texture id and returns a new one: the
     * bitmap goes into drawer's framebuffer, then through sizeFilter and effectFilter, and then
     * overlayDrawer draws the result to the default framebuffer.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        if (bitmap != null) {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            int currentTexture = 0;
            if (drawer != null) {
                // draw the bitmap texture into the drawer's frame buffer
                drawer.beginDraw();
                // Buffers are rewound because GL reads vertex data from their current position.
                if (vertexBuffer != null) {
                    vertexBuffer.position(0);
                }
                GLES20.glVertexAttribPointer(drawer.positionHandle, drawer.coordsPerVertex, GLES20.GL_FLOAT, false, 0, vertexBuffer);
                GLES20.glEnableVertexAttribArray(drawer.positionHandle);
                if (flipBuffer != null) {
                    flipBuffer.position(0);
                }
                // This first pass takes its texture coordinates from flipBuffer, while every later
                // pass uses textureBuffer.
                GLES20.glVertexAttribPointer(drawer.textureCoordHandle, 2, GLES20.GL_FLOAT, false, 0, flipBuffer);
                GLES20.glEnableVertexAttribArray(drawer.textureCoordHandle);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                // The sampler uses texture unit 0, where the bitmap texture was just bound.
                GLES20.glUniform1i(drawer.textureHandle, 0);
                drawer.drawArrays();
                GLES20.glDisableVertexAttribArray(drawer.positionHandle);
                GLES20.glDisableVertexAttribArray(drawer.textureCoordHandle);
                // Unbinding the texture, program and framebuffer leaves a default state for the
                // next pass.
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                GLES20.glUseProgram(0);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                int[] frameBufferTextures = drawer.frameBufferTextures;
                // The first framebuffer texture holds this pass's output; with no texture array
                // the chain continues from texture 0.
                currentTexture = frameBufferTextures != null ? frameBufferTextures[0] : 0;
            }
            if (sizeFilter != null) {
                // Each drawToTexture returns the texture that holds its output, and that texture
                // becomes the next pass's input.
                currentTexture = sizeFilter.drawToTexture(currentTexture, vertexBuffer, textureBuffer);
            }
            if (effectFilter != null) {
                currentTexture = effectFilter.drawToTexture(currentTexture, vertexBuffer, textureBuffer);
            }
            if (overlayDrawer != null) {
                // The viewport is set to the full view for the final draw to the screen.
                GLES20.glViewport(0, 0, overlayDrawer.viewWidth, overlayDrawer.viewHeight);
                // Cleared to transparent black, so the translucent surface shows nothing where the
                // result is transparent.
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_COLOR);
                GLES20.glUseProgram(overlayDrawer.programId);
                overlayDrawer.prepareDraw();
                overlayDrawer.drawTexture(currentTexture, vertexBuffer, textureBuffer);
                GLES20.glDisable(GLES20.GL_BLEND);
            }
            // Reads the frame just drawn, before GLSurfaceView swaps buffers. getWidth and
            // getHeight give the view size, so 1080 x 1920 needs 1080*1920*4 = 8,294,400 bytes of
            // RGBA. GL returns the rows starting from the bottom-left corner.
            if (saveRequested) {
                int width = getWidth();
                int height = getHeight();
                ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(width * height * 4);
                pixelBuffer.order(ByteOrder.LITTLE_ENDIAN);
                GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
                // A GL error is only logged, and the buffer is still delivered.
                int glError = GLES20.glGetError();
                if (glError != 0) {
                    Log.e("OpenGlUtils",
                            new StringBuilder("glReadPixels").append(": glError 0x").append(Integer.toHexString(glError)).toString());
                }
                // Rewound so that the consumer reads from the first byte.
                pixelBuffer.rewind();

                saveRequested = false;
                // Delivered on the main thread; a new buffer is allocated for each readback, so
                // later frames cannot overwrite it.
                mainHandler.post(new FrameReadbackTask(this, pixelBuffer, width, height));
            }
        }
    }

}
