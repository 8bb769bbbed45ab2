package render;

/**
 * A filter of the render pipeline; a FilterFactory picks the filter for each render request.
 */
public interface ImageFilter {
    interface FilterFactory {
        ImageFilter create(RenderRequest request);
    }
}
