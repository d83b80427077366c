/*
 * Converts a list of cart items into a JSONArray holding one JSONObject per item, with nine fixed
 * keys filled from the item's getters; Login sends the string form of this array as its cart_info
 * parameter.
 */
package com.belnetia.xunfish.ui.fragment.general;

import android.content.Context;

import com.belnetia.xunfish.model.DetailedInfo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrary {
    public Context mContext;

    public JsonArrary(Context context) {
        mContext = context;
    }

    /**
     * Items are added in list order; if a JSONException occurs, the loop stops and the returned
     * array keeps only the objects finished before it, so the caller never sees the exception.
     */
    public JSONArray jsonArrary(List<DetailedInfo> jsonList) {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < jsonList.size(); i++) {
                JSONObject json = new JSONObject();
                json.put("nper_id", jsonList.get(i).getNper_id());
                // The cart_number key takes its value from getDetailedComnum.
                json.put("cart_number", jsonList.get(i).getDetailedComnum());
                json.put("name", jsonList.get(i).getName());
                json.put("sumtimes", jsonList.get(i).getSum_times());
                json.put("num", jsonList.get(i).getNum());
                json.put("image", jsonList.get(i).getImage_src());
                json.put("unit_price", jsonList.get(i).getUnit_price());
                json.put("remain_num", jsonList.get(i).getRemain_num());
                json.put("min_times", jsonList.get(i).getMin_times());
                jsonArray.put(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }
}
