/*
 * Tests the recharge-records screen against a freshly reset shop. logIn resets the shop and logs a
 * user in through the app's preferences. records opens the me screen in RECHARGER mode. One test
 * checks the empty note for a user with no recharges. The other pays a recharge through Alipay
 * with the paid switch on, checks the balance in the shop, and then checks the single record row
 * the screen lists.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.MeActivity;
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
import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/**
 * A recharge of 500 by Alipay is credited by the Alipay notify; the me tab's recharge records (MeActivity,
 * metype RECHARGER) list it, or say there are none.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordFragmentTest {

    @After
    public void tearDown() {
        // Resets PayTask's static paid switch so the next test starts with an unpaid Alipay.
        PayTask.setPaidForTest(false);
    }

    /**
     * Polls up to 100 times, 50 ms apart, and returns without failing when time runs out; each
     * caller asserts afterwards.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Resets the shop and logs in by phone: the session and uid go to the app's preferences, with
     * the Alipay switch and notify URL from the shop's config. The shop is returned so tests can
     * read its state.
     */
    static Shop logIn(String phone) {
        Shop shop = StandInServer.reset();
        synchronized (shop) {
            Shop.User user = shop.userByPhone(phone);
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setSessionId(shop.newSession(user));
            prefs.setUserId(String.valueOf(user.uid));
            prefs.setAlipayopen(shop.config.get("ali_pay_open"));
            APP.alipay_url = shop.config.get("alipay_notify_url");
        }
        return shop;
    }

    static Activity records() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class).putExtra("metype", MeType.RECHARGER);
        return Robolectric.buildActivity(MeActivity.class, intent).setup().get();
    }

    @Test
    public void noRechargesShowsEmptyNote() throws Exception {
        // The logged-in user has no recharge yet, so the list stays empty and the note shows.
        logIn("13800138000");
        Activity page = records();
        View empty = page.findViewById(R.id.tv_recharge_record_null);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(0, ((ListView) page.findViewById(R.id.lv_recharge_record)).getCount());
    }

    @Test
    public void alipayRechargeIsCreditedAndListed() throws Exception {
        Shop shop = logIn("13800138000");
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        // Alipay is installed and reports paid, so the pay tap below succeeds.
        PayTask.setPaidForTest(true);
        Activity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The third amount button selects the 500 recharge that the record row shows below.
        recharge.findViewById(R.id.btn_recharge_three).performClick();
        recharge.findViewById(R.id.rb_payment_alipay).performClick();
        recharge.findViewById(R.id.btn_recharge_pay).performClick();
        waitFor(recharge::isFinishing);
        assertTrue(recharge.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        synchronized (shop) {
            // The 500 is added to the user's existing balance, which reaches 600.00; BigDecimal
            // equals also compares scale, so the value must be exactly "600.00".
            assertEquals(new BigDecimal("600.00"), shop.userByPhone("13800138000").money);
        }

        // A new records screen is opened after the recharge so it loads the new record.
        Activity page = records();
        ListView list = (ListView) page.findViewById(R.id.lv_recharge_record);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("充值金额：￥500.00", ((TextView) row.findViewById(R.id.tv_recharge_record_money)).getText().toString());
        assertEquals("支付宝", ((TextView) row.findViewById(R.id.tv_recharge_record_source)).getText().toString());
        assertEquals("充值成功", ((TextView) row.findViewById(R.id.tv_recharge_record_state)).getText().toString());
        // With a record present the empty note is hidden.
        assertEquals(View.GONE, page.findViewById(R.id.tv_recharge_record_null).getVisibility());
    }
}
