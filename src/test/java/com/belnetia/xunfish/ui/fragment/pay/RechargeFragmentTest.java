package com.belnetia.xunfish.ui.fragment.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.RechargeActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.Shop;
import standin.StandInServer;

/** J13: recharge 500 by Alipay; the Alipay notify credits the server balance. */
@RunWith(RobolectricTestRunner.class)
public class RechargeFragmentTest {

    @After
    public void tearDown() {
        PayTask.setPaidForTest(false);
    }

    @Test
    public void rechargeByAlipay() {
        Shop shop = StandInServer.reset();
        Shop.User user;
        synchronized (shop) {
            user = shop.userByPhone("13800138000");
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setSessionId(shop.newSession(user));
            prefs.setUserId(String.valueOf(user.uid));
            prefs.setAlipayopen(shop.config.get("ali_pay_open"));
            APP.alipay_url = shop.config.get("alipay_notify_url");
        }
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        PayTask.setPaidForTest(true);

        Activity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        page.findViewById(R.id.btn_recharge_three).performClick();
        page.findViewById(R.id.rb_payment_alipay).performClick();
        page.findViewById(R.id.btn_recharge_pay).performClick();
        for (int i = 0; i < 100 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(page.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        synchronized (shop) {
            assertEquals(new BigDecimal("600.00"), user.money);
        }
    }
}
