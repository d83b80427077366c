/*
 * Shows the personal-centre express form. onCreateView inflates the layout once, wires the views
 * in init, fills accountsInfoList and hands it to a PersonalExPerssiveAdapter on the MyListView.
 * Clicks on the back icon, the add row and both buttons go to ERClickListener. That listener
 * either goes back, starts PersonalAllActivity with an "or" extra of AddOrExperssive.ADD or
 * EXPERSSIVE, or starts PersonalSeeRecordActivity. rootView is cached, so init and the list fill
 * run only on the first onCreateView.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.AddOrExperssive;
import com.belnetia.xunfish.model.AccountsInfo;
import com.belnetia.xunfish.ui.activity.PersonalAllActivity;
import com.belnetia.xunfish.ui.activity.PersonalSeeRecordActivity;
import com.belnetia.xunfish.ui.adapter.PersonalExPerssiveAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.MyListView;

import java.util.ArrayList;
import java.util.List;

/*
* 个人中心---快递填写
* */
public class PersonalExpressiveFragment extends BaseTitleFragment {
    /**
     * Created once in onCreateView from accountsInfoList, the host activity and
     * addFragmentCallBack.
     */
    private PersonalExPerssiveAdapter exPerssiveAdapter;   //快递填写List界面Adapter

    private LinearLayout ll_experssinve_null, ll_experssinve_add;
    private LinearLayout ll_experssinve_null_add;

    private ImageView iv_experssive_return; //快递填写--返回键

    private ScrollView sv_experssive_account;  //快递填写---填写信息
    private MyListView mlv_expersive_list;     //快递填写加载List

    private Button btn_experssive_promptly, btn_experssinve_record; //客户填写的按钮---立即寄出---寄件记录

    /**
     * Cached inflated view, kept across onCreateView calls so the same widgets and list are reused
     * instead of rebuilt.
     */
    private View rootView;

    /**
     * Backing list shared with the adapter; it is filled only on the first onCreateView, so
     * entries are not added again when the view is recreated.
     */
    private List<AccountsInfo> accountsInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates; later calls reuse rootView, which keeps init and the list
        // fill from running twice.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.personal_experssive_fragment, container, false);
            init();
            // Runs for i = 0, 1 and 2, adding three entries.
            for (int i = 0; i < 3; i++) {
                AccountsInfo accountsInfo = new AccountsInfo();
                if (i == 3 || i == 7) {
                    accountsInfo.AccountMessge = "电子银行";
                } else {
                    accountsInfo.AccountMessge = "储蓄卡";
                }
                accountsInfoList.add(accountsInfo);
            }

            // The adapter has to be set after init, because mlv_expersive_list is only looked up
            // there.
            exPerssiveAdapter = new PersonalExPerssiveAdapter(accountsInfoList, getActivity(),addFragmentCallBack);
            mlv_expersive_list.setAdapter(exPerssiveAdapter);

        }

        // A reused rootView may still be attached to the previous container; Android throws if a
        // view that already has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /*
    * 初始化
    * */
    public void init() {
        // Needs rootView to be inflated already; onCreateView calls this right after inflating.
        iv_experssive_return = rootView.findViewById(R.id.iv_experssive_return);

        ll_experssinve_null = rootView.findViewById(R.id.ll_experssinve_null);
        ll_experssinve_add = rootView.findViewById(R.id.ll_experssinve_add);
        ll_experssinve_null_add = rootView.findViewById(R.id.ll_experssinve_null_add);

        sv_experssive_account = rootView.findViewById(R.id.sv_experssive_account);
        mlv_expersive_list = rootView.findViewById(R.id.mlv_experssive_list);

        btn_experssive_promptly = rootView.findViewById(R.id.btn_experssive_promptly);
        btn_experssinve_record = rootView.findViewById(R.id.btn_experssinve_record);

        // All four clickable views share one listener, which switches on the view id.
        iv_experssive_return.setOnClickListener(ERClickListener);
        ll_experssinve_add.setOnClickListener(ERClickListener);

        btn_experssive_promptly.setOnClickListener(ERClickListener);
        btn_experssinve_record.setOnClickListener(ERClickListener);
    }


    /*
    * 快递填写的点击事件
    * */
    public View.OnClickListener ERClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.iv_experssive_return:
                    // Hands off to the host activity's back handling rather than removing the
                    // fragment itself.
                    getActivity().onBackPressed();
                    break;
                case R.id.ll_experssinve_null_add:
                case R.id.ll_experssinve_add:
                    // Both add cases open PersonalAllActivity with ADD under the key "or". The
                    // send button below uses the same activity and key, differing only in the
                    // EXPERSSIVE value.
                    intent = new Intent(getActivity(), PersonalAllActivity.class);
                    intent.putExtra("or", AddOrExperssive.ADD);
                    startActivity(intent);
                    break;
                case R.id.btn_experssive_promptly:
                    intent = new Intent(getActivity(), PersonalAllActivity.class);
                    intent.putExtra("or", AddOrExperssive.EXPERSSIVE);
                    startActivity(intent);
                    break;
                case R.id.btn_experssinve_record:
                    intent = new Intent(getActivity(), PersonalSeeRecordActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };





}
