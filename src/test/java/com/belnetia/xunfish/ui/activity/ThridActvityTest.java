/*
 * Drives the QQ sign-in screen under Robolectric against the StandInServer shop and checks both
 * ways out of it for an identity with no binding: binding it to an existing phone account, or
 * creating a new account from the QQ profile. Each test resets the shop, runs ThridActvity through
 * qqSignIn until it finishes, and passes the intent it started to ThirdLoginActivity. The test
 * then compares the shop's users, bindings and sessions with what SharePreferenceUtil stored.
 */
package com.belnetia.xunfish.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.ThirdLoginInfo;
import com.belnetia.xunfish.ui.LoginActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/** QQ sign-in of an unbound identity -> bind a phone account (or log in directly); a bound one signs in at once. */
@RunWith(RobolectricTestRunner.class)
public class ThridActvityTest {

    /**
     * Polls up to 100 times, each time running the main looper's due tasks and then sleeping 50 ms
     * so server replies can arrive, about five seconds in all; it asserts nothing, so callers
     * check the condition afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the QQ sign-in; returns the bind screen's intent (null if the identity was already bound). */
    static Intent qqSignIn() throws InterruptedException {
        ThridActvity qq = Robolectric.buildActivity(ThridActvity.class).setup().get();
        waitFor(qq::isFinishing);
        assertTrue(qq.isFinishing());
        // A null result means the activity finished without starting another screen, which is how
        // an identity that is already bound shows up.
        return shadowOf(qq).getNextStartedActivity();
    }

    @Test
    public void unboundQqBindsPhoneAccountThenSignsInDirectly() throws Exception {
        Shop shop = StandInServer.reset();
        Shop.User user = shop.userByPhone("13800138000");
        // The login screen is built before the sign-in so the test can later check that it is
        // finished along with the bind screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        Intent bind = qqSignIn();
        assertEquals(ThirdLoginActivity.class.getName(), bind.getComponent().getClassName());
        ThirdLoginInfo info = (ThirdLoginInfo) bind.getSerializableExtra("third");
        assertEquals("qq", info.getType());
        assertTrue(info.getNickName().startsWith("QQ用户"));

        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, bind).setup().get();
        ((EditText) third.findViewById(R.id.et_third_name)).setText("13800138000");
        ((EditText) third.findViewById(R.id.et_third_password)).setText("123456");
        third.findViewById(R.id.btn_third_login).performClick();
        waitFor(third::isFinishing);

        assertTrue(third.isFinishing());
        assertTrue(login.isFinishing());
        // The binding is kept in the user's bindings map under "qq", holding the profile's
        // unionid.
        assertEquals(info.getUnionid(), user.bindings.get("qq"));
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(third);
        // Integer.valueOf compares the uid as an object, so a session id the shop doesn't know,
        // which maps to null, fails the assertion.
        assertEquals(Integer.valueOf(user.uid), shop.sessions.get(prefs.getSessionId()));
        assertEquals("1", prefs.getThirdLogin());
        assertEquals("qq", prefs.getLoginType());

        // now bound: the next QQ sign-in logs in at once
        prefs.setSessionId("");
        // The session id was just cleared, so the session checked on the next line must come from
        // this second sign-in.
        assertEquals(null, qqSignIn());
        assertEquals(Integer.valueOf(user.uid), shop.sessions.get(prefs.getSessionId()));
        assertEquals("1", prefs.getWxQqls());
    }

    @Test
    public void directLoginMakesAccountFromQqProfile() throws Exception {
        Shop shop = StandInServer.reset();
        // Counting the users first lets the check below prove that exactly one account was added.
        int users = shop.users.size();
        Intent bind = qqSignIn();
        ThirdLoginInfo info = (ThirdLoginInfo) bind.getSerializableExtra("third");

        ThirdLoginActivity third = Robolectric.buildActivity(ThirdLoginActivity.class, bind).setup().get();
        third.findViewById(R.id.tv_direct_login).performClick();
        waitFor(third::isFinishing);

        assertEquals(users + 1, shop.users.size());
        Shop.User user = shop.userByBinding("qq", info.getUnionid());
        assertNotNull(user);
        assertEquals(info.getNickName(), user.nickName);
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(third);
        assertEquals(Integer.valueOf(user.uid), shop.sessions.get(prefs.getSessionId()));
        assertEquals(info.getNickName(), prefs.getUserName());
    }
}
