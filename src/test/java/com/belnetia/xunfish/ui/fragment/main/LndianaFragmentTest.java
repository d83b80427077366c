/*
 * Drives the home tab of MainActivity under Robolectric and compares what LndianaFragment shows
 * with the Shop returned by StandInServer.reset(): carousel pages, the newest winner, selling
 * periods, sort order, paging and add to cart. show() opens the tab through tab() and waits for
 * the first ten grid items. Every later check reads the fragment and root that show() sets, so
 * show() must run first. The screen fills in asynchronously, so waitFor keeps idling the main
 * looper until a condition holds. period() maps a listed item back to its Shop period by nper_id,
 * and isSorted relies on that to compare order against Shop data.
 */
package com.belnetia.xunfish.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.CommodityInfos;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.Shop;
import standin.StandInServer;

/** The home tab shows the server's carousel, winners ticker and goods; sort tabs, paging, offline add to cart. */
@RunWith(RobolectricTestRunner.class)
public class LndianaFragmentTest {

    /**
     * The Shop whose periods, carousel and carts the assertions compare the screen against;
     * addToCartLoggedIn locks on it while touching users, sessions and carts.
     */
    private Shop shop;
    /**
     * Both this and root are set by show() and stay null until it runs.
     */
    private LndianaFragment fragment;
    private View root;

    @Before
    public void setUp() {
        // Each test takes the Shop from StandInServer.reset() before it opens any screen.
        shop = StandInServer.reset();
    }

    @Test
    public void homeTab() {
        show();

        // the grid: the server's selling periods with their progress
        View first = grid().getChildAt(0);
        Shop.Period p = period(0);
        assertEquals(p.goods.name, text(first, R.id.tv_commodity_name));
        // The arithmetic binds before the string concatenation and uses integer division, so 37
        // sold of 120 gives 3700 / 120 = 30 and the text ends in "30%".
        assertEquals("开奖进度 " + p.sold() * 100 / p.sumTimes + "%", text(first, R.id.tv_commodity_progress));
        // The load-more row is visible after the first page of ten, because more selling periods
        // remain.
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_lndiana_load).getVisibility());

        // carousel pages (one per ad plus the two loop pages) and the ticker's first winner
        ViewPager pager = (ViewPager) root.findViewById(R.id.viewPager);
        // One page per carousel ad plus two extra loop pages, so 3 ads give 5 pages.
        assertEquals(shop.carousel.size() + 2, pager.getAdapter().getCount());
        // The newest winner is the period with status "3" that has the largest openTime; get()
        // fails the test if no such period exists.
        Shop.Period newestWin = shop.periods.values().stream().filter(q -> q.status.equals("3"))
                .max(Comparator.comparingLong(q -> q.openTime)).get();
        assertEquals(newestWin.goods.name, text(fragment.ljView.getChildAt(0), R.id.tv_congratulations_commodity));

        // demand tab: total shares descending, then ascending, as the server sorts them
        root.findViewById(R.id.rl_lndiana_demand).performClick();
        // The first click on the demand tab sorts by sumTimes descending, since the comparator
        // negates it. The second click reverses it to ascending. Each waitFor polls until the
        // reloaded ten items are in that order.
        waitFor(() -> fragment.commodityList.size() == 10 && isSorted(Comparator.comparingInt((Shop.Period q) -> -q.sumTimes)));
        root.findViewById(R.id.rl_lndiana_demand).performClick();
        waitFor(() -> fragment.commodityList.size() == 10 && isSorted(Comparator.comparingInt((Shop.Period q) -> q.sumTimes)));
        // The expected ascending order breaks ties by nperId, and the head of this list must be
        // the first item the app shows.
        List<Shop.Period> selling = shop.periods.values().stream().filter(q -> q.status.equals("1"))
                .sorted(Comparator.comparingInt((Shop.Period q) -> q.sumTimes).thenComparingInt(q -> q.nperId))
                .collect(Collectors.toList());
        assertEquals(String.valueOf(selling.get(0).nperId), fragment.commodityList.get(0).nper_id);

        // load more: the rest of the 12 selling periods, then no more
        root.findViewById(R.id.ll_lndiana_load).performClick();
        // Load more appends the remaining selling periods, so 10 + 2 makes 12 grid children. The
        // load row then hides because nothing is left.
        waitFor(() -> grid().getChildCount() == selling.size());
        assertEquals(View.GONE, root.findViewById(R.id.ll_lndiana_load).getVisibility());

        // logged out, add to cart goes into the SQLite goods table with min_times shares
        CommodityInfos item = fragment.commodityList.get(1);
        grid().getChildAt(1).findViewById(R.id.btn_commodity_add).performClick();
        // No session is stored in this test, so the item is expected in the local table that
        // getScrollData reads: exactly one row, with the period id and min_times as its count.
        List<DetailedInfo> cart = new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication()).getScrollData();
        assertEquals(1, cart.size());
        assertEquals(item.nper_id, cart.get(0).nper_id);
        assertEquals(Integer.parseInt(item.min_times), cart.get(0).detailedComnum);
    }

    @Test
    public void addToCartLoggedIn() {
        Shop.User user;
        // Logs the user in before the screen opens by storing a session the Shop knows, plus the
        // uid, in SharePreferenceUtil. The work is done under the Shop's lock.
        synchronized (shop) {
            user = shop.userByPhone("13800138000");
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setSessionId(shop.newSession(user));
            prefs.setUserId(String.valueOf(user.uid));
        }
        show();
        Shop.Period p = period(0);
        grid().getChildAt(0).findViewById(R.id.btn_commodity_add).performClick();
        // Polls the Shop cart under its lock until a row for this period carries exactly
        // goods.minTimes shares.
        waitFor(() -> {
            synchronized (shop) {
                return shop.cartOf(user.uid).stream().anyMatch(c -> c.nperId == p.nperId && c.num == p.goods.minTimes);
            }
        });
        // When logged in, nothing may land in the local SQLite table.
        assertTrue(new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication()).getScrollData().isEmpty());
    }

    private void show() {
        // Must run before period(), grid() or isSorted, because they all read fragment and root.
        fragment = (LndianaFragment) tab(R.id.main_tab_rdoBtn_home);
        root = fragment.getView();
        // Ten is one page of the grid.
        waitFor(() -> grid().getChildCount() == 10);
    }

    private Shop.Period period(int position) {
        // The list item holds nper_id as a string while the Shop keys periods by int, so the id is
        // parsed; a non-numeric id throws.
        return shop.periods.get(Integer.parseInt(fragment.commodityList.get(position).nper_id));
    }

    /**
     * Compares each adjacent pair, so an empty or single-item list counts as sorted.
     */
    private boolean isSorted(Comparator<Shop.Period> order) {
        for (int i = 1; i < fragment.commodityList.size(); i++) {
            if (order.compare(period(i - 1), period(i)) > 0) {
                return false;
            }
        }
        return true;
    }

    private GridView grid() {
        return (GridView) root.findViewById(R.id.gv_lndiana);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Each round runs pending main-looper tasks and then sleeps 50 ms, for up to 100 rounds. It
     * stops as soon as cond holds and fails the test if cond is still false at the end.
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

    /** Starts the main screen as the app leaves it after the splash (jump "1") and clicks the tab's button. */
    private static Fragment tab(int button) {
        // The jump value is stored before the activity is built, so MainActivity can read it
        // during setup.
        SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setJump("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling before and after the click lets posted work run, so the tab's fragment is
        // attached by the time it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab fragment sits in the child fragment manager of the fragment in
        // android.R.id.content, under main_tab_content.
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.main_tab_content);
    }
}
