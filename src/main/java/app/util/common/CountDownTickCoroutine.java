/*
 * Suspend lambda run for each value a countdown emits. It passes the value to a tick callback as
 * an `Integer`. There are two entry paths. `create` copies the value into `count` on a new
 * instance, and `invokeSuspend` later reads it. `invoke` does both steps at once on a fresh
 * instance.
 */
package app.util.common;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 协程：倒计时tick回调.
 */
@DebugMetadata(c = "com.lanberia.library_base.utils.CountDownUtils$cuntDownCoroutines$4", f = "CountDownUtils.kt", l = {}, m = "invokeSuspend")
public final class CountDownTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds the value for this instance only. It is 0 until `create` or `invoke` sets it on a new
    // instance.
    public int count;
    public final Function1<Integer, Unit> callback;

    public CountDownTickCoroutine(Function1<? super Integer, Unit> tickCallback, Continuation<? super CountDownTickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = (Function1<Integer, Unit>) tickCallback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        CountDownTickCoroutine countDownTickCoroutine = new CountDownTickCoroutine(this.callback, (Continuation) continuation);
        // The value must be a `Number`. For example, a `Long` 5 gives a `count` of 5. Values
        // outside the `int` range are narrowed by `intValue`.
        countDownTickCoroutine.count = ((Number) value).intValue();
        return (Continuation<Unit>) (Continuation) countDownTickCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CountDownTickCoroutine countDownTickCoroutine = new CountDownTickCoroutine(this.callback, (Continuation) continuation);
        Number number = (Number) value;
        countDownTickCoroutine.count = number.intValue();
        Unit unit = Unit.INSTANCE;
        // Running `throwOnFailure` on `Unit` never throws; it repeats the first step of
        // `invokeSuspend`.
        ResultKt.throwOnFailure(unit);
        // The callback is called without a null check, so a null tick callback throws a
        // `NullPointerException` on the first tick.
        countDownTickCoroutine.callback.invoke(new Integer(countDownTickCoroutine.count));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Reads the `count` set by `create`. On an instance built only through the constructor,
        // this reports 0.
        this.callback.invoke(new Integer(this.count));
        return Unit.INSTANCE;
    }
}
