/*
 * Presents an image load as a blocking Future. The load machinery reports size, request, success
 * and failure through the target and listener callbacks. Threads calling get wait on this object's
 * monitor until success, failure or cancellation is recorded. Every state field is guarded by that
 * monitor, and each outcome callback calls notifyAll to wake the waiters. Cancelling can also
 * clear the attached request, while the lifecycle and placeholder callbacks do nothing.
 */
package request;

import android.graphics.drawable.Drawable;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import engine.LoadException;
import target.LoadTarget;
import target.SizeCallback;
import util.ThreadUtil;

public final class RequestFuture<R> implements Future, LoadTarget, RequestListener<R> {
    public static final Lock LOCK = new Lock();

    public LoadException exception;

    /**
     * Set to Integer.MIN_VALUE by the constructor, like width, and passed unchanged to every size
     * callback.
     */
    public final int height;

    public boolean resourceReady;

    public Request request;

    public R result;

    public final int width;

    public boolean loadFailed;

    public boolean cancelled;

    public static final class Lock {
    }

    @Override
    public final void getSize(SizeCallback callback) {
        // Reports the fixed dimensions to the callback synchronously, before this method returns.
        callback.onSizeReady(this.width, this.height);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final synchronized void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailedDrawable(Drawable drawable) {
    }

    @Override
    public final void onLoadPlaceholder(Drawable drawable) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void removeCallback(SizeCallback callback) {
    }

    public RequestFuture() {
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    // Waits until the load succeeds, fails or is cancelled; a null timeout waits without limit.
    public final synchronized R doGet(Long timeoutMillis) throws InterruptedException, ExecutionException, TimeoutException {
        // A finished future may be read on any thread. An unfinished one throws unless ThreadUtil
        // reports a background thread.
        if (!isDone() && !ThreadUtil.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        // Before waiting, cancellation is checked ahead of failure and success.
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.loadFailed) {
            throw new ExecutionException(this.exception);
        }
        if (this.resourceReady) {
            return this.result;
        }
        if (timeoutMillis == null) {
            // With no timeout, a single wait(0) blocks until notified, and the checks below then
            // decide the outcome.
            wait(0L);
        } else if (timeoutMillis.longValue() > 0) {
            long now = System.currentTimeMillis();
            long deadline = timeoutMillis.longValue() + now;
            while (!isDone() && now < deadline) {
                // An early wake recomputes the remaining time. For example, a 500 ms timeout
                // starting at 1000 gives a deadline of 1500, and a wake at 1200 waits 300 more.
                wait(deadline - now);
                now = System.currentTimeMillis();
            }
        }
        // Thread.interrupted also clears the interrupt flag before InterruptedException is thrown.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        // After waiting, failure takes precedence over cancellation if both have been recorded.
        if (this.loadFailed) {
            throw new ExecutionException(this.exception);
        }
        if (this.cancelled) {
            throw new CancellationException();
        }
        if (this.resourceReady) {
            return this.result;
        }
        throw new TimeoutException();
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        Request request;
        synchronized (this) {
            // A finished future cannot be cancelled and returns false.
            if (isDone()) {
                return false;
            }
            // Marking the future cancelled and notifying wakes every thread blocked in doGet, and
            // each one then throws CancellationException.
            this.cancelled = true;
            notifyAll();
            request = null;
            // The request is detached under the lock but cleared after leaving it, so clear runs
            // without this future's monitor held.
            if (mayInterruptIfRunning) {
                Request current = this.request;
                this.request = null;
                request = current;
            }
        }
        if (request != null) {
            request.clear();
        }
        return true;
    }

    @Override // java.util.concurrent.Future
    public final R get() throws InterruptedException, ExecutionException {
        try {
            // Waits without limit. A TimeoutException from doGet is rethrown as AssertionError.
            return doGet(null);
        } catch (TimeoutException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final synchronized void onLoadFailed(LoadException exception) {
        // Stores the failure and wakes the waiters. doGet then wraps the failure in an
        // ExecutionException.
        this.loadFailed = true;
        this.exception = exception;
        notifyAll();
    }

    @Override
    public final synchronized void onResourceReady(Object resource) {
        this.resourceReady = true;
        // Unchecked cast: the delivered resource is taken to be an R.
        this.result = (R) resource;
        notifyAll();
    }

    @Override
    public final synchronized void setRequest(Request request) {
        this.request = request;
    }

    @Override // java.util.concurrent.Future
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    @Override // java.util.concurrent.Future
    public final synchronized boolean isDone() {
        // Any one of the three outcome flags makes the future done.
        return this.cancelled || this.resourceReady || this.loadFailed;
    }

    @Override
    public final synchronized Request getRequest() {
        return this.request;
    }

    @Override
    public final synchronized void onResourceLoaded(Object resource) {
    }

    @Override // java.util.concurrent.Future
    public final R get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        // TimeUnit.toMillis truncates, so 999 microseconds becomes 0 ms and doGet does not wait at
        // all.
        return doGet(Long.valueOf(timeUnit.toMillis(timeout)));
    }

    @Override
    public final void onDestroy() {
    }
}
