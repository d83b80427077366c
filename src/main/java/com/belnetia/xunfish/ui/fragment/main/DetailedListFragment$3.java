/*
 * Handles a string response from a Volley request. It first closes the fragment's progress dialog.
 * On JSON code "200" it opens ConfirmOrderActivity with the raw response and a cart id; on any
 * other code it shows the response's message.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.ConfirmOrderActivity;
import com.belnetia.xunfish.util.JsonStateUtil;

public class DetailedListFragment$3
  implements Response.Listener<String>
{
  public final DetailedListFragment fragment;
  
  public DetailedListFragment$3(DetailedListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onResponse(String response)
  {
    // The dialog is closed before the code check so that it goes away on success and on failure
    // alike.
    this.fragment.destroyProgressDialog();
    if (JsonStateUtil.getJsonCode(response).equals("200"))
    {
      Intent intent = new Intent(this.fragment.getActivity(), ConfirmOrderActivity.class);
      Bundle bundle = new Bundle();
      bundle.putString("order", response);
      // cart_id is the toString() of whatever access$100 returns, so that value must be non-null
      // here.
      bundle.putString("cart_id", DetailedListFragment.access$100(this.fragment).toString());
      intent.putExtras(bundle);
      this.fragment.startActivity(intent);
      return;
    }
    this.fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
  }
}
