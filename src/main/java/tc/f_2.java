/*
 * Wraps a channel c in an object bound to a coroutine context and forwards e, h and m to it
 * unchanged. d and s both turn their cause into a CancellationException via a0, pass it to c.d and
 * then to r. d does nothing once isCancelled() is true, and when it is given a null cause it
 * supplies a v0_2 built from u() and this.
 */
package tc;

import java.util.concurrent.CancellationException;

import rc.v0_2;

public class f_2<E> extends rc.a_2<ac.h_2> implements e_2<E> {
    public final e_2<E> c;

    @Override
    public final void d(CancellationException cancellationException) {
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new v0_2(u(), (Throwable) null, this);
        }
        CancellationException exception = a0(cancellationException, null);
        this.c.d(exception);
        r(exception);
    }

    /**
     * Unlike d, this runs even when already cancelled and accepts any Throwable rather than
     * requiring a CancellationException.
     */
    @Override
    public final void s(Throwable th) {
        CancellationException exception = a0(th, null);
        this.c.d(exception);
        r(exception);
    }

    public f_2(dc.f_2 coroutineContext, e_2 channel) {
        super(coroutineContext, true);
        this.c = channel;
    }

    @Override
    public final Object e(E obj, dc.d_2<? super ac.h_2> continuation) {
        return this.c.e(obj, continuation);
    }

    @Override
    public final boolean h(Throwable th) {
        return this.c.h(th);
    }

    @Override
    public final Object m(dc.d_2<? super g_2<? extends E>> continuation) {
        return this.c.m(continuation);
    }
}
