/*
 * Chooses one fragment from the MeType extra, gives it the whole set of Intent extras as arguments
 * and adds it as the content view. The choice is made by createFragment, a plain switch.
 */
package com.belnetia.xunfish.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.fragment.dis.PersonalCenterFragment;
import com.belnetia.xunfish.ui.fragment.dis.PersonalExpressiveFragment;
import com.belnetia.xunfish.ui.fragment.login.ForGetPasswordFragment;
import com.belnetia.xunfish.ui.fragment.login.RegistFragment;
import com.belnetia.xunfish.ui.fragment.other.PersonalFragment;
import com.belnetia.xunfish.ui.fragment.other.SettingFragment;
import com.belnetia.xunfish.ui.fragment.pay.RechargeRecordFragment;
import com.belnetia.xunfish.ui.fragment.personal.ShareSunFragment;
import com.belnetia.xunfish.ui.fragment.personal.WinningRecordFragment;

/**
 * “我的”各个入口页：按 Intent 附加值 "metype"（MeType）显示对应的 Fragment，其余附加值作为参数交给它。
 * 注册、忘记密码成功后由 Fragment 设置 RESULT_OK，调用方随后自动登录
 */
public class MeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation; after recreation the FragmentManager restores the chosen
        // fragment.
        if (savedInstanceState == null) {
            Fragment fragment = createFragment((MeType) getIntent().getSerializableExtra("metype"));
            // A null fragment means the type was missing or had no match; nothing is added and the
            // screen stays blank.
            if (fragment != null) {
                fragment.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            }
        }
    }

    /**
     * Maps each handled MeType to a new fragment instance and returns null when the extra is
     * absent or the type has no case here.
     */
    private Fragment createFragment(MeType meType) {
        // Checked first because switching on a null enum throws NullPointerException.
        if (meType == null) {
            return null;
        }
        switch (meType) {
            case PERSONAL: // 个人资料
                return new PersonalFragment();
            case SUN: // 晒单
                return new ShareSunFragment();
            case WINNING: // 中奖记录
                return new WinningRecordFragment();
            case EXPRESSIVE: // 提现账户
                return new PersonalExpressiveFragment();
            case DIS: // 我的分销（推广中心）
                return new PersonalCenterFragment();
            case RECHARGER: // 充值记录
                return new RechargeRecordFragment();
            case SETIING: // 设置
                return new SettingFragment();
            case FORGET: // 忘记密码
                return new ForGetPasswordFragment();
            case REGIST: // 注册
                return new RegistFragment();
            // NICKNAME, PHONE and ADDRESS reach this default, so MeActivity shows nothing for
            // them; PersonalActivity is the screen that builds fragments for those values.
            default:
                return null;
        }
    }
}
