/*
 * Routes view clicks to actions on the CommodityFragment held in this$0: popups, web pages, the
 * announcement, sharing, the next period, the records list and login. onClick switches on the
 * clicked view's id and reads the fragment's state through its access$ methods. Most branches pick
 * a good_id from one of three objects, chosen by the string from access$400. A non-null $change
 * takes over the call before any of that. access$super and the super$ helpers let that replacement
 * reach this listener's Object methods by the hash of a method name.
 */
package com.belnetia.xunfish.ui.fragment.detailed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.LndianaDetailActivity;
import com.belnetia.xunfish.ui.LoginActivity;
import com.belnetia.xunfish.ui.SunSharingActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

/**
 * 点击监听事件
 */
public class CommodityFragment$1 implements View.OnClickListener{
    /**
     * Static and volatile, so one replacement covers every instance, and a value set from another
     * thread is seen by the next click.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Final and set only in the constructor, so every branch acts on the fragment this listener
     * was built for.
     */
    public final CommodityFragment this$0;

    public CommodityFragment$1(CommodityFragment commodityFragment){
        super();
        this$0 = commodityFragment;
    }
    @Override
    public void onClick(View v) {
        // Read into a local once so the null check and the dispatch use the same value even if the
        // field changes between them.
        IncrementalChange $change = CommodityFragment$1.$change;
        if($change!=null) {
            // The signature string and the {this, v} array hand the whole click over, and the
            // return keeps the body below from also running.
            $change._access$dispatch("onClick.(Landroid/view/View;)V",new Object[]{this,v});
            return;
        }
        switch (v.getId()){
            // The join and balance buttons both open the fragment's popup and differ only in the
            // type string passed, "1" or "2".
            case R.id.btn_commodity_detail_jion:
                this$0.PopupWindow("1");
                break;
            case R.id.ll_lndiana_load:
                this$0.CommodifyInfoUserInfo();
                break;
            case R.id.btn_commodity_detail_balance:
                this$0.PopupWindow("2");
                break;
            case R.id.rl_comm_recrods:
                //展开或收起夺宝记录
                if(!CommodityFragment.access$100(this$0)){
                    // The visibility of access$200 and the arrow drawable on access$300 change
                    // together in both branches.
                    CommodityFragment.access$200(this$0).setVisibility(View.VISIBLE);
                    CommodityFragment.access$300(this$0).setBackgroundResource(R.drawable.up_arrow);
                    CommodityFragment.access$102(this$0, true);
                }else{
                    CommodityFragment.access$300(this$0).setBackgroundResource(R.drawable.lower_arrow);
                    CommodityFragment.access$200(this$0).setVisibility(View.GONE);
                    CommodityFragment.access$102(this$0, false);
                }
                break;
            case R.id.rl_com_detail_pic:
                // The value from access$400 decides whether access$500, access$600 or access$700
                // supplies good_id. Any value other than "1", "2" or "3", such as the empty one
                // before the reply, makes this click do nothing.
                if(CommodityFragment.access$400(this$0).equals("1")){
                    // The URL is the getGraphic() prefix with the chosen good_id appended
                    // directly, with no separator added here, and the title comes from the
                    // commodity_detail_pic string.
                    this$0.WebView(this$0.getResources().getString(R.string.commodity_detail_pic),
                            SharePreferenceUtil.getInstance(this$0.getActivity() ).getGraphic()+CommodityFragment.access$500(this$0). good_id);
                }else if(CommodityFragment.access$400(this$0).equals("2")){
                    this$0.WebView(this$0.getResources().getString(R.string.commodity_detail_pic),
                            SharePreferenceUtil.getInstance(this$0.getActivity() ).getGraphic()+CommodityFragment.access$600(this$0) .good_id);
                }else if(CommodityFragment.access$400(this$0).equals("3")){
                    this$0.WebView(this$0.getResources().getString(R.string. commodity_detail_pic),
                            SharePreferenceUtil.getInstance(this$0.getActivity() ).getGraphic()+CommodityFragment.access$700(this$0) .good_id);
                }
                break;
            case R.id.rl_com_detail_ann:
                // Same choice as the picture branch: "1", "2" or "3" picks access$500, access$600
                // or access$700, and any other value opens nothing.
                if(CommodityFragment.access$400(this$0).equals("1")){
                    this$0.ToAnnounce( CommodityFragment.access$500(this$0).good_id);
                }else if(CommodityFragment.access$400(this$0).equals("2")){
                    this$0.ToAnnounce( CommodityFragment.access$600(this$0).good_id);
                }else if(CommodityFragment.access$400(this$0).equals("3")){
                    this$0.ToAnnounce(CommodityFragment.access$700(this$0) .good_id);
                }
                break;
            case R.id.rl_com_detail_share:
                Intent sunI=new Intent(this$0.getActivity() , SunSharingActivity.class);
                Bundle bundlesun=new Bundle();
                // Type "4" is set before the id lookup, so when access$400 matches none of the
                // three values the bundle has no "share" entry, yet SunSharingActivity still
                // starts.
                bundlesun.putString("type","4");
                if(CommodityFragment.access$400(this$0).equals("1")){
                    bundlesun.putString("share",CommodityFragment.access$500(this$0).good_id);
                }else if(CommodityFragment.access$400(this$0).equals("2")){
                    bundlesun.putString("share", CommodityFragment.access$600(this$0) .good_id);
                }else if(CommodityFragment.access$400(this$0).equals("3")){
                    bundlesun.putString("share",CommodityFragment.access$700(this$0) .good_id);
                }
                sunI.putExtras(bundlesun);
                this$0.startActivity(sunI);
                break;
            case R.id.btn_commodity_win_calculation:
                // Both calculation buttons open the same page: the getCalulation() prefix followed
                // by the string from access$000, so a change to one case should be mirrored in the
                // other.
                this$0.WebView(this$0.getResources().getString(R.string.commodity_detail_calculation),
                        SharePreferenceUtil.getInstance(this$0.getActivity() ).getCalulation()+CommodityFragment.access$000(this$0));
                break;
            case R.id.btn_commodity_calculation:
                this$0.WebView(this$0.getResources().getString(R.string.commodity_detail_calculation),
                        SharePreferenceUtil.getInstance(this$0.getActivity() ).getCalulation()+CommodityFragment.access$000(this$0));
                break;
            case R.id.iv_commodity_return:
                // Back is handed to the host activity's onBackPressed, so the activity's own back
                // handling decides what happens.
                this$0.getActivity().onBackPressed();
                break;
            case R.id.btn_immediately:
                // Unlike the other good_id branches, "1" is not handled here, so with access$400
                // equal to "1" this button does nothing.
                if(CommodityFragment.access$400(this$0).equals("2")){
                    this$0.NextNper(CommodityFragment.access$600(this$0).good_id);
                }else if(CommodityFragment.access$400(this$0).equals("3")){
                    this$0.NextNper(CommodityFragment.access$700(this$0).good_id);
                }
                break;
            case R.id.tc_com_nummore:
                Intent comI=new Intent(this$0.getActivity() , LndianaDetailActivity.class);
                Bundle bundleD=new Bundle();
                // LndianaDetailActivity receives type "0", the access$000 string as nper_id and an
                // empty uid.
                bundleD.putString("type", "0");
                bundleD.putString("nper_id", CommodityFragment.access$000(this$0));
                bundleD.putString("uid","");
                comI.putExtras(bundleD);
                this$0.startActivity(comI);
                break;
            case R.id.rl_commodity_no_login:
                Intent loginI=new Intent(this$0.getActivity() ,LoginActivity.class);
                // Started from the fragment with request code 0, so the login result comes back to
                // the fragment tagged with that code.
                this$0.startActivityForResult(loginI,0);
                break;
        }
    }

    /**
     * 热替换时调用父类方法的入口
     */
    public static Object access$super(CommodityFragment$1 o, String s, Object... os) {
        // Matches the hash of the name s to one Object method, calls its super$ helper with
        // arguments taken from os, and returns the result: null for void methods, boxed values for
        // hashCode and equals.
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    // Both wait arguments are cast to Number before unboxing, so any boxed numeric
                    // type is accepted.
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    // A hash that matches no case ends here with a message naming the string, its
                    // hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()),
                            "com/belnetia/xunfish/ui/fragment/detailed/CommodityFragment$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Every Throwable, checked or not, leaves through rethrow$ as itself and not wrapped,
            // so callers see the real exception from wait, finalize or clone.
            throw rethrow$(undeclared$);
        }
    }

    //不经检查地重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is demanded and
        // the erased cast lets any Throwable through; the return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }

    private String super$toString() {
        // Each super$ helper makes a single super call, giving access$super a way to run Object's
        // own version of that method.
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
