/*
 * Builds a goods with two announced periods by selling out period 101 and moving the clock past
 * its countdown. It then loads the goods detail of 101 and follows its announce row to
 * ToAnnounceActivity. Once the fragment reports it has finished loading, each row's period number,
 * winner nickname and lucky code are compared with the shop, newest first.
 */
package com.belnetia.xunfish.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.ui.ToAnnounceActivity;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/** "往期揭晓" of a goods detail lists the goods' announced periods, newest first, each once. */
@RunWith(RobolectricTestRunner.class)
public class ToAnnounceFragmentTest {

    @Test
    public void pastResultsOfTheGoods() {
        Shop shop = StandInServer.reset();
        Shop.Period older = shop.periods.get(100);
        Shop.Period newer = shop.periods.get(101);
        synchronized (shop) {
            // goods 1 gets a second announced period: 101 sells out and its countdown ends
            shop.buy(1, newer, newer.remain(), null, shop.now());
            // Moving the clock one second beyond the countdown makes sure 101 is announced before
            // any page asks for it.
            shop.advanceClock(shop.countdownSeconds + 1);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("commodity_id", String.valueOf(newer.nperId));
        Activity detail = Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup().get();
        // The announce row is tapped only after the detail's content block is visible, that is
        // after its data has loaded.
        waitFor(() -> detail.findViewById(R.id.ll_commodity_content).getVisibility() == View.VISIBLE);

        detail.findViewById(R.id.rl_com_detail_ann).performClick();
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(ToAnnounceActivity.class.getName(), started.getComponent().getClassName());
        // The result list is opened with the goods id, not the period id, so it covers every
        // period of the goods.
        assertEquals(String.valueOf(newer.goods.goodsId), started.getStringExtra("good_id"));

        ToAnnounceActivity a = Robolectric.buildActivity(ToAnnounceActivity.class, started).setup().get();
        ToAnnounceFragment f = (ToAnnounceFragment) a.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // the first answer, then the loader's next page, which is empty and ends the list
        waitFor(() -> f.isLoadFinished);
        ListView list = (ListView) a.findViewById(R.id.lv_announce_list);
        ListAdapter adapter = list.getAdapter();
        // Two rows show each announced period appears once and the empty second page added
        // nothing.
        assertEquals(2, adapter.getCount());
        // Newest first: period 101 before period 100.
        Shop.Period[] expected = {newer, older};
        for (int i = 0; i < 2; i++) {
            View row = adapter.getView(i, null, list);
            Shop.Period p = expected[i];
            assertEquals(a.getString(R.string.newest_no, Common.NPERNUM + p.nperId), text(row, R.id.tv_announce_item_nper));
            assertEquals(a.getString(R.string.newest_luck_user, shop.users.get(p.luckUid).nickName),
                    text(row, R.id.tv_announce_item_user));
            assertEquals(a.getString(R.string.newest_luck_num, Common.WINNUM + p.luckCode), text(row, R.id.tv_announce_item_lucky));
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // Unlike a bare poll, this fails the test if the condition is still false after the 100
        // tries of about 5 seconds in all.
        assertTrue(cond.getAsBoolean());
    }
}
