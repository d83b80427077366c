/*
 * Drives WeChat sign-in through LoginActivity and WXEntryActivity against the Shop that
 * StandInServer.reset() returns. The first sign-in uses an identity bound to no account and must
 * open ThirdLoginActivity, where it is bound to the user with phone 13900000004. The second
 * sign-in, after the session is cleared, must log that user in without starting any screen.
 * wechatSignIn performs both rounds and returns what the entry activity started next.
 */
package com.belnetia.xunfish.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.ThirdLoginInfo;
import com.belnetia.xunfish.ui.LoginActivity;
import com.belnetia.xunfish.ui.activity.ThirdLoginActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/** WeChat sign-in of an unbound identity opens the bind screen; once bound to 阿福's account it signs in at once. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Same bounded poll as elsewhere: up to 100 rounds of idling the main looper with a 50 ms
     * sleep, returning quietly on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Taps WeChat login on the login screen, runs the entry activity WeChat starts; returns what it started next. */
    static Intent wechatSignIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.rl_login_wechat).performClick();
        Intent wx = shadowOf(login).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), wx.getComponent().getClassName());
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, wx).setup().get();
        // The entry activity finishes itself once sign-in resolves; only then is its next started
        // activity, or null, the result.
        waitFor(entry::isFinishing);
        assertTrue(entry.isFinishing());
        return shadowOf(entry).getNextStartedActivity();
    }

    @Test
    public void unboundWechatBindsThenSignsInDirectly() throws Exception {
        Shop shop = StandInServer.reset();
        Shop.User afu = shop.userByPhone("13900000004");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registers a com.tencent.mm package with the package manager before the first sign-in.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        Intent bind = wechatSignIn();
        assertEquals(ThirdLoginActivity.class.getName(), bind.getComponent().getClassName());
        ThirdLoginInfo info = (ThirdLoginInfo) bind.getSerializableExtra("third");
        assertEquals("weixin", info.getType());
        // The profile of an unbound identity carries a generated nickname and unionid; only their
        // prefixes are fixed.
        assertTrue(info.getNickName().startsWith("微信用户"));
        assertTrue(info.getUnionid().startsWith("wx-unionid-"));

        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, bind).setup().get();
        ((EditText) third.findViewById(R.id.et_third_name)).setText("13900000004");
        ((EditText) third.findViewById(R.id.et_third_password)).setText("444444");
        third.findViewById(R.id.btn_third_login).performClick();
        waitFor(third::isFinishing);
        assertTrue(third.isFinishing());
        // Binding stores the WeChat unionid under "weixin" on 阿福's user record.
        assertEquals(info.getUnionid(), afu.bindings.get("weixin"));

        // now bound: the next WeChat sign-in logs in at once
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(third);
        // Clearing the session means a session present afterwards can only come from the second
        // sign-in.
        prefs.setSessionId("");
        // null means the entry activity started nothing, so no bind screen was needed.
        assertNull(wechatSignIn());
        // The new session maps to 阿福's uid, showing the bound identity signed in as that account.
        assertEquals(Integer.valueOf(afu.uid), shop.sessions.get(prefs.getSessionId()));
        assertEquals("weixin", prefs.getLoginType());
        assertEquals(info.getUnionid(), prefs.getUnionid());
    }
}
