/*
 * The constructor does all the GL setup in one pass and must run with a GL context current. It
 * fills the corner, texture-coordinate and index buffers, builds a pass-through shader that copies
 * the sampled texel, and looks up its two attributes. It then draws the watermark bitmap on a
 * Canvas and uploads it as a texture whose name it keeps in textureId.
 */
package overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import media.ShaderLoader;

/** GL state of the watermark layer: a full-view quad with a tiled "样片" (sample) watermark texture. */
public final class OverlayRenderer {
    public int program;
    public int positionHandle;
    public int textureCoordinateHandle;
    public int textureId;
    public final FloatBuffer vertexBuffer;
    public final FloatBuffer textureBuffer;
    public final ShortBuffer drawListBuffer;
    public final short[] drawOrder = {0, 1, 2, 3};

    public OverlayRenderer(Context context) {
        ShaderLoader loader = ShaderLoader.INSTANCE;
        vertexBuffer = loader.createFloatBuffer(new float[]{-1f, 1f, -1f, -1f, 1f, 1f, 1f, -1f});
        // These pair with the corners in order: t is 0 at the top corners, matching the bitmap's
        // first row as texImage2D uploads it, so the watermark is not shown upside down.
        textureBuffer = loader.createFloatBuffer(new float[]{0f, 0f, 0f, 1f, 1f, 0f, 1f, 1f});
        // Two bytes per short index, in a direct buffer in native byte order; position(0) rewinds
        // it after the put.
        drawListBuffer = ByteBuffer.allocateDirect(drawOrder.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        drawListBuffer.put(drawOrder).position(0);
        program = loader.createProgram("attribute vec2 aPosition;\n"
                + "attribute vec2 aTextureCoord;\n"
                + "varying vec2 textureCoordinate;\n"
                + "void main() {\n"
                + "    gl_Position = vec4(aPosition, 0.0, 1.0);\n"
                + "    textureCoordinate = aTextureCoord;\n"
                + "}", "precision mediump float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "uniform sampler2D inputTexture;\n"
                + "void main() {\n"
                + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
                + "}");
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        textureCoordinateHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        Bitmap watermark = watermark();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Uploads the bitmap into the texture bound just above, which is then unbound so later GL
        // calls cannot change it.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, watermark, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        textureId = textures[0];
    }

    private static Bitmap watermark() {
        Bitmap bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(90, 255, 255, 255));
        paint.setTextSize(36f);
        canvas.rotate(-30f, 128f, 128f);
        for (int y = 0; y < 4; y++) {
            // Four rows 64 px apart, with baselines at 40, 104, 168 and 232. Even rows start at x
            // 40 and odd rows at 120 so the rows stagger, and the rotation above tilts all of them
            // about the bitmap's centre.
            canvas.drawText("样片", y % 2 == 0 ? 40f : 120f, 40f + y * 64f, paint);
        }
        return bitmap;
    }
}
