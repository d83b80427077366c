/*
 * Tests the newest tab, NewestFragment, against a Shop seeded in setUp with 20 extra announced
 * periods, enough for three pages. tearDown removes each period and win that was not there before.
 * The tests read the fragment's newestCommodInfoList and recLen directly. They compare cells built
 * by NewestGridViewAdapter with the Shop's periods, which shown() filters to status "2" or "3".
 * Moving time forward uses the paused main looper's idleFor, which also moves
 * SystemClock.elapsedRealtime for the countdowns; server replies are awaited with waitFor's real
 * sleeps.
 */
package com.belnetia.xunfish.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.NewestCommodInfo;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.ui.activity.CommodityDetailActivity;
import com.belnetia.xunfish.ui.adapter.NewestGridViewAdapter;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Shop;
import standin.StandInServer;

/** The newest tab shows announced and counting-down periods, pages through the footer and reloads after a countdown. */
@RunWith(RobolectricTestRunner.class)
public class NewestFragmentTest {

    private Shop shop;
    private Set<Integer> periodsBefore;
    private NewestFragment fragment;

    @Before
    public void setUp() {
        shop = StandInServer.reset();
        synchronized (shop) {
            // The period ids before seeding are kept so that tearDown can restore the catalogue.
            periodsBefore = new HashSet<>(shop.periods.keySet());
            // 20 more announced periods of goods 3, so the tab has three pages (10 + 10 + rest)
            for (int i = 0; i < 20; i++) {
                // Each period opened an hour ago and is bought out by user 4. Its open time is set
                // ten minutes ago plus i, so each period gets its own time; tick is then called
                // before the tab loads.
                Shop.Period p = shop.openPeriod(shop.goods.get(3), shop.now() - 3600);
                shop.buy(4, p, p.remain(), null, shop.now() - 3600);
                p.openTime = shop.now() - 600 + i;
            }
            shop.tick();
        }
    }

    @After
    public void tearDown() {
        synchronized (shop) {
            // Drops only the periods and wins added during the test, leaving the reset catalogue
            // as it was.
            shop.periods.keySet().retainAll(periodsBefore);
            shop.wins.removeIf(w -> !periodsBefore.contains(w.nperId));
        }
    }

    private void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(cond.getAsBoolean());
    }

    /**
     * Periods with status "2" or "3" are the ones the tab is expected to list.
     */
    private List<Shop.Period> shown() {
        synchronized (shop) {
            return shop.periods.values().stream().filter(p -> p.status.equals("2") || p.status.equals("3"))
                .collect(Collectors.toList());
        }
    }

    /**
     * Rows with a null nper_id are the footer placeholder, so they are left out; a set also counts
     * a repeated period only once.
     */
    private Set<String> gridNperIds() {
        Set<String> ids = new HashSet<>();
        for (NewestCommodInfo info : fragment.newestCommodInfoList) {
            if (info.nper_id != null) {
                ids.add(info.nper_id);
            }
        }
        return ids;
    }

    private void open() {
        fragment = (NewestFragment) tab(R.id.main_tab_rdoBtn_classify);
    }

    @Test
    public void showsAnnouncedAndCountingPeriodsAndPagesThroughFooter() throws Exception {
        int total = shown().size();
        open();
        GridView grid = (GridView) fragment.getView().findViewById(R.id.mgv_newest);
        // first page, then page 2 at once (10 more and the footer row)
        waitFor(() -> fragment.newestCommodInfoList.size() == 21 && grid.getAdapter() != null);
        NewestGridViewAdapter adapter = (NewestGridViewAdapter) grid.getAdapter();
        assertTrue(adapter.isFooterViewEnable());
        assertEquals(FooterView.STATUS_IDLE, adapter.getFooterView().getStatus());
        assertTrue(adapter.getView(20, null, grid) instanceof FooterView);

        // every cell shows what the server holds for its period
        for (int i = 0; i < 20; i++) {
            // A null convertView makes every call inflate a fresh cell, so no recycled state can
            // carry over between periods.
            View cell = adapter.getView(i, null, grid);
            Shop.Period p = shop.periods.get(Integer.valueOf(fragment.newestCommodInfoList.get(i).nper_id));
            assertEquals(p.goods.name, text(cell, R.id.tv_newest_name));
            if (p.status.equals("3")) {
                assertEquals(View.GONE, cell.findViewById(R.id.ll_newest_countdown).getVisibility());
                assertEquals("获得者：" + shop.users.get(p.luckUid).nickName, text(cell, R.id.tv_newest_luck_user));
                assertEquals("幸运号码：" + p.luckCode, text(cell, R.id.tv_newest_luck_num));
            } else {
                assertEquals(View.GONE, cell.findViewById(R.id.ll_newest_result).getVisibility());
                // The shown mm:ss is turned back into seconds, for example "04:58" into 298, and
                // may differ from the server's remaining time by up to 2 s, since both clocks keep
                // running.
                long left = p.openTime - shop.now();
                String[] mmss = text(cell, R.id.tv_newest_countdown).split(":");
                long shownLeft = Long.parseLong(mmss[0]) * 60 + Long.parseLong(mmss[1]);
                assertTrue(shownLeft + " vs " + left, Math.abs(shownLeft - left) <= 2);
            }
        }
        // counting periods come first
        assertEquals("2", fragment.newestCommodInfoList.get(0).status);

        // the footer loads the last page; then everything is there and the footer says so
        adapter.getFooterView().findViewById(R.id.footview_button).performClick();
        // Compares distinct ids rather than the list size, so the placeholder and any repeated row
        // do not matter.
        waitFor(() -> gridNperIds().size() == total);
        Set<String> expected = shown().stream().map(p -> String.valueOf(p.nperId)).collect(Collectors.toSet());
        assertEquals(expected, gridNperIds());
        assertEquals(FooterView.STATUS_LOADALL, adapter.getFooterView().getStatus());

        // a cell opens the goods detail of its period
        adapter.getView(0, null, grid).performClick();
        Intent started = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen is started with the period's nper_id under "commodity_id".
        assertEquals(fragment.newestCommodInfoList.get(0).nper_id, started.getStringExtra("commodity_id"));
    }

    @Test
    public void laterPageCountsDownFromItsArrival() throws Exception {
        synchronized (shop) {
            // 25 more periods sold out and opening in about five minutes, so page 3 still counts down
            for (int i = 0; i < 25; i++) {
                Shop.Period p = shop.openPeriod(shop.goods.get(3), shop.now() - 3600);
                shop.buy(4, p, p.remain(), null, shop.now() - 60);
                p.openTime = shop.now() + 300 + i;
            }
        }
        open();
        GridView grid = (GridView) fragment.getView().findViewById(R.id.mgv_newest);
        waitFor(() -> fragment.newestCommodInfoList.size() == 21 && grid.getAdapter() != null);
        NewestGridViewAdapter adapter = (NewestGridViewAdapter) grid.getAdapter();
        // a minute later the footer loads page 3, whose countdowns start when it arrives
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        adapter.getFooterView().findViewById(R.id.footview_button).performClick();
        waitFor(() -> fragment.newestCommodInfoList.size() > 21);
        // After the load, index 20, where the placeholder was, holds the first period of page 3.
        NewestCommodInfo row = fragment.newestCommodInfoList.get(20);
        assertEquals("2", row.status);
        String[] mmss = text(adapter.getView(20, null, grid), R.id.tv_newest_countdown).split(":");
        // Example: countdown 300 needs at least "04:58" on screen, which holds only if the row's
        // countdown starts when page 3 arrives.
        assertTrue(row.countdown + " vs " + mmss[0] + ":" + mmss[1], Long.parseLong(mmss[0]) * 60 + Long.parseLong(mmss[1]) >= row.countdown - 2);
    }

    @Test
    public void reloadsAfterTheCountdownEnds() throws Exception {
        Shop.Period soon;
        synchronized (shop) {
            // a period of goods 3 sells out and opens in 30 s
            soon = shop.openPeriod(shop.goods.get(3), shop.now() - 600);
            shop.buy(4, soon, soon.remain(), null, shop.now() - 60);
            soon.openTime = shop.now() + 30;
        }
        String id = String.valueOf(soon.nperId);
        open();
        waitFor(() -> fragment.newestCommodInfoList.stream().anyMatch(i -> id.equals(i.nper_id) && "2".equals(i.status)));
        // the tab reloads by itself 10 s after the smallest countdown has run out: its counter starts at the
        // countdown the server gave (a little under 30 s, as the server's clock runs on) plus 10 s
        int countdown = fragment.newestCommodInfoList.stream().filter(i -> id.equals(i.nper_id)).findFirst().get().countdown;
        // Example: a countdown of 29 s gives a recLen of 29 × 1000 + 10000 = 39000 ms.
        assertEquals(countdown * 1000 + 10000, fragment.recLen);
        synchronized (shop) {
            // The server now treats the period as open, so the reload can only pick up status "3"
            // if it really fetches again.
            soon.openTime = shop.now() - 1;
            shop.tick();
        }
        // The loop relies on recLen falling as the looper clock runs and stops just before the
        // reload, after at most 60 simulated seconds.
        for (int s = 0; s < 60 && fragment.recLen > 1000; s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Before the reload the row still reads "2", so the later "3" must come from the tab's own
        // refetch.
        assertTrue(fragment.newestCommodInfoList.stream().anyMatch(i -> id.equals(i.nper_id) && "2".equals(i.status)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> fragment.newestCommodInfoList.stream().anyMatch(i -> id.equals(i.nper_id) && "3".equals(i.status)));
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /** Starts the main screen as the app leaves it after the splash (jump "1") and clicks the tab's button. */
    private static Fragment tab(int button) {
        SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setJump("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.main_tab_content);
    }
}
