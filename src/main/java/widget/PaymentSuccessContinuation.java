/*
 * Keeps the state of a suspended onPaymentSuccess call in SbolCalvoRiaHandlerImpl. L$0 and L$1
 * keep values across suspension points, and paymentResult receives the value the call resumes
 * with. resumePoint records where to continue. n stores the result, flags the resumption and calls
 * the handler function again with this object.
 */
package widget;

import java.io.Serializable;

import kf.d_2;

import mf.c_2;
import mf.e_2;

@e_2(
   c = "com.sdkit.welritec.paylibnative.ui.widgets.sbolpay.SbolCalvoRiaHandlerImpl",
   f = "SbolCalvoRiaHandlerImpl.kt",
   l = {94, 96, 99, 108},
   m = "onPaymentSuccess"
)
public final class PaymentSuccessContinuation extends c_2 {
   public Object L$0;
   public Serializable L$1;
   public Object paymentResult;
   public int resumePoint;
   public final SbolCalvoRiaHandlerImpl this$0;

   @Override
   public final Object n(Object result) {
      this.paymentResult = result;
      // marks the call as a resumption of the suspended function
      this.resumePoint |= Integer.MIN_VALUE;
      return SbolCalvoRiaHandlerImpl.onPaymentSuccess(this.this$0, null, this);
   }

   public PaymentSuccessContinuation(SbolCalvoRiaHandlerImpl handler, d_2<? super PaymentSuccessContinuation> completion) {
      super((d_2) completion);
      this.this$0 = handler;
   }
}
