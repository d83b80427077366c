/*
 * Runs the winnings flow end to end under Robolectric against the Shop that StandInServer.reset()
 * returns. winOfUser1 logs uid 1 in and makes them win a period; each test then opens real
 * screens, clicks through them, and checks both the views and the Shop's own Win records. Screens
 * load their data asynchronously, so every check of loaded data first goes through waitFor, which
 * idles the main looper until a condition holds. setUp replaces the Shop before each test, so no
 * test sees another's wins.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.model.WinningRecordInfo;
import com.belnetia.xunfish.ui.MeActivity;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;
import com.belnetia.xunfish.ui.WinningRecordActivity;
import com.belnetia.xunfish.ui.fragment.main.LndianaFragment;
import com.belnetia.xunfish.util.SharePreferenceUtil;
import com.belnetia.xunfish.util.TimeToString;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Shop;
import standin.StandInServer;

/** The user's win is listed; its claim screen confirms the default address, then (once shipped) the receipt. */
@RunWith(RobolectricTestRunner.class)
public class WinningRecordFragmentTest {

    /**
     * Assigned fresh in setUp and shared with winOfUser1, which buys, adds the address and
     * advances the clock on this same object.
     */
    private Shop shop;

    @Before
    public void setUp() {
        shop = StandInServer.reset();
    }

    @Test
    public void winIsListedThenAddressAndReceiptAreConfirmed() throws Exception {
        Shop.Address address = new Shop.Address();
        Shop.Win win = winOfUser1(address);

        // the me tab's 中奖记录 entry
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class).putExtra("metype", MeType.WINNING);
        MeActivity host = Robolectric.buildActivity(MeActivity.class, open).setup().get();
        WinningRecordFragment records = (WinningRecordFragment) host.getSupportFragmentManager().getFragments().get(0);
        // Waiting for noMoreData as well as the adapter means every page has loaded, so the new
        // win's row is in dataList before it is searched.
        waitFor(() -> records.adapter != null && records.noMoreData);
        // win_record_id is a String while the Shop id is numeric, hence String.valueOf; get()
        // fails the test if the win is not listed at all.
        int row = records.dataList.indexOf(records.dataList.stream()
                .filter(w -> w.win_record_id.equals(String.valueOf(win.winRecordId))).findFirst().get());
        ListView list = records.mlv_winning_addess;
        // Asks the adapter for a fresh row view rather than a laid-out child, so the row is
        // checked whether or not the ListView has drawn it.
        View item = list.getAdapter().getView(row, null, list);
        assertEquals("精品茶叶", text(item, R.id.tv_winning_item_name));
        assertEquals("领奖状态：待确认收货地址", text(item, R.id.tv_winning_item_status));

        // the row's button opens the claim screen, which offers the default address
        item.findViewById(R.id.btn_winning_item_take).performClick();
        // getNextStartedActivity consumes the intent, so the same claim intent is kept and reused
        // for both claim screens below.
        Intent claim = shadowOf(host).getNextStartedActivity();
        assertEquals(WinningRecordActivity.class.getName(), claim.getComponent().getClassName());
        View screen = Robolectric.buildActivity(WinningRecordActivity.class, claim).setup().get().findViewById(android.R.id.content);
        waitFor(() -> screen.findViewById(R.id.rl_winning_confirm_addess).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(screen, R.id.tv_winning_addess_name));
        assertEquals("广东省深圳市南山区科技园1号", text(screen, R.id.tv_winning_addess_default));

        screen.findViewById(R.id.btn_winning_confirm).performClick();
        // Confirming is asynchronous; the status text changing is the sign the server has
        // answered.
        waitFor(() -> text(screen, R.id.tv_win_dividend_time).equals("地址已确认，等待发货"));
        // prizeStatus is read from the Shop's Win object itself, so these asserts check what the
        // server stored, not only what the screen shows; it goes "2" after the address and "4"
        // after receipt.
        assertEquals("2", win.prizeStatus);
        assertEquals(address.addressId, win.addressId);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_win_addess).getVisibility());
        assertEquals("张三", text(screen, R.id.tv_winning_username));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_confirm_take).getVisibility());

        // an hour later the prize has shipped: the screen shows the waybill and confirms the receipt
        shop.advanceClock(3600);
        // A new activity built from the same intent reloads the win after the clock advance, which
        // is how it sees the shipped state.
        View shipped = Robolectric.buildActivity(WinningRecordActivity.class, claim).setup().get().findViewById(android.R.id.content);
        waitFor(() -> shipped.findViewById(R.id.btn_confirm_take).getVisibility() == View.VISIBLE);
        assertEquals("物流公司：顺丰速运", text(shipped, R.id.tv_winning_logistics_company));
        assertEquals("运单号：" + win.transportNum, text(shipped, R.id.tv_winning_waybill));
        shipped.findViewById(R.id.btn_confirm_take).performClick();
        waitFor(() -> shipped.findViewById(R.id.btn_confirm_take).getVisibility() == View.GONE);
        assertEquals("4", win.prizeStatus);
        assertFalse(text(shipped, R.id.tv_win_harvest_time).isEmpty());
        assertTrue(win.receiptTime > 0);
    }

    /** The home tab's "you won" popup opens the claim screen of the win it announces. */
    @Test
    public void homeTabPopupOpensClaim() throws Exception {
        // The home tab's popup announces this win; the assert on notifiedWins below shows uid 1
        // was told of it.
        winOfUser1(new Shop.Address());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LndianaFragment()).commit();
        // Runs the add now, so LndianaFragment is attached and starts loading before waitFor
        // begins polling.
        activity.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();

        popup.findViewById(R.id.ll_tips_info).performClick();
        // Consuming the commodity intent here is what makes the next getNextStartedActivity return
        // the claim intent.
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), goods.getComponent().getClassName());
        popup.findViewById(R.id.bt_tips_take).performClick();
        Intent claim = shadowOf(activity).getNextStartedActivity();
        // The commodity the popup opens and the win it claims are the same, compared through
        // commodity_id and commoditynperid.
        assertEquals(goods.getStringExtra("commodity_id"), ((WinningRecordInfo) claim.getSerializableExtra("confirmation")).commoditynperid);
        assertEquals(WinningRecordActivity.class.getName(), claim.getComponent().getClassName());
        WinningRecordInfo info = (WinningRecordInfo) claim.getSerializableExtra("confirmation");
        Shop.Win win = shop.wins.stream().filter(w -> String.valueOf(w.winRecordId).equals(info.win_record_id)).findFirst().get();
        assertEquals(1, win.uid);
        assertTrue(shop.users.get(1).notifiedWins.contains(win.winRecordId));
        View screen = Robolectric.buildActivity(WinningRecordActivity.class, claim).setup().get().findViewById(android.R.id.content);
        // The name is there as soon as the screen is built, but the draw time arrives later, hence
        // the wait before comparing it.
        assertEquals(text(popup, R.id.tv_tips_comnmae), text(screen, R.id.tv_winning_confirm_name));
        waitFor(() -> !text(screen, R.id.tv_win_commodity_time).isEmpty());
        // Formats the Shop's time with the app's own TimeToString, so the strings match exactly.
        assertEquals(new TimeToString().getStrTime(win.time), text(screen, R.id.tv_win_commodity_time));
    }

    /** A refresh that fails (the server is gone) ends the refresh, so the next pull is taken. */
    @Test
    public void failedRefreshEndsTheRefresh() throws Exception {
        winOfUser1(new Shop.Address());
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class).putExtra("metype", MeType.WINNING);
        MeActivity host = Robolectric.buildActivity(MeActivity.class, open).setup().get();
        WinningRecordFragment records = (WinningRecordFragment) host.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> records.adapter != null && records.noMoreData);
        // With the server stopped, the refresh's request fails, which is the path under test.
        StandInServer.stop();
        try {
            records.onRefresh();
            waitFor(() -> !records.isRefreshing);
            // waitFor only gives up quietly after its rounds, so this assert is what fails the
            // test if the refresh never ended.
            assertFalse(records.isRefreshing);
            assertFalse(records.mRefreshLayout.isRefreshing());
        } finally {
            // Restarted in finally so the tests after this one still have a server even when an
            // assert above fails.
            StandInServer.start();
        }
    }

    /**
     * Logs in uid 1 and makes them win a new period: they buy up the selling period of 精品茶叶
     * (others may hold shares of it), then the whole new period, whose draw is theirs. The address
     * given becomes their default address.
     */
    private Shop.Win winOfUser1(Shop.Address address) {
        Shop.Period period;
        // Holding the Shop's monitor makes the login, both purchases and the address one step for
        // any other code that locks the same Shop.
        synchronized (shop) {
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setUserId("1");
            prefs.setSessionId(shop.newSession(shop.users.get(1)));
            Shop.Period selling = shop.currentPeriod(11);
            // Buying all that remains sells the period out, so currentPeriod(11) on the next line
            // returns a fresh period; with 30 remaining, 30 are bought.
            shop.buy(1, selling, selling.remain(), null, shop.now());
            period = shop.currentPeriod(11);
            shop.buy(1, period, period.remain(), null, shop.now());
            // Derived from the list size, e.g. 3 addresses already stored gives id 903.
            address.addressId = 900 + shop.addresses.size();
            address.uid = 1;
            address.name = "张三";
            address.phone = "13800138000";
            address.provice = "广东省";
            address.city = "深圳市";
            address.area = "南山区";
            address.address = "科技园1号";
            address.type = "1";
            shop.addresses.add(address);
        }
        // Advancing by the countdown lets the draw run; it is done outside the lock.
        shop.advanceClock(shop.countdownSeconds);
        // get() fails the test if no draw produced a win for this period.
        Shop.Win win = shop.wins.stream().filter(w -> w.nperId == period.nperId).findFirst().get();
        assertEquals(1, win.uid);
        return win;
    }

    /**
     * Assumes the id exists in root and is a TextView; otherwise the test fails with an exception.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * At most 100 rounds of idling plus a 50 ms sleep, about 5 seconds; it returns silently on
     * timeout, so callers assert afterwards.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
