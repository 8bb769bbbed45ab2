package app.util.common;

import fc.h_2;

import jc.q_2;

/**
 * 协程：倒计时错误回调.
 */
@fc.e_2(c = "com.lanberia.library_base.utils.CountDownUtils$cuntDownCoroutines$3", f = "CountDownUtils.kt", l = {}, m = "invokeSuspend")
public final class CountDownErrorCoroutine extends h_2 implements q_2 {

    public final jc.a_2<ac.h_2> callback;

    public CountDownErrorCoroutine(jc.a_2<ac.h_2> actionSubscriber, dc.d_2<? super CountDownErrorCoroutine> continuation) {
        // The 3 passed up matches the three arguments of l.
        super(3, (dc.d_2) continuation);
        this.callback = actionSubscriber;
    }

    @Override
    public final Object l(Object collector, Object throwable, Object continuation) {
        // The throwable is not passed on. The error path fires the same no-argument callback as
        // the finish path, on a fresh instance.
        return new CountDownErrorCoroutine(this.callback, (dc.d_2) continuation).i(ac.h_2.a);
    }

    @Override
    public final Object i(Object result) {
        q0.d_2.l(result);
        jc.a_2<ac.h_2> actionSubscriber = this.callback;
        if (actionSubscriber != null) {
            actionSubscriber.d();
        }
        return ac.h_2.a;
    }
}
