/*
 * Builds the personal promotion screen: it inflates one layout, binds its views, shows a formatted
 * promotion ID, and sends every tap to a single shared click listener. The view tree is inflated
 * only once and reused when the fragment's view is recreated. Depending on which view was tapped,
 * the listener shows a tips dialog, goes back, starts one of three activities with mode extras, or
 * opens a QR-code or link-share popup anchored in the host activity's layout.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.AddOrExperssive;
import com.belnetia.xunfish.interfaces.Extension;
import com.belnetia.xunfish.ui.activity.PersonalAllActivity;
import com.belnetia.xunfish.ui.activity.PersonalConverActivity;
import com.belnetia.xunfish.ui.activity.PersonalCoreActivity;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePopuWindow;
import com.belnetia.xunfish.util.ZxingQRCode;

public class PersonalCenterFragment extends BaseTitleFragment {

    /**
     * Cached across onCreateView calls, so the inflated views and their listeners survive view
     * recreation instead of being rebuilt each time.
     */
    private View rootView;

    /**
     * 推广ID
     */
    private TextView tv_personal_extension_id;

    /**
     * 推广提示图标
     */
    private ImageView iv_personal_tips;

    /**
     * 推广返回按钮
     */
    private ImageView iv_center_return;

    /**
     * 推广兑换按钮
     */
    private Button btn_personal_conver;

    /**
     * 推广提现按钮
     */
    private Button btn_personal_withdrawals;

    /**
     * 二维码分享
     */
    private RelativeLayout rl_personal_fx_qrcode;

    /**
     * 链接分享
     */
    private RelativeLayout rl_personal_fx_link;

    private RelativeLayout rl_ex_model;

    private RelativeLayout rl_ex_regist;

    /**
     * 赚钱详情推广
     */
    private RelativeLayout rl_ex_detailed;

    /**
     * 好友推广
     */
    private RelativeLayout rl_ex_friends;

    private int width;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and init() run only on the first call, so the findViewById lookups and
        // listener wiring happen exactly once for the fragment's life.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.personal_center_fragment,container,false);
            init();
        }

        // A reused rootView may still be attached to the container from the previous view
        // creation, and a View can have only one parent. Detaching it here keeps the framework
        // from throwing IllegalStateException when it adds the returned view again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent!=null){
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Requires rootView to be already inflated. Called only from onCreateView on first creation,
     * and calling it again would just repeat the same lookups and listener assignments.
     */
    public void init(){
        tv_personal_extension_id = (TextView) rootView.findViewById(R.id.tv_personal_extension_id);
        iv_personal_tips = (ImageView) rootView.findViewById(R.id.iv_personal_tips);
        iv_center_return = (ImageView) rootView.findViewById(R.id.iv_center_return);
        btn_personal_conver = (Button) rootView.findViewById(R.id.btn_personal_conver);
        btn_personal_withdrawals = (Button) rootView.findViewById(R.id.btn_personal_withdrawals);
        rl_personal_fx_qrcode = (RelativeLayout) rootView.findViewById(R.id.rl_personal_fx_qrcode);
        rl_personal_fx_link = (RelativeLayout) rootView.findViewById(R.id.rl_personal_fx_link);
        rl_ex_model = (RelativeLayout) rootView.findViewById(R.id.rl_ex_model);
        rl_ex_regist = (RelativeLayout) rootView.findViewById(R.id.rl_ex_regist);
        rl_ex_detailed = (RelativeLayout) rootView.findViewById(R.id.rl_ex_detailed);
        rl_ex_friends = (RelativeLayout) rootView.findViewById(R.id.rl_ex_friends);
        
        // The string resource is a format string, so the ID text is passed as its argument rather
        // than set directly.
        tv_personal_extension_id.setText(getActivity().getString(R.string.core_extension_id,"10000000000"));

        // Every clickable view gets the same listener instance, which tells the views apart by
        // their ID. Any view added later also needs a matching case in that listener.
        iv_personal_tips.setOnClickListener(FXClickListener);
        iv_center_return.setOnClickListener(FXClickListener);
        rl_personal_fx_qrcode.setOnClickListener(FXClickListener);
        rl_personal_fx_link.setOnClickListener(FXClickListener);
        rl_ex_model.setOnClickListener(FXClickListener);
        rl_ex_regist.setOnClickListener(FXClickListener);
        rl_ex_detailed.setOnClickListener(FXClickListener);
        rl_ex_friends.setOnClickListener(FXClickListener);

        btn_personal_conver.setOnClickListener(FXClickListener);
        btn_personal_withdrawals.setOnClickListener(FXClickListener);
    }

    /**
     * Dispatches on the clicked view's ID. A view whose ID has no case falls through the switch
     * and does nothing.
     */
    public View.OnClickListener FXClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.iv_personal_tips:
                    Loger.e("提示");
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                    dialog.setIcon(R.drawable.fx_tip_content);
                    dialog.setTitle(R.string.core_tips_title);
                    // With cancelable set to false, back presses and outside touches can't close
                    // the dialog, so only the positive button dismisses it. Its empty listener
                    // relies on the dialog's own dismissal after a button click.
                    dialog.setCancelable(false);
                    dialog.setMessage(R.string.core_tips_content);
                    dialog.setPositiveButton(R.string.core_know, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                    break;
                case R.id.iv_center_return://返回按钮

                    // Hands back navigation to the host activity, which may pop this fragment or
                    // finish itself.
                    getActivity().onBackPressed();

                    break;
                case R.id.btn_personal_withdrawals://提现
                    Intent experssiveI = new Intent(getActivity(),PersonalAllActivity.class);
                    // The withdrawal screen is started with the EXPERSSIVE constant stored under
                    // the key "or". This key string has to match the one the target activity
                    // reads.
                    experssiveI.putExtra("or", AddOrExperssive.EXPERSSIVE);
                    startActivity(experssiveI);
                    break;
                case R.id.btn_personal_conver://兑换
                    Intent converI = new Intent(getActivity(),PersonalConverActivity.class);
                    startActivity(converI);
                    break;
                case R.id.rl_personal_fx_qrcode://二维码分享
                    // The popup is anchored to a view looked up in the host activity's hierarchy,
                    // not in rootView, so this only works while the host layout contains
                    // ll_personal_all.
                    ZxingQRCode zxingQRCode = new ZxingQRCode(getActivity(),"www.baidu.com");
                    zxingQRCode.showAtLocation((View) getActivity().findViewById(R.id.ll_personal_all), Gravity.CENTER, 0, 0);
                    break;
                case R.id.rl_personal_fx_link://链接分享
                    // Uses the same anchor and centered placement as the QR popup, but passes the
                    // link text to the share popup instead.
                    SharePopuWindow sharePopuWindow = new SharePopuWindow(getActivity(),"www.baidu.com");
                    sharePopuWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_personal_all), Gravity.CENTER, 0, 0);
                    break;
                case R.id.rl_ex_model:
                    // These four cases start the same activity and differ only in the Extension
                    // value stored under the key "extension". For example, tapping rl_ex_friends
                    // launches PersonalCoreActivity with Extension.FRIENDS.
                    Intent modelI = new Intent(getActivity(),PersonalCoreActivity.class);
                    modelI.putExtra("extension", Extension.MODEL);
                    startActivity(modelI);
                    break;
                case R.id.rl_ex_regist:
                    Intent registI = new Intent(getActivity(),PersonalCoreActivity.class);
                    registI.putExtra("extension",Extension.REGIST);
                    startActivity(registI);
                    break;
                case R.id.rl_ex_detailed:
                    Intent detailedI = new Intent(getActivity(),PersonalCoreActivity.class);
                    detailedI.putExtra("extension",Extension.DETAILED);
                    startActivity(detailedI);
                    break;
                case R.id.rl_ex_friends:
                    Intent friendsI = new Intent(getActivity(),PersonalCoreActivity.class);
                    friendsI.putExtra("extension",Extension.FRIENDS);
                    startActivity(friendsI);
                    break;
            }
        }
    };
}
