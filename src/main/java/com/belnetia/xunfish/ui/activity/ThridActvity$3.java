/*
 * Acts on a string reply from the server for ThridActvity after a QQ login, going by its code and
 * flag. Code "200" with flag "1" writes the session, user id, name, balance, phone and the QQ
 * openid to SharePreferenceUtil, sets the fixed thirdLogin, loginType and wxQqls markers, calls
 * deleteAll on what access$300 returns, stores the picture from access$200 and finishes the
 * activity. Code "200" with flag "2" instead packs head URL, nickname, openid and type "qq" into a
 * ThirdLoginInfo, opens ThirdLoginActivity with it and finishes. Any other code only logs the
 * server message.
 */
package com.belnetia.xunfish.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.lib.android.volley.Response;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.model.ThirdLoginInfo;
import com.belnetia.xunfish.util.JsonStateUtil;
import com.belnetia.xunfish.util.Loger;
import com.belnetia.xunfish.util.SharePreferenceUtil;

public class ThridActvity$3 implements Response.Listener<String> {
    /**
     * Static hot-swap hook; when non-null, the constructor and onResponse hand their work to it.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Assigned ahead of the patch check, so the activity reference exists even if a patch replaces
     * the constructor body.
     */
    public final ThridActvity this$0;

    public ThridActvity$3(ThridActvity thridActvity) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = thridActvity;
        ThridActvity actvity = thridActvity;
        if (incrementalChange != null) {
            Object[] objArr = new Object[2];
            objArr[0] = objArr;
            objArr[1] = thridActvity;
            // The patch sees the arguments through init$args first and may swap slot 1; init$body
            // then gets the activity read back from there.
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)Ljava/lang/Object;", objArr);
            actvity = (ThridActvity) objArr[1];
            incrementalChange._access$dispatch("init$body.(Lcom/belnetia/xunfish/ui/activity/ThridActvity$3;Lcom/belnetia/xunfish/ui/activity/ThridActvity;)V", new Object[]{this, actvity});
        }
    }

    @Override
    public void onResponse(String str) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("onResponse.(Ljava/lang/String;)V", new Object[]{this, str});
        } else if (JsonStateUtil.getJsonCode(str).equals("200")) {
            String jsonFlag = JsonStateUtil.getJsonFlag(str);
            // A "200" reply whose flag is neither "1" nor "2" falls through both branches: nothing
            // is stored, nothing is opened and the activity stays open.
            if (jsonFlag.equals("1")) {
                String jsonInfo = JsonStateUtil.getJsonInfo(str);
                // Session, uid, name, money and phone are each parsed from the info string, not
                // from the full reply.
                String jsonSession = JsonStateUtil.getJsonSession(jsonInfo);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setSessionId(jsonSession);
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUserId(JsonStateUtil.getJsonUid(jsonInfo));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setSessionId(JsonStateUtil.getJsonSession(jsonInfo));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUserName(JsonStateUtil.getJsonNmae(jsonInfo));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setBalance(JsonStateUtil.getJsonMoney(jsonInfo));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setRegistPhone(JsonStateUtil.getJsonPhone(jsonInfo));
                // The unionid saved is the openid of the static mTencent, not a value taken from
                // the reply.
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUnionid(ThridActvity.mTencent.getOpenId());
                // Fixed values: every pass through this branch writes the same "1", "qq" and "1"
                // for thirdLogin, loginType and wxQqls.
                SharePreferenceUtil.getInstance(APP.CONTEXT).setThirdLogin("1");
                SharePreferenceUtil.getInstance(APP.CONTEXT).setLoginType("qq");
                ThridActvity.access$300(this.this$0).deleteAll();
                // The picture comes from the activity through access$200, not from the server
                // reply.
                SharePreferenceUtil.getInstance(APP.CONTEXT).setUserPice(ThridActvity.access$200(this.this$0));
                SharePreferenceUtil.getInstance(APP.CONTEXT).setWxQqls("1");
                this.this$0.finish();
            } else if (jsonFlag.equals("2")) {
                // Example: code "200" with flag "2" writes no preferences; the profile values and
                // openid travel only inside this object.
                ThirdLoginInfo thirdLoginInfo = new ThirdLoginInfo();
                thirdLoginInfo.setHeadUrl(ThridActvity.access$200(this.this$0));
                thirdLoginInfo.setNickName(ThridActvity.access$100(this.this$0));
                thirdLoginInfo.setUnionid(ThridActvity.mTencent.getOpenId());
                thirdLoginInfo.setType("qq");
                Intent intent = new Intent(this.this$0, ThirdLoginActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable needs ThirdLoginInfo to be Serializable, and ThirdLoginActivity
                // has to read it under the same key "third".
                bundle.putSerializable("third", thirdLoginInfo);
                intent.putExtras(bundle);
                this.this$0.startActivity(intent);
                this.this$0.finish();
            }
        } else {
            // Non-200 replies neither finish nor navigate; the activity stays open and only the
            // message is logged.
            Loger.e(JsonStateUtil.getJsonComMsg(str));
        }
    }

    // Lets hot-swapped code reach the Object methods of this instance by signature hash.
    public static Object access$super(ThridActvity$3 thridActvity$3, String str, Object... objArr) {
        try {
            Object result;
            // Picks the Object method by the hash of the signature string and boxes int and
            // boolean results into Object.
            switch (str.hashCode()) {
                case -2128160755:
                    result = thridActvity$3.super$toString();
                    break;
                case -1600833221:
                    thridActvity$3.super$wait(((Number) objArr[0]).longValue(), ((Number) objArr[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    thridActvity$3.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    thridActvity$3.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    thridActvity$3.super$wait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    thridActvity$3.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = thridActvity$3.super$getClass();
                    break;
                case 244142972:
                    thridActvity$3.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = thridActvity$3.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = thridActvity$3.super$equals(objArr[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = thridActvity$3.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            str, Integer.valueOf(str.hashCode()), "com/belnetia/xunfish/ui/activity/ThridActvity$3"));
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrown unchanged, so the patch sees the original exception type.
            throw rethrow$(throwable);
        }
    }

    /**
     * Casting to the type parameter lets any Throwable escape without a throws clause; the return
     * type is there only for the throw expression at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * super cannot be used from a static method, so each of these forwards one Object method for
     * access$super.
     */
    private String super$toString() {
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
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
