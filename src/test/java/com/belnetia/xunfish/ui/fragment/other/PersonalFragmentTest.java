/*
 * Tests the profile screen: setUp logs user 1 in through SharePreferenceUtil and opens MeActivity
 * with MeType.PERSONAL. Robolectric neither starts child activities nor returns their results, so
 * the test builds PersonalActivity from the intent the host started for a result and passes its
 * result back with receiveResult. The nickname and phone changes are checked in both the Shop and
 * the preferences. The camera test answers the capture intent with a 40×40 bitmap under "data",
 * confirms, and waits for the picture URL to be saved. UploadTestRunner lets the upload run over
 * https with the app's HttpClient.
 */
package com.belnetia.xunfish.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.UploadTestRunner;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.MeActivity;
import com.belnetia.xunfish.ui.PersonalActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.Shop;
import standin.StandInServer;

/** The profile changes the nick name, the phone (with an SMS code) and the head picture. */
@RunWith(UploadTestRunner.class)
public class PersonalFragmentTest {

    private Shop shop;
    private SharePreferenceUtil prefs;
    private MeActivity host;
    private View screen;

    @Before
    public void setUp() {
        shop = StandInServer.reset();
        prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        synchronized (shop) {
            // The user id, session, name and phone are what the profile reads to show and edit the
            // current user.
            prefs.setUserId("1");
            prefs.setSessionId(shop.newSession(shop.users.get(1)));
            prefs.setUserName("测试用户");
            prefs.setRegistPhone("13800138000");
        }
        // the me tab's head picture opens the profile
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MeActivity.class).putExtra("metype", MeType.PERSONAL);
        // setup() runs the activity through create, start and resume, so the profile views are in
        // place before the tests read them.
        host = Robolectric.buildActivity(MeActivity.class, open).setup().get();
        screen = host.findViewById(android.R.id.content);
    }

    @Test
    public void nickNameAndPhoneChange() throws Exception {
        assertEquals("测试用户", text(screen, R.id.tv_personal_nickname));

        screen.findViewById(R.id.rl_personal_nickname).performClick();
        ShadowActivity.IntentForResult nick = shadowOf(host).getNextStartedActivityForResult();
        // The edit screen is built from the exact intent the host asked for, so it gets the same
        // extras and request.
        PersonalActivity nickScreen = Robolectric.buildActivity(PersonalActivity.class, nick.intent).setup().get();
        assertEquals("测试用户", ((EditText) nickScreen.findViewById(R.id.et_personal_name)).getText().toString());
        nickScreen.findViewById(R.id.tv_general_save).performClick(); // unchanged: only a notice
        assertEquals("昵称没有变化", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ((EditText) nickScreen.findViewById(R.id.et_personal_name)).setText("新的昵称abc");
        nickScreen.findViewById(R.id.tv_general_save).performClick();
        // The screen finishes only after the server accepted the new name.
        waitFor(nickScreen::isFinishing);
        assertEquals("新的昵称abc", shop.users.get(1).nickName);
        // The host gets the child's real result code and intent, as it would after the child
        // finishes.
        shadowOf(host).receiveResult(nick.intent, shadowOf(nickScreen).getResultCode(), shadowOf(nickScreen).getResultIntent());
        assertEquals("新的昵称abc", text(screen, R.id.tv_personal_nickname));
        assertEquals("新的昵称abc", prefs.getUserName());

        screen.findViewById(R.id.rl_personal_phone).performClick();
        ShadowActivity.IntentForResult phone = shadowOf(host).getNextStartedActivityForResult();
        PersonalActivity phoneScreen = Robolectric.buildActivity(PersonalActivity.class, phone.intent).setup().get();
        ((EditText) phoneScreen.findViewById(R.id.et_personal_phone)).setText("13700001111");
        View codeButton = phoneScreen.findViewById(R.id.bt_personal_code);
        codeButton.performClick();
        // Waits until the server has stored a code for the new number and the code button has been
        // turned off.
        waitFor(() -> shop.smsCodes.containsKey("13700001111") && !codeButton.isEnabled());
        assertFalse(codeButton.isEnabled());
        ((EditText) phoneScreen.findViewById(R.id.et_personal_code)).setText(shop.smsCodes.get("13700001111"));
        phoneScreen.findViewById(R.id.tv_general_save).performClick();
        waitFor(phoneScreen::isFinishing);
        assertEquals("13700001111", shop.users.get(1).phone);
        assertEquals("13700001111", prefs.getRegistPhone());
        shadowOf(host).receiveResult(phone.intent, shadowOf(phoneScreen).getResultCode(), shadowOf(phoneScreen).getResultIntent());
        assertEquals("13700001111", text(screen, R.id.tv_personal_phone));
    }

    /** Under the start's native graphics, as the README runs the app: the picture file is really decoded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraPictureIsUploaded() throws Exception {
        screen.findViewById(R.id.rl_personal_head_pic).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose).clickOnItem(1); // 拍照
        ShadowActivity.IntentForResult camera = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());

        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The bitmap goes in the "data" extra, as a camera returns its thumbnail.
        shadowOf(host).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored picture URL stays empty until the upload reply arrives.
        waitFor(() -> !prefs.getUserPice().isEmpty());
        String url = shop.users.get(1).userPic;
        // The URL points to the shop's upload folder for user 1, the stored bytes are non-empty,
        // and the route was called over https.
        assertTrue(url, url.startsWith("http://www.shop.example/upload/user1_"));
        assertEquals(url, prefs.getUserPice());
        assertTrue(shop.uploads.get(url.substring(url.lastIndexOf('/') + 1)).length > 0);
        assertTrue(shop.calls.stream().anyMatch(c -> c.route.equals("user/modifyuserpic") && c.https));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 100 rounds of 50 ms but asserts nothing itself; the assertions after each call
     * catch a timeout.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
