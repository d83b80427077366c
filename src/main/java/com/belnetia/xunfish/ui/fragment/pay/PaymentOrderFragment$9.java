/*
 * Handles the server reply to a WeChat Pay order request. The progress dialog is closed first on
 * every reply. On code "200" it saves the Wxtype flag as "1", lets JsonStateUtil fill the static
 * payment fields on APP, copies them with the app id into a PayReq and sends it through the
 * fragment's WeChat API object. Other codes show the reply's message instead.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class PaymentOrderFragment$9
  implements Response.Listener<String>
{
  public static transient volatile IncrementalChange $change;
  public final PaymentOrderFragment this$0;
  
  public PaymentOrderFragment$9(PaymentOrderFragment fragment)
  {
    IncrementalChange change = $change;
    this.this$0 = fragment;
    if (change != null)
    {
      change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$9;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)V", new Object[] { this, fragment });
      return;
    }
  }
  
  public void onResponse(String response)
  {
    IncrementalChange change = $change;
    if (change != null)
    {
      change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[] { this, response });
      return;
    }
    this.this$0.destroyProgressDialog();
    Loger.e("微信支付：" + response);
    if (JsonStateUtil.getJsonCode(response).equals("200"))
    {
      SharePreferenceUtil.getInstance(this.this$0.getActivity()).setWxtype("1");
      // fills the payment fields in APP from the response
      JsonStateUtil.getJsonWxPay(response);
      // The request reads APP's static fields, so getJsonWxPay must run before this; otherwise it
      // would carry an earlier reply's values.
      PayReq req = new PayReq();
      req.appId = Common.APPID;
      req.partnerId = APP.partnerid;
      req.prepayId = APP.prepayid;
      req.nonceStr = APP.noncestr;
      req.timeStamp = APP.timestamp;
      // Fixed package value the WeChat SDK expects for app payments.
      req.packageValue = "Sign=WXPay";
      req.sign = APP.sign;
      // The payment result arrives later through the WeChat SDK, not through this listener.
      PaymentOrderFragment.access$1500(this.this$0).sendReq(req);
      return;
    }
    this.this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
  }
}
