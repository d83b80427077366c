/*
 * Drives LoginActivity and MeActivity end to end against StandInServer. Each test resets the
 * server, whose returned Shop holds users, sessions, cart rows and sent SMS codes, fills fields
 * with type, clicks a button and calls waitFor until the activity reacts. The assertions then
 * check the app side (result code, toasts, SharePreferenceUtil values, local cart) and the server
 * state in Shop.
 */
package com.belnetia.xunfish.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/** Phone + password login on LoginActivity (offline cart uploaded), register with an SMS code, wrong password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Up to 100 rounds of running queued main-looper work and sleeping 50 ms, about 5 s in all; on
     * timeout it returns quietly, so the assertions that follow report the failure.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Sets the text directly, with no key events.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginSetsSessionAndUploadsOfflineCart() throws Exception {
        Shop shop = StandInServer.reset();
        Shop.User user = shop.userByPhone("13800138000");
        // Server-side count for period 101 before login, so the upload can be checked as an
        // increase of 2.
        int before = shop.cartOf(user.uid).stream().filter(r -> r.nperId == 101).mapToInt(r -> r.num).sum();

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RecordSQLiteOpenHelper goods = new RecordSQLiteOpenHelper(activity);
        // Offline cart row for period 101 with count 2 and 395 remaining, stored locally before
        // login.
        goods.save(new DetailedInfo("101", "600", "智能手机 128G", "", "195", "1", "1", "1", 2, 395));
        type(activity, R.id.et_user_name, "13800138000");
        type(activity, R.id.et_user_password, "123456");
        activity.findViewById(R.id.btn_me_login).performClick();
        // A successful login finishes the activity, so finishing is the signal to stop waiting.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(activity);
        // The session id saved on the device must map to this user's uid in the server's sessions.
        assertEquals(Integer.valueOf(user.uid), shop.sessions.get(prefs.getSessionId()));
        assertEquals(String.valueOf(user.uid), prefs.getUserId());
        assertEquals("测试用户", prefs.getUserName());
        // 0 is the third-login flag value stored after a phone and password login.
        assertEquals("0", prefs.getThirdLogin());
        // The local cart is emptied once uploaded, and the server count rises by exactly the 2
        // saved above.
        assertTrue(goods.getScrollData().isEmpty());
        assertEquals(before + 2, shop.cartOf(user.uid).stream().filter(r -> r.nperId == 101).mapToInt(r -> r.num).sum());
    }

    @Test
    public void wrongPasswordShowsServerMessage() throws Exception {
        Shop shop = StandInServer.reset();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.et_user_name, "13800138000");
        type(activity, R.id.et_user_password, "654321");
        activity.findViewById(R.id.btn_me_login).performClick();
        // Waits for a toast rather than for finishing, since a failed login keeps the screen open.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The failed attempt must not create any server session.
        assertTrue(shop.sessions.isEmpty());
    }

    @Test
    public void registerWithSmsCodeThenLogin() throws Exception {
        Shop shop = StandInServer.reset();
        String phone = "19912345678";        // 19x numbers are valid too
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_me_regist).performClick();
        // The started intent is read from the shadow and replayed below to build MeActivity.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(MeType.REGIST, started.getSerializableExtra("metype"));

        MeActivity regist = Robolectric.buildActivity(MeActivity.class, started).setup().get();
        type(regist, R.id.et_regist_phone, phone);
        Button code = (Button) regist.findViewById(R.id.btn_regist_code);
        code.performClick();
        // A disabled code button is taken as the sign that the request went out; the code is then
        // read from Shop.smsCodes.
        waitFor(() -> !code.isEnabled());
        String sent = shop.smsCodes.get(phone);
        assertNotNull(sent);
        // The countdown label starts at 60 seconds.
        assertEquals("60秒后重新获取", code.getText().toString());

        type(regist, R.id.et_regist_code, sent);
        type(regist, R.id.et_regist_password, "abc12345");
        type(regist, R.id.et_regist_pwd, "abc12345");
        regist.findViewById(R.id.btn_regist).performClick();
        waitFor(regist::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
        Shop.User user = shop.userByPhone(phone);
        assertEquals("abc12345", user.password);
        // The server drops the code once registration has used it.
        assertFalse(shop.smsCodes.containsKey(phone));

        // The first LoginActivity, still open, now signs in with the new account.
        type(login, R.id.et_user_name, phone);
        type(login, R.id.et_user_password, "abc12345");
        login.findViewById(R.id.btn_me_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(Integer.valueOf(user.uid), shop.sessions.get(SharePreferenceUtil.getInstance(login).getSessionId()));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() throws Exception {
        Shop shop = StandInServer.reset();
        // User added with only a phone number; the test later checks its password field directly.
        Shop.User user = new Shop.User();
        user.phone = "16612345678";
        shop.addUser(user);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_me_forgetpassword).performClick();
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(MeType.FORGET, started.getSerializableExtra("metype"));

        MeActivity forget = Robolectric.buildActivity(MeActivity.class, started).setup().get();
        type(forget, R.id.et_forget_phone, "16612345678");
        Button code = (Button) forget.findViewById(R.id.btn_forget_code);
        code.performClick();
        waitFor(() -> !code.isEnabled());
        type(forget, R.id.et_forget_code, shop.smsCodes.get("16612345678"));
        type(forget, R.id.et_forget_pwd, "newpass1");
        type(forget, R.id.et_forget_password, "newpass1");
        // btn_next submits the reset with the code and the new password.
        forget.findViewById(R.id.btn_next).performClick();
        waitFor(forget::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());
        // Shop keeps the same User object that was added, so the reset shows in user.password.
        assertEquals("newpass1", user.password);
        // The app also keeps the new password in its local preferences.
        assertEquals("newpass1", SharePreferenceUtil.getInstance(forget).getPassword());
    }
}
