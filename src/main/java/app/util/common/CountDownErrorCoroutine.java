/*
 * Three-argument suspend lambda for the error stage of a countdown. Whatever collector and
 * throwable it is given, it runs a no-argument callback and finishes with `Unit`.
 */
package app.util.common;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 协程：倒计时错误回调.
 */
@DebugMetadata(c = "com.lanberia.library_base.utils.CountDownUtils$cuntDownCoroutines$3", f = "CountDownUtils.kt", l = {}, m = "invokeSuspend")
public final class CountDownErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final Function0<Unit> callback;

    public CountDownErrorCoroutine(Function0<Unit> actionSubscriber, Continuation<? super CountDownErrorCoroutine> continuation) {
        // Arity 3 matches the `Function3` this class implements.
        super(3, (Continuation) continuation);
        this.callback = actionSubscriber;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Each call makes a fresh instance and runs its body at once with `Unit.INSTANCE`. The
        // collector and throwable are never read, so the callback cannot tell which error
        // occurred.
        return new CountDownErrorCoroutine(this.callback, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // `throwOnFailure` rethrows only when the result is a failed `Result`; the `Unit` passed
        // by `invoke` passes through.
        ResultKt.throwOnFailure(result);
        Function0<Unit> actionSubscriber = this.callback;
        // A null callback is skipped, and `Unit` is still returned.
        if (actionSubscriber != null) {
            actionSubscriber.invoke();
        }
        return Unit.INSTANCE;
    }
}
