/*
 * Runs a five-tab screen: the checked button in a FlowRadioGroup picks a tab index, and
 * replaceFragment hides the old child fragment and shows the new one. Each child fragment is
 * created on first use by createFragment and added to the main_tab_content container.
 * mFragmentList caches the instances and lastFragmentPosition records the visible one; the radio
 * listener, onActivityResult and onResume all share these two fields. The jump value read in
 * onCreate decides whether tab 0 or tab 3 starts checked, and the root view is inflated once and
 * then reused.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.base.BaseFragment;
import com.belnetia.xunfish.ui.base.BaseLifeCycleFragment;
import com.belnetia.xunfish.util.DoubleClicker;
import com.belnetia.xunfish.util.FlowRadioGroup;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class MainFragment extends BaseFragment {

    private FrameLayout mainFraLayout;

    private FragmentManager manager;
    /**
     * Indexed by tab position 0 to 4; a null slot means that tab's fragment has not been created
     * yet.
     */
    private BaseLifeCycleFragment[] mFragmentList = new BaseLifeCycleFragment[5];
    /**
     * -1 means no tab has been shown yet, so replaceFragment has nothing to hide and onResume has
     * nothing to call onShow on.
     */
    private int lastFragmentPosition = -1;
    private FlowRadioGroup mRadioGroup;

    private View view;
    DoubleClicker doubleClicker;
    ImageView imgState; //遮罩小红点

    /**
     * When true, selecting the state tab hides the red-dot image.
     */
    boolean isClickState = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to tabs 0, 3 and 4 (login / register results), only if they have been created.
        Fragment fragment = mFragmentList[3];
        Fragment fragmentone = mFragmentList[0];
        Fragment fragmentfour = mFragmentList[4];
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        if (fragmentone != null) {
            fragmentone.onActivityResult(requestCode, resultCode, data);
        }

        if (fragmentfour != null) {
            fragmentfour.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because onCreateView needs it when it picks the starting tab.
        type = SharePreferenceUtil.getInstance(context).getJump();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only on the first call and kept afterwards, so later calls return the
        // same hierarchy with its tab fragments still in it.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_maintab, container, false);
            mainFraLayout = (FrameLayout) view.findViewById(R.id.main_tab_bg);
            imgState = (ImageView) view.findViewById(R.id.main_tab_img_state);

            doubleClicker = new DoubleClicker();
            manager = getChildFragmentManager();
            mRadioGroup = (FlowRadioGroup) view.findViewById(R.id.main_tab_radiogroup);
            // Registered before the starting button is checked below, so that check can go through
            // replaceFragment. If type is neither "1" nor "2", no button is checked here.
            mRadioGroup.setOnCheckedChangeListener(radioCheckedChangeListener);
            if (type.equals("1")) {
                mRadioGroup.getRadioButton(0).setChecked(true);
            } else if (type.equals("2")) {
                mRadioGroup.getRadioButton(3).setChecked(true);
            }
        }
        // A reused view may still be attached to its earlier container, and Android throws if a
        // view that already has a parent is added again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }


    private FlowRadioGroup.OnCheckedChangeListener radioCheckedChangeListener = new FlowRadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(FlowRadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.main_tab_rdoBtn_home:
                    replaceFragment(0);
                    break;
                case R.id.main_tab_rdoBtn_classify:
                    replaceFragment(1);
                    break;
                case R.id.main_tab_rdoBtn_news:
                    replaceFragment(2);
                    break;
                case R.id.main_tab_rdoBtn_state:
                    if (isClickState) {
                        imgState.setVisibility(View.GONE);
                    }
                    replaceFragment(3);
                    break;
                case R.id.main_tab_rdoBtn_me:
                    replaceFragment(4);
                    break;
                default:
                    replaceFragment(0);
                    break;
            }
            // Runs after every tab switch, including the default case.
            doubleClicker.reset();
        }
    };

    /**
     * Example: the first switch from tab 0 to tab 3 hides tab 0 and calls its onHide. It then
     * creates a DetailedListFragment, adds and shows it, and skips onShow. Going back to tab 0
     * hides tab 3 and shows the cached tab 0 with onShow.
     */
    final void replaceFragment(int to) {
        final int from = lastFragmentPosition;
        FragmentTransaction transaction = manager.beginTransaction();
        if (from != -1) {
            BaseLifeCycleFragment mFragment = mFragmentList[from];
            if (mFragment != null) {
                transaction.hide(mFragment);
                mFragment.onHide();
            }
        }
        if (to != -1) {
            // Updated before the transaction is committed, so onResume and the next switch already
            // see the new tab.
            lastFragmentPosition = to;
            BaseLifeCycleFragment mFragment = mFragmentList[to];
            boolean isCreate = false;
            if (mFragment == null) {
                isCreate = true;
                mFragment = createFragment(to);
                mFragmentList[to] = mFragment;
                transaction.add(R.id.main_tab_content, mFragment);
            }
            transaction.show(mFragment);

            // A fragment added in this same transaction goes through its normal lifecycle, so only
            // a reused one gets onShow.
            if (!isCreate) {
                mFragment.onShow();
            }

        }
        // commit only schedules the transaction; the hide, add and show calls run later on the
        // main thread.
        transaction.commit();
    }

    /**
     * An index outside 0 to 4 falls back to the home tab, the same as the listener's default case.
     */
    private BaseLifeCycleFragment createFragment(int index) {
        BaseLifeCycleFragment fragment = null;
        switch (index) {
            case 0:
                fragment = new LndianaFragment();
                break;
            case 1:
                fragment = new NewestFragment();
                break;
            case 2:
                fragment = new FindFragment();
                break;
            case 3:
                fragment = new DetailedListFragment();
                break;
            case 4:
                fragment = new MeFragment();
                break;
            default:
                fragment = new LndianaFragment();
                break;
        }
        return fragment;
    }

    private void tryGetVersionInfo() {
        if (isNetWorkAvailable()) {

        }
    }

    private int getVersionVode() {
        int version = 1;
        try {
            // Gets the versionCode of the installed package with this name; if it is not
            // installed, the default of 1 is returned.
            version = context.getPackageManager().getPackageInfo("com.green", 0).versionCode;
            showMsg(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Takes one of the View visibility constants and applies it to the background frame.
     */
    public void setBg(int visiable) {
        mainFraLayout.setVisibility(visiable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 手动调用 相关fragment onShow方
     */
    @Override
    public void onResume() {
        super.onResume();
        // The slot is filled here, because replaceFragment stores a fragment in the same call that
        // sets this index.
        if (lastFragmentPosition != -1) {
            mFragmentList[lastFragmentPosition].onShow();
        }
    }

}
