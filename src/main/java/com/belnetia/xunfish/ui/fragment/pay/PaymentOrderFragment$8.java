/*
 * Handles the server reply to an Alipay order request. On code "200" it reads the signature, price
 * and order id from the info part, has the fragment build the order string, stores that on the
 * fragment and reads it back, then appends the URL-encoded signature and the sign type. The
 * finished payInfo goes to a new thread running PaymentOrderFragment$8$1. Any other code shows the
 * reply's message instead.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PaymentOrderFragment$8
  implements Response.Listener<String>
{
  public static transient volatile IncrementalChange $change;
  public final PaymentOrderFragment this$0;
  
  public PaymentOrderFragment$8(PaymentOrderFragment fragment)
  {
    IncrementalChange change = $change;
    this.this$0 = fragment;
    if (change != null)
    {
      change._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment$8;Lcom/belnetia/xunfish/ui/fragment/pay/PaymentOrderFragment;)V", new Object[] { this, fragment });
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
    Loger.e(" 　 " + response);
    if (JsonStateUtil.getJsonCode(response).equals("200"))
    {
      String info = JsonStateUtil.getJsonInfo(response);
      // The signature is taken from the info part, not from the whole reply.
      String sign = JsonStateUtil.getJsonSign(info);
      Loger.e("SIGN签名: " + sign);
      try
      {
        // Encoding keeps the signature's characters from breaking the key=value string; if UTF-8
        // were unsupported, the trace is printed and the raw signature is used.
        sign = URLEncoder.encode(sign, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        e.printStackTrace();
      }
      String money = JsonStateUtil.getJsonPrice(info);
      Loger.e("金额1：" + money);
      String orderId = JsonStateUtil.getJsonOrderId(info);
      // The two fixed labels, price and order id build the order string, which is stored on the
      // fragment and then read back below.
      PaymentOrderFragment.access$1102(this.this$0, PaymentOrderFragment.access$1200(this.this$0, "示例商城", "示例商城", money, orderId));
      Loger.e("签名之后订单信息：" + PaymentOrderFragment.access$1100(this.this$0));
      // order info, URL-encoded signature, then the sign type
      String payInfo = PaymentOrderFragment.access$1100(this.this$0) + "&sign=\"" + sign + "\"&" + PaymentOrderFragment.access$1300(this.this$0);
      Loger.e("提交支付宝：" + payInfo);
      Runnable payRunnable = new PaymentOrderFragment$8$1(this, payInfo);
      // The payment call blocks, so it runs on its own thread and this listener returns at once.
      new Thread(payRunnable).start();
      return;
    }
    // Non-200 replies carry a message for the user instead of order data.
    this.this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
  }
}
