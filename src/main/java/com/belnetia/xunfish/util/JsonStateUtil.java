/*
 * Turns server response strings into model objects, lists, maps and single strings using org.json,
 * plus one XmlPullParser helper for XML text. Many responses are read as an envelope whose "info"
 * value is pulled out, either through getJsonInfo or inline, and then parsed again as an object or
 * array; some methods chain further helpers such as getJsonDefaultAddess, getJsonWinRecord or
 * getJsonLogistics before the final parse. Parse errors are caught inside each method, which
 * prints the stack trace and returns what it had built so far, an empty string, false or null, so
 * a missing key and an empty result look alike to callers. Two methods also write shared state:
 * getJsonSystemUrl stores settings through SharePreferenceUtil and APP.alipay_url, and
 * getJsonWxPay fills static APP fields.
 */
package com.belnetia.xunfish.util;

import android.text.format.Time;
import android.util.Xml;
import android.widget.Toast;

import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.model.ActivityInfo;
import com.belnetia.xunfish.model.AddressInfo;
import com.belnetia.xunfish.model.AdverNotice;
import com.belnetia.xunfish.model.ClassInfo;
import com.belnetia.xunfish.model.CommodityDetailOneInfo;
import com.belnetia.xunfish.model.CommodityDetailThreeInfo;
import com.belnetia.xunfish.model.CommodityDetailTwoInfo;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.model.CommodityNumListInfo;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.model.ConfirmOrderInfo;
import com.belnetia.xunfish.model.ConfrimComInfo;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.model.LogisticsInfo;
import com.belnetia.xunfish.model.NewestCommodInfo;
import com.belnetia.xunfish.model.OrderInfo;
import com.belnetia.xunfish.model.PaymentInfo;
import com.belnetia.xunfish.model.PictureInfo;
import com.belnetia.xunfish.model.RechargeRcrodInfo;
import com.belnetia.xunfish.model.ShareDateilInfo;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.model.ToAnnounceInfo;
import com.belnetia.xunfish.model.UpdateInfo;
import com.belnetia.xunfish.model.UserInfo;
import com.belnetia.xunfish.model.WinningInfo;
import com.belnetia.xunfish.model.WinningRecordInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * json数据处理工具类
 */
public class JsonStateUtil {

    /**
     * 从json中获得服务器状态码
     *
     * @param json
     * @return state
     */
    public static String getJsonCode(String json) {
        // json must not be null: equals would throw NullPointerException, which the JSONException
        // handler below does not catch. Empty input skips parsing, so "" is returned both for an
        // empty body and for a body without "code".
        String code = "";
        if (!json.equals("")) {
            try {
                JSONObject obj = new JSONObject(json);
                // getString throws JSONException when the key is absent, which leaves code at its
                // initial "" value.
                code = obj.getString("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return code;
    }

    /**
     * 获取服务器返回的系统url链接
     *
     * @param json
     */
    public static void getJsonSystemUrl(String json) {
        // Every value is read into a local before the first preference write, so a missing or
        // mistyped key throws before SharePreferenceUtil is touched and the previously stored
        // settings are kept as they were.
        if (!json.equals("")) {
            try {
                JSONObject jsonobj = new JSONObject(json);
                String common_problem = jsonobj.getString("common_problem");
                String service_provision = jsonobj.getString("service_provision");
                String user_agreement = jsonobj.getString("user_agreement");
                String calculation_details = jsonobj.getString("calculation_details");
                String graphic_details = jsonobj.getString("graphic_details");
                String goods_share_order = jsonobj.getString("goods_share_order");
                String about = jsonobj.getString("help_url");
                String wxAppk = jsonobj.getString("weichat_id");
                String wxAppS = jsonobj.getString("weichat_key");
                String alipayid = jsonobj.getString("alipay_appid");
                String alipayaccount = jsonobj.getString("alipay_account");
                String qq_appid = jsonobj.getString("qq_id");
                // The single write that happens mid-read: APP.alipay_url is assigned as soon as
                // alipay_notify_url is read, so if a later key such as w_pay_open is missing this
                // static is still updated while no preference is saved.
                APP.alipay_url = jsonobj.getString("alipay_notify_url");
                String wxpayopen = jsonobj.getString("w_pay_open");
                String alipayopen = jsonobj.getString("ali_pay_open");
                String qqloginopen = jsonobj.getString("qq_login_open");
                String wxloginopen = jsonobj.getString("wechat_login_open");
                String sinalgoinopen = jsonobj.getString("sina_login_open");
                // getInt throws JSONException when the value cannot be read as a number, which
                // also skips every write below.
                int nper_num = jsonobj.getInt("base_issue_num");
                int win_num = jsonobj.getInt("base_luck_num");
                // Writes start only after all reads succeeded. The preference setters do not
                // mirror the JSON keys one to one: help_url is stored through setAbout,
                // base_issue_num through setNperid and base_luck_num through setWinngID.
                SharePreferenceUtil.getInstance(APP.CONTEXT).setCommonProblem(common_problem);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setServiceProvision(service_provision);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUserAgreement(user_agreement);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setCalulation(calculation_details);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setGraphic(graphic_details);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setGoodShare(goods_share_order);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setAbout(about);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setWXAPPKey(wxAppk);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setWXAPPS(wxAppS);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setgetAlipayaccount(alipayaccount);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setAliPayId(alipayid);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setQQAppID(qq_appid);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setNperid(nper_num);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setWinngID(win_num);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setWxpayopen(wxpayopen);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setAlipayopen(alipayopen);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setQqloginopen(qqloginopen);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setWxloginopen(wxloginopen);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setSinaloginopen(sinalgoinopen);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 从json中获得uid
     *
     * @param json
     * @return state
     */
    public static String getJsonUid(String json) {
        // Same pattern as getJsonCode for the top-level "uid": "" for empty input or a missing
        // key, and json must not be null.
        String uid = "";
        if (!json.equals("")) {
            try {
                JSONObject obj = new JSONObject(json);
                uid = obj.getString("uid");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return uid;
    }

    /**
     * 从json中获得手机号
     *
     * @param json
     * @return state
     */
    public static String getJsonPhone(String json) {
        // The local is named uid but holds the top-level "phone" value; "" on empty input or a
        // missing key.
        String uid = "";
        if (!json.equals("")) {
            try {
                JSONObject obj = new JSONObject(json);
                uid = obj.getString("phone");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return uid;
    }

    /**
     * 从json中获得用户昵称
     *
     * @param json
     * @return state
     */
    public static String getJsonNmae(String json) {
        // Reads the top-level "nick_name"; the method name keeps its spelling getJsonNmae, so
        // search for that when tracing callers.
        String uid = "";
        if (!json.equals("")) {
            try {
                JSONObject obj = new JSONObject(json);
                uid = obj.getString("nick_name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return uid;
    }

    /**
     * 从json中获得系统返回剩下的余额
     *
     * @param json
     * @return state
     */
    public static String getJsonMoney(String json) {
        // getString returns a numeric JSON value in its text form, so a balance sent as a number
        // still comes back as a string, and callers must parse it themselves.
        String money = "";
        if (!json.equals("")) {
            try {
                JSONObject obj = new JSONObject(json);
                money = obj.getString("money");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return money;
    }

    /**
     * 或json中是否成功 成功为true 否则为false
     *
     * @param json
     * @return
     */
    public static boolean getJsonSuccess(String json) {
        // Starts true but every path reassigns it: the result is true only when "success" is
        // present and true. Empty input, a false value, a missing key and any exception, including
        // a NullPointerException from a null json, all give false.
        boolean cue = true;
        try {
            if (!json.equals("")) {
                JSONObject obj = new JSONObject(json);
                boolean success = obj.getBoolean("success");
                if (success)
                    cue = true;
                else
                    cue = false;
            } else {
                cue = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            cue = false;
        }
        return cue;
    }

    //---------------------------返回json数组------------------------

    /**
     * 从服务器数据中拿到轮播图数组
     *
     * @param json
     */
    public static List<Map<String, String>> getJSONArraryCarousel(String json) {
        // Each array element becomes its own map; the server's "src" is stored under the map key
        // "url", while content, type and title keep their names.
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        try {
            // getJsonInfo returns "" when the envelope has no "info"; an empty string is not valid
            // JSON, so the JSONArray constructor throws and the empty list is returned.
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            // A missing key in one element ends the loop there, and the list keeps only the
            // elements before it: if the third element lacks "title", two maps are returned.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                String url = jsob.getString("src");
                String content = jsob.getString("content");
                String type = jsob.getString("type");
                String title = jsob.getString("title");
                Map<String, String> map = new HashMap<String, String>();
                map.put("url", url);
                map.put("content", content);
                map.put("type", type);
                map.put("title", title);
                list.add(map);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Expects "info" to be an array of address objects. All eleven keys are required in each
     * element, and the id values such as address_id, provice_id, city_id and area_id are kept as
     * strings.
     */
    public static List<AddressInfo> getJSONArraryAddress(String json) {
        List<AddressInfo> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = jsonArray.getJSONObject(i);
                AddressInfo addreinfo = new AddressInfo();
                addreinfo.name = jsonobj.getString("name");
                addreinfo.phone = jsonobj.getString("phone");
                addreinfo.provice = jsonobj.getString("provice");
                addreinfo.city = jsonobj.getString("city");
                addreinfo.area = jsonobj.getString("area");
                addreinfo.address = jsonobj.getString("address");
                addreinfo.address_id = jsonobj.getString("address_id");
                addreinfo.type = jsonobj.getString("type");
                addreinfo.provice_id = jsonobj.getString("provice_id");
                addreinfo.city_id = jsonobj.getString("city_id");
                addreinfo.area_id = jsonobj.getString("area_id");
                list.add(addreinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 从服务器数据中拿到搜索商品数组
     *
     * @param json
     */
    public static List<CommoditySearchInfo> getJSONArrarySearchInfo(String json) {
        // Builds one CommoditySearchInfo per element of the "info" array, in server order; every
        // key is required, and an element that fails stops the list at the element before it.
        List<CommoditySearchInfo> list = new ArrayList<CommoditySearchInfo>();
        try {
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                CommoditySearchInfo commitinfo = new CommoditySearchInfo();
                commitinfo.nper_id = jsob.getString("nper_id");
                commitinfo.init_times = jsob.getString("init_times");
                commitinfo.unit_price = jsob.getString("unit_price");
                commitinfo.min_times = jsob.getString("min_times");
                commitinfo.status = jsob.getString("status");
                commitinfo.sum_times = jsob.getString("sum_times");
                commitinfo.deposer_type = jsob.getString("deposer_type");
                commitinfo.participant_num = jsob.getString("participant_num");
                commitinfo.nper_create_time = jsob.getString("nper_create_time");
                commitinfo.good_id = jsob.getString("good_id");
                commitinfo.name = jsob.getString("name");
                commitinfo.index_img = jsob.getString("index_img");
                commitinfo.buy_times = jsob.getString("buy_times");
                commitinfo.image_src = jsob.getString("image_src");
                commitinfo.progress = jsob.getString("progress");
                // remain_num is the only numeric read; a non-numeric value throws here, after the
                // string fields of this element were already set on an object that is never added
                // to the list.
                commitinfo.remain_num = jsob.getInt("remain_num");
                list.add(commitinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //------------------------活动页--------------------
    /**
     * 从服务器数据中拿到活动页数组
     *
     * @param json
     */
    public static List<ActivityInfo> getJSONArraryActivity(String json) {
        // Entries come back in server order; "sort" is only copied as a string and nothing here
        // reorders the list by it.
        List<ActivityInfo> list = new ArrayList<ActivityInfo>();
        try {
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                ActivityInfo activityInfo = new ActivityInfo();
                activityInfo.name = jsob.getString("name");
                activityInfo.desc = jsob.getString("desc");
                activityInfo.link = jsob.getString("link");
                activityInfo.src = jsob.getString("src");
                activityInfo.sort = jsob.getString("sort");
                list.add(activityInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 从服务器数据中拿到已揭晓数组
     *
     * @param json
     */
    public static List<ToAnnounceInfo> getJSONArraryAnnounce(String json) {
        List<ToAnnounceInfo> list = new ArrayList<ToAnnounceInfo>();
        try {
            // Here "info" is an object, not an array: the list comes from its "announce_done"
            // member, so an envelope whose info is a bare array gives an empty list.
            String info = getJsonInfo(json);
            String announce_done = new JSONObject(info).getString("announce_done");
            JSONArray jsonArray = new JSONArray(announce_done);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                ToAnnounceInfo tannounce = new ToAnnounceInfo();
                tannounce.nper_id = jsob.getString("nper_id");
                // The winner's display name comes from "nick_name" and is stored in luck_user,
                // while the winner's id from luck_uid is kept in its own field.
                tannounce.luck_user = jsob.getString("nick_name");
                tannounce.status = jsob.getString("status");
                tannounce.luck_uid = jsob.getString("luck_uid");
                tannounce.luck_num = jsob.getString("luck_num");
                tannounce.open_time = jsob.getString("open_time");
                tannounce.num = jsob.getString("num");
                tannounce.user_pic = jsob.getString("user_pic");
                tannounce.reg_ip = jsob.getString("reg_ip");
                tannounce.user_face = jsob.getString("user_face");
                list.add(tannounce);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 从服务器数据中拿到夺宝记录数组
     *
     * @param json
     */
    public static List<LndianaSecordsInfo> getJSONArraryLndInfo(String json) {
        List<LndianaSecordsInfo> list = new ArrayList<LndianaSecordsInfo>();
        try {
            // Same envelope shape as the commodity list; nick_name fills luck_user and join_num is
            // kept as a string, so callers convert it if they need a count.
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                LndianaSecordsInfo lndinfo = new LndianaSecordsInfo();
                lndinfo.nper_id = jsob.getString("nper_id");
                lndinfo.status = jsob.getString("status");
                lndinfo.participant_num = jsob.getString("participant_num");
                lndinfo.sum_times = jsob.getString("sum_times");
                lndinfo.luck_uid = jsob.getString("luck_uid");
                lndinfo.luck_user = jsob.getString("nick_name");
                lndinfo.good_id = jsob.getString("good_id");
                lndinfo.name = jsob.getString("name");
                lndinfo.index_img = jsob.getString("index_img");
                lndinfo.join_num = jsob.getString("join_num");
                lndinfo.img_path = jsob.getString("img_path");
                list.add(lndinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //-----------------------首页公告--轮询文字部分-----------------
    public static List<AdverNotice> getJSONArraryHomeText(String json) {
        // Builds the scrolling notice entries from the "info" array; goods_name fills newstitle
        // and nper_id fills newsnper_id, while username and create_time keep their names.
        List<AdverNotice> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = jsonArray.getJSONObject(i);
                AdverNotice adnotice = new AdverNotice();
                adnotice.username = jsonobj.getString("username");
                adnotice.create_time = jsonobj.getString("create_time");
                adnotice.newstitle = jsonobj.getString("goods_name");
                adnotice.newsnper_id = jsonobj.getString("nper_id");
                list.add(adnotice);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //----------------------------解析商品数组--------------------
    public static List<CommodityInfos> getJSONArraryCommodity(String json) {
        // Needs the same keys as getJSONArrarySearchInfo plus deposer_name and limit_num, so a
        // response that parses there can still stop at its first element here when those two keys
        // are absent.
        List<CommodityInfos> list = new ArrayList<CommodityInfos>();
        try {
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                CommodityInfos commodityinfo = new CommodityInfos();
                commodityinfo.nper_id = jsob.getString("nper_id");
                commodityinfo.init_times = jsob.getString("init_times");
                commodityinfo.unit_price = jsob.getString("unit_price");
                commodityinfo.min_times = jsob.getString("min_times");
                commodityinfo.status = jsob.getString("status");
                commodityinfo.sum_times = jsob.getString("sum_times");
                commodityinfo.deposer_type = jsob.getString("deposer_type");
                commodityinfo.participant_num = jsob.getString("participant_num");
                commodityinfo.nper_create_time = jsob.getString("nper_create_time");
                commodityinfo.good_id = jsob.getString("good_id");
                commodityinfo.name = jsob.getString("name");
                commodityinfo.index_img = jsob.getString("index_img");
                commodityinfo.buy_times = jsob.getString("buy_times");
                commodityinfo.deposer_name = jsob.getString("deposer_name");
                commodityinfo.image_src = jsob.getString("image_src");
                commodityinfo.progress = jsob.getString("progress");
                // remain_num is read with getInt into an int field; a non-numeric value throws
                // here and the current element is dropped together with every element after it.
                commodityinfo.remain_num = jsob.getInt("remain_num");
                commodityinfo.limit_num = jsob.getString("limit_num");
                list.add(commodityinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //----------------------------购物车详情-----------------------
    public static List<DetailedInfo> getJSONArraryDetail(String json) {
        // Parses json directly as a bare array, not an envelope, so callers pass the array text
        // itself. Its keys differ from getJSONArraryDetailT: "sumtimes", "image" and "cart_number"
        // here, and no cart_id or deposer_type is read.
        List<DetailedInfo> list = new ArrayList<DetailedInfo>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                DetailedInfo commodityinfo = new DetailedInfo();
                commodityinfo.name = jsob.getString("name");
                commodityinfo.nper_id = jsob.getString("nper_id");
                commodityinfo.sum_times = jsob.getString("sumtimes");
                commodityinfo.num = jsob.getString("num");
                // cart_number and remain_num are read with getInt into int fields; every other
                // value, even numeric-looking ones such as unit_price, stays a string.
                commodityinfo.detailedComnum = jsob.getInt("cart_number");
                commodityinfo.image_src = jsob.getString("image");
                commodityinfo.remain_num = jsob.getInt("remain_num");
                commodityinfo.unit_price = jsob.getString("unit_price");
                commodityinfo.min_times = jsob.getString("min_times");
                list.add(commodityinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //----------------------------购物车详情-----------------------
    public static List<DetailedInfo> getJSONArraryDetailT(String json) {
        // Envelope variant of the cart parse: the array sits under "info", cart_id and
        // deposer_type are filled only here, and the image comes from "img_path".
        List<DetailedInfo> list = new ArrayList<DetailedInfo>();
        try {
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                DetailedInfo commodityinfo = new DetailedInfo();
                commodityinfo.name = jsob.getString("name");
                commodityinfo.nper_id = jsob.getString("nper_id");
                commodityinfo.cart_id = jsob.getString("cart_id");
                commodityinfo.sum_times = jsob.getString("sum_times");
                // The JSON "participant_num" fills the field named num, while the JSON "num" below
                // fills detailedComnum as an int.
                commodityinfo.num = jsob.getString("participant_num");
                commodityinfo.detailedComnum = jsob.getInt("num");
                commodityinfo.image_src = jsob.getString("img_path");
                commodityinfo.unit_price = jsob.getString("unit_price");
                commodityinfo.remain_num = jsob.getInt("remain_num");
                commodityinfo.min_times = jsob.getString("min_times");
                commodityinfo.deposer_type = jsob.getString("deposer_type");
                list.add(commodityinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //----------------------------商品详情 json中info的status--------------
    public static String getJsonStatus(String json) {
        // Two-level lookup: the "info" text is parsed again as an object to read its "status".
        String info = "";
        try {
            info = new JSONObject(json).getString("info");
            info = new JSONObject(info).getString("status");
        } catch (JSONException e) {
            e.printStackTrace();
            // The reset is needed because when the first lookup succeeds but info has no "status"
            // or is not an object, info still holds the whole info text; without it that text
            // would be returned instead of "".
            info = "";
        }
        return info;
    }

    //----------------------------商品详情数组--------------------
    public static CommodityDetailOneInfo getJSONArraryCommodityDetailOne(String json) {
        // A new object is returned even on failure: fields read before the first missing key are
        // filled and the rest keep their defaults, so a partial parse cannot be told from a
        // complete one by the return value.
        CommodityDetailOneInfo commodityinfo = new CommodityDetailOneInfo();
        try {
            String info = new JSONObject(json).getString("info");
            JSONObject jsob = new JSONObject(info);
            commodityinfo.nper_id = jsob.getString("nper_id");
            commodityinfo.init_times = jsob.getString("init_times");
            commodityinfo.unit_price = jsob.getString("unit_price");
            commodityinfo.min_times = jsob.getString("min_times");
            commodityinfo.status = jsob.getString("status");
            commodityinfo.deposer_type = jsob.getString("deposer_type");
            commodityinfo.nper_create_time = jsob.getString("nper_create_time");
            commodityinfo.sum_times = jsob.getString("sum_times");
            commodityinfo.good_id = jsob.getString("good_id");
            commodityinfo.name = jsob.getString("name");
            // pic_list is kept as raw JSON text for a later parse, as are participant_record and
            // code_list below.
            commodityinfo.pic_list = jsob.getString("pic_list");
            commodityinfo.deposer_name = jsob.getString("deposer_name");
            commodityinfo.img_path = jsob.getString("img_path");
            commodityinfo.participant_record = jsob.getString("participant_record");
            commodityinfo.participant_num = jsob.getString("participant_num");
            commodityinfo.participant_num = jsob.getString("participant_num");
            commodityinfo.participant_num = jsob.getString("participant_num");
            commodityinfo.code_list = jsob.getString("code_list");
            // code_list_num is the only int and is read last, so a bad value here leaves every
            // other field already filled.
            commodityinfo.code_list_num = jsob.getInt("code_list_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commodityinfo;
    }

    //----------------------------商品详情数组--------------------
    public static CommodityDetailTwoInfo getJSONArraryCommodityDetailTwo(String json) {
        // Variant for an item in countdown: it adds an integer countdown and reads the open time,
        // but does not read sum_times or participant_num.
        CommodityDetailTwoInfo commodityinfo = new CommodityDetailTwoInfo();
        try {
            String info = new JSONObject(json).getString("info");
            JSONObject jsob = new JSONObject(info);
            commodityinfo.nper_id = jsob.getString("nper_id");
            commodityinfo.init_times = jsob.getString("init_times");
            commodityinfo.unit_price = jsob.getString("unit_price");
            commodityinfo.min_times = jsob.getString("min_times");
            commodityinfo.status = jsob.getString("status");
            commodityinfo.deposer_type = jsob.getString("deposer_type");
            commodityinfo.nper_create_time = jsob.getString("nper_create_time");
            // The JSON key "open_time" fills the field named close_time.
            commodityinfo.close_time = jsob.getString("open_time");
            commodityinfo.good_id = jsob.getString("good_id");
            commodityinfo.name = jsob.getString("name");
            commodityinfo.pic_list = jsob.getString("pic_list");
            commodityinfo.deposer_name = jsob.getString("deposer_name");
            commodityinfo.img_path = jsob.getString("img_path");
            commodityinfo.participant_record = jsob.getString("participant_record");
            // countdown is read with getInt; a non-numeric value stops the parse here, leaving
            // code_list and code_list_num at their defaults.
            commodityinfo.countdown = jsob.getInt("countdown");
            commodityinfo.code_list = jsob.getString("code_list");
            commodityinfo.code_list_num = jsob.getInt("code_list_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commodityinfo;
    }

    //----------------------------揭晓 商品详情数组--------------------
    public static CommodityDetailThreeInfo getJSONArraryCommodityDetailThree(String json) {
        // Variant for an announced item, carrying the winner's data: nick_name, luck_order_id,
        // luck_num, luck_uid, user_face and reg_ip.
        CommodityDetailThreeInfo commodityinfo = new CommodityDetailThreeInfo();
        try {
            String info = new JSONObject(json).getString("info");
            JSONObject jsob = new JSONObject(info);
            commodityinfo.nper_id = jsob.getString("nper_id");
            commodityinfo.init_times = jsob.getString("init_times");
            commodityinfo.unit_price = jsob.getString("unit_price");
            commodityinfo.min_times = jsob.getString("min_times");
            commodityinfo.status = jsob.getString("status");
            commodityinfo.deposer_type = jsob.getString("deposer_type");
            commodityinfo.sum_times = jsob.getString("sum_times");
            commodityinfo.nper_create_time = jsob.getString("nper_create_time");
            // nper_open_time is read with getInt into nper_close_time; a non-numeric value throws
            // here and leaves every later field, from the winner's name onward, at its default.
            commodityinfo.nper_close_time = jsob.getInt("nper_open_time");
            commodityinfo.luck_user = jsob.getString("nick_name");
            commodityinfo.luck_order_id = jsob.getString("luck_order_id");
            commodityinfo.luck_num = jsob.getString("luck_num");
            commodityinfo.luck_uid = jsob.getString("luck_uid");
            commodityinfo.good_id = jsob.getString("good_id");
            commodityinfo.name = jsob.getString("name");
            commodityinfo.pic_list = jsob.getString("pic_list");
            commodityinfo.deposer_name = jsob.getString("deposer_name");
            // The JSON key "luck_join_num" fills the field spelled luck_jion_num.
            commodityinfo.luck_jion_num = jsob.getString("luck_join_num");
            commodityinfo.user_face = jsob.getString("user_face");
            commodityinfo.img_path = jsob.getString("img_path");
            commodityinfo.announce_time = jsob.getString("announce_time");
            commodityinfo.participant_record = jsob.getString("participant_record");
            commodityinfo.code_list = jsob.getString("code_list");
            commodityinfo.reg_ip = jsob.getString("reg_ip");
            commodityinfo.code_list_num = jsob.getInt("code_list_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commodityinfo;
    }

    //----------------------------商品详情数组--------------------
    public static CommodityInfos getJSONArraryLndianaDetail(String json) {
        CommodityInfos commodityinfo = new CommodityInfos();
        try {
            // Reads the "nper_info" object inside "info". Only five fields of the CommodityInfos
            // are set, and goods_name fills name; every other field keeps its default.
            String nper_info = new JSONObject(getJsonInfo(json)).getString("nper_info");
            JSONObject jsob = new JSONObject(nper_info);
            commodityinfo.name = jsob.getString("goods_name");
            commodityinfo.nper_id = jsob.getString("nper_id");
            commodityinfo.open_time = jsob.getString("open_time");
            commodityinfo.luck_num = jsob.getString("luck_num");
            commodityinfo.status = jsob.getString("status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commodityinfo;
    }

    //----------------------------订单详情数组--------------------
    public static List<OrderInfo> getJSONArraryOrderInfo(String json) {
        List<OrderInfo> list = new ArrayList<>();
        try {
            // The order list is the "order_info" array inside "info"; each entry must have
            // order_id, num and pay_time.
            String order_info = new JSONObject(getJsonInfo(json)).getString("order_info");
            JSONArray jsonArray = new JSONArray(order_info);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.order_id = jsob.getString("order_id");
                orderInfo.num = jsob.getString("num");
                orderInfo.pay_time = jsob.getString("pay_time");
                list.add(orderInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //----------------------------揭晓 商品总次数--------------------
    public static String getJsonTotalNum(String json) {
        String info = "";
        try {
            // total_num is returned as text; "" when info is missing, not an object, or lacks the
            // key.
            info = new JSONObject(getJsonInfo(json)).getString("total_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    //----------------------------夺宝详情 商品幸运号码 ---------------
    public static List<CommodityNumListInfo> getJSONArraryLndianaNum(String json) {
        List<CommodityNumListInfo> list = new ArrayList<>();
        try {
            // code_list_arr holds plain values, not objects; getString(i) turns each into text, so
            // a number 7 becomes "7".
            String order_info = new JSONObject(getJsonInfo(json)).getString("code_list_arr");
            Loger.e("夺宝号码：" + order_info);
            JSONArray jsonArray = new JSONArray(order_info);
            for (int i = 0; i < jsonArray.length(); i++) {
                CommodityNumListInfo comnuminfo = new CommodityNumListInfo();
                comnuminfo.num = jsonArray.getString(i);
                list.add(comnuminfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    //----------------------------夺宝详情 商品总次数--------------------
    public static String getJsonLndianaTotalNum(String json) {
        String info = "";
        try {
            // code_list_num comes back as text here, while the detail parsers read the same key
            // with getInt.
            info = new JSONObject(getJsonInfo(json)).getString("code_list_num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    //----------------------------揭晓详情 商品分配号码用户信息 ---------------
    public static String getJsonCommUserInfo(String json) {
        String info = "";
        try {
            // participant_record is returned as raw JSON text rather than parsed into objects.
            info = new JSONObject(getJsonInfo(json)).getString("participant_record");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    //----------------------------揭晓 商品详情用户查询--------------------
    public static List<UserInfo> getJSONArraryUserInfo(String json) {
        // Parses json as a bare array, not an envelope. Each entry needs all seven keys, and count
        // is kept as a string.
        List<UserInfo> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonobj = jsonArray.getJSONObject(i);
                UserInfo userinfo = new UserInfo();
                userinfo.nick_name = jsonobj.getString("nick_name");
                userinfo.reg_ip = jsonobj.getString("reg_ip");
                userinfo.user_pic = jsonobj.getString("user_pic");
                userinfo.count = jsonobj.getString("count");
                userinfo.uid = jsonobj.getString("uid");
                userinfo.user_face = jsonobj.getString("user_face");
                userinfo.pay_time = jsonobj.getString("pay_time");
                list.add(userinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
//----------------------------充值记录数组--------------------

    /**
     * 拿到充值记录json中的recharge_info的值
     *
     * @param json
     * @return
     */
    public static String getJsonRechargeInfo(String json) {
        // Reads "recharge_info" from whatever object text it is given; getJSONArraryRechargeRecord
        // passes the info text, not the whole response.
        String info = "";
        try {
            JSONObject obj = new JSONObject(json);
            info = obj.getString("recharge_info");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 获得充值记录参数数据
     *
     * @return
     */
    public static List<RechargeRcrodInfo> getJSONArraryRechargeRecord(String json) {
        List<RechargeRcrodInfo> list = new ArrayList<RechargeRcrodInfo>();
        try {
            // Two helpers in a row, each returning "" on failure; an empty string reaching the
            // JSONArray constructor throws, so a missing info or recharge_info gives an empty
            // list.
            String info = getJsonInfo(json);
            String recharinfo = getJsonRechargeInfo(info);
            JSONArray jsonArray = new JSONArray(recharinfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                RechargeRcrodInfo rcr = new RechargeRcrodInfo();
                // Server keys are renamed here: price fills recharegeMoney, pay_time fills
                // recharegeTime and plat_form fills recharegeSource.
                rcr.recharegeMoney = jsob.getString("price");
                rcr.recharegeTime = jsob.getString("pay_time");
                rcr.recharegeSource = jsob.getString("plat_form");
                rcr.pay_status = jsob.getString("pay_status");
                list.add(rcr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获得分类数据
     *
     * @return
     */
    public static List<ClassInfo> getJSONArraryClass(String json) {
        List<ClassInfo> list = new ArrayList<ClassInfo>();
        try {
            // Category list from the "info" array; cate_id, name, imgid and img_path are all
            // required strings per entry.
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                ClassInfo classInfo = new ClassInfo();
                classInfo.cate_id = jsob.getString("cate_id");
                classInfo.name = jsob.getString("name");
                classInfo.imgid = jsob.getString("imgid");
                classInfo.img_path = jsob.getString("img_path");
                list.add(classInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取json中的图片数组
     *
     * @param json
     * @return
     */
    public static List<PictureInfo> getJSONGudieImg(String json) {
        List<PictureInfo> list = new ArrayList<PictureInfo>();
        try {
            // Takes a bare array of objects, each with "img_path", unlike getJSONArraryPic, which
            // takes a bare array of plain strings.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                PictureInfo pictrueInfo = new PictureInfo();
                pictrueInfo.img_path = jsob.getString("img_path");
                list.add(pictrueInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 从服务器数据中拿到商品轮播图片数组
     *
     * @param json
     */
    public static List<Map<String, String>> getJSONArraryCommodityCarousel(String json) {
        List<Map<String, String>> list = new ArrayList<Map<String, String>>();
        // Only non-empty input is parsed. An empty string shows a short Toast through APP.CONTEXT
        // and returns the empty list. The if/else has no braces, so the whole try block is the
        // then-branch.
        if (!json.equals(""))
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Elements are plain strings: ["a.jpg","b.jpg"] gives two maps, each with one
                    // "img_path" entry.
                    String img_path = jsonArray.getString(i);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("img_path", img_path);
                    list.add(map);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        else
            Toast.makeText(APP.CONTEXT, "没有轮播图片", Toast.LENGTH_SHORT).show();
        return list;
    }

    /**
     * 获取json中的图片地址数组
     *
     * @param json
     * @return
     */
    public static List<PictureInfo> getJSONArraryPic(String json) {
        List<PictureInfo> list = new ArrayList<PictureInfo>();
        try {
            // Bare array of strings; each string is wrapped in its own PictureInfo, in array
            // order.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                PictureInfo pictrueInfo = new PictureInfo();
                String img_path = jsonArray.getString(i);
                pictrueInfo.img_path = img_path;
                list.add(pictrueInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取json中的号码数组
     *
     * @param json
     * @return
     */
    public static List<CommodityNumListInfo> getJSONArraryNum(String json) {
        List<CommodityNumListInfo> list = new ArrayList<CommodityNumListInfo>();
        try {
            // Same as getJSONArraryPic but wraps each value in CommodityNumListInfo; getString
            // also turns numeric elements into text.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                CommodityNumListInfo comnuminfo = new CommodityNumListInfo();
                String num = jsonArray.getString(i);
                comnuminfo.num = num;
                list.add(comnuminfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }


    /**
     * 获取json中的数组里面的要素
     *
     * @param json
     */
    public static ConfirmOrderInfo getJSONArraryOrder(String json) {
        ConfirmOrderInfo cinfo = new ConfirmOrderInfo();
        try {
            // money comes from "total_price" as a string, and number is the count of "cart_info"
            // entries, not a sum of quantities: three entries that each have num 5 give number 3.
            String info = new JSONObject(json).getString("info");
            JSONObject jsonObj = new JSONObject(info);
            cinfo.money = jsonObj.getString("total_price");
            String cart_info = jsonObj.getString("cart_info");
            JSONArray jsonArray = new JSONArray(cart_info);
            cinfo.number = jsonArray.length();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cinfo;
    }

    /**
     * 获取确认订单中的商品信息
     *
     * @param json
     */
    public static List<ConfrimComInfo> getJSONArraryConfrimCominfo(String json) {
        List<ConfrimComInfo> list = new ArrayList<ConfrimComInfo>();
        try {
            // The item list is the "cart_info" array inside "info"; only name and num are kept,
            // and num stays a string.
            String info = getJsonInfo(json);
            String cart_info = new JSONObject(info).getString("cart_info");
            JSONArray jsonArray = new JSONArray(cart_info);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jjsonobj = jsonArray.getJSONObject(i);
                ConfrimComInfo conComInfo = new ConfrimComInfo();
                conComInfo.name = jjsonobj.getString("name");
                conComInfo.num = jjsonobj.getString("num");
                list.add(conComInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 获取晒单的详细信息
     *
     * @param json
     * @return
     */
    public static ShareDateilInfo getJSONArraryshareDateil(String json) {
        ShareDateilInfo sdinfo = new ShareDateilInfo();
        try {
            // Single share record under "info": nick_name fills username, and pic_list stays raw
            // JSON text.
            String info = new JSONObject(json).getString("info");
            JSONObject jsonobj = new JSONObject(info);
            sdinfo.share_id = jsonobj.getString("share_id");
            sdinfo.order_id = jsonobj.getString("order_id");
            sdinfo.nper_id = jsonobj.getString("nper_id");
            sdinfo.goods_id = jsonobj.getString("goods_id");
            sdinfo.uid = jsonobj.getString("uid");
            sdinfo.username = jsonobj.getString("nick_name");
            sdinfo.title = jsonobj.getString("title");
            sdinfo.pic_list = jsonobj.getString("pic_list");
            sdinfo.content = jsonobj.getString("content");
            sdinfo.luck_num = jsonobj.getString("luck_num");
            sdinfo.create_time = jsonobj.getString("create_time");
            sdinfo.goods_name = jsonobj.getString("goods_name");
            sdinfo.user_face = jsonobj.getString("user_face");
            sdinfo.join_num = jsonobj.getString("join_num");
            sdinfo.open_time = jsonobj.getString("open_time");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sdinfo;
    }

    /**
     * 支付页数据
     *
     * @param json
     * @return
     */
    public static PaymentInfo getJSONArraryPayment(String json) {
        PaymentInfo p = new PaymentInfo();
        try {
            // total_price is read with getInt into total_pice, while money stays a string; a
            // non-numeric total throws and order_num after it is not read.
            String info = new JSONObject(json).getString("info");
            JSONObject jsonobj = new JSONObject(info);
            p.money = jsonobj.getString("money");
            p.order_id = jsonobj.getString("order_id");
            p.pay_type = jsonobj.getString("pay_type");
            p.total_pice = jsonobj.getInt("total_price");
            p.order_num = jsonobj.getString("order_num");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * 充值订单号
     *
     * @param json
     * @return
     */
    public static String getJSONArraryCharge(String json) {
        String chargeId = "";
        try {
            // The order id is read inside "info" here, unlike getJsonOrderId, which reads a
            // top-level "order_id".
            String info = new JSONObject(json).getString("info");
            JSONObject jsonobj = new JSONObject(info);
            chargeId = jsonobj.getString("order_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return chargeId;
    }

    /**
     * 最新商品数组
     *
     * @param json
     */
    public static List<NewestCommodInfo> getJSONArraryNewCommodity(String json) {
        List<NewestCommodInfo> list = new ArrayList<NewestCommodInfo>();
        try {
            // Newest-item list: luck_user_count fills luck_num_count, nick_name fills luck_user,
            // and countdown is read with getInt, so a non-numeric value ends the list.
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                NewestCommodInfo commodityinfo = new NewestCommodInfo();
                commodityinfo.nper_id = jsob.getString("nper_id");
                commodityinfo.luck_num_count = jsob.getString("luck_user_count");
                commodityinfo.status = jsob.getString("status");
                commodityinfo.open_time = jsob.getString("open_time");
                commodityinfo.luck_user = jsob.getString("nick_name");
                commodityinfo.luck_num = jsob.getString("luck_num");
                commodityinfo.name = jsob.getString("name");
                commodityinfo.index_img = jsob.getString("index_img");
                commodityinfo.deposer_name = jsob.getString("deposer_name");
                commodityinfo.image_src = jsob.getString("image_src");
                commodityinfo.countdown = jsob.getInt("countdown");
                commodityinfo.limit_num = jsob.getString("limit_num");
                list.add(commodityinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 从服务器数据中拿到晒单数组
     *
     * @param json
     */
    public static List<SunSharingInfo> getJSONArraryShare(String json) {
        List<SunSharingInfo> list = new ArrayList<SunSharingInfo>();
        try {
            // Share list from the "info" array; nick_name fills username, and all thirteen keys
            // are required per entry.
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                SunSharingInfo sharingInfo = new SunSharingInfo();
                sharingInfo.share_id = jsob.getString("share_id");
                sharingInfo.complete = jsob.getString("complete");
                sharingInfo.goods_id = jsob.getString("goods_id");
                sharingInfo.nper_id = jsob.getString("nper_id");
                sharingInfo.uid = jsob.getString("uid");
                sharingInfo.username = jsob.getString("nick_name");
                sharingInfo.title = jsob.getString("title");
                sharingInfo.pic_list = jsob.getString("pic_list");
                sharingInfo.content = jsob.getString("content");
                sharingInfo.create_time = jsob.getString("create_time");
                sharingInfo.goods_name = jsob.getString("goods_name");
                sharingInfo.img_src = jsob.getString("img_src");
                sharingInfo.user_face = jsob.getString("user_face");
                list.add(sharingInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 从服务器数据中拿到其他人的中奖记录
     *
     * @param json
     */
    public static List<WinningRecordInfo> getJSONArraryOtherWin(String json) {
        List<WinningRecordInfo> list = new ArrayList<WinningRecordInfo>();
        try {
            // Other users' wins: nick_name fills winslucky_user and status fills winstatus;
            // participant_num goes to winningperiod and sum_times to winningalways.
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                WinningRecordInfo user_list = new WinningRecordInfo();
                user_list.commoditynperid = jsob.getString("nper_id");
                user_list.winningperiod = jsob.getString("participant_num");
                user_list.winningalways = jsob.getString("sum_times");
                user_list.winslucky_uid = jsob.getString("luck_uid");
                user_list.winslucky_user = jsob.getString("nick_name");
                user_list.index_img = jsob.getString("index_img");
                user_list.commodityid = jsob.getString("good_id");
                user_list.commodityname = jsob.getString("name");
                user_list.winsjoinnum = jsob.getString("join_num");
                user_list.commodityImg = jsob.getString("img_path");
                user_list.winstatus = jsob.getString("status");
                user_list.winningtime = jsob.getString("open_time");
                user_list.winningnumber = jsob.getString("luck_num");
                list.add(user_list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 从服务器数据中拿到获奖记录
     *
     * @param json
     */
    public static List<WinningRecordInfo> getJSONArraryWin(String json) {
        List<WinningRecordInfo> list = new ArrayList<WinningRecordInfo>();
        try {
            // Shares WinningRecordInfo with getJSONArraryOtherWin but reads different keys:
            // luck_user instead of nick_name and prize_status instead of status, and it also
            // requires win_record_id; an entry missing any of these ends the list.
            JSONArray jsonArray = new JSONArray(getJsonInfo(json));
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                WinningRecordInfo win = new WinningRecordInfo();
                win.commoditynperid = jsob.getString("nper_id");
                win.winningperiod = jsob.getString("participant_num");
                win.winningalways = jsob.getString("sum_times");
                win.winningnumber = jsob.getString("luck_num");
                win.winslucky_uid = jsob.getString("luck_uid");
                win.winslucky_user = jsob.getString("luck_user");
                win.winningtime = jsob.getString("open_time");
                win.index_img = jsob.getString("index_img");
                win.commodityid = jsob.getString("good_id");
                win.commodityname = jsob.getString("name");
                win.winsjoinnum = jsob.getString("join_num");
                win.commodityImg = jsob.getString("img_path");
                win.winstatus = jsob.getString("prize_status");
                win.win_record_id = jsob.getString("win_record_id");
                list.add(win);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static List<WinningInfo> getJSONArraryConfirm(String json) {
        List<WinningInfo> list = new ArrayList<WinningInfo>();
        try {
            // Here "info" is an object whose "status_info" member is the array; each entry also
            // has its own "status_info" text, copied into the field of the same name.
            String status_info = getJsonInfo(json);
            String info = new JSONObject(status_info).getString("status_info");
            JSONArray jsonArray = new JSONArray(info);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsob = jsonArray.getJSONObject(i);
                WinningInfo wininfo = new WinningInfo();
                // The JSON key "prize_status_id" fills the field named prize_status.
                wininfo.prize_status = jsob.getString("prize_status_id");
                wininfo.status = jsob.getString("status");
                wininfo.status_info = jsob.getString("status_info");
                wininfo.create_time = jsob.getString("create_time");
                list.add(wininfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static String getJsonNowStatus(String json) {
        String now_status = "";
        try {
            // now_status is read inside "info"; "" when the envelope or the key is missing.
            now_status = new JSONObject(getJsonInfo(json)).getString("now_status");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return now_status;
    }

    /**
     * 获取info中的num
     */
    public static String getJsonComNum(String json) {
        String now_status = "";
        try {
            // The local is named now_status but holds the "num" value inside "info".
            now_status = new JSONObject(getJsonInfo(json)).getString("num");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return now_status;
    }

    public static String getJsonDefaultAddess(String json) {
        String now_status = "";
        try {
            // default_address is returned as raw object text; getJSONArraryDefaultAddess and
            // getJSONArraryAddess parse it again.
            now_status = new JSONObject(getJsonInfo(json)).getString("default_address");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return now_status;
    }

    /**
     * 获取订单的默认详细地址
     *
     * @param json
     */
    public static AddressInfo getJSONArraryDefaultAddess(String json) {
        AddressInfo addressinfo = new AddressInfo();
        Loger.e("地址：" + json);
        try {
            // Chain of three steps: getJsonInfo, then getJsonDefaultAddess, then this parse. Any
            // failing step gives "", and new JSONObject("") throws, which returns an AddressInfo
            // with no fields set.
            JSONObject json1 = new JSONObject(getJsonDefaultAddess(json));
            addressinfo.name = json1.getString("name");
            addressinfo.phone = json1.getString("phone");
            addressinfo.provice = json1.getString("provice");
            addressinfo.city = json1.getString("city");
            addressinfo.address = json1.getString("address");
            addressinfo.area = json1.getString("area");
            addressinfo.address_id = json1.getString("address_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addressinfo;
    }

    /**
     * 获取订单的默认详细地址
     *
     * @param json
     */
    public static AddressInfo getJSONArraryAddess(String json) {
        AddressInfo addressinfo = new AddressInfo();
        Loger.e("地址：" + json);
        try {
            // Same source and parse as getJSONArraryDefaultAddess, but address_id is not read and
            // stays as a new AddressInfo has it.
            JSONObject json1 = new JSONObject(getJsonDefaultAddess(json));
            addressinfo.name = json1.getString("name");
            addressinfo.phone = json1.getString("phone");
            addressinfo.provice = json1.getString("provice");
            addressinfo.city = json1.getString("city");
            addressinfo.address = json1.getString("address");
            addressinfo.area = json1.getString("area");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return addressinfo;
    }

    /**
     * 获取奖的详细信息
     *
     * @param json
     * @return
     */
    public static WinningRecordInfo getJSONArraryWininfo(String json) {
        WinningRecordInfo winninginfo = new WinningRecordInfo();
        try {
            // The record comes from "win_record" inside "info" through getJsonWinRecord. This
            // object uses "goods_id" where the list parsers use "good_id", and nick_name fills
            // winslucky_user.
            JSONObject jsonobj = new JSONObject(getJsonWinRecord(json));
            winninginfo.commoditynperid = jsonobj.getString("nper_id");
            winninginfo.commodityid = jsonobj.getString("goods_id");
            winninginfo.winningnumber = jsonobj.getString("luck_num");
            winninginfo.commodityname = jsonobj.getString("name");
            winninginfo.index_img = jsonobj.getString("index_img");
            winninginfo.commodityImg = jsonobj.getString("img_path");
            winninginfo.winningtime = jsonobj.getString("open_time");
            winninginfo.winstatus = jsonobj.getString("status");
            winninginfo.winningperiod = jsonobj.getString("participant_num");
            winninginfo.winningalways = jsonobj.getString("sum_times");
            winninginfo.winslucky_uid = jsonobj.getString("luck_uid");
            winninginfo.winslucky_user = jsonobj.getString("nick_name");
            winninginfo.winsjoinnum = jsonobj.getString("join_num");
            winninginfo.win_record_id = jsonobj.getString("win_record_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return winninginfo;
    }

    public static String getJsonWinRecord(String json) {
        String now_status = "";
        try {
            // win_record is returned as raw object text for getJSONArraryWininfo to parse.
            now_status = new JSONObject(getJsonInfo(json)).getString("win_record");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return now_status;
    }

    /**
     * 获取升级版本的架构
     *
     * @param json
     * @return
     */
    public static UpdateInfo getJSONArraryUpdate(String json) {
        UpdateInfo updataInfo = new UpdateInfo();
        try {
            // The "code" read here is inside "info", not the top-level "code" returned by
            // getJsonCode, and versioncode stays a string.
            JSONObject jsonobj = new JSONObject(getJsonInfo(json));
            updataInfo.versioncode = jsonobj.getString("code");
            updataInfo.versionname = jsonobj.getString("version");
            updataInfo.url = jsonobj.getString("url");
            updataInfo.massge = jsonobj.getString("desc");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return updataInfo;
    }

    public static String getJsonLogistics(String json) {
        String now_status = "";
        try {
            // logistics_info is returned as raw object text for getJSONArraryLogisticsInfo.
            now_status = new JSONObject(getJsonInfo(json)).getString("logistics_info");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return now_status;
    }

    /**
     * 获取物流信息
     *
     * @param json
     * @return
     */
    public static LogisticsInfo getJSONArraryLogisticsInfo(String json) {
        LogisticsInfo logisticsInfo = new LogisticsInfo();
        try {
            // Needs both logistics_number and logistics_company; if the second is missing, only
            // the number is filled.
            JSONObject jsonobj = new JSONObject(getJsonLogistics(json));
            logisticsInfo.logistics_number = jsonobj.getString("logistics_number");
            logisticsInfo.logistics_company = jsonobj.getString("logistics_company");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return logisticsInfo;
    }

    /**
     * 拿到json中的info的值
     *
     * @param json
     * @return
     */
    public static String getJsonInfo(String json) {
        // Central helper for the envelope shape. When "info" holds an object or array, getString
        // returns its JSON text, which callers parse again; invalid JSON or a missing key gives
        // "".
        String info = "";
        try {
            JSONObject obj = new JSONObject(json);
            info = obj.getString("info");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 拿到info中的flag的值
     *
     * @param json
     * @return
     */
    public static String getJsonFlag(String json) {
        String info = "";
        try {
            // flag is read inside "info"; "" when either level is missing.
            JSONObject obj = new JSONObject(getJsonInfo(json));
            info = obj.getString("flag");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 获取签名
     *
     * @param json
     * @return
     */
    public static String getJsonSign(String json) {
        String sign = "";
        try {
            // sign is a top-level key here, not one inside "info".
            JSONObject obj = new JSONObject(json);
            sign = obj.getString("sign");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sign;
    }

    /**
     * 从json中拿到订单号码
     *
     * @param json
     * @return
     */
    public static String getJsonOrderId(String json) {
        String id = "";
        try {
            // Top-level "order_id", unlike getJSONArraryCharge, which looks inside "info".
            JSONObject obj = new JSONObject(json);
            id = obj.getString("order_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 从json中拿到订单价格
     *
     * @param json
     * @return
     */
    public static String getJsonPrice(String json) {
        String id = "";
        try {
            // Top-level "price" returned as text; a numeric value is turned into its string form.
            JSONObject obj = new JSONObject(json);
            id = obj.getString("price");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取开启页面图片的地址
     *
     * @param json
     * @return
     */
    public static String getJsonSplashImg(String json) {
        String id = "";
        try {
            // img_path is read inside "info"; getJsonSplaUrl reads the "url" key next to it from
            // the same object.
            id = new JSONObject(getJsonInfo(json)).getString("img_path");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取开启页面的链接
     *
     * @param json
     * @return
     */
    public static String getJsonSplaUrl(String json) {
        String id = "";
        try {
            // url is read inside "info"; "" when the envelope has no info object or no url.
            id = new JSONObject(getJsonInfo(json)).getString("url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 拿到商品期数
     *
     * @param json
     * @return
     */
    public static String getJsonNperID(String json) {
        String id = "";
        try {
            // nper_id is read inside "info" and returned as text.
            id = new JSONObject(getJsonInfo(json)).getString("nper_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * 获取用户头像
     *
     * @param json
     * @return
     */
    public static String getJsonUserPics(String json) {
        String id = "";
        try {
            // Top-level "user_pic", read from the given text without an envelope.
            id = new JSONObject(json).getString("user_pic");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return id;
    }

    public static String getJsonVersion(String json) {
        String version = "";
        try {
            // Top-level "now_version"; "" on invalid JSON or a missing key.
            JSONObject jbase = new JSONObject(json);
            version = jbase.getString("now_version");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 版本检测从服务器获得url
     *
     * @param json
     * @return
     */
    public static String getJsonURL(String json) {
        String url = "";
        try {
            // Top-level "download_url"; "" on invalid JSON or a missing key.
            JSONObject jbase = new JSONObject(json);
            url = jbase.getString("download_url");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 从json获得message
     *
     * @param json
     * @return
     */
    public static String getJsonComMsg(String json) {
        String eorr = "";
        try {
            // Top-level "message"; "" when absent, so an empty string can mean either no message
            // or a body that did not parse.
            JSONObject jbase = new JSONObject(json);
            eorr = jbase.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return eorr;
    }

    //查询今天是否已签到
    public static boolean getJsonSginData(String json) {
        // True only when sign_data inside info has a true entry for today's day of the month;
        // empty input, a missing day or any exception give false.
        boolean cue = true;
        try {
            if (!json.equals("")) {
                String info = new JSONObject(json).getString("info");
                String sgin= new JSONObject(info).getString("sign_data");
                // The day of the month is taken in the GMT+8 zone, from 1 to 31, and used as the
                // key: on the 15th the lookup is sign_data["15"].
                Time t=new Time("GMT+8");
                t.setToNow();
                int monthday=t.monthDay;
                JSONObject obj = new JSONObject(sgin);
                // getBoolean throws for a missing key, so a day absent from sign_data counts as
                // not signed rather than as an error.
                boolean success = obj.getBoolean(String.valueOf(monthday));
                if (success)
                    cue = true;
                else
                    cue = false;
            } else {
                cue = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            cue = false;
        }
        return cue;
    }

    /**
     * 从json获取session id
     *
     * @param json
     * @return
     */
    public static String getJsonSession(String json) {
        String str = "";
        try {
            JSONObject jsonObject = new JSONObject(json);
            str = jsonObject.getString("session_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 从json获取username
     *
     * @param json
     * @return
     */
    public static String getJsonusername(String json) {
        // Three outcomes: null on any exception, including a null json; "" for empty input or a
        // false "success"; otherwise the "username" inside "info".
        String str = null;
        try {
            if (!json.equals("")) {
                boolean success = new JSONObject(json).getBoolean("success");
                if (success) {
                    String ret = new JSONObject(json).getString("info");
                    JSONObject obj = new JSONObject(ret);
                    str = obj.getString("username");
                    // The phone value is not kept, but the read is required: a missing "phone"
                    // throws, and str is then set to null even though username was already found.
                    obj.getString("phone");
                } else {
                    if (!success)
                        str = "";
                    else
                        str = "";
                }
            } else {
                str = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * 配置json
     *
     * @param json
     * @return
     */
    public static String getJsonConfigs(String json) {
        // "" for empty input, null on any exception, otherwise the top-level "configs" as text,
        // which is raw JSON when the value is an object.
        String str = null;
        try {
            if (!json.equals("")) {
                str = new JSONObject(json).getString("configs");
            } else {
                str = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * Returns the text of the first element named Line, matched in any case, or "" when none is
     * found or parsing fails. Exceptions other than XmlPullParserException and IOException leave
     * through the throws clause.
     */
    public static String parser(String xml) throws Exception {
        ByteArrayInputStream tInputStringStream = null;

        // The stream is created only for non-null, non-blank input.
        if (xml != null && !xml.trim().equals("")) {
            tInputStringStream = new ByteArrayInputStream(xml.getBytes());
        }
        XmlPullParser parser = Xml.newPullParser();
        try {
            parser.setInput(tInputStringStream, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equalsIgnoreCase("Line")) {
                            // nextText reads the element's text and the method returns at once, so
                            // later Line elements are never read:
                            // <r><Line>A</Line><Line>B</Line></r> gives "A".
                            return parser.nextText();
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
            tInputStringStream.close();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取微信授权登陆的openid号标识
     */
    public static String getJsonwxOpenId(String json) {
        // Top-level "openid": "" for empty input, null on any exception such as a missing key or a
        // null json, so callers can tell the two cases apart.
        String str = null;
        try {
            if (!json.equals("")) {
                str = new JSONObject(json).getString("openid");
            } else {
                str = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * 获取微信授权登陆Token
     */
    public static String getJsonwxToken(String json) {
        // Same contract as getJsonwxOpenId for "access_token": "" for empty input, null on
        // failure.
        String str = null;
        try {
            if (!json.equals("")) {
                str = new JSONObject(json).getString("access_token");
            } else {
                str = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }


    /**
     * 获取微信授权登陆的昵称
     */
    public static String getJsonwxNickName(String json) {
        // Same contract for "nickname": "" for empty input, null on failure.
        String str = null;
        try {
            if (!json.equals("")) {
                str = new JSONObject(json).getString("nickname");
            } else {
                str = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * 获取微信授权登陆的头像
     */
    public static String getJsonwxHeadImgUrl(String json) {
        // Same contract for "headimgurl": "" for empty input, null on failure.
        String str = null;
        try {
            if (!json.equals("")) {
                str = new JSONObject(json).getString("headimgurl");
            } else {
                str = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * 获取微信授权登陆的 Union Id号标识
     */
    public static String getJsonwxUnionId(String json) {
        // Same contract for "unionid": "" for empty input, null on failure.
        String str = null;
        try {
            if (!json.equals("")) {
                str = new JSONObject(json).getString("unionid");
            } else {
                str = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * 获取QQ授权登陆的昵称
     */
    public static String getJsonQQNickName(JSONObject json) {
        // Takes an already parsed JSONObject; a null argument or a missing "nickname" is caught
        // and gives null.
        String str = null;
        try {
            str = json.getString("nickname");
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * 获取QQ授权登陆的头像
     */
    public static String getJsonQQHeadImgUrl(JSONObject json) {
        String str = null;
        try {
            // Reads "figureurl_qq_2"; a null argument or a missing key gives null.
            str = json.getString("figureurl_qq_2");
        } catch (Exception e) {
            e.printStackTrace();
            str = null;
        }
        return str;
    }

    /**
     * wxpay数组获取
     *
     * @param json
     * @return
     */
    public static boolean getJsonWxPay(String json) {
        // Results go out only through six static APP fields, and the return value tells whether
        // they were set. On a missing key, the fields before it in the order partnerid, appid,
        // prepayid, sign, noncestr, timestamp are already replaced while the rest keep old values,
        // and false is returned.
        boolean cue = true;
        try {
            if (!json.equals("")) {
                JSONObject obj = new JSONObject(getJsonInfo(json));
                APP.partnerid = obj.getString("partnerid");
                APP.appid = obj.getString("appid");
                APP.prepayid = obj.getString("prepayid");
                APP.sign = obj.getString("sign");
                APP.noncestr = obj.getString("noncestr");
                APP.timestamp = obj.getString("timestamp");
            } else {
                cue = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            cue = false;
        }
        return cue;
    }

    /**
     * Every method is static and the class declares no fields, so an instance carries no state.
     */
    public JsonStateUtil() {
        super();
    }


}
