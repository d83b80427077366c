/*
 * Handles a Volley string response for one prize record: JsonStateUtil parses the JSON, and the
 * results are written straight into the owning fragment's package-visible fields and views. A
 * "200" code stores the stage list, the current status and the default-address value on the
 * fragment. The stage list's first entry then fills the consume time, and the status string ("1"
 * to "5") decides which views are shown and which later stage timestamps are read. Any other
 * status leaves the screen through the activity's back action, and any other code only shows the
 * server message.
 */
package com.belnetia.xunfish.ui.fragment.other;

import android.view.View;
import android.widget.TextView;

import com.lib.android.volley.Response;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;

/**
 * Fills the winning detail views of the fragment according to the status in the server response.
 */
class WinningDetailedFragmentListener implements Response.Listener<String> {

    /**
     * Target of every read and write in onResponse; the fragment's beans and view references are
     * shared with it directly rather than passed back.
     */
    private final WinningDetailedFragment fragment;

    WinningDetailedFragmentListener(WinningDetailedFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        // The code is compared as the string "200", so only that exact value takes the parsing
        // path; everything else falls to the message branch at the end.
        if (JsonStateUtil.getJsonCode(result).equals("200")) {
            // tcListBean holds one entry per reached stage, and later branches index into it by
            // stage: status 2 reads index 1, status 3 reads up to index 2, and statuses 4 and 5
            // read up to index 3, so the list must hold that many entries.
            fragment.tcListBean = JsonStateUtil.getJSONArraryConfirm(result);
            fragment.nowStatus = JsonStateUtil.getJsonNowStatus(result);
            fragment.getState = JsonStateUtil.getJsonDefaultAddess(result);
            // The first stage's create_time is parsed with Long.valueOf, so a non-numeric value
            // throws NumberFormatException before any status branch runs.
            fragment.tvConsumeTime.setText(fragment.myUtils.getStrTime(Long.valueOf(fragment.tcListBean
                    .get(0).create_time)));
            if (fragment.nowStatus.equals("1")) {
                fragment.ivStateDown.setVisibility(View.GONE);
                fragment.tvWinningOdds.setVisibility(View.GONE);
                // A non-empty getState means a default address came back; it is parsed and shown
                // in the claim section. An empty value shows tv_lotto and hides that section
                // instead.
                if(!fragment.getState.equals("")){
                    fragment.addadrInfo = JsonStateUtil.getJSONArraryDefaultAddess(result);

                    fragment.tv_lotto.setVisibility(View.GONE);
                    fragment.rl_claim.setVisibility(View.VISIBLE);
                    fragment.tvWinningDraw.setVisibility(View.GONE);
                    fragment.tvShoucMan.setText(fragment.addadrInfo.name);
                    fragment.tvShoucPhone.setText(fragment.addadrInfo.phone);
                    // The address parts are joined with no separator, in province, city, area and
                    // street order.
                    fragment.tvShoucAddess.setText(fragment.addadrInfo.provice + fragment.addadrInfo.city+fragment.addadrInfo.area + fragment.addadrInfo.address);
                    fragment.llInformationDetail.setVisibility(View.VISIBLE);
                }else{
                    fragment.tv_lotto.setVisibility(View.VISIBLE);
                    fragment.rl_claim.setVisibility(View.GONE);
                }

            } else if (fragment.nowStatus.equals("2")) {
                fragment.llInformationDetail.setVisibility(View.GONE);
                fragment.ivStateDown.setVisibility(View.VISIBLE);
                fragment.tvWinningStatus.setVisibility(View.VISIBLE);
                fragment.rl_claim.setVisibility(View.GONE);
                fragment.tvWinningStatus.setText(R.string.winning_record_dividend);
                fragment.tvWinningStatus.setTextColor(fragment.getResources().getColor(R.color.color_currency_red));
                // The three receiver views are looked up inside llWinningAddess only in this
                // branch; statuses 3 to 5 write to the same fields without looking them up, so
                // those fields must already hold views by then.
                fragment.tvNameShou = (TextView) fragment.llWinningAddess.findViewById(R.id.tv_winning_username);
                fragment.tvContractShou = (TextView) fragment.llWinningAddess.findViewById(R.id.tv_winning_addess_phone);
                fragment.tvAdressShou = (TextView) fragment.llWinningAddess.findViewById(R.id.tv_winning_addess);
                fragment.tvWinningDraw.setVisibility(View.VISIBLE);
                // Later stage times go through Integer.valueOf, so create_time must fit in an int.
                // For example, a value of 1500000000 parses, while 3000000000 throws
                // NumberFormatException.
                fragment.tvWinningDraw.setText(fragment.myUtils.getStrTime(Integer
                        .valueOf(fragment.tcListBean.get(1).create_time)));
                // From status 2 onward the address comes from getJSONArraryAddess rather than the
                // default-address parser used in status 1.
                fragment.addadrInfo = JsonStateUtil.getJSONArraryAddess(result);
                fragment.tvNameShou.setText(fragment.addadrInfo.name);
                fragment.tvContractShou.setText(fragment.addadrInfo.phone);
                // Logs only the area part of the parsed address, at error level through Loger.
                Loger.e("地址：" + fragment.addadrInfo.area);
                fragment.tvAdressShou.setText(fragment.addadrInfo.provice + fragment.addadrInfo.city + fragment.addadrInfo.area + fragment.addadrInfo.address);
            } else if (fragment.nowStatus.equals("3")) {
                fragment.addadrInfo = JsonStateUtil.getJSONArraryAddess(result);
                fragment.rl_claim.setVisibility(View.GONE);
                fragment.tvWinningDraw.setVisibility(View.VISIBLE);
                fragment.tvWinningDraw.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(1).create_time)));
                fragment.tvNameShou.setText(fragment.addadrInfo.name);
                fragment.tvContractShou.setText(fragment.addadrInfo.phone);
                fragment.tvAdressShou.setText(fragment.addadrInfo.provice + fragment.addadrInfo.city+fragment.addadrInfo.area + fragment.addadrInfo.address);
                // Status 3 adds logistics data: the company and waybill number are formatted into
                // string resources, and the goods name comes from fragment.state, which must
                // already be set.
                fragment.logisticsInfoBean = JsonStateUtil.getJSONArraryLogisticsInfo(result);
                fragment.tvGoodsName.setText(fragment.state.commodityname);
                fragment.logisticsCompany.setText(
                        fragment.getString(R.string.winning_record_logistics_company,fragment.logisticsInfoBean.logistics_company));
                fragment.tvWayBill.setText(
                        fragment.getString(R.string.winning_record_waybill,fragment.logisticsInfoBean.logistics_number));
                fragment.tvWinningStatus.setVisibility(View.VISIBLE);
                // tcListBean index 2 supplies this stage's time, so a status-3 response needs at
                // least three stage entries.
                fragment.tvWinningStatus.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(2).create_time)));
                fragment.btUpdateAdress.setVisibility(View.VISIBLE);
                fragment.ivStateDown.setVisibility(View.VISIBLE);
                fragment.tvWinningOdds.setVisibility(View.VISIBLE);

            } else if (fragment.nowStatus.equals("4")) {
                fragment.addadrInfo = JsonStateUtil.getJSONArraryAddess(result);
                fragment.tvWinningDraw.setVisibility(View.VISIBLE);
                // Unlike status 3, the update-address button is hidden from status 4 onward.
                fragment.btUpdateAdress.setVisibility(View.GONE);
                fragment.tvWinningDraw.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(1).create_time)));
                fragment.tvNameShou.setText(fragment.addadrInfo.name);
                fragment.tvContractShou.setText(fragment.addadrInfo.phone);
                fragment.tvAdressShou.setText(fragment.addadrInfo.provice + fragment.addadrInfo.city+fragment.addadrInfo.area + fragment.addadrInfo.address);
                fragment.logisticsInfoBean = JsonStateUtil.getJSONArraryLogisticsInfo(result);
                fragment.tvGoodsName.setText(fragment.state.commodityname);
                fragment.logisticsCompany.setText(
                        fragment.getString(R.string.winning_record_logistics_company,fragment.logisticsInfoBean.logistics_company));
                fragment.tvWayBill.setText(
                        fragment.getString(R.string.winning_record_waybill,fragment.logisticsInfoBean.logistics_number));
                fragment.tvWinningStatus.setVisibility(View.VISIBLE);
                fragment.tvWinningStatus.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(2).create_time)));
                fragment.tvWinningAudit.setVisibility(View.VISIBLE);
                // Index 3 is the fourth stage's time, so a status-4 or status-5 response needs at
                // least four entries in tcListBean.
                fragment.tvWinningAudit.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(3).create_time)));
                fragment.ivStateDown.setVisibility(View.VISIBLE);
                fragment.tvWinningOdds.setVisibility(View.VISIBLE);
                // 收货后可以晒单：点击打开发表晒单
                fragment.tvWinningSign.setVisibility(View.VISIBLE);
                // In status 4 the sign text becomes the share prompt, whereas status 5 shows the
                // already-signed text instead.
                fragment.tvWinningSign.setText(R.string.share_sun_title);
            } else if (fragment.nowStatus.equals("5")) {
                fragment.addadrInfo = JsonStateUtil.getJSONArraryAddess(result);
                fragment.tvWinningDraw.setVisibility(View.VISIBLE);
                fragment.tvWinningSign.setVisibility(View.VISIBLE);
                fragment.btUpdateAdress.setVisibility(View.GONE);
                // Status 5 repeats the status-4 layout, differing only in this sign text; status 4
                // shows the share prompt in the same view.
                fragment.tvWinningSign.setText(fragment.getString(R.string.winning_record_tv_sign_already));
                fragment.tvWinningDraw.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(1).create_time)));
                fragment.tvNameShou.setText(fragment.addadrInfo.name);
                fragment.tvContractShou.setText(fragment.addadrInfo.phone);
                fragment.tvAdressShou.setText(fragment.addadrInfo.provice + fragment.addadrInfo.city+fragment.addadrInfo.area + fragment.addadrInfo.address);
                fragment.logisticsInfoBean = JsonStateUtil.getJSONArraryLogisticsInfo(result);
                fragment.tvGoodsName.setText(fragment.state.commodityname);
                fragment.logisticsCompany.setText(
                        fragment.getString(R.string.winning_record_logistics_company,fragment.logisticsInfoBean.logistics_company));
                fragment.tvWayBill.setText(
                        fragment.getString(R.string.winning_record_waybill,fragment.logisticsInfoBean.logistics_number));
                fragment.tvWinningStatus.setVisibility(View.VISIBLE);
                fragment.tvWinningStatus.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(2).create_time)));
                fragment.tvWinningAudit.setVisibility(View.VISIBLE);
                fragment.tvWinningAudit.setText(fragment.myUtils.getStrTime(Integer.valueOf(fragment.tcListBean.get(3).create_time)));
                fragment.ivStateDown.setVisibility(View.VISIBLE);
                fragment.tvWinningOdds.setVisibility(View.VISIBLE);
            } else {
                // A status outside "1" to "5" leaves the detail screen through the activity's back
                // action, without changing any view.
                fragment.getActivity().onBackPressed();
            }
        } else {
            // A non-"200" code changes no fragment field and only shows the message text taken
            // from the response.
            fragment.showMsg(JsonStateUtil.getJsonComMsg(result));
        }
    }
}
