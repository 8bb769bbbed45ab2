package render;

/**
 * A request to the render pipeline, handed to ImageFilter.FilterFactory.create.
 */
public final class RenderRequest {
}
