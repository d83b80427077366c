/*
 * Drives the cart tab of MainActivity under Robolectric, once with a cart from the local SQLite
 * table and no login, and once with a cart held by StandInServer's Shop and a logged-in session.
 * Each check reads the tab's TextViews and ListView children through small helpers. rows() idles
 * the main looper before returning the list, so work posted to the UI is applied first. waitFor
 * polls with real sleeps, because server replies arrive asynchronously. In the logged-in test,
 * each read or write of Shop state is made while holding the shop's monitor.
 */
package com.belnetia.xunfish.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import standin.Shop;
import standin.StandInServer;

/** The cart tab, from the local SQLite cart (logged out) and from the server cart (logged in). */
@RunWith(RobolectricTestRunner.class)
public class DetailedListFragmentTest {

    private Shop shop;
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() {
        // Every test starts from a freshly reset shop, and APP.isMicss is set to the same value
        // each time.
        shop = StandInServer.reset();
        APP.isMicss = false;
    }

    @Test
    public void loggedOutCartFromSqlite() {
        RecordSQLiteOpenHelper dao = new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication());
        // The expected balances match count times unit price: 3 × 1 + 2 × 2 = 7 yuan, then 4 × 1 +
        // 2 × 2 = 8 after "+", then 4 once the second row is deleted.
        dao.save(new DetailedInfo("101", "600", "智能手机 128G", "", "395", "1", "1", "1", 3, 395));
        dao.save(new DetailedInfo("200", "300", "平板电脑 10英寸", "", "60", "1", "2", "1", 2, 60));
        show();
        assertEquals("共2件商品", text(R.id.tv_detailed_total));
        assertEquals("合计：￥7.00", text(R.id.tv_detailed_balance));
        assertEquals(2, rows().getChildCount());

        // after edit mode on and off, "+" on the first row: 4 shares of a 1-yuan period, stored in SQLite
        root.findViewById(R.id.tv_detail_delete).performClick();
        root.findViewById(R.id.tv_detail_delete).performClick();
        rows().getChildAt(0).findViewById(R.id.btn_cart_add).performClick();
        assertEquals("合计：￥8.00", text(R.id.tv_detailed_balance));
        // findnum reads the stored count, which shows that "+" wrote through to SQLite rather than
        // only changing the row's view.
        assertEquals(4, dao.findnum("101"));

        // edit mode, tick the second row, delete
        root.findViewById(R.id.tv_detail_delete).performClick();
        // The second row is period 200, so deleting it leaves only 101, as the next checks assert.
        rows().getChildAt(1).findViewById(R.id.cb_detailed_check).performClick();
        assertEquals("已选中1项", text(R.id.tv_detailed_num));
        root.findViewById(R.id.btn_detailed_delete).performClick();
        List<DetailedInfo> left = dao.getScrollData();
        assertEquals(1, left.size());
        assertEquals("101", left.get(0).nper_id);
        assertEquals(1, rows().getChildCount());
        assertEquals("共1件商品", text(R.id.tv_detailed_total));
        assertEquals("合计：￥4.00", text(R.id.tv_detailed_balance));

        // settling needs a login first
        root.findViewById(R.id.btn_detailed_settlement).performClick();
        // No session was stored in this test, so settlement starts LoginActivity for a result
        // instead of paying.
        assertEquals("com.belnetia.xunfish.ui.LoginActivity",
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void loggedInCartFromServer() {
        Shop.User user;
        // The session id and user id go into the preferences, which is what makes the tab load the
        // server cart instead of SQLite.
        synchronized (shop) {
            user = shop.userByPhone("13800138000");
            shop.addToCart(user.uid, shop.periods.get(101), 3);
            shop.addToCart(user.uid, shop.periods.get(200), 2);
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setSessionId(shop.newSession(user));
            prefs.setUserId(String.valueOf(user.uid));
        }
        show();
        // The rows come from an HTTP reply, so the test polls until both are there.
        waitFor(() -> rows().getChildCount() == 2);
        assertEquals("共2件商品", text(R.id.tv_detailed_total));
        // Both server rows are at one yuan a share: 3 + 2 = 5, then 4 + 2 = 6 after "+", then 2
        // once row 101 is deleted.
        assertEquals("合计：￥5.00", text(R.id.tv_detailed_balance));

        // "+" on the first row changes the server's row, and the money follows its reply
        rows().getChildAt(0).findViewById(R.id.btn_cart_add).performClick();
        waitFor(() -> text(R.id.tv_detailed_balance).equals("合计：￥6.00"));
        synchronized (shop) {
            // The server's first cart row is period 101, now at 4 shares.
            assertEquals(4, shop.cartOf(user.uid).get(0).num);
        }

        root.findViewById(R.id.tv_detail_delete).performClick();
        // The first row (101) is ticked, so the server cart keeps only 200.
        rows().getChildAt(0).findViewById(R.id.cb_detailed_check).performClick();
        root.findViewById(R.id.btn_detailed_delete).performClick();
        waitFor(() -> rows().getChildCount() == 1);
        synchronized (shop) {
            List<Shop.CartRow> cart = shop.cartOf(user.uid);
            assertEquals(1, cart.size());
            assertEquals(200, cart.get(0).nperId);
        }
        assertEquals("合计：￥2.00", text(R.id.tv_detailed_balance));

        // "+" while the server is gone: a notice, and the row keeps the server's count
        StandInServer.stop();
        rows().getChildAt(0).findViewById(R.id.btn_cart_add).performClick();
        waitFor(() -> "无法连接服务器".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("2", text(rows().getChildAt(0), R.id.tv_cart_num));
        assertEquals("合计：￥2.00", text(R.id.tv_detailed_balance));
    }

    /**
     * The activity and root view are kept so the helpers and the LoginActivity check can reach
     * them.
     */
    private void show() {
        Fragment cart = tab(R.id.main_tab_rdoBtn_state);
        activity = cart.getActivity();
        root = cart.getView();
    }

    private ListView rows() {
        idle();
        return (ListView) root.findViewById(R.id.lv_detailed_view);
    }

    private String text(int id) {
        return text(root, id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tries up to 100 rounds of 50 ms, about five seconds, idling the main looper each round, and
     * then fails with "timed out".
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

    /** Starts the main screen as the app leaves it after the splash (jump "1") and clicks the tab's button. */
    private static Fragment tab(int button) {
        SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setJump("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(button).performClick();
        idle();
        // The tab fragment sits in the child fragment manager of the fragment in
        // android.R.id.content, under main_tab_content.
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.main_tab_content);
    }
}
