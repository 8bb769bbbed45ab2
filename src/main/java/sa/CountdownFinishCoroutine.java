/*
 * Kotlin suspend lambda that takes one flow argument and runs a stored no-argument action. The
 * login code handler hands it to FlowKt.onStart, so the action runs before the countdown emits its
 * first value. The coroutine machinery may call create to get a fresh instance and then
 * invokeSuspend, or it may call invoke, which runs the action directly. Either path skips a null
 * action and returns Unit.
 */
package sa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Coroutine step of the login countdown flow that runs the given action once.
 */
@DebugMetadata(c = "com.lanberia.library_base.user.PhoneLoginActivity$cuntDownCoroutines$2", f = "PhoneLoginActivity.kt", l = {}, m = "invokeSuspend")
public final class CountdownFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Action to run at start; null is allowed and skipped.
    public final Function0<Unit> onFinish;

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // The collector argument is not read; only the continuation is used.
        Continuation completion = (Continuation) continuation;
        Function0<Unit> action;
        new CountdownFinishCoroutine(action = onFinish, completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        if (action != null) {
            action.invoke();
        }
        return unit;
    }

    public CountdownFinishCoroutine(Function0<Unit> onFinish, Continuation<? super CountdownFinishCoroutine> completion) {
        // Arity 2 counts the collector and the continuation.
        super(2, (Continuation) completion);
        this.onFinish = onFinish;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies only the action; the value argument is ignored because this step takes no input
        // of its own.
        return (Continuation<Unit>) (Continuation) new CountdownFinishCoroutine(onFinish, (Continuation) completion);
    }

    // Resume path: passes the result to ResultKt.throwOnFailure first, then runs the action if present.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function0<Unit> action = onFinish;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
