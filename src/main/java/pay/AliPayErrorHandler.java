/*
 * Suspend lambda that takes a flow collector, a Throwable and a continuation. It finishes with
 * Unit and ignores the Throwable, so an error passed to it ends without further action.
 */
package pay;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.lanberia.library_pay.PayManager$jumpToAliPay$1$3",
   f = "PayManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AliPayErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public AliPayErrorHandler(kotlin.coroutines.Continuation<? super AliPayErrorHandler> completion) {
      super(3, (kotlin.coroutines.Continuation) completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      kotlinx.coroutines.flow.FlowCollector scope = (kotlinx.coroutines.flow.FlowCollector) p1;
      Throwable t = (Throwable) p2;
      kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) p3;
      // Each invoke builds a fresh instance bound to the given continuation and runs its body
      // directly.
      AliPayErrorHandler handler = new AliPayErrorHandler(cont);
      return handler.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only a failed resume result is rethrown; otherwise the body returns Unit.
      kotlin.ResultKt.throwOnFailure(result);
      return kotlin.Unit.INSTANCE;
   }
}
