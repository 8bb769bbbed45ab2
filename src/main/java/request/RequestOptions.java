/*
 * Provides a static shortcut that builds fresh request options with the given disk cache strategy
 * applied.
 */
package request;

import engine.DiskCacheStrategy;

public final class RequestOptions extends BaseRequestOptions<RequestOptions> {
    public static RequestOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new RequestOptions().diskCacheStrategy(strategy);
    }
}
