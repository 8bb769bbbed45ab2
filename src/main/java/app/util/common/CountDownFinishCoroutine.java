package app.util.common;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 协程：倒计时结束.
 */
@DebugMetadata(c = "com.lanberia.library_base.utils.CountDownUtils$cuntDownCoroutines$2", f = "CountDownUtils.kt", l = {}, m = "invokeSuspend")
public final class CountDownFinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0<Unit> callback;

    // The 2 passed up matches the two arguments that m receives.
    public CountDownFinishCoroutine(Function0<Unit> actionSubscriber, Continuation<? super CountDownFinishCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = actionSubscriber;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountDownFinishCoroutine(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Each call builds a fresh instance and runs the body on it directly with Unit.INSTANCE.
        return new CountDownFinishCoroutine(this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ResultKt.throwOnFailure always runs on the incoming result before the callback. A null callback is
        // skipped and Unit.INSTANCE is still returned.
        ResultKt.throwOnFailure(result);
        Function0<Unit> actionSubscriber = this.callback;
        if (actionSubscriber != null) {
            actionSubscriber.invoke();
        }
        return Unit.INSTANCE;
    }
}
