package pay;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import fc.h_2;
import jc.p_2;

@fc.e_2(
   c = "com.lanberia.library_pay.PayManager$jumpToAliPay$1$2",
   f = "PayManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AliPayResultHandler extends h_2 implements p_2 {
   public Object result;
   public final String orderNo;

   public AliPayResultHandler(String orderNo, dc.d_2<? super AliPayResultHandler> completion) {
      super(2, (dc.d_2) completion);
      this.orderNo = orderNo;
   }

   @Override
   public final dc.d_2<ac.h_2> b(Object value, dc.d_2<?> completion) {
      AliPayResultHandler handler = new AliPayResultHandler(this.orderNo, (dc.d_2) completion);
      handler.result = value;
      return (dc.d_2<ac.h_2>) (dc.d_2) handler;
   }

   @Override
   public final Object m(Object first, Object second) {
      return ((AliPayResultHandler) (dc.d_2) this.b((Map) first, (dc.d_2) second)).i(ac.h_2.a);
   }

   @Override
   public final Object i(Object result) {
      q0.d_2.l(result);
      Map resultMap = (Map) this.result;
      String status = null;
      if (resultMap != null) {
         Iterator keys = resultMap.keySet().iterator();

         while (keys.hasNext()) {
            String key = (String) keys.next();
            if (TextUtils.equals(key, "resultStatus")) {
               status = (String) resultMap.get(key);
            } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
               String value = (String) resultMap.get(key);
            }
         }
      }

      if (s7.e_2.a(status, "9000")) {
         for (PayCallback callback : PayManager.listeners) {
            callback.onSuccess(this.orderNo);
         }
      } else {
         for (PayCallback callback : PayManager.listeners) {
            callback.onFailure();
         }
      }

      return ac.h_2.a;
   }
}
