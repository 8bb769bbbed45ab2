package app.util.common;

import fc.h_2;

import jc.l_2;
import jc.p_2;

/**
 * 协程：倒计时tick回调.
 */
@fc.e_2(c = "com.lanberia.library_base.utils.CountDownUtils$cuntDownCoroutines$4", f = "CountDownUtils.kt", l = {}, m = "invokeSuspend")
public final class CountDownTickCoroutine extends h_2 implements p_2 {

    public int count;
    public final l_2<Integer, ac.h_2> callback;

    public CountDownTickCoroutine(l_2<? super Integer, ac.h_2> tickCallback, dc.d_2<? super CountDownTickCoroutine> continuation) {
        super(2, (dc.d_2) continuation);
        this.callback = (l_2<Integer, ac.h_2>) tickCallback;
    }

    @Override
    public final dc.d_2<ac.h_2> b(Object value, dc.d_2<?> continuation) {
        CountDownTickCoroutine countDownTickCoroutine = new CountDownTickCoroutine(this.callback, (dc.d_2) continuation);
        // The value must be a Number. It is truncated to int, e.g. 4.7 gives 4, and stored so that
        // i can report it later.
        countDownTickCoroutine.count = ((Number) value).intValue();
        return (dc.d_2<ac.h_2>) (dc.d_2) countDownTickCoroutine;
    }

    @Override
    public final Object m(Object value, Object continuation) {
        CountDownTickCoroutine countDownTickCoroutine = new CountDownTickCoroutine(this.callback, (dc.d_2) continuation);
        Number number = (Number) value;
        countDownTickCoroutine.count = number.intValue();
        ac.h_2 unit = ac.h_2.a;
        q0.d_2.l(unit);
        // m calls the callback itself instead of going through i. The callback must be non-null
        // here, because unlike the finish and error classes there is no null check.
        countDownTickCoroutine.callback.n(new Integer(countDownTickCoroutine.count));
        return unit;
    }

    @Override
    public final Object i(Object result) {
        q0.d_2.l(result);
        this.callback.n(new Integer(this.count));
        return ac.h_2.a;
    }
}
