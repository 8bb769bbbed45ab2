/*
 * Suspend lambda that reads a payment result map and reports the outcome for orderNo to every
 * callback registered in PayManager. invoke goes through create, which copies orderNo and stores
 * the map in result. It then runs invokeSuspend on that new instance.
 */
package pay;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "com.lanberia.library_pay.PayManager$jumpToAliPay$1$2",
   f = "PayManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AliPayResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   // Holds the value passed to create, read as a Map in invokeSuspend.
   public Object result;
   public final String orderNo;

   public AliPayResultHandler(String orderNo, kotlin.coroutines.Continuation<? super AliPayResultHandler> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.orderNo = orderNo;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      AliPayResultHandler handler = new AliPayResultHandler(this.orderNo, (kotlin.coroutines.Continuation) completion);
      handler.result = value;
      return (kotlin.coroutines.Continuation) handler;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      return ((AliPayResultHandler) (kotlin.coroutines.Continuation) this.create((Map) first, (kotlin.coroutines.Continuation) second)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      Map resultMap = (Map) this.result;
      String status = null;
      if (resultMap != null) {
         Iterator keys = resultMap.keySet().iterator();

         // Only the resultStatus entry decides the outcome. With no map or no such key, status
         // stays null.
         while (keys.hasNext()) {
            String key = (String) keys.next();
            if (TextUtils.equals(key, "resultStatus")) {
               status = (String) resultMap.get(key);
            } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
               String value = (String) resultMap.get(key);
            }
         }
      }

      // Success needs an exact match with the string "9000"; any other value, including null,
      // takes the failure branch.
      if (kotlin.jvm.internal.Intrinsics.areEqual(status, "9000")) {
         // Callbacks run in registration order. A callback that adds or removes listeners during
         // this loop would make the ArrayList iterator throw ConcurrentModificationException.
         for (PayCallback callback : PayManager.listeners) {
            callback.onSuccess(this.orderNo);
         }
      } else {
         for (PayCallback callback : PayManager.listeners) {
            callback.onFailure();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
