/*
 * Walks one winner from the winning records to a posted show-off. It seeds Shop win 600 with a
 * shipped prize and a session, and writes five single-colour PNGs on the device. The test goes
 * through MeActivity, WinningRecordActivity and ShareActivity, answering each started intent by
 * building the next activity or passing back a result. It checks the notice for a document with no
 * file path, fills all five picture slots, and checks that an empty title is refused. After the
 * post it compares the Shop's new share and uploaded bytes with the form's prepared jpg, then
 * opens SunSharingActivity to see the post listed.
 */
package com.belnetia.xunfish.ui.fragment.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.UploadTestRunner;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.MeActivity;
import com.belnetia.xunfish.ui.ShareActivity;
import com.belnetia.xunfish.ui.SunSharingActivity;
import com.belnetia.xunfish.ui.WinningRecordActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.Shop;
import standin.StandInServer;

/**
 * A winner who confirmed receipt reaches the post form from the claim screen, picks five photos and
 * posts a show-off, which the wall then lists first.
 */
@RunWith(UploadTestRunner.class)
public class ShareSunFragmentTest {

    @Test
    public void winnerPostsShowOffWithPhotos() throws Exception {
        Shop shop = StandInServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Shop.Win win;
        synchronized (shop) {
            // the catalogue's announced period 600 has no show-off yet; its winner logs in, and an hour
            // after the address was confirmed the prize has shipped
            win = shop.wins.stream().filter(w -> w.nperId == 600).findFirst().get();
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(app);
            prefs.setUserId(String.valueOf(win.uid));
            prefs.setSessionId(shop.newSession(shop.users.get(win.uid)));
            // Address 900 is added for the winner and linked to the win.
            Shop.Address address = new Shop.Address();
            address.addressId = 900;
            address.uid = win.uid;
            shop.addresses.add(address);
            win.addressId = address.addressId;
            win.addressTime = shop.now() - 3600;
            win.prizeStatus = "2";
        }
        // five photos on the device
        File folder = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};
        File[] photos = new File[colors.length];
        for (int i = 0; i < colors.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            // A different colour per photo makes each file's bytes differ.
            bitmap.eraseColor(colors[i]);
            photos[i] = new File(folder, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photos[i])) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        // me tab 中奖记录 -> the win's claim screen -> confirm receipt -> 发表晒单 opens the form for this win
        Intent records = new Intent(app, MeActivity.class).putExtra("metype", MeType.WINNING);
        MeActivity host = Robolectric.buildActivity(MeActivity.class, records).setup().get();
        ListView winList = (ListView) host.findViewById(R.id.mlv_winning_addess);
        // The winning list is filled from a server reply, so the test waits for a first row.
        waitFor(() -> winList.getChildCount() > 0);
        winList.getChildAt(0).findViewById(R.id.btn_winning_item_take).performClick();
        WinningRecordActivity claim = Robolectric.buildActivity(WinningRecordActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Each button appears only after the server answers the step before it.
        waitFor(() -> claim.findViewById(R.id.btn_confirm_take).getVisibility() == View.VISIBLE);
        claim.findViewById(R.id.btn_confirm_take).performClick();
        View post = claim.findViewById(R.id.tv_win_record_sign);
        waitFor(() -> post.getVisibility() == View.VISIBLE);
        post.performClick();
        Intent formIntent = shadowOf(claim).getNextStartedActivity();
        // The form is keyed by the win record id, not by the period id.
        assertEquals(String.valueOf(win.winRecordId), formIntent.getStringExtra("share_id"));
        ShareActivity screen = Robolectric.buildActivity(ShareActivity.class, formIntent).setup().get();

        // a pick from the Downloads provider whose id is not a number gives no path: a notice, the slot stays empty
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        screen.findViewById(R.id.iv_then_sun_one).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
            new Intent().setData(DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:31")));
        assertEquals("未能获得图片的物理路径", ShadowToast.getTextOfLatestToast());
        // Slot two stays hidden because the first pick failed.
        assertEquals(View.GONE, screen.findViewById(R.id.iv_then_sun_two).getVisibility());

        // each slot asks for a gallery pick, answered with one of the photos
        int[] slots = {R.id.iv_then_sun_one, R.id.iv_then_sun_two, R.id.iv_then_sun_three, R.id.iv_then_sun_four,
            R.id.iv_then_sun_five};
        for (int i = 0; i < slots.length; i++) {
            // A slot is only visible once the slot before it holds a picture.
            assertEquals(View.VISIBLE, screen.findViewById(slots[i]).getVisibility());
            screen.findViewById(slots[i]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            // Each slot asks the media store's external images for a pick, and the reply is a
            // plain file URI.
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
            shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photos[i])));
        }

        String title = "耳机收到了";
        String content = "音质很好，谢谢！";
        ((EditText) screen.findViewById(R.id.et_the_sun_content)).setText(content);
        // The counter shows the characters left of 100: this content has 8, so it reads "92/100".
        assertEquals((100 - content.length()) + "/100", text(screen.findViewById(android.R.id.content), R.id.composite_number));
        screen.findViewById(R.id.btn_the_sun).performClick();
        // The title is still empty, so the post is refused.
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.tv_the_sun_title)).setText(title);
        screen.findViewById(R.id.btn_the_sun).performClick();
        ShareSunFragment form = (ShareSunFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The prepared file path is read right after submitting, before the screen finishes.
        String prepared = ShareSunFragment.access$200(form);
        waitFor(screen::isFinishing);
        assertEquals("上传成功！！", ShadowToast.getTextOfLatestToast());

        Shop.Share share;
        synchronized (shop) {
            // The newest share is the last one in the list.
            share = shop.shares.get(shop.shares.size() - 1);
            assertEquals(win.uid, share.uid);
            assertEquals(win.nperId, share.nperId);
            assertEquals(title, share.title);
            assertEquals(content, share.content);
            assertEquals(5, share.pics.size());
            // the uploads are the app's prepared jpg copies of the photos
            assertTrue(prepared.endsWith(".jpg"));
            String name = share.pics.get(0).substring(share.pics.get(0).lastIndexOf('/') + 1);
            // The upload holds the bytes of the prepared jpg, not of the original png.
            assertArrayEquals(Files.readAllBytes(new File(prepared).toPath()), shop.uploads.get(name));
            assertEquals("1", win.commodityEvaluate);
        }
        assertTrue(shop.calls.stream().anyMatch(c -> c.route.equals("buy/submitshare") && c.https));

        // the show-off wall lists the new post first
        Intent wallIntent = new Intent(app, SunSharingActivity.class).putExtra("type", "1").putExtra("share", "");
        SunSharingActivity sunWall = Robolectric.buildActivity(SunSharingActivity.class, wallIntent).setup().get();
        ListView list = (ListView) sunWall.findViewById(R.id.mlv_sun_share_list);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        assertEquals(title, text(list.getChildAt(0), R.id.tv_sun_item_title));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Polls up to 200 rounds of 50 ms, about ten seconds, then idles once more; it asserts
        // nothing, so the checks that follow catch a timeout.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
