/*
 * A suspend lambda written as a state machine. create builds a fresh instance holding the flow
 * collector, and invokeSuspend loops: emit count, wait one second, decrement. label records where
 * to resume after a suspension, so re-entry skips the steps already done. Trace: emit 2, delay,
 * emit 1, delay, emit 0, delay; count then becomes -1 and the body returns. The flow therefore
 * ends one second after its last value.
 */
package camera;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

/** The countdown flow's body: emits 2, 1, 0, one second apart (the screen shows value + 1). */
public final class OrderStartFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collector;
    /**
     * Value of the next emission. It starts at 2 and is reset for each collection because create
     * makes a new instance.
     */
    public int count = 2;
    /**
     * 0 means emit next, 1 means emission done and delay next, 2 means delay done and decrement
     * next.
     */
    public int label;

    public OrderStartFunction(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The arity 2 matches Function2, which takes the collector and the completion.
        OrderStartFunction function = new OrderStartFunction(2, completion);
        function.collector = value;
        return (Continuation<Unit>) (Continuation<?>) function;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((OrderStartFunction) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            if (label == 0) {
                // Checked before emitting, so 0 is still emitted and the loop only ends once count
                // reaches -1.
                if (count < 0) {
                    return Unit.INSTANCE;
                }
                label = 1;
                if (((FlowCollector<Object>) collector).emit(Integer.valueOf(count), this) == suspended) {
                    return suspended;
                }
            }
            if (label == 1) {
                label = 2;
                if (DelayKt.delay(1000L, this) == suspended) {
                    return suspended;
                }
            }
            // Reached directly when neither step suspends, or on resumption with label 2.
            count--;
            label = 0;
        }
    }
}
