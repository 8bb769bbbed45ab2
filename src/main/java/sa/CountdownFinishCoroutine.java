package sa;

/**
 * Coroutine step of the login countdown flow that runs the given action once.
 */
@fc.e_2(c = "com.lanberia.library_base.user.PhoneLoginActivity$cuntDownCoroutines$2", f = "PhoneLoginActivity.kt", l = {}, m = "invokeSuspend")
public final class CountdownFinishCoroutine extends fc.h_2 implements jc.p_2 {
    // May be null; every path checks it and skips the call, so a missing action is allowed.
    public final jc.a_2<ac.h_2> onFinish;

    // The first argument is never read, so the action runs the same way each time this step is
    // invoked.
    @Override
    public final Object m(Object collector, Object continuation) {
        dc.d_2 completion = (dc.d_2) continuation;
        jc.a_2<ac.h_2> action;
        new CountdownFinishCoroutine(action = onFinish, completion);
        ac.h_2 unit = ac.h_2.a;
        q0.d_2.l(unit);
        if (action != null) {
            action.d();
        }
        return unit;
    }

    public CountdownFinishCoroutine(jc.a_2<ac.h_2> onFinish, dc.d_2<? super CountdownFinishCoroutine> completion) {
        super(2, (dc.d_2) completion);
        this.onFinish = onFinish;
    }

    // Builds a fresh instance that carries only the action; the value argument is dropped.
    @Override
    public final dc.d_2<ac.h_2> b(Object value, dc.d_2<?> completion) {
        return (dc.d_2<ac.h_2>) (dc.d_2) new CountdownFinishCoroutine(onFinish, (dc.d_2) completion);
    }

    // Resume path: passes the result to q0.d_2.l first, then runs the action if present.
    @Override
    public final Object i(Object result) {
        q0.d_2.l(result);
        jc.a_2<ac.h_2> action = onFinish;
        if (action != null) {
            action.d();
        }
        return ac.h_2.a;
    }
}
