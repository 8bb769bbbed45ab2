/*
 * Loads shader text from app assets and turns a vertex and fragment source pair into a linked GL
 * program, with helpers for direct float buffers and glGetError logging. createProgram calls
 * compile once per stage and, when either stage or the link fails, deletes the shaders it created
 * and returns 0. The GL methods need a current GL context on the calling thread.
 */
package media;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Shader sources from assets and small GL helpers of the beauty preview. */
public final class ShaderLoader {
    public static final ShaderLoader INSTANCE = new ShaderLoader();

    private ShaderLoader() {
    }

    /** The text of an asset, or null when it can't be read. */
    public String loadShader(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // read returns -1 at the end of the asset, which ends the loop; the gathered bytes are
            // then decoded as UTF-8.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e("ShaderLoader", "Can't read " + assetPath, e);
            return null;
        }
    }

    /** The toString helper of the ML Kit face classes that R8 merged here (app/facedetect). */
    public static tostring.ToStringBuilder toStringHelper(String name) {
        return new tostring.ToStringBuilder(name);
    }

    public FloatBuffer createFloatBuffer(float[] values) {
        // Four bytes per float, in native byte order and in direct memory, which GL attribute
        // pointers can read; for example, 8 floats give a 32-byte buffer.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        // Rewinds after put, so GL reads from the first value and not from the end.
        buffer.position(0);
        return buffer;
    }

    public void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e("OpenGlUtils", op + ": glError 0x" + Integer.toHexString(error));
        }
    }

    /** Compiles and links a program; 0 when either shader fails. */
    public int createProgram(String vertexSource, String fragmentSource) {
        int vs = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fs = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vs == 0 || fs == 0) {
            // GL ignores a delete of name 0, so both calls are made without checking which stage
            // failed.
            GLES20.glDeleteShader(vs);
            GLES20.glDeleteShader(fs);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // On a failed link the program and both shaders are deleted, and 0 is the only failure
        // signal the caller receives.
        if (status[0] == 0) {
            Log.e("ShaderLoader", "Link failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            GLES20.glDeleteShader(vs);
            GLES20.glDeleteShader(fs);
            return 0;
        }
        // On success both shaders stay attached to the program and are not deleted here.
        return program;
    }

    private int compile(int type, String source) {
        // A null source, for example from a failed loadShader, yields 0 without touching GL, and
        // createProgram treats that stage as failed.
        if (source == null) {
            return 0;
        }
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e("ShaderLoader", "Compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
