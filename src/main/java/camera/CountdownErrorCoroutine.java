/*
 * Wraps a no-argument action as a three-argument suspend lambda. invoke ignores its first two
 * arguments, creates a fresh instance bound to the given continuation and runs invokeSuspend at
 * once. The action therefore runs synchronously and Unit is returned without suspending.
 */
package camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CountdownErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function0<Unit> onFinished;

    public CountdownErrorCoroutine(Function0<Unit> onFinished,
            Continuation<? super CountdownErrorCoroutine> completion) {
        super(3, (Continuation<Object>) completion);
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        CountdownErrorCoroutine coroutine = new CountdownErrorCoroutine(onFinished,
                (Continuation<? super CountdownErrorCoroutine>) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function0<Unit> action = onFinished;

        // A null action is skipped, and the lambda still completes with Unit.
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
