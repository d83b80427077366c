/*
 * Opens MeActivity with a "metype" MeType to show either the promotion centre or the withdrawal
 * accounts, then clicks through the screens and popups they lead to. Views are read only after
 * open, which idles the main looper once so that work posted during setup has run. Popups are
 * found through Robolectric's record of the latest PopupWindow. The QR code popup is checked by
 * decoding its bitmap with ZXing; the other screens are checked by their started intents, list row
 * counts and label texts.
 */
package com.belnetia.xunfish.ui.fragment.dis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.AddOrExperssive;
import com.belnetia.xunfish.interfaces.Extension;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.MeActivity;
import com.belnetia.xunfish.ui.activity.PersonalAllActivity;
import com.belnetia.xunfish.ui.activity.PersonalCoreActivity;
import com.belnetia.xunfish.ui.activity.PersonalSuccessActivity;
import com.belnetia.xunfish.util.DoubleDatePickerDialog;
import com.belnetia.xunfish.util.SharePopuWindow;
import com.belnetia.xunfish.util.SwitchPopuWindow;
import com.belnetia.xunfish.util.ZxingQRCode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The promotion centre (me tab, "metype" DIS) with its share popups, earnings by month, referrals and withdrawal accounts. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterFragmentTest {

    @Test
    public void centreSharesQrCodeAndLinkAndShowsEarningsOfTheChosenMonth() throws Exception {
        Activity host = open(MeActivity.class, new Intent().putExtra("metype", MeType.DIS));
        assertEquals("推广ID：10000000000", text(host, R.id.tv_personal_extension_id));

        host.findViewById(R.id.rl_personal_fx_qrcode).performClick();
        PopupWindow qr = latestPopup();
        assertTrue(qr instanceof ZxingQRCode && qr.isShowing());
        // The QR image view is expected to hold a BitmapDrawable with the generated code.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.getContentView().findViewById(R.id.iv_zxing_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // With a stride equal to the width, getPixels packs the rows one after another into the
        // width*height array, the layout RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it,
        // so the assertion checks the encoded text rather than the image.
        assertEquals("www.baidu.com", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());
        qr.getContentView().findViewById(R.id.btn_zxing_return).performClick();
        assertFalse(qr.isShowing());

        host.findViewById(R.id.rl_personal_fx_link).performClick();
        // No other popup opens in between, so each latestPopup call here returns the share popup.
        assertTrue(latestPopup() instanceof SharePopuWindow && latestPopup().isShowing());
        // The share popup's close button has the same id as the QR popup's.
        latestPopup().getContentView().findViewById(R.id.btn_zxing_return).performClick();
        assertFalse(latestPopup().isShowing());

        host.findViewById(R.id.rl_ex_detailed).performClick();
        // The intent the host started is passed straight to open, so PersonalCoreActivity gets the
        // extras the host set.
        Activity detailed = open(PersonalCoreActivity.class, shadowOf(host).getNextStartedActivity());
        detailed.findViewById(R.id.rl_ed_time).performClick();
        DoubleDatePickerDialog picker = (DoubleDatePickerDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dp_date_start)).updateDate(2026, 2, 1);
        // DatePicker months count from zero, so month 2 set above shows as month 3 in the label.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the confirm click posted before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026年3月", text(detailed, R.id.tv_ed_time));

        host.findViewById(R.id.rl_ex_friends).performClick();
        Intent friends = shadowOf(host).getNextStartedActivity();
        assertEquals(Extension.FRIENDS, friends.getSerializableExtra("extension"));
        ListView rewards = open(PersonalCoreActivity.class, friends).findViewById(R.id.lv_personal_regist);
        assertEquals(10, rewards.getAdapter().getCount());
    }

    @Test
    public void withdrawalAccountsAddAndWithdraw() {
        Activity accounts = open(MeActivity.class, new Intent().putExtra("metype", MeType.EXPRESSIVE));
        ListView list = accounts.findViewById(R.id.mlv_experssive_list);
        assertEquals(3, list.getAdapter().getCount());

        accounts.findViewById(R.id.ll_experssinve_add).performClick();
        Intent add = shadowOf(accounts).getNextStartedActivity();
        assertEquals(AddOrExperssive.ADD, add.getSerializableExtra("or"));
        Activity withdraw = open(PersonalAllActivity.class, add);
        withdraw.findViewById(R.id.ll_accounts_switch_type).performClick();
        assertEquals("支付宝", text(withdraw, R.id.tv_promptly_type));
        withdraw.findViewById(R.id.rl_accounts_type).performClick();
        assertTrue(latestPopup() instanceof SwitchPopuWindow);
        assertEquals(5, ((ListView) latestPopup().getContentView().findViewById(R.id.lv_switch_lsit)).getAdapter().getCount());

        withdraw.findViewById(R.id.btn_experssinve_promptly).performClick();
        assertEquals(PersonalSuccessActivity.class.getName(),
                shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the activity through setup and then idles the main looper, so anything posted while
     * it was created has run before the caller reads its views.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Queried anew on each call, so it returns whichever popup the app showed last.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
