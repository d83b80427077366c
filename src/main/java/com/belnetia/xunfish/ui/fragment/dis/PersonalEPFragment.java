/*
 * Shows a screen where the user can go back, open a popup listing accounts, flip between two
 * account-type label pairs, or move on to PersonalSuccessActivity. onCreateView inflates the
 * layout once, calls init to look up views and attach the shared ERClickListener, and fills
 * accountsInfoList. Later calls return the same cached view. The listener dispatches on view id:
 * it reads accountsInfoList for the popup and flips isSwitch to choose which labels to show.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.AccountsInfo;
import com.belnetia.xunfish.ui.activity.PersonalSuccessActivity;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.SwitchPopuWindow;

import java.util.ArrayList;
import java.util.List;

public class PersonalEPFragment extends BaseTitleFragment {

    /**
     * Cached across onCreateView calls, so views, listeners and the account list are built only
     * once per fragment instance.
     */
    private View rootView;
    private RelativeLayout rl_accounts_type;
    private LinearLayout ll_accounts_switch_type;
    private Button btn_experssinve_promptly;
    private ImageView iv_ep_return;
    /**
     * Handed to SwitchPopuWindow on each popup open, so every popup gets this same list.
     */
    List<AccountsInfo> accountsInfoList = new ArrayList<AccountsInfo>();
    TextView tv_accounts_switch, tv_promptly_type;
    /**
     * False means the next toggle click shows the type-two labels; true means it restores the
     * type-one labels.
     */
    boolean isSwitch = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only on first creation; because the loop sits inside this check, the list stays at five
        // entries instead of growing each time the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.personal_ep_fragment, container, false);
            init();
            // sample accounts shown in the switch popup
            for (int i = 0; i < 5; i++) {
                AccountsInfo accountsInfo = new AccountsInfo();
                accountsInfo.AccountMessge = "\u738b\u5c0f\u8d31";
                accountsInfoList.add(accountsInfo);
            }
        }
        // The cached view may still be attached to an earlier container, and Android throws when a
        // view that already has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through rootView.findViewById.
     */
    public void init() {
        iv_ep_return = (ImageView) rootView.findViewById(R.id.iv_ep_return);
        tv_promptly_type = (TextView) rootView.findViewById(R.id.tv_promptly_type);
        tv_accounts_switch = (TextView) rootView.findViewById(R.id.tv_accounts_switch);
        rl_accounts_type = (RelativeLayout) rootView.findViewById(R.id.rl_accounts_type);
        ll_accounts_switch_type = (LinearLayout) rootView.findViewById(R.id.ll_accounts_switch_type);
        btn_experssinve_promptly = (Button) rootView.findViewById(R.id.btn_experssinve_promptly);
        iv_ep_return.setOnClickListener(ERClickListener);
        ll_accounts_switch_type.setOnClickListener(ERClickListener);
        rl_accounts_type.setOnClickListener(ERClickListener);
        btn_experssinve_promptly.setOnClickListener(ERClickListener);
    }

    /**
     * One listener serves all four clickable views and tells them apart by view id; ids not listed
     * fall through to default and do nothing.
     */
    public OnClickListener ERClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_ep_return:
                    getActivity().onBackPressed();
                    break;
                case R.id.rl_accounts_type:
                    SwitchPopuWindow switchPopuWindow = new SwitchPopuWindow(getActivity(), accountsInfoList);
                    // The anchor is looked up through the activity rather than rootView, and the
                    // popup is centred with zero offset.
                    switchPopuWindow.showAtLocation((View) getActivity().findViewById(R.id.ll_experssinve_all), Gravity.CENTER, 0, 0);
                    break;
                case R.id.ll_accounts_switch_type:
                    // toggles between the two account types
                    if (!isSwitch) {
                        tv_accounts_switch.setText(getResources().getString(R.string.core_promptly_switch_type_two));
                        tv_promptly_type.setText(getResources().getString(R.string.core_promptly_type_two));
                        isSwitch = true;
                    } else {
                        tv_accounts_switch.setText(getResources().getString(R.string.core_promptly_switch_type_one));
                        tv_promptly_type.setText(getResources().getString(R.string.core_promptly_type_one));
                        isSwitch = false;
                    }
                    break;
                case R.id.btn_experssinve_promptly:
                    // Starts the success screen without extras; this fragment is not closed.
                    Intent successI = new Intent(getActivity(), PersonalSuccessActivity.class);
                    startActivity(successI);
                    break;
                default:
                    break;
            }
        }
    };

}
