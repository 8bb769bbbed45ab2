package sa;

/**
 * Coroutine step that runs the given action when the login countdown flow completes.
 */
@fc.e_2(c = "com.lanberia.library_base.user.PhoneLoginActivity$cuntDownCoroutines$3", f = "PhoneLoginActivity.kt", l = {}, m = "invokeSuspend")
public final class CountdownErrorCoroutine extends fc.h_2 implements jc.q_2 {
    // May be null; the action is then skipped on both paths.
    public final jc.a_2<ac.h_2> onFinish;

    // Neither the first argument nor the cause is read, so the action runs the same way for any
    // cause passed in.
    @Override
    public final Object l(Object collector, Object cause, Object continuation) {
        dc.d_2 completion = (dc.d_2) continuation;
        jc.a_2<ac.h_2> action;
        new CountdownErrorCoroutine(action = onFinish, completion);
        ac.h_2 unit = ac.h_2.a;
        q0.d_2.l(unit);
        if (action != null) {
            action.d();
        }
        return unit;
    }

    public CountdownErrorCoroutine(jc.a_2<ac.h_2> onFinish, dc.d_2<? super CountdownErrorCoroutine> completion) {
        super(3, (dc.d_2) completion);
        this.onFinish = onFinish;
    }

    // Resume path; same effect as l: runs the action once if it is not null.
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
