package gl;

import android.content.Context;

/** A GlFilter whose input and output sizes are set from outside; without shaders it copies its input. */
public class ShaderFilter extends GlFilter {
    public ShaderFilter(Context context) {
        super(context, null, null);
    }

    public ShaderFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setOutputSize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }
}
