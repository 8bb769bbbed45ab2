/*
 * Runs a five-stage beauty pipeline: smooth, blur, highpass, sharpen and blend. init,
 * onSizeChanged, setSize and setOutputSize forward to each stage in that order and skip any field
 * that is null. process feeds the smoothed texture through the chain. The blur result goes to both
 * the highpass and blend stages, and the blend result is returned. applyParams turns percentage
 * levels into the blend and smooth intensities.
 */
package beauty3;

import android.content.Context;

import java.nio.FloatBuffer;

import config.BeautyParams;

import gl.GlFilter;
import gl.ShaderFilter;

public final class BeautyFilter extends GlFilter {
    public BlendFilter blendFilter;

    public BeautyBlurFilter blurFilter;

    public HighpassFilter highpassFilter;
    public SmoothFilter smoothFilter;

    /**
     * Factor for the output size of the blur, highpass and sharpen stages. At 0.5, an output of
     * 1280x720 gives those stages 640x360.
     */
    public final float scale = 0.5f;

    /**
     * Built from the context alone, unlike the blur stage, which names its shader files
     * explicitly.
     */
    public ShaderFilter sharpenFilter;

    public BeautyFilter(Context context) {
        // No shader sources are passed here. process() never draws through the parent and only
        // chains the sub-filters.
        super(context, null, null);
        // The sub-filters are only constructed here; each is initialised later when init() runs.
        this.smoothFilter = new SmoothFilter(this.context);
        this.blurFilter = new BeautyBlurFilter(this.context);
        this.highpassFilter = new HighpassFilter(this.context);
        this.sharpenFilter = new ShaderFilter(this.context);
        this.blendFilter = new BlendFilter(this.context);
    }

    @Override // gl.GlFilter
    public final void init() {
        // Fields are public and non-final, so each stage is null-checked before use.
        super.init();
        GlFilter glFilter = this.smoothFilter;
        if (glFilter != null) {
            glFilter.init();
        }
        GlFilter glFilter2 = this.blurFilter;
        if (glFilter2 != null) {
            glFilter2.init();
        }
        GlFilter glFilter3 = this.highpassFilter;
        if (glFilter3 != null) {
            glFilter3.init();
        }
        GlFilter glFilter4 = this.sharpenFilter;
        if (glFilter4 != null) {
            glFilter4.init();
        }
        GlFilter glFilter5 = this.blendFilter;
        if (glFilter5 != null) {
            glFilter5.init();
        }
    }

    @Override // gl.GlFilter
    public final void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        GlFilter glFilter = this.smoothFilter;
        if (glFilter != null) {
            glFilter.onSizeChanged(width, height);
        }
        GlFilter glFilter2 = this.blurFilter;
        if (glFilter2 != null) {
            glFilter2.onSizeChanged(width, height);
        }
        GlFilter glFilter3 = this.highpassFilter;
        if (glFilter3 != null) {
            glFilter3.onSizeChanged(width, height);
        }
        GlFilter glFilter4 = this.sharpenFilter;
        if (glFilter4 != null) {
            glFilter4.onSizeChanged(width, height);
        }
        GlFilter glFilter5 = this.blendFilter;
        if (glFilter5 != null) {
            glFilter5.onSizeChanged(width, height);
        }
    }

    public final void setSize(int width, int height) {
        // Every stage gets the full input size. Blur and sharpen go through ShaderFilter.setSize,
        // while the others have their fields written directly.
        this.width = width;
        this.height = height;
        GlFilter glFilter = this.smoothFilter;
        if (glFilter != null) {
            glFilter.width = width;
            glFilter.height = height;
        }
        ShaderFilter glFilter2 = this.blurFilter;
        if (glFilter2 != null) {
            glFilter2.setSize(width, height);
        }
        GlFilter glFilter3 = this.highpassFilter;
        if (glFilter3 != null) {
            glFilter3.width = width;
            glFilter3.height = height;
        }
        ShaderFilter glFilter4 = this.sharpenFilter;
        if (glFilter4 != null) {
            glFilter4.setSize(width, height);
        }
        GlFilter glFilter5 = this.blendFilter;
        if (glFilter5 != null) {
            glFilter5.width = width;
            glFilter5.height = height;
        }
    }

    public final void setOutputSize(int width, int height) {
        // Smooth and blend render at the full output size and the middle three at scale. The int
        // cast truncates, so a width of 1001 gives 500.
        this.outputWidth = width;
        this.outputHeight = height;
        GlFilter glFilter = this.smoothFilter;
        if (glFilter != null) {
            glFilter.outputWidth = width;
            glFilter.outputHeight = height;
        }
        ShaderFilter glFilter2 = this.blurFilter;
        if (glFilter2 != null) {
            glFilter2.setOutputSize((int) (width * this.scale), (int) (height * this.scale));
        }
        GlFilter glFilter3 = this.highpassFilter;
        if (glFilter3 != null) {
            glFilter3.outputWidth = (int) (width * this.scale);
            glFilter3.outputHeight = (int) (height * this.scale);
        }
        ShaderFilter glFilter4 = this.sharpenFilter;
        if (glFilter4 != null) {
            glFilter4.setOutputSize((int) (width * this.scale), (int) (height * this.scale));
        }
        GlFilter glFilter5 = this.blendFilter;
        if (glFilter5 != null) {
            glFilter5.outputWidth = width;
            glFilter5.outputHeight = height;
        }
    }

    public final void applyParams(BeautyParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        // Levels are percentages scaled to 0..1, so a blendIntensity of 60 gives 0.6.
        float intensity = params.blendIntensity / 100.0f;
        BlendFilter blendFilter = this.blendFilter;
        if (blendFilter != null) {
            blendFilter.intensity = intensity;
        }
        float smooth = params.smoothIntensity / 100.0f;
        SmoothFilter smoothFilter = this.smoothFilter;
        if (smoothFilter != null) {
            smoothFilter.intensity = smooth;
        }
    }

    @Override // gl.GlFilter
    public final int process(int textureId, FloatBuffer verBuffer, FloatBuffer texBuffer) {
        GlFilter glFilter = this.smoothFilter;
        if (glFilter != null) {
            // Smoothing replaces textureId, so the highpass stage and the blend base both read the
            // smoothed image.
            textureId = glFilter.process(textureId, verBuffer, texBuffer);
        }
        GlFilter glFilter2 = this.blurFilter;
        // id is the blurred texture and is shared by the highpass and blend stages.
        int id = glFilter2 != null ? glFilter2.process(textureId, verBuffer, texBuffer) : textureId;
        HighpassFilter filter = this.highpassFilter;
        // This must be set before the highpass process call, which binds it to texture unit 1 as
        // the uniform blurTexture.
        if (filter != null) {
            filter.blurTextureId = id;
        }
        HighpassFilter filter2 = this.highpassFilter;
        // Highpass reads the smoothed texture as its main input together with the blur from unit
        // 1.
        int id2 = filter2 != null ? filter2.process(textureId, verBuffer, texBuffer) : id;
        GlFilter glFilter3 = this.sharpenFilter;
        // Sharpen works on the highpass output.
        int id3 = glFilter3 != null ? glFilter3.process(id2, verBuffer, texBuffer) : textureId;
        BlendFilter filter3 = this.blendFilter;
        if (filter3 != null) {
            // Both blend inputs have to be assigned before its process call reads them.
            filter3.blurTexture = id;
        }
        BlendFilter filter4 = this.blendFilter;
        if (filter4 != null) {
            filter4.sharpenTexture = id3;
        }
        BlendFilter filter5 = this.blendFilter;
        // Blend draws over the smoothed texture, and its result is what this filter returns.
        return filter5 != null ? filter5.process(textureId, verBuffer, texBuffer) : id3;
    }

    /** The beauty levels as FilterGLView hands them over. */
    public final void setParams(BeautyParams params) {
        // Only delegates to applyParams, so both entry points update the same intensities.
        applyParams(params);
    }
}
