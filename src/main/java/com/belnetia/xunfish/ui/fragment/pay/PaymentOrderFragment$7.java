/*
 * Dialog button listener that, on any button, makes the owning fragment's activity perform its
 * back-press handling, leaving the payment screen the way the system back key would.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import android.content.DialogInterface;

import com.android.tools.fd.runtime.IncrementalChange;

public class PaymentOrderFragment$7
  implements DialogInterface.OnClickListener
{
  public static transient volatile IncrementalChange $change;
  public final PaymentOrderFragment this$0;
  
  public PaymentOrderFragment$7(PaymentOrderFragment fragment)
  {
    // When the static $change hook is set, both construction and clicks are handed to it with
    // boxed arguments, and the body below is skipped.
    IncrementalChange change = $change;
    this.this$0 = fragment;
    if (change != null)
    {
      change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$7;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)V", new Object[] { this, fragment });
      return;
    }
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[] { this, dialog, new Integer(which) });
      return;
    }
    // The button index is ignored, so every button of the dialog leads back.
    this.this$0.getActivity().onBackPressed();
  }
}
