/*
 * Wraps one call into the Alipay SDK for the order string given at construction. The fragment is
 * reached through the outer listener's fragment field.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

/** Runs the Alipay payment and posts the result to the fragment's handler. */
public class RechargeFragment$5$1
  implements Runnable
{
  public final RechargeFragment$5 outer;

  public final String payInfo;

  public RechargeFragment$5$1(RechargeFragment$5 outer, String payInfo)
  {
    this.outer = outer;
    this.payInfo = payInfo;
  }

  @Override
  public void run()
  {
    PayTask payTask = new PayTask(this.outer.fragment.getActivity());
    // PayTask.pay does not return until the Alipay flow finishes, so the message is posted only
    // after that.
    String result = payTask.pay(this.payInfo, true);
    Message message = new Message();
    // The value 1 is the tag the receiving handler gets, with the raw result string in obj.
    message.what = 1;
    message.obj = result;
    RechargeFragment.access$1500(this.outer.fragment).sendMessage(message);
  }
}
