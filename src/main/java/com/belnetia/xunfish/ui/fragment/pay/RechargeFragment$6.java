/*
 * Handles the server's reply to a WeChat Pay order request. On code "200" it loads the payment
 * fields from the reply into APP's static fields and builds a PayReq from them. It then sends the
 * request through the object returned by access$1600. On any other code it shows the server's
 * message instead.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import com.lib.android.volley.Response;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class RechargeFragment$6
  implements Response.Listener<String>
{
  public final RechargeFragment fragment;

  public RechargeFragment$6(RechargeFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onResponse(String response)
  {
    Loger.e("微信支付：" + response);
    this.fragment.destroyProgressDialog();
    // Any code other than "200" skips the payment and shows the reply's message.
    if (JsonStateUtil.getJsonCode(response).equals("200"))
    {
      SharePreferenceUtil.getInstance(APP.CONTEXT).setWxtype("0");
      // Fills the APP payment fields read below
      JsonStateUtil.getJsonWxPay(response);
      this.fragment.destroyProgressDialog();
      Loger.e("req.partnerId " + APP.partnerid + " req.prepayId " + APP.prepayid + " req.nonceStr " + APP.noncestr + " req.timeStamp " + APP.timestamp + " req.sign " + APP.sign);
      PayReq req = new PayReq();
      // APPID comes from Common, while the other fields come from APP, so they are valid only
      // after getJsonWxPay has run.
      req.appId = Common.APPID;
      req.partnerId = APP.partnerid;
      req.prepayId = APP.prepayid;
      req.nonceStr = APP.noncestr;
      req.timeStamp = APP.timestamp;
      // A fixed literal, not taken from the reply.
      req.packageValue = "Sign=WXPay";
      req.sign = APP.sign;
      RechargeFragment.access$1600(this.fragment).sendReq(req);
      return;
    }
    this.fragment.destroyProgressDialog();
    this.fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
  }
}
