/*
 * Handles the string reply of a Volley request for one commodity's details and fills the owning
 * CommodityFragment's views from it. onResponse first dismisses the progress dialog and then reads
 * the reply's code. For "200" it reads a status, parses the reply with the JsonStateUtil parser
 * for status "3", "2" or "1", builds a new participant adapter, fills a shared block of code
 * numbers and shows that status's set of panels. For "127" it shows the reply's message and calls
 * onBackPressed. All view and adapter state is reached through the fragment's static access$
 * methods, and the $change hook with access$super and the super$ helpers lets a patched
 * implementation take over the constructor and onResponse or call Object's methods on this
 * instance.
 */
package com.belnetia.xunfish.ui.fragment.detailed;

import android.view.View;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.lib.android.volley.toolbox.ImageLoader;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.http.RequestManager;
import com.belnetia.xunfish.model.CommodityNumListInfo;
import com.belnetia.xunfish.ui.adapter.CommodityDetailAdapter;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.TimeToString;

/**
 * Listener bound to one CommodityFragment; apart from that reference it keeps no state, so each
 * reply is applied to whatever the fragment's views hold when it arrives.
 */
public class CommodityFragment$3 implements Response.Listener<String> {
    // Instant Run hook: when set, calls are redirected to the patched implementation.
    public static transient volatile IncrementalChange $change;
    /**
     * Assigned from the argument before any hook dispatch, so it is set on both paths; every view,
     * adapter and handler that onResponse touches is reached through it.
     */
    public final CommodityFragment fragment;

    public CommodityFragment$3(CommodityFragment fragment) {
        // $change is read once into a local so both checks below see the same hook, even if the
        // volatile static field changes in between.
        IncrementalChange incrementalChange = $change;
        this.fragment = fragment;
        CommodityFragment commodityFragment;
        if (incrementalChange != null) {
            // The hook's init$args call gets a two-slot array whose slot 1 holds the fragment
            // argument; whatever the hook leaves in slot 1 is what init$body receives.
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = fragment;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/fragment/detailed/CommodityFragment;)Ljava/lang/Object;", objArr);
            commodityFragment = (CommodityFragment) objArr[1];
        } else {
            // Without a hook the argument passes straight through and neither dispatch runs.
            commodityFragment = fragment;
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/fragment/detailed/CommodityFragment$3;Lcom/belnetia/xunfish/ui/fragment/detailed/CommodityFragment;)V", this, commodityFragment);
        }
    }

    @Override
    public void onResponse(String response) {
        IncrementalChange incrementalChange = $change;
        // When a hook is installed, the patched onResponse replaces the whole body below,
        // including the dialog dismissal.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Ljava/lang/String;)V", this, response);
            return;
        }
        // The dialog is dismissed before the code check, so every reply removes it, including
        // codes other than 200 and 127.
        this.fragment.destroyProgressDialog();
        Loger.e("商品详情：" + response);
        // The code string decides the outcome: "200" fills the views, "127" shows a message and
        // leaves, and any other code does nothing beyond the dismissal and the log line.
        String strCode = JsonStateUtil.getJsonCode(response);
        int nowTime;
        TimeToString time;
        if (strCode.equals("200")) {
            // The status from getJsonStatus goes to access$402, and the string that access$400
            // returns picks one of three parsers. A status other than "3", "2" or "1" skips all
            // three branches but still runs the shared steps after them.
            CommodityFragment.access$402(this.fragment, JsonStateUtil.getJsonStatus(response));
            if (CommodityFragment.access$400(this.fragment).equals("3")) {
                // For status "3" the reply is parsed with getJSONArraryCommodityDetailThree; its
                // participant_record feeds the adapter and its img_path feeds the carousel parser.
                CommodityFragment.access$702(this.fragment, JsonStateUtil.getJSONArraryCommodityDetailThree(response));
                CommodityFragment.access$802(this.fragment, JsonStateUtil.getJSONArraryUserInfo(CommodityFragment.access$700(this.fragment).participant_record));
                // A new adapter is built on each reply rather than the old one being updated, so
                // the list shows only participants parsed from this response; it is attached and
                // notified right away in this branch.
                CommodityFragment.access$902(this.fragment, new CommodityDetailAdapter(CommodityFragment.access$800(this.fragment), this.fragment.getActivity(), this.fragment.addFragmentCallBack));
                CommodityFragment.access$1000(this.fragment).setAdapter(CommodityFragment.access$900(this.fragment));
                CommodityFragment.access$900(this.fragment).notifyDataSetChanged();
                // img_path from this parse is converted by getJSONArraryCommodityCarousel and
                // handed to access$1102; this listener does not read it back.
                CommodityFragment.access$1102(this.fragment, JsonStateUtil.getJSONArraryCommodityCarousel(CommodityFragment.access$700(this.fragment).img_path));
                // code_list_num gates the number block. At zero or below nothing in the block is
                // touched, so its views keep whatever state the layout or an earlier reply left.
                CommodityFragment.access$1202(this.fragment, CommodityFragment.access$700(this.fragment).code_list_num);
                if (CommodityFragment.access$1200(this.fragment) > 0) {
                    Loger.e(CommodityFragment.access$700(this.fragment).code_list);
                    // The count goes into commodity_detail_period_your as a boxed Integer
                    // argument.
                    CommodityFragment.access$1300(this.fragment).setText(this.fragment.getString(R.string.commodity_detail_period_your, new Object[]{Integer.valueOf(CommodityFragment.access$1200(this.fragment))}));
                    // code_list is parsed into CommodityNumListInfo items. Each item's num must be
                    // a decimal integer string, because Integer.valueOf below throws
                    // NumberFormatException otherwise.
                    CommodityFragment.access$1402(this.fragment, JsonStateUtil.getJSONArraryNum(CommodityFragment.access$700(this.fragment).code_list));
                    // One view is shown and two are hidden before any number is written; every
                    // status branch makes these same three calls.
                    CommodityFragment.access$1500(this.fragment).setVisibility(View.VISIBLE);
                    CommodityFragment.access$1600(this.fragment).setVisibility(View.GONE);
                    CommodityFragment.access$1700(this.fragment).setVisibility(View.GONE);
                    // Slots fill in order. Sizes 1 and 2 fill the first one or two text views,
                    // sizes 3 to 6 also show access$2000 and fill that many, and above 6 only the
                    // first six numbers appear, with access$2500 shown as well. No branch hides
                    // access$2000 or access$2500 again.
                    int size = CommodityFragment.access$1400(this.fragment).size();
                    if (size == 1) {
                        // Each shown number is Common.WINNUM plus the parsed num, added as ints
                        // and turned into text by appending an empty string. For a num of "15",
                        // the view shows the decimal value of WINNUM + 15.
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                    } else if (size == 2) {
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                    } else if (size == 3) {
                        // access$2000 is shown only from three numbers upward, so sizes 1 and 2
                        // leave its visibility as it was.
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                    } else if (size == 4) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                    } else if (size == 5) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                    } else if (size == 6) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                        CommodityFragment.access$2400(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(5)).num).intValue()) + "");
                    } else if (size > 6) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                        CommodityFragment.access$2400(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(5)).num).intValue()) + "");
                        CommodityFragment.access$2500(this.fragment).setVisibility(View.VISIBLE);
                    }
                }
                // The name goes to access$2600, which the other two branches also fill, so that
                // view is written on every recognised status.
                CommodityFragment.access$2600(this.fragment).setText(CommodityFragment.access$700(this.fragment).name);
                String faceImgAdress = CommodityFragment.access$700(this.fragment).user_face;
                // user_face must be non-null, because equals is called on it. An empty value sets
                // the watch drawable as the background; otherwise the image is fetched.
                if (!faceImgAdress.equals("")) {
                    // Volley's getImageListener takes the default and error resources in that
                    // order, so shiwan shows both while the image loads and if the load fails.
                    ImageLoader.ImageListener listener = ImageLoader.getImageListener(CommodityFragment.access$2700(this.fragment), R.drawable.shiwan, R.drawable.shiwan);
                    // The request goes through the shared RequestManager image loader and
                    // completes later, when the listener sets the fetched bitmap on access$2700.
                    RequestManager.getInstance().getImageLoader().get(faceImgAdress, listener);
                } else {
                    CommodityFragment.access$2700(this.fragment).setBackgroundResource(R.drawable.watch);
                }
                // A single TimeToString formats every time in this branch: announce_time is parsed
                // as an int for getStrTime, and nper_create_time as a long for getStrTimeone and
                // getStrTimetwo.
                time = new TimeToString();
                // announce_time must be a decimal int string, because Integer.valueOf parses it
                // before formatting.
                nowTime = Integer.valueOf(CommodityFragment.access$700(this.fragment).announce_time).intValue();
                CommodityFragment.access$2800(this.fragment).setText(this.fragment.getString(R.string.commodity_win_time, new Object[]{time.getStrTime(nowTime)}) + "");
                // luck_jion_num, luck_uid, reg_ip and luck_user go into their format strings as
                // received, without parsing.
                CommodityFragment.access$2900(this.fragment).setText(this.fragment.getString(R.string.commodity_win_period, new Object[]{CommodityFragment.access$700(this.fragment).luck_jion_num}));
                // The argument is Common.NPERNUM plus the parsed nper_id, boxed as an Integer.
                // With an nper_id of "12", the format receives NPERNUM + 12.
                CommodityFragment.access$3000(this.fragment).setText(this.fragment.getString(R.string.commodity_win_no, new Object[]{Integer.valueOf(Common.NPERNUM + Integer.valueOf(CommodityFragment.access$700(this.fragment).nper_id).intValue())}));
                CommodityFragment.access$3100(this.fragment).setText(this.fragment.getString(R.string.commodity_win_id, new Object[]{CommodityFragment.access$700(this.fragment).luck_uid}));
                Loger.e("获奖用户IP: " + CommodityFragment.access$700(this.fragment).reg_ip);
                CommodityFragment.access$3200(this.fragment).setText(this.fragment.getString(R.string.commodity_win_address, new Object[]{CommodityFragment.access$700(this.fragment).reg_ip}));
                CommodityFragment.access$3300(this.fragment).setText(this.fragment.getString(R.string.commodity_win_name, new Object[]{CommodityFragment.access$700(this.fragment).luck_user}));
                // luck_num is offset by Common.WINNUM in the same way as the code numbers above
                // and needs the same decimal-int form.
                CommodityFragment.access$3400(this.fragment).setText((Common.WINNUM + Integer.valueOf(CommodityFragment.access$700(this.fragment).luck_num).intValue()) + "");
                // access$3500 and access$3600 get two formats of the same nper_create_time; all
                // three status branches repeat this pair of calls.
                CommodityFragment.access$3500(this.fragment).setText(this.fragment.getString(R.string.commodity_detail_from_time, new Object[]{time.getStrTimeone(Long.valueOf(CommodityFragment.access$700(this.fragment).nper_create_time).longValue())}));
                CommodityFragment.access$3600(this.fragment).setText(time.getStrTimetwo(Long.valueOf(CommodityFragment.access$700(this.fragment).nper_create_time).longValue()));
                // Each status branch sets all five of these views, so switching status on a later
                // reply leaves no view from the previous layout visible.
                CommodityFragment.access$3700(this.fragment).setVisibility(View.GONE);
                CommodityFragment.access$3800(this.fragment).setVisibility(View.VISIBLE);
                CommodityFragment.access$3900(this.fragment).setVisibility(View.GONE);
                CommodityFragment.access$4000(this.fragment).setVisibility(View.GONE);
                CommodityFragment.access$4100(this.fragment).setVisibility(View.VISIBLE);
            } else if (CommodityFragment.access$400(this.fragment).equals("2")) {
                // For status "2" the reply is parsed with getJSONArraryCommodityDetailTwo. The
                // carousel and adapter are prepared before the number block, but the adapter is
                // attached only after it.
                CommodityFragment.access$602(this.fragment, JsonStateUtil.getJSONArraryCommodityDetailTwo(response));
                CommodityFragment.access$802(this.fragment, JsonStateUtil.getJSONArraryUserInfo(CommodityFragment.access$600(this.fragment).participant_record));
                CommodityFragment.access$1102(this.fragment, JsonStateUtil.getJSONArraryCommodityCarousel(CommodityFragment.access$600(this.fragment).img_path));
                CommodityFragment.access$902(this.fragment, new CommodityDetailAdapter(CommodityFragment.access$800(this.fragment), this.fragment.getActivity(), this.fragment.addFragmentCallBack));
                // The number block that follows repeats the status "3" block line for line, except
                // that code_list is not logged. A change to the slot layout has to be made in all
                // three copies.
                CommodityFragment.access$1202(this.fragment, CommodityFragment.access$600(this.fragment).code_list_num);
                if (CommodityFragment.access$1200(this.fragment) > 0) {
                    CommodityFragment.access$1300(this.fragment).setText(this.fragment.getString(R.string.commodity_detail_period_your, new Object[]{Integer.valueOf(CommodityFragment.access$1200(this.fragment))}));
                    CommodityFragment.access$1402(this.fragment, JsonStateUtil.getJSONArraryNum(CommodityFragment.access$600(this.fragment).code_list));
                    CommodityFragment.access$1500(this.fragment).setVisibility(View.VISIBLE);
                    CommodityFragment.access$1600(this.fragment).setVisibility(View.GONE);
                    CommodityFragment.access$1700(this.fragment).setVisibility(View.GONE);
                    int size = CommodityFragment.access$1400(this.fragment).size();
                    if (size == 1) {
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                    } else if (size == 2) {
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                    } else if (size == 3) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                    } else if (size == 4) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                    } else if (size == 5) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                    } else if (size == 6) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                        CommodityFragment.access$2400(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(5)).num).intValue()) + "");
                    } else if (size > 6) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                        CommodityFragment.access$2400(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(5)).num).intValue()) + "");
                        CommodityFragment.access$2500(this.fragment).setVisibility(View.VISIBLE);
                    }
                }
                CommodityFragment.access$1000(this.fragment).setAdapter(CommodityFragment.access$900(this.fragment));
                CommodityFragment.access$900(this.fragment).notifyDataSetChanged();
                // access$4200 receives the same NPERNUM + nper_id value as in the status "3"
                // branch, formatted with newest_no.
                CommodityFragment.access$4200(this.fragment).setText(this.fragment.getString(R.string.newest_no, new Object[]{Integer.valueOf(Common.NPERNUM + Integer.valueOf(CommodityFragment.access$600(this.fragment).nper_id).intValue())}));
                // The countdown value is logged before it is scaled.
                Loger.e("  " + CommodityFragment.access$600(this.fragment).countdown);
                // start receives countdown times 1000, so a countdown of 30 starts access$4300
                // with 30000.
                CommodityFragment.access$4300(this.fragment).start(CommodityFragment.access$600(this.fragment).countdown * 1000);
                // access$4402 receives 10000 more than start, which is 40000 for a countdown of
                // 30.
                CommodityFragment.access$4402(this.fragment, CommodityFragment.access$600(this.fragment).countdown * 1000 + 10000);
                // Message 1 is posted only when access$4400 returns at least 10000, and it is
                // delivered one second later because sendMessageDelayed takes milliseconds.
                if (CommodityFragment.access$4400(this.fragment) >= 10000) {
                    // obtainMessage takes a pooled Message with what set to 1 and the fragment's
                    // handler as its target.
                    Message message = this.fragment.handler.obtainMessage(1);
                    this.fragment.handler.sendMessageDelayed(message, 1000);
                }
                // A fresh TimeToString is made here because time is assigned only inside each
                // branch; nper_create_time is parsed as a long for both time views.
                time = new TimeToString();
                CommodityFragment.access$3500(this.fragment).setText(this.fragment.getString(R.string.commodity_detail_from_time, new Object[]{time.getStrTimeone(Long.valueOf(CommodityFragment.access$600(this.fragment).nper_create_time).longValue())}));
                CommodityFragment.access$3600(this.fragment).setText(time.getStrTimetwo(Long.valueOf(CommodityFragment.access$600(this.fragment).nper_create_time).longValue()));
                CommodityFragment.access$2600(this.fragment).setText(CommodityFragment.access$600(this.fragment).name);
                // Status "2" shows access$3800 and access$4000 and hides the other three.
                CommodityFragment.access$3800(this.fragment).setVisibility(View.VISIBLE);
                CommodityFragment.access$3700(this.fragment).setVisibility(View.GONE);
                CommodityFragment.access$3900(this.fragment).setVisibility(View.GONE);
                CommodityFragment.access$4000(this.fragment).setVisibility(View.VISIBLE);
                CommodityFragment.access$4100(this.fragment).setVisibility(View.GONE);
            } else if (CommodityFragment.access$400(this.fragment).equals("1")) {
                // For status "1" the reply is parsed with getJSONArraryCommodityDetailOne. As with
                // status "3", the new adapter is attached before the number block.
                CommodityFragment.access$502(this.fragment, JsonStateUtil.getJSONArraryCommodityDetailOne(response));
                CommodityFragment.access$802(this.fragment, JsonStateUtil.getJSONArraryUserInfo(CommodityFragment.access$500(this.fragment).participant_record));
                CommodityFragment.access$1102(this.fragment, JsonStateUtil.getJSONArraryCommodityCarousel(CommodityFragment.access$500(this.fragment).img_path));
                CommodityFragment.access$902(this.fragment, new CommodityDetailAdapter(CommodityFragment.access$800(this.fragment), this.fragment.getActivity(), this.fragment.addFragmentCallBack));
                CommodityFragment.access$1000(this.fragment).setAdapter(CommodityFragment.access$900(this.fragment));
                CommodityFragment.access$900(this.fragment).notifyDataSetChanged();
                CommodityFragment.access$1202(this.fragment, CommodityFragment.access$500(this.fragment).code_list_num);
                if (CommodityFragment.access$1200(this.fragment) > 0) {
                    CommodityFragment.access$1300(this.fragment).setText(this.fragment.getString(R.string.commodity_detail_period_your, new Object[]{Integer.valueOf(CommodityFragment.access$1200(this.fragment))}));
                    CommodityFragment.access$1402(this.fragment, JsonStateUtil.getJSONArraryNum(CommodityFragment.access$500(this.fragment).code_list));
                    CommodityFragment.access$1500(this.fragment).setVisibility(View.VISIBLE);
                    CommodityFragment.access$1600(this.fragment).setVisibility(View.GONE);
                    CommodityFragment.access$1700(this.fragment).setVisibility(View.GONE);
                    int size = CommodityFragment.access$1400(this.fragment).size();
                    if (size == 1) {
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                    } else if (size == 2) {
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                    } else if (size == 3) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                    } else if (size == 4) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                    } else if (size == 5) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                    } else if (size == 6) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                        CommodityFragment.access$2400(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(5)).num).intValue()) + "");
                    } else if (size > 6) {
                        CommodityFragment.access$2000(this.fragment).setVisibility(View.VISIBLE);
                        CommodityFragment.access$1800(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(0)).num).intValue()) + "");
                        CommodityFragment.access$1900(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(1)).num).intValue()) + "");
                        CommodityFragment.access$2100(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(2)).num).intValue()) + "");
                        CommodityFragment.access$2200(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(3)).num).intValue()) + "");
                        CommodityFragment.access$2300(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(4)).num).intValue()) + "");
                        CommodityFragment.access$2400(this.fragment).setText((Common.WINNUM + Integer.valueOf(((CommodityNumListInfo) CommodityFragment.access$1400(this.fragment).get(5)).num).intValue()) + "");
                        CommodityFragment.access$2500(this.fragment).setVisibility(View.VISIBLE);
                    }
                }
                CommodityFragment.access$2600(this.fragment).setText(CommodityFragment.access$500(this.fragment).name);
                CommodityFragment.access$4500(this.fragment).setText(this.fragment.getString(R.string.newest_no, new Object[]{Integer.valueOf(Common.NPERNUM + Integer.valueOf(CommodityFragment.access$500(this.fragment).nper_id).intValue())}));
                // sum_times is passed to the format string in its received form, and is parsed to
                // an int only for the arithmetic below.
                CommodityFragment.access$4600(this.fragment).setText(this.fragment.getString(R.string.commodity_total_assengers, new Object[]{CommodityFragment.access$500(this.fragment).sum_times}));
                // surplus is sum_times minus participant_num, both parsed as decimal ints, so 100
                // and 40 give 60. Nothing limits the result, so a participant_num above sum_times
                // shows a negative count.
                int surplus = Integer.valueOf(CommodityFragment.access$500(this.fragment).sum_times).intValue() - Integer.valueOf(CommodityFragment.access$500(this.fragment).participant_num).intValue();
                int participate = Integer.valueOf(CommodityFragment.access$500(this.fragment).participant_num).intValue();
                int total = Integer.valueOf(CommodityFragment.access$500(this.fragment).sum_times).intValue();
                CommodityFragment.access$4700(this.fragment).setText(this.fragment.getString(R.string.product_surplus_assengers, new Object[]{Integer.valueOf(surplus)}));
                time = new TimeToString();
                CommodityFragment.access$3500(this.fragment).setText(this.fragment.getString(R.string.commodity_detail_from_time, new Object[]{time.getStrTimeone(Long.valueOf(CommodityFragment.access$500(this.fragment).nper_create_time).longValue())}));
                CommodityFragment.access$3600(this.fragment).setText(time.getStrTimetwo(Long.valueOf(CommodityFragment.access$500(this.fragment).nper_create_time).longValue()));
                // access$4800 gets the total as its max and the participants as its progress, so
                // with 100 and 40 it stands at 40 of 100.
                CommodityFragment.access$4800(this.fragment).setMax(total);
                CommodityFragment.access$4800(this.fragment).setProgress(participate);
                // deposer_type chooses which balance string access$4900 shows. It must be
                // non-null, and a value other than "2" or "1" leaves the text as it was.
                if (CommodityFragment.access$500(this.fragment).deposer_type.equals("2")) {
                    CommodityFragment.access$4900(this.fragment).setText(this.fragment.getActivity().getResources().getString(R.string.commodity_detail_ten_balance));
                } else if (CommodityFragment.access$500(this.fragment).deposer_type.equals("1")) {
                    CommodityFragment.access$4900(this.fragment).setText(this.fragment.getActivity().getResources().getString(R.string.commodity_detail_one_balance));
                }
                // Status "1" shows access$3700 and access$3900 and hides the other three; for
                // access$3700 through access$3900 this is the reverse of status "3".
                CommodityFragment.access$3700(this.fragment).setVisibility(View.VISIBLE);
                CommodityFragment.access$3800(this.fragment).setVisibility(View.GONE);
                CommodityFragment.access$3900(this.fragment).setVisibility(View.VISIBLE);
                CommodityFragment.access$4000(this.fragment).setVisibility(View.GONE);
                CommodityFragment.access$4100(this.fragment).setVisibility(View.GONE);
            }
            // These three steps run for every status once the code is 200, even an unrecognised
            // one. The null argument, cast to CommodityFragment$1, selects the TouchListenerImpl
            // constructor that takes that type.
            CommodityFragment.access$5100(this.fragment).setOnTouchListener(this.fragment.new TouchListenerImpl((CommodityFragment$1) null));
            // access$5200 is made visible only on code 200, so on 127 or any other code it keeps
            // its earlier state.
            CommodityFragment.access$5200(this.fragment).setVisibility(View.VISIBLE);
            // access$5300 runs last, after every view for the status has been filled.
            CommodityFragment.access$5300(this.fragment);
        } else if (strCode.equals("127")) {
            // The message from getJsonComMsg is shown before getActivity().onBackPressed() is
            // called. getActivity() returns null once the fragment is detached, so this path
            // expects the reply to arrive while the fragment is attached.
            this.fragment.showMsg(JsonStateUtil.getJsonComMsg(response));
            this.fragment.getActivity().onBackPressed();
        }
    }

    // Instant Run entry point for invoking the Object methods of this instance by signature.
    public static Object access$super(CommodityFragment$3 instance, String methodSignature, Object... args) {
        try {
            Object result;
            // The hashCode of the signature string selects the Object method. Each case calls one
            // super$ helper, and methods that return void yield null.
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    // Both wait arguments arrive boxed; casting to Number accepts any numeric box
                    // before it is converted to long and int.
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                // The hashCode and equals results are boxed so that every case returns an Object.
                case 1403628309: {
                    int hashCode = instance.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = instance.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    // A signature whose hash matches no case is reported with the signature, its
                    // hash and this class's internal name.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/detailed/CommodityFragment$3"));
            }
            // Only the cases that assign result reach this return; the default case throws.
            return result;
        } catch (Throwable throwable) {
            // Any Throwable from these calls, including InterruptedException from wait and the
            // InstantReloadException above, leaves through rethrow$. rethrow$ never returns, so
            // the outer throw is never reached and only marks this path as ending.
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so callers need not declare checked
        // exceptions. The generic cast is not checked at run time, so the original Throwable
        // propagates with its own type.
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper calls the Object implementation on this instance, which lets
        // access$super reach methods that outside callers cannot invoke directly, such as the
        // protected finalize and clone.
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        // super.getClass() gives the same runtime class as getClass(), here CommodityFragment$3.
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        // Returns Object's identity-based hash, not any override.
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        // Object's equals is reference equality, so this is true only for this same instance.
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
