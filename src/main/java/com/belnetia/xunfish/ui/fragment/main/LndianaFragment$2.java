/*
 * Handles the server reply for the scrolling text. On JSON code "200" it parses the text list into
 * homeTextList, sets it on ljView and starts scrolling; any other code shows the reply's message.
 */
package com.belnetia.xunfish.ui.fragment.main;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.ui.adapter.LJViewAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

public class LndianaFragment$2 implements Response.Listener<String>
{
	public final LndianaFragment this$0;

	public LndianaFragment$2(LndianaFragment fragment)
	{
		this$0 = fragment;
	}

	/**
     * ◎夺宝乐拍滚动文字响应
     *  */
	@Override
    public void onResponse(String response)
    {
        //打印返回的Json字符串
        Loger.e("中奖文字：" + response);
        if (JsonStateUtil.getJsonCode(response).equals("200"))//JSON正确,取得信息
        {
        	this$0.homeTextList = JsonStateUtil.getJSONArraryHomeText(response);
        	// A fresh adapter is built for each reply, so every successful response replaces the
        	// list shown.
        	LJViewAdapter adapter=new LJViewAdapter(this$0.homeTextList);
        	this$0.ljView.setAdapter(adapter);
        	this$0.ljView.start();
        }
        else
        {
        	// 有误
        	this$0.showMsg(JsonStateUtil.getJsonComMsg(response));
        }
    }
}
