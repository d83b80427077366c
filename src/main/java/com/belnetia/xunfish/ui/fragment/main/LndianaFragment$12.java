/*
 * Handles taps on the carousel images. When the pager is cycling, it reads the tapped entry from
 * the fragment's adDataList. Depending on the entry's "type" it opens WebActivity with a
 * serialized WebViewInfo, CommodityDetailActivity, or SearchActivity. In each case the entry's
 * "content" field supplies the URL, the commodity id or the search text.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnetia.xunfish.data.ADInfo;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.SearchActivity;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.util.CycleViewPager;

/**
 * ◎实现轮播点击监听
 * */
public class LndianaFragment$12 implements CycleViewPager.ImageCycleViewListener
{
    public final LndianaFragment this$0;

    public LndianaFragment$12(LndianaFragment fragment)
    {
        this$0 = fragment;
    }

    /**
     * ◎图片点击事件
     *  */
    @Override
	public void onImageClick(ADInfo info, int position, View imageView)
    {
    	// Taps are only handled while the pager cycles; otherwise nothing starts.
    	if (this$0.cycleViewPager.isCycle())
    	{
    		// Pager positions run one ahead of the list index here, so a tap reported at position
    		// 1 reads adDataList entry 0.
    		position = position - 1;
    		String type=this$0.adDataList.get(position).get("type");
    		// Type "2" opens a web page, "1" a commodity detail and "3" a search; any other type
    		// starts nothing.
    		if (type.equals("2"))
    		{
    			WebViewInfo wvi=new WebViewInfo();
    			wvi.webtitle = this$0.adDataList.get(position).get("title");
    			wvi.weburl = this$0.adDataList.get(position).get("content");
    			Intent  i = new Intent(this$0.getActivity(),WebActivity.class);
    			Bundle b = new Bundle();
    			b.putSerializable("webinfo", wvi);
    			i.putExtras(b);
                this$0.startActivity(i);
    		}
    		else if (type.equals("1"))
    		{
    			Intent  i = new Intent(this$0.getActivity(),CommodityDetailActivity.class);
    			Bundle b = new Bundle();
    			b.putString("commodity_id", this$0.adDataList.get(position).get("content"));
    			i.putExtras(b);
                this$0.startActivity(i);
    		}
    		else if (type.equals("3"))
    		{
	        	   Intent  i = new Intent(this$0.getActivity(), SearchActivity.class);
	        	   Bundle b = new Bundle();
	               // This "type" is the search request's own value, separate from the banner type
	               // checked above.
	               b.putString("type", "2");
	               b.putString("content", this$0.adDataList.get(position).get("content"));
	               i.putExtras(b);
	               this$0.startActivity(i);
    		}
    	}
    }
}
