/*
 * Wraps a no-argument action as a two-argument suspend lambda. invoke ignores the first argument,
 * builds a fresh instance bound to the given continuation and runs invokeSuspend at once, so the
 * action runs synchronously and Unit comes back without suspending. create builds the same kind of
 * instance without running it.
 */
package camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountdownStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> onFinished;

    public CountdownStartCoroutine(Function0<Unit> onFinished,
            Continuation<? super CountdownStartCoroutine> completion) {
        super(2, (Continuation<Object>) completion);
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is unused; only the completion is carried into the new instance.
        return (Continuation<Unit>) (Continuation<?>) new CountdownStartCoroutine(onFinished,
                (Continuation<? super CountdownStartCoroutine>) completion);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        CountdownStartCoroutine coroutine = new CountdownStartCoroutine(onFinished,
                (Continuation<? super CountdownStartCoroutine>) completion);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Function0<Unit> action = onFinished;

        // When the action is null, nothing runs and Unit is still returned.
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
