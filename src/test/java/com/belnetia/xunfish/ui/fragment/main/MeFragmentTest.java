/*
 * Logs in from the me tab's login panel and checks the user panel, the stored session and balance,
 * and the Shop cart. One offline cart row is saved to SQLite before the tab opens, so the login
 * can be seen uploading it. After login the local table must be empty and period 101 must hold
 * three more shares in the Shop cart. onRefresh is then called directly, and the test polls until
 * a different session id is stored, which shows the refresh logged in again. tab() reaches the
 * fragment inside main_tab_content, as in the home tab test.
 */
package com.belnetia.xunfish.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Shop;
import standin.StandInServer;

/** The me tab logs in with phone and password, shows the user, uploads the offline cart; pull to refresh logs in again. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void loginPanelLogsInAndShowsUser() throws Exception {
        Shop shop = StandInServer.reset();
        Shop.User user = shop.userByPhone("13800138000");
        // Counts the shares of period 101 the user already holds, so the later check adds 3 to the
        // starting total instead of assuming an empty cart.
        int before = shop.cartOf(user.uid).stream().filter(r -> r.nperId == 101).mapToInt(r -> r.num).sum();

        // logged out: 3 shares of period 101 wait in the offline cart
        RecordSQLiteOpenHelper goods = new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication());
        // The login must upload this row: afterwards the table must be empty and the Shop cart
        // must hold three more shares of period 101.
        goods.save(new DetailedInfo("101", "600", "智能手机 128G", "", "195", "1", "1", "1", 3, 395));
        MeFragment fragment = (MeFragment) tab(R.id.main_tab_rdoBtn_me);
        View root = fragment.getView();
        View loginPanel = root.findViewById(R.id.ll_me_login);
        View userPanel = root.findViewById(R.id.refreshlayout);
        // While logged out, only the login panel is visible.
        assertEquals(View.VISIBLE, loginPanel.getVisibility());
        assertEquals(View.GONE, userPanel.getVisibility());

        ((EditText) root.findViewById(R.id.et_user_name)).setText("13800138000");
        ((EditText) root.findViewById(R.id.et_user_password)).setText("123456");
        root.findViewById(R.id.btn_me_login).performClick();
        // The login reply arrives asynchronously, so this idles and sleeps 50 ms for up to 100
        // rounds until the user panel shows.
        for (int i = 0; i < 100 && userPanel.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(View.VISIBLE, userPanel.getVisibility());
        assertEquals(View.GONE, loginPanel.getVisibility());
        assertEquals("测试用户", ((TextView) root.findViewById(R.id.tv_me_user_name)).getText().toString());
        assertEquals("100.00", ((TextView) root.findViewById(R.id.tv_me_money)).getText().toString());
        SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(fragment.getActivity());
        // The stored session id must be one that the Shop maps to this user.
        assertEquals(Integer.valueOf(user.uid), shop.sessions.get(prefs.getSessionId()));
        assertEquals(String.valueOf(user.uid), prefs.getUserId());
        assertEquals("100.00", prefs.getBalance());
        assertTrue(goods.getScrollData().isEmpty());
        assertEquals(before + 3, shop.cartOf(user.uid).stream().filter(r -> r.nperId == 101).mapToInt(r -> r.num).sum());

        // pull to refresh logs in again with the stored phone and password: a new session
        String firstSession = prefs.getSessionId();
        // The refresh is called directly rather than through a swipe gesture.
        fragment.onRefresh();
        // Waits until the refresh has ended and the session id has also changed, so neither check
        // runs halfway through the refresh.
        for (int i = 0; i < 100 && (fragment.isRefreshing || prefs.getSessionId().equals(firstSession)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotEquals(firstSession, prefs.getSessionId());
        assertEquals(Integer.valueOf(user.uid), shop.sessions.get(prefs.getSessionId()));
        assertEquals("测试用户", ((TextView) root.findViewById(R.id.tv_me_user_name)).getText().toString());
    }

    /** Starts the main screen as the app leaves it after the splash (jump "1") and clicks the tab's button. */
    private static Fragment tab(int button) {
        // The jump value is stored before the activity is built, so setup can read it.
        SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setJump("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.main_tab_content);
    }
}
