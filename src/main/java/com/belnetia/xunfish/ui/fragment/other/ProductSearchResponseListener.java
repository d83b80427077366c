/*
 * Handles the server's reply to the add-to-cart request. A JSON code of "200" shows a success
 * message through the fragment, and any other code shows the reply's own message in a short toast.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.widget.Toast;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.util.JsonStateUtil;

//加入购物车响应回调
public class ProductSearchResponseListener implements Response.Listener<String> {

    private final ProductSearchFragment fragment;

    ProductSearchResponseListener(ProductSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String s) {
        if (JsonStateUtil.getJsonCode(s).equals("200")){
            fragment.showMsg("加入购物车成功！");
        }else{
            Toast.makeText(fragment.getActivity(), JsonStateUtil.getJsonComMsg(s), Toast.LENGTH_SHORT).show();
        }
    }
}
