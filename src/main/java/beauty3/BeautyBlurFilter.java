/*
 * Builds a shader filter whose vertex and fragment programs are both loaded from the beauty blur
 * asset files through the shared shader loader.
 */
package beauty3;

import android.content.Context;

import media.ShaderLoader;

import gl.ShaderFilter;

public final class BeautyBlurFilter extends ShaderFilter {
    public BeautyBlurFilter(Context context) {
        super(context, ShaderLoader.INSTANCE.loadShader(context, "shader/beauty/vertex_beauty_blur.glsl"), ShaderLoader.INSTANCE.loadShader(context, "shader/beauty/fragment_beauty_blur.glsl"));
    }
}
