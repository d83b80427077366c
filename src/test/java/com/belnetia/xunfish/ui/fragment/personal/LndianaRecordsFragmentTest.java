/*
 * Checks the participation records against the shop's state. The first test logs in user 1, buys
 * into two periods while holding the shop lock, and advances the clock so one period is announced.
 * It derives the expected period sets from the shop and checks the whole, in-progress and
 * announced tabs. It then follows the announced record to its detail and its order's codes, and
 * checks that a failed next page leaves the footer usable. The second test sets the preferences to
 * another user and checks that user's records, detail, wins and show-offs in
 * PersonalCenterActivity against counts taken from the shop.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.data.Common;
import com.belnetia.xunfish.interfaces.Record;
import com.belnetia.xunfish.model.LndianaSecordsInfo;
import com.belnetia.xunfish.ui.BalaceRecordActivity;
import com.belnetia.xunfish.ui.LndianaDetailActivity;
import com.belnetia.xunfish.ui.LndianaNumberActivity;
import com.belnetia.xunfish.ui.PersonalCenterActivity;
import com.belnetia.xunfish.ui.adapter.LndianaRecordsAdapter;
import com.belnetia.xunfish.util.FooterView;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Shop;
import standin.StandInServer;

/** The user's participations, all / in progress / announced; a record opens the period detail, an order its codes. */
@RunWith(RobolectricTestRunner.class)
public class LndianaRecordsFragmentTest {

    @Test
    public void recordsSplitByStatusAndOpenDetailWithCodes() throws Exception {
        Shop shop = StandInServer.reset();
        Shop.Period announced;
        synchronized (shop) {
            // the me tab's record entries: uid 1 logged in, records of "personal"
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setUserId("1");
            prefs.setSessionId(shop.newSession(shop.users.get(1)));
            prefs.setOtherUserId("");
            prefs.setPerOrOther("personal");
            // 4 shares of a selling period, and the rest of 精品茶叶's period, which then sells out
            shop.buy(1, shop.currentPeriod(7), 4, null, shop.now());
            announced = shop.currentPeriod(11);
            // Buying remain() shares sells the period out, which starts its countdown.
            shop.buy(1, announced, announced.remain(), null, shop.now());
        }
        // Advancing by exactly the countdown is enough to announce the period, as the status check
        // below confirms.
        shop.advanceClock(shop.countdownSeconds);
        // Status "3" is the announced state; the in-progress set below keeps every other status.
        assertEquals("3", announced.status);
        // The expected sets come from the shop itself: every period where user 1 holds a share,
        // catalogue purchases included, and those not yet announced. TreeSet makes the comparison
        // independent of list order.
        Set<String> all = new TreeSet<>();
        Set<String> going = new TreeSet<>();
        for (Shop.Period p : shop.periods.values()) {
            if (p.sharesOf(1) > 0) {
                all.add(String.valueOf(p.nperId));
                if (!p.status.equals("3")) {
                    going.add(String.valueOf(p.nperId));
                }
            }
        }

        Intent open = new Intent(RuntimeEnvironment.getApplication(), BalaceRecordActivity.class).putExtra("record", Record.WHOLE);
        BalaceRecordActivity host = Robolectric.buildActivity(BalaceRecordActivity.class, open).setup().get();
        ListView whole = (ListView) host.findViewById(R.id.mlv_personal_list);
        waitFor(() -> whole.getAdapter() != null);
        assertEquals(all, nperIds(whole));

        ((View) host.findViewById(R.id.rb_record_is)).performClick();
        waitFor(() -> host.findViewById(R.id.mlv_being_list) != null
                && ((ListView) host.findViewById(R.id.mlv_being_list)).getAdapter() != null);
        assertEquals(going, nperIds((ListView) host.findViewById(R.id.mlv_being_list)));

        ((View) host.findViewById(R.id.rb_record_announced)).performClick();
        waitFor(() -> host.findViewById(R.id.mlv_alredy_list) != null
                && ((ListView) host.findViewById(R.id.mlv_alredy_list)).getAdapter() != null);
        ListView done = (ListView) host.findViewById(R.id.mlv_alredy_list);
        // Only the period just announced is among user 1's announced records.
        assertEquals(Set.of(String.valueOf(announced.nperId)), nperIds(done));
        // The row is built by the adapter and clicked directly, not taken from the screen.
        View row = done.getAdapter().getView(0, null, done);
        assertEquals("精品茶叶", text(row, R.id.tv_lndiana_item_name));
        assertEquals("本期参与：" + announced.sharesOf(1) + "人次", text(row, R.id.tv_lndiana_item_join));
        assertEquals("获得者：" + shop.users.get(announced.luckUid).nickName, text(row, R.id.tv_lndiana_item_status));

        // the record opens the period detail: the user's share count, the lucky number and one order
        row.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(LndianaDetailActivity.class.getName(), detail.getComponent().getClassName());
        LndianaDetailActivity detailHost = Robolectric.buildActivity(LndianaDetailActivity.class, detail).setup().get();
        View screen = detailHost.findViewById(android.R.id.content);
        ListView orders = (ListView) screen.findViewById(R.id.lv_lndiana_detail);
        waitFor(() -> orders.getAdapter() != null);
        assertEquals("本期参与：" + announced.sharesOf(1) + "人次", text(screen, R.id.tv_lndiana_involved));
        assertEquals("幸运号码：" + (Common.WINNUM + announced.luckCode), text(screen, R.id.tv_lndiana_detail_number));
        // A single buy made the user's shares in this period, hence one order row.
        assertEquals(1, orders.getAdapter().getCount());

        // the order opens its lottery codes
        orders.getAdapter().getView(0, null, orders).findViewById(R.id.tv_lndiana_lv_look).performClick();
        Intent numbers = shadowOf(detailHost).getNextStartedActivity();
        assertEquals(LndianaNumberActivity.class.getName(), numbers.getComponent().getClassName());
        View codesScreen = Robolectric.buildActivity(LndianaNumberActivity.class, numbers).setup().get().findViewById(android.R.id.content);
        GridView grid = (GridView) codesScreen.findViewById(R.id.gv_lndiana_number);
        waitFor(() -> grid.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            shown.add(text(grid.getAdapter().getView(i, null, grid), R.id.tv_lndiana_gv_num));
        }
        // Codes are compared in order, each shown as String.valueOf(Common.WINNUM + code).
        assertEquals(announced.codesOf(1).stream().map(c -> String.valueOf(Common.WINNUM + c)).collect(Collectors.toList()), shown);

        // with the server gone the next page fails: the footer is idle again, to be tapped once more
        LndianaRecordsAdapter adapter = (LndianaRecordsAdapter) whole.getAdapter();
        // With the server stopped the footer's request fails, and the footer must return to idle
        // so it can be tapped again. The finally block restarts the server even when an assertion
        // fails, so later tests find it running.
        StandInServer.stop();
        try {
            adapter.getFooterView().findViewById(R.id.footview_button).performClick();
            waitFor(() -> adapter.getFooterView().getStatus() == FooterView.STATUS_IDLE);
            assertEquals(FooterView.STATUS_IDLE, adapter.getFooterView().getStatus());
        } finally {
            StandInServer.start();
        }
    }

    /** Another user's centre, as a participant's name opens it: their records, wins and show-offs. */
    @Test
    public void otherUserCentreListsTheirRecordsWinsAndShares() throws Exception {
        Shop shop = StandInServer.reset();
        Shop.User other = shop.users.get(2);
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        // "other" mode with user 2's uid makes the centre and its lists show that user rather than
        // the logged-in one.
        prefs.setPerOrOther("other");
        prefs.setOtherUserId(String.valueOf(other.uid));
        Set<String> theirs = shop.periods.values().stream().filter(p -> p.sharesOf(other.uid) > 0)
                .map(p -> String.valueOf(p.nperId)).collect(Collectors.toCollection(TreeSet::new));
        long wins = shop.wins.stream().filter(w -> w.uid == other.uid).count();
        long shares = shop.shares.stream().filter(sh -> sh.uid == other.uid).count();
        // Both counts must be positive so the win and show-off tab checks compare more than empty
        // lists.
        assertTrue(wins > 0 && shares > 0);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterActivity.class)
                .putExtra("name", other.nickName).putExtra("uid", String.valueOf(other.uid)).putExtra("user_img", "");
        PersonalCenterActivity host = Robolectric.buildActivity(PersonalCenterActivity.class, open).setup().get();
        assertEquals(other.nickName, text(host.findViewById(android.R.id.content), R.id.tv_other_center_name));
        ListView records = (ListView) host.findViewById(R.id.mlv_personal_list);
        waitFor(() -> records.getAdapter() != null);
        assertEquals(theirs, nperIds(records));

        // a record opens that user's detail of the period
        records.getAdapter().getView(0, null, records).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        // The detail intent carries type "1" and the other user's uid, so the detail shows that
        // user's share count rather than the viewer's.
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals(String.valueOf(other.uid), detail.getStringExtra("uid"));
        Shop.Period period = shop.periods.get(Integer.valueOf(detail.getStringExtra("nper_id")));
        View screen = Robolectric.buildActivity(LndianaDetailActivity.class, detail).setup().get().findViewById(android.R.id.content);
        // A non-empty involved text means the detail answer has arrived.
        waitFor(() -> !text(screen, R.id.tv_lndiana_involved).isEmpty());
        assertEquals("本期参与：" + period.sharesOf(other.uid) + "人次", text(screen, R.id.tv_lndiana_involved));

        ((View) host.findViewById(R.id.rb_other_center_win)).performClick();
        waitFor(() -> host.findViewById(R.id.lv_otherwin_list) != null
                && ((ListView) host.findViewById(R.id.lv_otherwin_list)).getAdapter() != null);
        // getCount() is widened to long to match the stream count.
        assertEquals(wins,
                ((ListView) host.findViewById(R.id.lv_otherwin_list)).getAdapter().getCount());

        ((View) host.findViewById(R.id.rb_other_center_share)).performClick();
        waitFor(() -> host.findViewById(R.id.lv_othersahre_list) != null
                && ((ListView) host.findViewById(R.id.lv_othersahre_list)).getAdapter() != null);
        assertEquals(shares,
                ((ListView) host.findViewById(R.id.lv_othersahre_list)).getAdapter().getCount());
    }

    /** The record numbers in a list; the footer row (an empty placeholder) is left out. */
    private static Set<String> nperIds(ListView list) {
        ListAdapter adapter = list.getAdapter();
        Set<String> ids = new TreeSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null nper_id marks the footer placeholder, which is skipped.
            String id = ((LndianaSecordsInfo) adapter.getItem(i)).nper_id;
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, without failing on timeout; the caller's assertions
        // catch that case.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
