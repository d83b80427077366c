/*
 * Handles the server's reply to an Alipay order request. On code "200" it reads the order details
 * from the reply, builds the payment string and starts the payment on a new thread. On any other
 * code it shows the server's message instead.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import com.alipay.sdk.app.PayTask;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RechargeFragment$5
  implements Response.Listener<String>
{
  public final RechargeFragment fragment;

  public RechargeFragment$5(RechargeFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onResponse(String response)
  {
    Loger.e("支付宝支付：" + response);
    this.fragment.destroyProgressDialog();
    // Only the string "200" counts as success; any other code ends in the message branch below.
    if (JsonStateUtil.getJsonCode(response).equals("200"))
    {
      this.fragment.destroyProgressDialog();
      String info = JsonStateUtil.getJsonInfo(response);
      String sign = JsonStateUtil.getJsonSign(info);
      try
      {
        // If encoding fails, the sign stays unencoded and is still used.
        sign = URLEncoder.encode(sign, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        e.printStackTrace();
      }
      String money = JsonStateUtil.getJsonPrice(info);
      String orderId = JsonStateUtil.getJsonOrderId(info);
      RechargeFragment.access$1202(this.fragment, RechargeFragment.access$1300(this.fragment, "狸猫乐购", "狸猫乐购", money, orderId));
      // For example, a sign of "a=b" is encoded to "a%3Db", giving the stored order string, then
      // &sign="a%3Db", then "&" and the result of access$1400.
      final String payInfo = RechargeFragment.access$1200(this.fragment) + "&sign=" + '"' + sign + '"' + "&" + RechargeFragment.access$1400(this.fragment);
      // The Alipay call blocks, so it runs off the main thread; the result goes to the handler as message 1
      new Thread(new RechargeFragment$5$1(this, payInfo)).start();
      return;
    }
    this.fragment.destroyProgressDialog();
    this.fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
  }
}
