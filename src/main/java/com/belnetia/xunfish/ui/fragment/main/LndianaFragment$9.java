/*
 * Handles the Volley string response for the fragment's commodity request. A "200" code parses the
 * commodity list, binds a new grid adapter that opens item details through the fragment's
 * callback, shows the load-more view and advances the page offset. Any other code shows the
 * server's message instead.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.view.View;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.adapter.GridViewCommodityAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

/**
 * Volley获取商品
 */
public class LndianaFragment$9 implements Response.Listener<String>{
    private final LndianaFragment fragment;
    /**
     * Both fields hold the same fragment passed to the constructor.
     */
    public final LndianaFragment this$0;

    public LndianaFragment$9(LndianaFragment fragment) {
        this.fragment = fragment;
        this.this$0 = fragment;
    }

    @Override
    public void onResponse(String response) {
        {
            Loger.e("商品信息：" + response);//得到返回值
            if (JsonStateUtil.getJsonCode(response).equals("200")) {//判断返回值
                // The parsed list replaces the old one rather than being appended to it.
                fragment.commodityList = JsonStateUtil.getJSONArraryCommodity(response);
                fragment.adapter = new GridViewCommodityAdapter(fragment.commodityList,fragment.getActivity(), fragment.addFragmentCallBack);
                fragment.adapter.SetOnSetHolderClickListener(new GridViewCommodityAdapter.IsSetCallBackListener() {
                    @Override
                    public void ItemClick(View v, int position) {
                        // Clicks do nothing when no callback is set.
                        if (fragment.addFragmentCallBack != null) {
                            fragment.addFragmentCallBack.StartMyCargoDetailFragment(fragment.commodityList.get(position));
                        }
                    }
                });
                fragment.adapter.SetOnSetHolderClickListener(new LndianaFragment$9$1(this));
                fragment.lndiana_GridView.setAdapter(fragment.adapter);
                fragment.adapter.notifyDataSetChanged();
                fragment.loadMoreView.setVisibility(View.VISIBLE);
                // Each success moves the page counter forward by 10, so 0 becomes 10, then 20.
                fragment.page = fragment.page + 10;
            } else {
                fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
            }
            // Cleared in both branches, so the refresh spinner stops on success and on error
            // alike.
            fragment.refreshAndLoadMore = false;
            fragment.refreshLayout.setRefreshing(false);
    }}
}
