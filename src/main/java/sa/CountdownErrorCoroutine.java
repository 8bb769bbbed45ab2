/*
 * Kotlin suspend lambda that takes two flow arguments, runs a stored no-argument action and
 * returns Unit. The login code handler passes it to FlowKt.onCompletion, so the action runs when
 * the countdown flow ends. Both invoke and invokeSuspend lead to the same action, and a null
 * action is skipped on either path.
 */
package sa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Coroutine step that runs the given action when the login countdown flow completes.
 */
@DebugMetadata(c = "com.lanberia.library_base.user.PhoneLoginActivity$cuntDownCoroutines$3", f = "PhoneLoginActivity.kt", l = {}, m = "invokeSuspend")
public final class CountdownErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Action to run at completion; null is allowed, and then both entry points only return Unit.
    public final Function0<Unit> onFinish;

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // The collector and cause arguments are never read, so the action runs the same way
        // whatever cause is passed.
        Continuation completion = (Continuation) continuation;
        Function0<Unit> action;
        new CountdownErrorCoroutine(action = onFinish, completion);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        if (action != null) {
            action.invoke();
        }
        return unit;
    }

    public CountdownErrorCoroutine(Function0<Unit> onFinish, Continuation<? super CountdownErrorCoroutine> completion) {
        // Arity 3 counts the collector, the cause and the continuation.
        super(3, (Continuation) completion);
        this.onFinish = onFinish;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure carried in the resume result is thrown here, before the action can run.
        ResultKt.throwOnFailure(result);
        Function0<Unit> action = onFinish;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
