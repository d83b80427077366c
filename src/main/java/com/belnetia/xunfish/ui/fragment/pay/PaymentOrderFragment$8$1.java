/*
 * Runs the Alipay payment off the main thread and posts the result string back to the fragment.
 * PayTask.pay blocks until the user completes or leaves the payment, so running it here keeps the
 * UI responsive. The result reaches the fragment as a Message with what set to 1 and obj holding
 * the string.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.android.tools.fd.runtime.IncrementalChange;

public class PaymentOrderFragment$8$1
  implements Runnable
{
  public static transient volatile IncrementalChange $change;
  public final PaymentOrderFragment$8 this$1;
  public final String val$payInfo;
  
  public PaymentOrderFragment$8$1(PaymentOrderFragment$8 listener, String payInfo)
  {
    IncrementalChange change = $change;
    this.this$1 = listener;
    this.val$payInfo = payInfo;
    if (change != null)
    {
      change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$8$1;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$8;Ljava/lang/String;)V", new Object[] { this, listener, payInfo });
      return;
    }
  }
  
  public void run()
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("run.()V", new Object[] { this });
      return;
    }
    // The SDK needs the fragment's activity to show its payment screens.
    PayTask payTask = new PayTask(this.this$1.this$0.getActivity());
    // The true argument asks the SDK to show its own loading indicator while paying.
    String result = payTask.pay(this.val$payInfo, true);
    Message message = new Message();
    message.what = 1;
    message.obj = result;
    // Posting through this handler moves the result back to the thread that owns it, since this
    // run method is on a worker thread.
    PaymentOrderFragment.access$1400(this.this$1.this$0).sendMessage(message);
  }
}
