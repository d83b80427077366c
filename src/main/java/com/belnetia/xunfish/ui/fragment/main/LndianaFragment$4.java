/*
 * Routes taps on the fragment's views by view id. The navigation ids open the search,
 * classification, sun-sharing or general screen, or a web page. The sort ids each re-request data
 * with a new key string and recolor the sort bar. Every sort branch calls access$602 with 0, hands
 * a key to access$502 and passes access$500's value to CommodityInfo. It then sets four labels so
 * exactly one uses colorAccent, and sets the two arrow drawables. The load id reuses the current
 * key without that reset, and unlisted ids do nothing.
 */
package com.belnetia.xunfish.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.ClassificationActivity;
import com.belnetia.xunfish.ui.GeneralActivity;
import com.belnetia.xunfish.ui.SearchActivity;
import com.belnetia.xunfish.ui.SunSharingActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class LndianaFragment$4 implements View.OnClickListener {
    /**
     * Every branch reaches the fragment's views, resources and methods through this reference, so
     * it must be the fragment whose views were clicked.
     */
    public final LndianaFragment this$0;

    public LndianaFragment$4(LndianaFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        Intent intent;
        // Placing default first does not change matching: each listed id still reaches its case,
        // and only unlisted ids return early.
        switch (v.getId()) {
            default:
                return;
            case R.id.iv_lndiana_search:
                intent = new Intent(this.this$0.getActivity(), SearchActivity.class);
                bundle = new Bundle();
                // The search screen always gets type "1" and an empty content string, so it opens
                // with no preset query.
                bundle.putString("type", "1");
                bundle.putString("content", "");
                intent.putExtras(bundle);
                this.this$0.startActivity(intent);
                return;
            case R.id.rl_lndiana_class:
                this.this$0.startActivity(new Intent(this.this$0.getActivity(), ClassificationActivity.class));
                return;
            case R.id.rl_lndiana_area:
                // Area navigation happens only when addFragmentCallBack is set, and a null
                // callback makes the tap a silent no-op. It also builds the intent from the
                // fragment's context field and hands it to turnActivity instead of calling
                // startActivity.
                if (this.this$0.addFragmentCallBack != null) {
                    intent = new Intent(this.this$0.context, GeneralActivity.class);
                    bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("cate_id", "");
                    // The area screen's title comes from the lndiana_area string resource, with
                    // type "1" and an empty cate_id.
                    bundle.putString("title", this.this$0.getResources().getString(R.string.lndiana_area));
                    intent.putExtras(bundle);
                    this.this$0.addFragmentCallBack.turnActivity(intent);
                    return;
                }
                return;
            case R.id.rl_lndiana_pop:
                // The order matters: access$602 and access$502 run first, so CommodityInfo
                // receives whatever access$500 returns after "hot" was handed over.
                LndianaFragment.access$602(this.this$0, 0);
                LndianaFragment.access$502(this.this$0, "hot");
                this.this$0.CommodityInfo(LndianaFragment.access$500(this.this$0));
                // Popularity highlights only access$900. The other three labels go gray and both
                // arrows revert to their plain drawables, clearing any demand-direction mark.
                LndianaFragment.access$700(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$800(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$900(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.colorAccent));
                LndianaFragment.access$1000(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$1100(this.this$0).setBackgroundResource(R.drawable.lower_arrow);
                LndianaFragment.access$1200(this.this$0).setBackgroundResource(R.drawable.up_arrow);
                return;
            case R.id.rl_lndiana_newst:
                LndianaFragment.access$602(this.this$0, 0);
                LndianaFragment.access$502(this.this$0, "new");
                this.this$0.CommodityInfo(LndianaFragment.access$500(this.this$0));
                // Newest highlights access$800 instead. It uses the same reset-then-request order,
                // with key "new".
                LndianaFragment.access$700(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$800(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.colorAccent));
                LndianaFragment.access$900(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$1000(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$1100(this.this$0).setBackgroundResource(R.drawable.lower_arrow);
                LndianaFragment.access$1200(this.this$0).setBackgroundResource(R.drawable.up_arrow);
                return;
            case R.id.rl_lndiana_progress:
                LndianaFragment.access$602(this.this$0, 0);
                LndianaFragment.access$502(this.this$0, "process");
                this.this$0.CommodityInfo(LndianaFragment.access$500(this.this$0));
                // Progress highlights access$700 and uses key "process". The arrows reset exactly
                // as in the other non-demand sorts.
                LndianaFragment.access$700(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.colorAccent));
                LndianaFragment.access$800(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$900(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$1000(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$1100(this.this$0).setBackgroundResource(R.drawable.lower_arrow);
                LndianaFragment.access$1200(this.this$0).setBackgroundResource(R.drawable.up_arrow);
                return;
            case R.id.rl_lndiana_demand:
                // Each tap toggles between descending and ascending demand order
                if (!LndianaFragment.access$1300(this.this$0)) {
                    // The flag from access$1300 is false here, so access$1302 sets it true before
                    // the request. Starting from false, successive taps give total_desc,
                    // total_asc, total_desc.
                    LndianaFragment.access$602(this.this$0, 0);
                    LndianaFragment.access$1302(this.this$0, true);
                    LndianaFragment.access$502(this.this$0, "total_desc");
                    this.this$0.CommodityInfo(LndianaFragment.access$500(this.this$0));
                    LndianaFragment.access$700(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                    LndianaFragment.access$800(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                    LndianaFragment.access$900(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                    LndianaFragment.access$1000(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.colorAccent));
                    // Descending uses lower_arrow_check on the down arrow and leaves the up arrow
                    // plain. access$1000 is the highlighted label in both directions.
                    LndianaFragment.access$1100(this.this$0).setBackgroundResource(R.drawable.lower_arrow_check);
                    LndianaFragment.access$1200(this.this$0).setBackgroundResource(R.drawable.up_arrow);
                    return;
                }
                // The flag is true here, so it is cleared first, which makes the next tap go back
                // to descending. This branch checks the up arrow with up_arrow_check and leaves
                // the down arrow plain.
                LndianaFragment.access$1302(this.this$0, false);
                LndianaFragment.access$602(this.this$0, 0);
                LndianaFragment.access$502(this.this$0, "total_asc");
                this.this$0.CommodityInfo(LndianaFragment.access$500(this.this$0));
                LndianaFragment.access$700(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$800(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$900(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.gray_font));
                LndianaFragment.access$1000(this.this$0).setTextColor(this.this$0.getResources().getColor(R.color.colorAccent));
                LndianaFragment.access$1100(this.this$0).setBackgroundResource(R.drawable.lower_arrow);
                LndianaFragment.access$1200(this.this$0).setBackgroundResource(R.drawable.up_arrow_check);
                return;
            case R.id.rl_sun_sharing:
                intent = new Intent(this.this$0.getActivity(), SunSharingActivity.class);
                bundle = new Bundle();
                // The sun-sharing screen is opened with type "1" and an empty share value.
                bundle.putString("type", "1");
                bundle.putString("share", "");
                intent.putExtras(bundle);
                this.this$0.startActivity(intent);
                return;
            case R.id.rl_lndiana_peroblem:
                // WebView gets the common-problem title from resources and the value that
                // getCommonProblem returns from the preference store.
                this.this$0.WebView(this.this$0.getResources().getString(R.string.lndiana_commonproblem), SharePreferenceUtil.getInstance(this.this$0.getActivity()).getCommonProblem());
                return;
            case R.id.ll_lndiana_load:
                // Unlike the sort branches, this neither calls access$602 with 0 nor changes the
                // key. It passes access$500's current value to CommodityInfoLoad.
                this.this$0.CommodityInfoLoad(LndianaFragment.access$500(this.this$0));
                return;
        }
    }
}
