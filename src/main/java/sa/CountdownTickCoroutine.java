/*
 * Kotlin suspend lambda passed to FlowKt.onEach that hands each integer emitted by the countdown
 * flow to a stored callback. The emitted value travels through currentTick: create stores it on a
 * fresh instance before invokeSuspend reads it, and invoke unboxes it, stores it on a new instance
 * and calls the callback directly. With LoginCountdownTextUpdater as the callback, an emitted 42
 * ends up shown as "42s".
 */
package sa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Coroutine step that forwards each remaining-seconds value of the login countdown.
 */
@DebugMetadata(c = "com.lanberia.library_base.user.PhoneLoginActivity$cuntDownCoroutines$4", f = "PhoneLoginActivity.kt", l = {}, m = "invokeSuspend")
public final class CountdownTickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Value delivered for this run; create or invoke must set it before invokeSuspend reads it,
    // otherwise it is still 0.
    public int currentTick;
    // Receives each value; unlike the other step classes this callback is not null-checked, so a
    // null callback fails on the first value.
    public final Function1<Integer, Unit> onTick;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int tick = currentTick;
        onTick.invoke(new Integer(tick));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The emitted value must be a Number; any other type fails this cast with
        // ClassCastException.
        int intValue = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        Number number = intValue;
        Function1<Integer, Unit> callback;
        CountdownTickCoroutine coroutine = new CountdownTickCoroutine(callback = this.onTick, completion);
        coroutine.currentTick = number.intValue();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        int tick = coroutine.currentTick;
        callback.invoke(new Integer(tick));
        return unit;
    }

    public CountdownTickCoroutine(Function1<? super Integer, Unit> onTick, Continuation<? super CountdownTickCoroutine> completion) {
        super(2, (Continuation) completion);
        this.onTick = (Function1<Integer, Unit>) onTick;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        CountdownTickCoroutine coroutine = new CountdownTickCoroutine(onTick, (Continuation) completion);
        // The value is unboxed here so that invokeSuspend can run without the original argument.
        coroutine.currentTick = ((Number) value).intValue();
        return (Continuation<Unit>) (Continuation) coroutine;
    }
}
