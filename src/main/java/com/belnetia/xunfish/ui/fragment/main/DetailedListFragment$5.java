/*
 * Handles the cart response. On JSON code "200" it replaces the fragment's item list with the
 * parsed array. It then builds a DetailedInfoAdapter over that list with a
 * DetailedListFragment$5$1 click handler, attaches the adapter to the view from access$1500 and
 * shows the item count. On any other code it empties the current list. In both cases CartIsNull
 * runs last, after the list is settled.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.adapter.DetailedInfoAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class DetailedListFragment$5
  implements Response.Listener<String>
{
  public final DetailedListFragment fragment;
  
  public DetailedListFragment$5(DetailedListFragment fragment)
  {
    this.fragment = fragment;
  }
  
  public void onResponse(String response)
  {
    Loger.e("购物车：" + response);
    if (JsonStateUtil.getJsonCode(response).equals("200"))
    {
      DetailedListFragment.access$202(this.fragment, JsonStateUtil.getJSONArraryDetailT(response));
      // The adapter is built only after the new list is stored, so that it reads from the list
      // just parsed.
      DetailedListFragment.access$802(this.fragment, new DetailedInfoAdapter(DetailedListFragment.access$200(this.fragment), this.fragment.getActivity(), this.fragment.addFragmentCallBack));
      DetailedListFragment.access$800(this.fragment).SetOnSetHolderClickListener(new DetailedListFragment$5$1(this));
      // The click handler is set before the adapter is attached, so no item is shown without it.
      DetailedListFragment.access$1500(this.fragment).setAdapter(DetailedListFragment.access$800(this.fragment));
      DetailedListFragment.access$1700(this.fragment).setText(this.fragment.getResources().getString(R.string.detailed_total, new Object[] { Integer.valueOf(DetailedListFragment.access$200(this.fragment).size()) }));
      this.fragment.CartIsNull();
    }
    else
    {
      // The old list is cleared in place rather than replaced, so it must already be non-null.
      DetailedListFragment.access$200(this.fragment).clear();
      this.fragment.CartIsNull();
    }
  }
}
