package sa;

/**
 * Coroutine step that forwards each remaining-seconds value of the login countdown.
 */
@fc.e_2(c = "com.lanberia.library_base.user.PhoneLoginActivity$cuntDownCoroutines$4", f = "PhoneLoginActivity.kt", l = {}, m = "invokeSuspend")
public final class CountdownTickCoroutine extends fc.h_2 implements jc.p_2 {
    // Value for this one step only; it is set before the callback reads it.
    public int currentTick;
    public final jc.l_2<Integer, ac.h_2> onTick;

    @Override
    public final Object i(Object result) {
        q0.d_2.l(result);
        int tick = currentTick;
        onTick.n(new Integer(tick));
        return ac.h_2.a;
    }

    // Unboxes through Number, so any numeric box is accepted; a value of 42 reaches onTick as
    // Integer 42.
    @Override
    public final Object m(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        dc.d_2 completion = (dc.d_2) continuation;
        Number number = intValue;
        jc.l_2<Integer, ac.h_2> callback;
        CountdownTickCoroutine coroutine = new CountdownTickCoroutine(callback = this.onTick, completion);
        coroutine.currentTick = number.intValue();
        ac.h_2 unit = ac.h_2.a;
        q0.d_2.l(unit);
        int tick = coroutine.currentTick;
        callback.n(new Integer(tick));
        return unit;
    }

    // onTick must not be null: both paths call it without a check.
    public CountdownTickCoroutine(jc.l_2<? super Integer, ac.h_2> onTick, dc.d_2<? super CountdownTickCoroutine> completion) {
        super(2, (dc.d_2) completion);
        this.onTick = (jc.l_2<Integer, ac.h_2>) onTick;
    }

    // Each value gets its own instance, so currentTick is never shared between ticks.
    @Override
    public final dc.d_2<ac.h_2> b(Object value, dc.d_2<?> completion) {
        CountdownTickCoroutine coroutine = new CountdownTickCoroutine(onTick, (dc.d_2) completion);
        coroutine.currentTick = ((Number) value).intValue();
        return (dc.d_2<ac.h_2>) (dc.d_2) coroutine;
    }
}
