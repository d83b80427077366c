/*
 * Pays for a cart order with a balance, with Alipay, or with WeChat, each test starting from the
 * same cart. setUp logs one user in with 3 shares of period 101 in the cart and copies the shop's
 * payment switches and notify URL into the app's preferences and APP. paymentPage then walks the
 * cart tab, the confirm page and the submit step, and returns the open payment page. Each test
 * checks the shop afterwards: the user's balance, shares, codes and empty cart. tearDown clears
 * the static payment switches the tests set.
 */
package com.belnetia.xunfish.ui.fragment.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.ConfirmOrderActivity;
import com.belnetia.xunfish.ui.SumbitOrderActivity;
import com.belnetia.xunfish.ui.fragment.main.DetailedListFragment;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/** Cart settle -> confirm order -> submit -> payment page, paid by balance, Alipay or WeChat. */
@RunWith(RobolectricTestRunner.class)
public class PaymentOrderFragmentTest {

    private Shop shop;
    private Shop.User user;
    /**
     * Kept so payByWeChat can drive the payment page's lifecycle after WeChat returns.
     */
    private ActivityController<SumbitOrderActivity> payment;

    @Before
    public void setUp() {
        shop = StandInServer.reset();
        // The session id and uid go into the preferences the app reads for its requests, so every
        // call runs as this user.
        synchronized (shop) {
            user = shop.userByPhone("13800138000");
            shop.addToCart(user.uid, shop.periods.get(101), 3);
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setSessionId(shop.newSession(user));
            prefs.setUserId(String.valueOf(user.uid));
            // what the home tab keeps from System/systemUrl
            prefs.setAlipayopen(shop.config.get("ali_pay_open"));
            prefs.setWxpayopen(shop.config.get("w_pay_open"));
            // APP.alipay_url is static, so each reset sets it again from the shop's config.
            APP.alipay_url = shop.config.get("alipay_notify_url");
        }
    }

    @After
    public void tearDown() {
        // PayTask and WXAPIFactory keep their test switches in static state; clearing them here
        // keeps one test's payment outcome from carrying into the next.
        PayTask.setPaidForTest(false);
        WXAPIFactory.setPaidForTest(null);
    }

    /** The balance equals the total: it pays alone, also after the box is unticked and ticked again. */
    @Test
    public void payByBalance() {
        synchronized (shop) {
            // A balance of 3.00 equals the cart total of 3, so the balance alone can pay.
            user.money = new BigDecimal("3.00");
        }
        Activity page = paymentPage();
        View others = page.findViewById(R.id.rg_payment_other);
        // With the balance covering the total the other methods start hidden; unticking the
        // balance shows them and ticking it again hides them.
        assertEquals(View.GONE, others.getVisibility());
        page.findViewById(R.id.cb_payment_balance).performClick();
        assertEquals(View.VISIBLE, others.getVisibility());
        page.findViewById(R.id.cb_payment_balance).performClick();
        assertEquals(View.GONE, others.getVisibility());

        // the back key asks first; "取消" stays on the page
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("订单尚未支付，确定离开吗？", shadowOf(leave).getTitle().toString());
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // so does the back icon
        page.findViewById(R.id.iv_payment_return).performClick();
        AlertDialog giveUp = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要放弃支付吗？", shadowOf(giveUp).getTitle().toString());
        giveUp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The page must still be open after both dialogs, since the pay tap below acts on it.
        assertFalse(page.isFinishing());

        page.findViewById(R.id.btn_payment_pay).performClick();
        waitFor(page::isFinishing);
        synchronized (shop) {
            // 3.00 minus 3 leaves 0, checked by signum so the BigDecimal's scale does not matter.
            assertEquals(0, user.money.signum());
            assertTrue(shop.orders.values().stream().allMatch(o -> o.paid));
            assertTrue(shop.calls.stream().anyMatch(c -> c.route.equals("order/personalpay")));
            // The user already holds 5 shares of 101 (see payByAlipay's failed attempt), so the 3
            // bought make 8, with as many codes as shares.
            assertEquals(8, shop.periods.get(101).sharesOf(user.uid));
            assertEquals(8, shop.periods.get(101).codesOf(user.uid).size());
            assertTrue(shop.cartOf(user.uid).isEmpty());
        }
    }

    @Test
    public void payByAlipay() {
        synchronized (shop) {
            user.money = new BigDecimal("1.00");
        }
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Makes a package with Alipay's name appear installed to the app under test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        Activity page = paymentPage();
        // total 3, balance 1 used: 2 left for Alipay
        assertEquals("2（元）", ((TextView) page.findViewById(R.id.tv_payment_final_money)).getText().toString());
        page.findViewById(R.id.rb_payment_alipay).performClick();

        // the user leaves Alipay without paying
        page.findViewById(R.id.btn_payment_pay).performClick();
        // PayTask's switch is still false, so the payment comes back unpaid and the page shows the
        // failure toast.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // Nothing is charged on failure: the balance stays 1.00 and the user's shares of 101 stay
        // at 5.
        synchronized (shop) {
            assertEquals(new BigDecimal("1.00"), user.money);
            assertEquals(5, shop.periods.get(101).sharesOf(user.uid));
        }

        // Now Alipay reports paid, and the second tap pays 1 from the balance and 2 through
        // Alipay, bringing the shares to 8.
        PayTask.setPaidForTest(true);
        page.findViewById(R.id.btn_payment_pay).performClick();
        waitFor(page::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        synchronized (shop) {
            assertEquals(0, user.money.signum());
            assertEquals(8, shop.periods.get(101).sharesOf(user.uid));
            assertTrue(shop.cartOf(user.uid).isEmpty());
        }
    }

    /** WeChat Pay: once the test lets WeChat pay, it tells the server; back from WeChat the page closes. */
    @Test
    public void payByWeChat() {
        synchronized (shop) {
            // With no balance, all 3 go through WeChat.
            user.money = BigDecimal.ZERO;
        }
        // Turning this switch on with the shop's notify route lets WeChat pay; tearDown sets it
        // back to null.
        WXAPIFactory.setPaidForTest("http://www.shop.example/index.php/api/Order/wxpayNotify");
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weixin);
        Activity page = paymentPage();
        page.findViewById(R.id.rb_payment_wechat).performClick();
        page.findViewById(R.id.btn_payment_pay).performClick();
        // The WeChat result screen is the one the payment page started, and building it is what
        // shows the success toast.
        Robolectric.buildActivity(WXPayEntryActivity.class, started(page, WXPayEntryActivity.class)).setup();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Stopping and restarting the page plays the return from WeChat, and only after that does
        // the page finish.
        payment.pause().stop().restart().start();
        assertTrue(page.isFinishing());
        synchronized (shop) {
            assertEquals(8, shop.periods.get(101).sharesOf(user.uid));
            assertTrue(shop.cartOf(user.uid).isEmpty());
        }
    }

    /** Cart tab: tick all, settle; then the confirm page the cart opens: submit; then the payment page it opens. */
    private Activity paymentPage() {
        // The cart fragment needs a host activity; executePendingTransactions attaches it at once
        // rather than on a later looper pass.
        FragmentActivity cartHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        cartHost.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DetailedListFragment()).commit();
        cartHost.getSupportFragmentManager().executePendingTransactions();
        // One row means the cart's single item, the 3 shares of 101, has loaded.
        waitFor(() -> ((android.widget.ListView) cartHost.findViewById(R.id.lv_detailed_view)).getChildCount() == 1);
        // All items are ticked before settling so the item is part of the order.
        cartHost.findViewById(R.id.cb_detail_allcommodity).performClick();
        cartHost.findViewById(R.id.btn_detailed_settlement).performClick();
        Intent confirm = started(cartHost, ConfirmOrderActivity.class);

        Activity confirmPage = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().get();
        assertEquals("共1件商品", text(confirmPage, R.id.tv_confirm_commodity_total));
        // The 3 shares in the cart come to a total of 3 yuan.
        assertEquals("3（元）", text(confirmPage, R.id.tv_confirm_total_money));
        confirmPage.findViewById(R.id.btn_confirm_sumbit).performClick();
        Intent pay = started(confirmPage, SumbitOrderActivity.class);
        // Submitting hands over to the payment page and closes the confirm page.
        assertTrue(confirmPage.isFinishing());

        payment = Robolectric.buildActivity(SumbitOrderActivity.class, pay).setup();
        Activity page = payment.get();
        // One idle lets work queued on the main looper run before the amount is read.
        idle();
        assertEquals("3.0（元）", text(page, R.id.tv_pay_money));
        return page;
    }

    private static Intent started(Activity from, Class<?> target) {
        // peekNextStartedActivity leaves the intent queued while polling; getNextStartedActivity
        // then takes it, so a later call does not see it again.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 100 polls 50 ms apart, about 5 seconds in all, then fails with "timed out".
     */
    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
