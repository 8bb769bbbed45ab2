/*
 * One GL pass of the beauty preview pipeline. The program is created lazily: the first process or
 * drawTexture call runs init, which builds the program through ShaderLoader and lets onInit look
 * up handles, so that call must be made on the thread that owns the GL context. process renders
 * into an off-screen frame buffer sized from the output size, or the input size when that is
 * unset, rebuilds it when the size changes, and returns its texture for the next pass. drawTexture
 * draws onto whatever target is currently bound.
 */
package gl;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

import media.ShaderLoader;

/**
 * One GL pass of the beauty preview: draws a texture with its program into its own frame buffer (process /
 * drawToTexture, returning the frame buffer's texture) or onto the current target (drawTexture). Without shader
 * sources it copies the texture. Subclasses bind extra textures in bindBlurTexture and set uniforms in prepareDraw.
 */
public class GlFilter {
    /**
     * A full-screen quad in triangle-strip order: bottom-left, bottom-right, top-left, top-right
     * in clip space.
     */
    public static final float[] VERTICES = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    /**
     * Matches VERTICES corner by corner, so the texture fills the quad upright.
     */
    public static final float[] TEXTURE_COORDS = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
    /**
     * The same corners with t reversed, which draws the texture flipped vertically.
     */
    public static final float[] FLIPPED_TEXTURE_COORDS = {0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f};
    public static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = aPosition;\n"
            + "    textureCoordinate = aTextureCoord.xy;\n"
            + "}";
    public static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}";

    public Context context;
    public final String vertexShader;
    public final String fragmentShader;
    /**
     * The input size set by onSizeChanged.
     */
    public int width;
    public int height;
    /**
     * The size process renders at. onSizeChanged sets it only while either value is 0, so the
     * first non-zero size sticks.
     */
    public int outputWidth;
    public int outputHeight;
    /**
     * The display size from setDisplaySize. Subclasses such as FaceEffectFilter use it to scale
     * view-pixel points.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * The size the current frame buffer was built with. process compares it against the wanted
     * size to decide on a rebuild.
     */
    public int frameWidth;
    public int frameHeight;
    public int programId;
    public int positionHandle;
    public int textureCoordHandle;
    public int inputTextureHandle;
    public boolean initialized;
    /**
     * Single-element arrays because glGen* writes ids into an array. null means nothing is
     * allocated.
     */
    public int[] frameBuffers;
    public int[] frameBufferTextures;

    /**
     * A null source falls back to the default shader, so passing null for both gives a plain
     * texture copy.
     */
    public GlFilter(Context context, String vertexShader, String fragmentShader) {
        this.context = context;
        this.vertexShader = vertexShader != null ? vertexShader : VERTEX_SHADER;
        this.fragmentShader = fragmentShader != null ? fragmentShader : FRAGMENT_SHADER;
    }

    /**
     * The order is fixed: onInit needs programId, and the flag is set last so a later call does
     * not build the program again.
     */
    public void init() {
        programId = ShaderLoader.INSTANCE.createProgram(vertexShader, fragmentShader);
        onInit();
        initialized = true;
    }

    public void onInit() {
        positionHandle = GLES20.glGetAttribLocation(programId, "aPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(programId, "aTextureCoord");
        inputTextureHandle = GLES20.glGetUniformLocation(programId, "inputTexture");
    }

    /**
     * For example, onSizeChanged(720, 1280) followed by (1080, 1920) sets width to 1080, but the
     * output stays 720x1280.
     */
    public void onSizeChanged(int width, int height) {
        this.width = width;
        this.height = height;
        if (outputWidth == 0 || outputHeight == 0) {
            outputWidth = width;
            outputHeight = height;
        }
    }

    public void setDisplaySize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    /** (Re)creates the frame buffer that process() draws into. */
    public void setupFrameBuffers(int width, int height) {
        // Deleting the old objects first keeps a rebuild from leaking the previous frame buffer
        // and texture.
        releaseFrameBuffers();
        frameWidth = width;
        frameHeight = height;
        frameBuffers = new int[1];
        frameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(1, frameBuffers, 0);
        GLES20.glGenTextures(1, frameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[0]);
        // Null data allocates RGBA storage of this size without uploading any pixels.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        // Linear filtering with CLAMP_TO_EDGE and no mipmaps keeps a non-power-of-two texture
        // usable in GLES 2.0.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                frameBufferTextures[0], 0);
        // Unbinding here keeps later GL calls from changing this texture or drawing into this
        // buffer by accident.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    public void releaseFrameBuffers() {
        if (frameBufferTextures != null) {
            GLES20.glDeleteTextures(1, frameBufferTextures, 0);
            frameBufferTextures = null;
        }
        if (frameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, frameBuffers, 0);
            frameBuffers = null;
        }
    }

    /** Hook for a second input texture. */
    public void bindBlurTexture() {
    }

    /** Hook for the subclass's uniforms; the program is in use. */
    public void prepareDraw() {
    }

    /** Draws the texture into this filter's frame buffer and returns that frame buffer's texture. */
    public int process(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        if (!initialized) {
            init();
        }
        int w = outputWidth > 0 ? outputWidth : width;
        int h = outputHeight > 0 ? outputHeight : height;
        // With no known size there is nothing to allocate, so the input texture is returned
        // unchanged and the pass is skipped.
        if (w <= 0 || h <= 0) {
            return textureId;
        }
        // Rebuilds when no buffer exists or the wanted size differs from the one it was built
        // with.
        if (frameBuffers == null || frameWidth != w || frameHeight != h) {
            setupFrameBuffers(w, h);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0]);
        GLES20.glViewport(0, 0, w, h);
        // Clearing to transparent black means pixels the quad leaves uncovered hold no stale
        // content.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // The program must be in use before prepareDraw, or the subclass's glUniform calls would
        // go to another program.
        GLES20.glUseProgram(programId);
        prepareDraw();
        drawTexture(textureId, vertexBuffer, textureBuffer);
        // Restoring the default frame buffer keeps the next pass or screen draw from writing into
        // this texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return frameBufferTextures[0];
    }

    public int drawToTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        return process(textureId, vertexBuffer, textureBuffer);
    }

    /** Draws the texture as a quad with this filter's program onto the bound target. */
    public void drawTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Only the first call builds and activates the program. On later direct calls the caller
        // must have this program in use, as process does.
        if (!initialized) {
            init();
            GLES20.glUseProgram(programId);
        }
        // glVertexAttribPointer reads from the buffer's current position, so each buffer is
        // rewound first. Each vertex uses two floats.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionHandle);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        // Points the sampler at unit 0, where the texture was just bound. bindBlurTexture runs
        // after this and before the draw.
        GLES20.glUniform1i(inputTextureHandle, 0);
        bindBlurTexture();
        // Four vertices drawn as a strip form two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }
}
