/*
 * Returns the single ImageFilter given at construction for every render request, so all requests
 * share one filter instance.
 */
package pipeline;

import render.ImageFilter;
import render.RenderRequest;

public final class FixedFilterFactory implements ImageFilter.FilterFactory {
    public final ImageFilter filter;

    public FixedFilterFactory(ImageFilter imageFilter) {
        this.filter = imageFilter;
    }

    @Override
    public final ImageFilter create(RenderRequest it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return this.filter;
    }
}
