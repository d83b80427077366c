/*
 * Handles the recharge server's reply. A JSON code of "200" stores the parsed charge array on the
 * fragment and continues to pay(), and any other code shows the server's message.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class RechargeFragment$4
  implements Response.Listener<String>
{
  public final RechargeFragment fragment;

  public RechargeFragment$4(RechargeFragment rechargeFragment)
  {
    this.fragment = rechargeFragment;
  }

  @Override
  public void onResponse(String response)
  {
    Loger.e("充值：" + response);
    if (JsonStateUtil.getJsonCode(response).equals("200"))
    {
      RechargeFragment.access$1102(this.fragment, JsonStateUtil.getJSONArraryCharge(response));
      this.fragment.destroyProgressDialog();
      this.fragment.pay();
      return;
    }
    // The progress dialog is dismissed on both paths, before either pay() or the error message.
    this.fragment.destroyProgressDialog();
    this.fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
  }
}
