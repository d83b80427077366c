/*
 * Opens the settings screen through MeActivity with MeType.SETIING while logged in as user 1, then
 * checks the cache size and clearing, logout and the update offer. setUp stores the uid, session,
 * phone and password and sets APP.isLogin, so logout has state to clear. The cache test writes a
 * 2048-byte file under cacheDir/volley so the screen has a size to show, then expects the file
 * gone. The update test raises version_code in the Shop config above the shown version and follows
 * the dialog's positive button to the download intent.
 */
package com.belnetia.xunfish.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnetia.xunfish.APP;
import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.MeActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.Shop;
import standin.StandInServer;

/** Settings show the cache size and clear it, offer a newer version and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    private Shop shop;
    private SharePreferenceUtil prefs;
    private String session;

    @Before
    public void setUp() {
        shop = StandInServer.reset();
        prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        synchronized (shop) {
            // A session the Shop holds for user 1, kept in a field so the test can check that
            // logout removes it.
            session = shop.newSession(shop.users.get(1));
        }
        prefs.setUserId("1");
        prefs.setSessionId(session);
        prefs.setRegistPhone("13800138000");
        prefs.setPassword("123456");
        // APP.isLogin is static and outlives a single screen; logout must set it back to false.
        APP.isLogin = true;
    }

    @Test
    public void cacheIsClearedAndLogoutEndsTheSession() throws Exception {
        // Set before the screen opens, because the screen reads the cache size during setup.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "volley");
        cache.mkdirs();
        // 2048 zero bytes show as "2K", since 2048 / 1024 = 2.
        Files.write(new File(cache, "img1").toPath(), new byte[2048]);

        MeActivity host = open();
        View screen = host.findViewById(android.R.id.content);
        assertEquals("2K", text(screen, R.id.tv_setting_ceche));
        assertEquals("1.0", text(screen, R.id.tv_setting_code));

        screen.findViewById(R.id.rl_setting_ceche).performClick();
        // After clearing, the size reads "0M" rather than "0K".
        waitFor(() -> text(screen, R.id.tv_setting_ceche).equals("0M"));
        assertEquals("0M", text(screen, R.id.tv_setting_ceche));
        assertFalse(new File(cache, "img1").exists());

        // Logout must empty the session and phone, clear APP.isLogin, remove the session from the
        // Shop and finish the host.
        screen.findViewById(R.id.rl_loginout).performClick();
        waitFor(() -> prefs.getSessionId().isEmpty());
        assertEquals("", prefs.getSessionId());
        assertEquals("", prefs.getRegistPhone());
        assertFalse(APP.isLogin);
        assertFalse(shop.sessions.containsKey(session));
        assertTrue(host.isFinishing());
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        // A config version_code of 2, against the shown version 1.0, makes the update check offer
        // an upgrade.
        shop.config.put("version_code", "2");
        View screen = open().findViewById(android.R.id.content);
        screen.findViewById(R.id.rl_setting_update).performClick();
        // Checks the dialog's type, showing state and message, so that no other dialog is taken
        // for the offer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString().equals("修复已知问题"));
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", shadowOf(offer).getMessage().toString());
        // The positive button starts an activity whose data is the download address.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://www.shop.example/download/xunfish.apk", download.getDataString());
    }

    private MeActivity open() {
        // the me tab's 设置 entry
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class).putExtra("metype", MeType.SETIING);
        return Robolectric.buildActivity(MeActivity.class, open).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each round idles the main looper and sleeps 50 ms, for up to 100 rounds. It returns without
     * asserting, so the assertions after each call check the state.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
