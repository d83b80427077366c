/*
 * Handles the product search screen's clicks by the clicked view's id, reading and changing the
 * fields of the fragment passed in at construction. Searching sets the title, updates the history
 * and calls keyET before starting the search. Adding all results to the cart saves each listed
 * product locally when there is no session id, and otherwise sends one JSON list to the server.
 * The return button steps back through the shown panels before leaving the activity.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;

import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品搜索点击事件
 */
public class ProductSearchClickListener implements View.OnClickListener {


    private final ProductSearchFragment fragment;

    ProductSearchClickListener(ProductSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击搜索
            case R.id.iv_personal_search:
                // The raw text is used for the title and the search, and only the history entry
                // below is trimmed, so a key of only spaces passes this check.
                String key=fragment.et_search.getText().toString();
                if (key == null || key.equals("")) {
                    fragment.showMsg("请输入你要搜索的商品名称！");
                } else {
                    fragment.tv_title.setText(fragment.getString(R.string.product_title, key));
                    // Only when addSerch returns false is the trimmed text handed to setSerchAaray
                    // and the adapter rebuilt.
                    boolean atrue = fragment.addSerch(key);
                    if (!atrue) {
                        fragment.setSerchAaray(fragment.et_search.getText().toString().trim());
                        fragment.resetAdapter("");
                    }
                    fragment.keyET();
                    //搜索商品
                    fragment.Search(key);
                }
                break;
            //清除搜索历史
            case R.id.tv_product_clear:
                fragment.deleteHistory();
                //恢复Adapter
                fragment.resetAdapter("");
                break;
            case R.id.iv_produce_delete://删除输入的内容
                fragment.et_search.setText("");
                break;
            //点击加入全部购物车
            case R.id.tv_product_all_cart:
                String sessionId= SharePreferenceUtil.getInstance(APP.CONTEXT).getSessionId();
                String userId= SharePreferenceUtil.getInstance(APP.CONTEXT).getUserId();
                Loger.e("sssss");
                // An empty session id picks the local save, and any other value sends the whole
                // list to the server in one call.
                if (sessionId.equals("")){
                    //非会员,存入数据库
                    for (int i=0;i<fragment.pinfoList.size();i++){
                        CommoditySearchInfo cominfo=fragment.pinfoList.get(i);
                        DetailedInfo info=new DetailedInfo();
                        info.setNper_id(cominfo.nper_id);
                        info.setSum_times(cominfo.sum_times);
                        info.setMin_times(cominfo.min_times);
                        info.setName(cominfo.name);
                        // The remaining count is sum_times minus participant_num, both parsed as
                        // decimal ints, so "10" and "4" give "6". A non-numeric string throws
                        // NumberFormatException and stops the loop.
                        String pennum = String.valueOf(Integer.valueOf(cominfo.sum_times) - Integer.valueOf(cominfo.participant_num));
                        info.setNum(pennum);
                        info.setImage_src(cominfo.image_src);
                        info.setUnit_price(cominfo.unit_price);
                        info.setRemain_num(cominfo.remain_num);
                        info.setDeposer_type(cominfo.deposer_type);
                        // Each product's chosen count starts at its min_times value, parsed to an
                        // int.
                        info.setDetailedComnum(Integer.valueOf(cominfo.min_times));
                        fragment.dao.save(info);
                    }
                }else{
                    //会员存入Json相关字段
                    try {
                        // Builds one entry per listed product, such as [{"nper_id":…,"num":…}],
                        // with num taken from min_times. A JSONException skips the AlladdCart
                        // call.
                        JSONArray array=new JSONArray();
                        for (int i=0;i<fragment.pinfoList.size();i++){
                            CommoditySearchInfo cominfo=fragment.pinfoList.get(i);
                            JSONObject object=new JSONObject();
                            object.put("nper_id",cominfo.nper_id);
                            object.put("num",cominfo.min_times);
                            array.put(object);
                        }
                        Loger.e("全部商品 "+userId+"  "+array.toString());
                        fragment.AlladdCart(userId,sessionId,array.toString());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
                break;
            //返回按钮
            case R.id.iv_product_return:
                // Each press undoes one level: a visible comlinear gives way to linear, then a
                // visible result list gives way to animtion, and only when neither is shown does
                // the activity handle back.
                if (fragment.comlinear.getVisibility()==View.VISIBLE){
                    //当前状态隐藏
                    fragment.comlinear.setVisibility(View.GONE);
                    fragment.linear.setVisibility(View.VISIBLE);
                }else if(fragment.lv_product_result.getVisibility()==View.VISIBLE){
                    fragment.animtion.setVisibility(View.VISIBLE);
                    fragment.lv_product_result.setVisibility(View.GONE);
                }else{
                    fragment.getActivity().onBackPressed();
                }
                break;
        }
    }



}
