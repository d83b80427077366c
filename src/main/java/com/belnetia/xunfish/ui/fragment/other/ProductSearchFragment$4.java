/*
 * Handles the text reply of a product search. When the reply's JSON code is "200", it stores the
 * parsed list on the fragment, swaps the two panels if needed, builds and attaches a new
 * CommoditySearchAdapter and writes the item count. Any other code hides the results and shows the
 * no-result message with the typed query. Every fragment field is read and written through its
 * static access$ methods.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.adapter.CommoditySearchAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class ProductSearchFragment$4 implements Response.Listener<String> {
public static transient volatile IncrementalChange $change;
public final ProductSearchFragment this$0;

public ProductSearchFragment$4(ProductSearchFragment this$0) {
  this.this$0 = this$0;
}

public void onResponse(String response) {
  // When $change is set, the call and the response go to it instead, and none of the body below
  // runs.
  if ($change != null) {
    $change._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[] { this, response });
    return;
  }
  Loger.e("搜索结果："+response);
  // Only the exact code "200" counts as success; any other code takes the no-result branch.
  if(JsonStateUtil.getJsonCode(response).equals("200")){
    ProductSearchFragment.access$1002(this.this$0, JsonStateUtil.getJSONArrarySearchInfo(response));
    Loger.e("商品数量"+ProductSearchFragment.access$1000(this.this$0).size());
    // The swap happens only once, on the first successful search while that view is shown.
    if(ProductSearchFragment.access$600(this.this$0).getVisibility() == View.VISIBLE){
      ProductSearchFragment.access$600(this.this$0).setVisibility(View.GONE);
      ProductSearchFragment.access$500(this.this$0).setVisibility(View.VISIBLE);
    }
    // A new adapter over the just-parsed list is made on every success, so the list always shows
    // the latest reply only.
    ProductSearchFragment.access$1202(this.this$0, new CommoditySearchAdapter(ProductSearchFragment.access$1000(this.this$0), this.this$0.getActivity(),this.this$0.addFragmentCallBack,""));
    ProductSearchFragment.access$1300(this.this$0).setAdapter(ProductSearchFragment.access$1200(this.this$0));
    ProductSearchFragment.access$1200(this.this$0).notifyDataSetChanged();
    // The total comes from the same list: 12 parsed items put 12 into product_total.
    ProductSearchFragment.access$1400(this.this$0).setText(this.this$0.getString(R.string.product_total,ProductSearchFragment.access$1000(this.this$0).size()));
  }else{
    // No match: the earlier results go away and the no-result text shows in the history panel.
    ProductSearchFragment.access$500(this.this$0).setVisibility(View.GONE);
    ProductSearchFragment.access$600(this.this$0).setVisibility(View.VISIBLE);
    ProductSearchFragment.access$800(this.this$0).setVisibility(View.GONE);
    ProductSearchFragment.access$700(this.this$0).setVisibility(View.VISIBLE);
    // The query shown is read from the input field when the reply arrives, so text typed while
    // waiting appears here.
    ProductSearchFragment.access$1500(this.this$0).setText(this.this$0.getString(R.string.product_surplus_result_null,ProductSearchFragment.access$000(this.this$0).getText().toString()));

  }
}
}
