/*
 * Shows a list of reward entries with a back button and a month selector. On first creation,
 * onCreateView inflates the layout once and keeps it in rootView. It then calls init to bind the
 * views and click handlers, and fills erInfoList with ten entries before handing that list to
 * PersonalEDRAdapter. Later calls reuse the cached view instead of rebuilding it.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.EDRInfo;
import com.belnetia.xunfish.ui.adapter.PersonalEDRAdapter;
import com.belnetia.xunfish.ui.base.BaseTitleFragment;
import com.belnetia.xunfish.util.DoubleDatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonalEFFragment extends BaseTitleFragment {

    /**
     * Cached layout; non-null after the first onCreateView, so the list is filled only once per
     * fragment instance.
     */
    private View rootView;
    private ListView lv_personal_regist;
    private ImageView iv_ed_return;
    private RelativeLayout rl_ed_time;
    TextView tv_ed_time;
    /**
     * Captured when the fragment is constructed, so the picker always opens at that moment's date
     * rather than the click time.
     */
    Calendar c = Calendar.getInstance();
    private    List<EDRInfo> erInfoList=new ArrayList<>();
    private PersonalEDRAdapter ersAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //缓存Fragment布局
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.persoanl_friends_fragment, container, false);
            init();
            // i+10 is added as an int before the string concatenation, so i=0 gives "10元" and i=9
            // gives "19元".
            for (int i=0;i<10;i++){
                EDRInfo erInfo=new EDRInfo();
                erInfo.RewardMoney=i+10+"元";
                erInfoList.add(erInfo);
            }
            ersAdapter = new PersonalEDRAdapter(erInfoList,getActivity(),addFragmentCallBack);
            lv_personal_regist.setAdapter(ersAdapter);
        }
        // The reused rootView may still be attached to an earlier container, and Android rejects
        // adding a view that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Must run after rootView is inflated, since every lookup goes through it.
     */
    public void init(){
        iv_ed_return=(ImageView)rootView.findViewById(R.id.iv_ed_return);
        rl_ed_time=(RelativeLayout)rootView.findViewById(R.id.rl_ed_time);
        tv_ed_time=(TextView)rootView.findViewById(R.id.tv_ed_time);
        lv_personal_regist=(ListView)rootView.findViewById(R.id.lv_personal_regist);
        // Both views share one listener, which dispatches on the clicked view's id.
        iv_ed_return.setOnClickListener(ERClickListener);
        rl_ed_time.setOnClickListener(ERClickListener);
    }
    public View.OnClickListener ERClickListener = new View.OnClickListener() {
        @SuppressWarnings("deprecation")
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_ed_return:
                    getActivity().onBackPressed();
                    break;
                case R.id.rl_ed_time:
                    new DoubleDatePickerDialog(getActivity(), 0,
                            new DoubleDatePickerDialog.OnDateSetListener() {

                                public void onDateSet(DatePicker startDatePicker,
                                                      int startYear,
                                                      int startMonthOfYear,
                                                      int startDayOfMonthh ) {
                                    // The picker's month is zero-based, so startMonthOfYear 0
                                    // displays "1月"; the day is ignored.
                                    tv_ed_time.setText(startYear + "年"
                                            + (startMonthOfYear + 1) + "月");
                                }
                            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                            .get(Calendar.DAY_OF_MONTH), false).show();
                    break;
                default:
                    break;
            }
        }
    };
}
