package pay;

import fc.h_2;
import jc.q_2;

@fc.e_2(
   c = "com.lanberia.library_pay.PayManager$jumpToAliPay$1$3",
   f = "PayManager.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AliPayErrorHandler extends h_2 implements q_2 {
   public AliPayErrorHandler(dc.d_2<? super AliPayErrorHandler> completion) {
      super(3, (dc.d_2) completion);
   }

   @Override
   public final Object l(Object p1, Object p2, Object p3) {
      uc.c_2 scope = (uc.c_2) p1;
      Throwable t = (Throwable) p2;
      dc.d_2 cont = (dc.d_2) p3;
      AliPayErrorHandler handler = new AliPayErrorHandler(cont);
      return handler.i(ac.h_2.a);
   }

   @Override
   public final Object i(Object result) {
      q0.d_2.l(result);
      return ac.h_2.a;
   }
}
