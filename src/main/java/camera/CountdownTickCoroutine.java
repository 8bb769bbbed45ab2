/*
 * Feeds each integer it receives to onCount through a two-argument suspend lambda. Both create and
 * invoke copy the value into count on a fresh instance. invoke then runs invokeSuspend at once, so
 * onCount is called synchronously and Unit is returned.
 */
package camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountdownTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-instance copy of the received value; it stays 0 on an instance built only by the
     * constructor.
     */
    public int count;
    public final Function1<Integer, Unit> onCount;

    public CountdownTickCoroutine(Function1<? super Integer, Unit> onCount,
            Continuation<? super CountdownTickCoroutine> completion) {
        super(2, (Continuation<Object>) completion);
        this.onCount = (Function1<Integer, Unit>) onCount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CountdownTickCoroutine coroutine = new CountdownTickCoroutine(onCount,
                (Continuation<? super CountdownTickCoroutine>) completion);
        // The value is cast to Number, so any other type throws ClassCastException, and a Long or
        // Double is cut down by intValue.
        coroutine.count = ((Number) value).intValue();
        return (Continuation<Unit>) (Continuation<?>) coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CountdownTickCoroutine coroutine = new CountdownTickCoroutine(onCount,
                (Continuation<? super CountdownTickCoroutine>) completion);
        coroutine.count = ((Number) value).intValue();
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        onCount.invoke(count);
        return Unit.INSTANCE;
    }
}
