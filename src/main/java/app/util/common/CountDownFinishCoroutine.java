package app.util.common;

import fc.h_2;

import jc.p_2;

/**
 * 协程：倒计时结束.
 */
@fc.e_2(c = "com.lanberia.library_base.utils.CountDownUtils$cuntDownCoroutines$2", f = "CountDownUtils.kt", l = {}, m = "invokeSuspend")
public final class CountDownFinishCoroutine extends h_2 implements p_2 {

    public final jc.a_2<ac.h_2> callback;

    // The 2 passed up matches the two arguments that m receives.
    public CountDownFinishCoroutine(jc.a_2<ac.h_2> actionSubscriber, dc.d_2<? super CountDownFinishCoroutine> continuation) {
        super(2, (dc.d_2) continuation);
        this.callback = actionSubscriber;
    }

    @Override
    public final dc.d_2<ac.h_2> b(Object value, dc.d_2<?> continuation) {
        return (dc.d_2<ac.h_2>) (dc.d_2) new CountDownFinishCoroutine(this.callback, (dc.d_2) continuation);
    }

    @Override
    public final Object m(Object collector, Object continuation) {
        // Each call builds a fresh instance and runs the body on it directly with ac.h_2.a.
        return new CountDownFinishCoroutine(this.callback, (dc.d_2) continuation).i(ac.h_2.a);
    }

    @Override
    public final Object i(Object result) {
        // q0.d_2.l always runs on the incoming result before the callback. A null callback is
        // skipped and ac.h_2.a is still returned.
        q0.d_2.l(result);
        jc.a_2<ac.h_2> actionSubscriber = this.callback;
        if (actionSubscriber != null) {
            actionSubscriber.d();
        }
        return ac.h_2.a;
    }
}
