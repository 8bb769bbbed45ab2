/*
 * Receives the outcome of a load: either a failure with its exception or the finished result.
 */
package request;

import engine.LoadException;

public interface RequestListener<R> {
    void onLoadFailed(LoadException exception);

    void onResourceReady(Object result);
}
