/*
 * Holds the GL objects for drawing the clothing texture on a full-view quad. The constructor
 * builds the vertex, texture-coordinate and index buffers, compiles the program and looks up its
 * handles, so it must run on a thread with a current GL context. The vertex shader computes
 * aPosition * scale + (offsetX * 2, -offsetY * 2). Clip space spans 2 units across, so an offset
 * of 0.5 moves the quad by half the view, and the y offset is negated because clip-space y points
 * up.
 */
package clothing;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import media.ShaderLoader;

/**
 * GL state of the clothing layer: a full-view quad with the clothing texture, moved by offsetX/offsetY (view
 * pixels, passed to the shader as fractions of the view) and scaled by scale around the view centre.
 */
public final class ClothingRenderer {
    public int program;
    public int positionHandle;
    public int textureCoordinateHandle;
    public int offsetXHandle;
    public int offsetYHandle;
    public int scaleHandle;
    /**
     * -1 stands for no texture assigned yet.
     */
    public int textureId = -1;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    public final ShortBuffer drawListBuffer;
    public final short[] drawOrder = {0, 1, 2, 3};
    public float offsetX;
    public float offsetY;
    /**
     * Scaling acts on clip coordinates centred on 0. With scale 0.5 and offsetX 0.25, x in [-1, 1]
     * maps to [-0.5, 0.5] + 0.5 = [0, 1], the right half.
     */
    public float scale = 1f;
    public float viewWidth;
    public float viewHeight;

    public ClothingRenderer(Context context) {
        ShaderLoader loader = ShaderLoader.INSTANCE;
        // Corners in order top-left, bottom-left, top-right, bottom-right, as x,y pairs.
        vertexBuffer = loader.createFloatBuffer(new float[]{-1f, 1f, -1f, -1f, 1f, 1f, 1f, -1f});
        // Texture coordinates in the same corner order. The top-left vertex takes (0, 0), so the
        // first texture row lands at the top of the quad.
        textureBuffer = loader.createFloatBuffer(new float[]{0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f});
        // Two bytes per short, in native byte order as GL expects. The position is reset to 0
        // after the put so GL reads from the first index.
        drawListBuffer = ByteBuffer.allocateDirect(drawOrder.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        drawListBuffer.put(drawOrder).position(0);
        program = loader.createProgram("attribute vec2 aPosition;\n"
                + "attribute vec2 aTextureCoord;\n"
                + "uniform float offsetX;\n"
                + "uniform float offsetY;\n"
                + "uniform float scale;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "    gl_Position = vec4(aPosition * scale + vec2(offsetX * 2.0, -offsetY * 2.0), 0.0, 1.0);\n"
                + "    textureCoordinate = aTextureCoord;\n"
                + "}", "precision mediump float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "uniform sampler2D inputTexture;\n"
                + "void main() {\n"
                + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
                + "}");
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordinateHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        offsetXHandle = GLES20.glGetUniformLocation(program, "offsetX");
        offsetYHandle = GLES20.glGetUniformLocation(program, "offsetY");
        scaleHandle = GLES20.glGetUniformLocation(program, "scale");
    }
}
