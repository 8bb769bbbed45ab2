/*
 * Runs as the producer block of a cold flow. Each collection creates a fresh copy holding the
 * collector, calls Alipay's blocking payV2 with the signed order string and emits the returned map
 * once. The hand-written state machine has two states: label 0 pays and emits, and label 1 resumes
 * after a suspended emit.
 */
package payment;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of the Alipay flow: asks Alipay to pay the signed order string and emits its result map
 * (resultStatus, result, memo) to the collector.
 */
public final class AliPayRequest extends SuspendLambda implements Function2<FlowCollector<? super Map<String, String>>, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final String orderInfo;
    private Object collector;
    private int label;

    public AliPayRequest(Activity activity, String orderInfo, Continuation<? super AliPayRequest> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance per collection keeps label and collector apart when the flow is collected
        // again.
        AliPayRequest request = new AliPayRequest(this.activity, this.orderInfo, (Continuation) completion);
        request.collector = value;
        return (Continuation) request;
    }

    @Override
    public final Object invoke(FlowCollector<? super Map<String, String>> collector, Continuation<? super Unit> completion) {
        return ((AliPayRequest) (Continuation) create(collector, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // This blocks until the payment UI returns; OrderCallback runs the flow with
                // flowOn(Dispatchers.IO), so the main thread is not held.
                Map<String, String> payResult = new PayTask(this.activity).payV2(this.orderInfo, true);
                // The label is set before emit, so a resume after suspension lands in case 1 and
                // does not pay twice.
                this.label = 1;
                if (((FlowCollector) this.collector).emit(payResult, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
