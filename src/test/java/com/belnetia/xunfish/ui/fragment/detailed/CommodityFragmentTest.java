/*
 * Checks CommodityDetailActivity against a freshly reset StandInServer shop for two kinds of
 * period picked from its data. Each test reads the expected values out of the shop while holding
 * its lock and starts the activity with the period's nperId as the "commodity_id" string extra. It
 * then waits until the content layout is visible before comparing texts, progress and visibility.
 * The first test also signs in user 1 through SharePreferenceUtil so that user's codes and server
 * cart can be checked. The second follows the button on an announced period to
 * NextCommodityActivity.
 */
package com.belnetia.xunfish.ui.fragment.detailed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.ui.NextCommodityActivity;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/**
 * A selling period shows the server's name, progress, the user's codes and the participants, and the buy
 * popup fills the cart; an announced period shows its winner and leads to the goods' selling period.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityFragmentTest {

    @Test
    public void sellingPeriodAndBuyPopup() {
        Shop shop = StandInServer.reset();
        Shop.Period p;
        List<Integer> codes;
        // The shop reads and the session set-up run under the shop's monitor, as the cart check at
        // the end does, so they don't interleave with other code holding the same lock.
        synchronized (shop) {
            // At least three codes of user 1 are needed because the third one is read below;
            // status "1" is the period kind this test checks as selling.
            p = shop.periods.values().stream().filter(q -> q.status.equals("1") && q.codesOf(1).size() > 2)
                    .findFirst().get();
            codes = p.codesOf(1);
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            // The signed-in user is uid 1, the same user whose codes and cart are checked.
            prefs.setSessionId(shop.newSession(shop.users.get(1)));
            prefs.setUserId("1");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("commodity_id", String.valueOf(p.nperId));
        Activity a = Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.ll_commodity_content).getVisibility() == View.VISIBLE);

        assertEquals(p.goods.name, text(a, R.id.tv_commodity_name));
        assertEquals(a.getString(R.string.newest_no, Common.NPERNUM + p.nperId), text(a, R.id.tv_commodity_period));
        assertEquals(a.getString(R.string.commodity_total_assengers, String.valueOf(p.sumTimes)), text(a, R.id.tv_commodity_total));
        assertEquals(a.getString(R.string.product_surplus_assengers, p.remain()), text(a, R.id.tv_commodity_surplus));
        ProgressBar bar = (ProgressBar) a.findViewById(R.id.pb_commodity);
        assertEquals(p.sumTimes, bar.getMax());
        // sumTimes is the bar's maximum and sold() its progress, so a period of 100 with 40 sold
        // shows 40 of 100.
        assertEquals(p.sold(), bar.getProgress());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_commodity_bottom_buy).getVisibility());

        // the user's own codes
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_commodity_your).getVisibility());
        assertEquals(String.valueOf(Common.WINNUM + codes.get(0)), text(a, R.id.tv_com_num_one));
        assertEquals(String.valueOf(Common.WINNUM + codes.get(2)), text(a, R.id.tv_com_num_three));

        // participants, newest purchase first, once the records are expanded
        a.findViewById(R.id.rl_comm_recrods).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_comm_recrods).getVisibility());
        ListView list = (ListView) a.findViewById(R.id.lv_commodity_record);
        ListAdapter adapter = list.getAdapter();
        assertEquals(p.purchases.size(), adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            // The list shows the newest purchase first, so row i maps to purchases[size - 1 - i]:
            // with three purchases, row 0 is purchases[2] and row 2 is purchases[0].
            Shop.Purchase b = p.purchases.get(p.purchases.size() - 1 - i);
            // Passing no convertView asks the adapter for a new row rather than a recycled one.
            View row = adapter.getView(i, null, list);
            assertEquals(shop.users.get(b.uid).nickName, text(row, R.id.tv_record_name));
            assertEquals(a.getString(R.string.commodity_record_count, String.valueOf(b.num)), text(row, R.id.tv_record_count));
        }

        // buy popup: 5 x min_times into the server cart
        a.findViewById(R.id.btn_commodity_detail_jion).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // If minTimes is 10, the cart entry checked below must hold 50.
        popup.getContentView().findViewById(R.id.btn_com_one).performClick();
        popup.getContentView().findViewById(R.id.btn_pop_jion).performClick();
        // Waiting for the popup to close gives the add-to-cart request time to reach the shop
        // before the cart is read.
        waitFor(() -> !popup.isShowing());
        synchronized (shop) {
            assertTrue(shop.cartOf(1).stream().anyMatch(c -> c.nperId == p.nperId && c.num == 5 * p.goods.minTimes));
        }
    }

    @Test
    public void announcedPeriodLeadsToTheNext() {
        Shop shop = StandInServer.reset();
        Shop.Period p;
        String winner;
        int next;
        synchronized (shop) {
            // Status "3" is the period kind this test treats as announced, with its winner in
            // luckUid and luckCode.
            p = shop.periods.values().stream().filter(q -> q.status.equals("3")).findFirst().get();
            winner = shop.users.get(p.luckUid).nickName;
            // The goods' current period is the one the next button is expected to open.
            next = shop.currentPeriod(p.goods.goodsId).nperId;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("commodity_id", String.valueOf(p.nperId));
        Activity a = Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup().get();
        waitFor(() -> a.findViewById(R.id.ll_commodity_content).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_commodity_win).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_commodity_ongoing).getVisibility());
        assertEquals(a.getString(R.string.commodity_win_name, winner), text(a, R.id.tv_commodity_win_name));
        assertEquals(String.valueOf(Common.WINNUM + p.luckCode), text(a, R.id.tv_commodity_win_lucky));

        // the next period: the goods' selling period opens in NextCommodityActivity
        a.findViewById(R.id.btn_immediately).performClick();
        // peekNextStartedActivity leaves the intent in place, so polling doesn't consume it before
        // getNextStartedActivity reads it on the next line.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(NextCommodityActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(String.valueOf(next), started.getStringExtra("commodity_id"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same as the overload above, but for a list row or any other view instead of an activity.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 100 times, running due main-looper tasks and sleeping 50 ms, about five seconds
     * in all, then asserts the condition; an interrupt becomes an AssertionError so the tests need
     * no throws clause.
     */
    private static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(cond.getAsBoolean());
    }
}
