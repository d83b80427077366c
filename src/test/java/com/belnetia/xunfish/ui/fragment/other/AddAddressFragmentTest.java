/*
 * Walks the address book that PersonalActivity opens with MeType.ADDRESS: add an address through
 * AddAddressActivity, see it listed, edit it, then delete it, checking the Shop's address rows
 * after each step. Robolectric records started activities without launching them, so each form is
 * built by hand from the intent the book started. Results are fed back with receiveResult so the
 * book reloads its list. fill() picks province, then city, then district, because each spinner's
 * list depends on the choice above it. setUp clears user 1's addresses and logs that user in.
 */
package com.belnetia.xunfish.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.interfaces.MeType;
import com.belnetia.xunfish.ui.AddAddressActivity;
import com.belnetia.xunfish.ui.PersonalActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.Shop;
import standin.StandInServer;

/** The address book adds an address (province / city / district), edits it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressFragmentTest {

    /**
     * The Shop set in setUp; the assertions read its address rows.
     */
    private Shop shop;

    @Before
    public void setUp() {
        shop = StandInServer.reset();
        synchronized (shop) {
            // Clearing user 1's addresses first lets the test find the saved row with findFirst
            // and expect exactly one list row.
            shop.addresses.removeIf(a -> a.uid == 1);
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setUserId("1");
            // With uid 1 and a session the Shop holds for user 1, the app's requests act as that
            // user.
            prefs.setSessionId(shop.newSession(shop.users.get(1)));
        }
    }

    @Test
    public void addEditAndDeleteAddress() throws Exception {
        // the profile's 收货地址管理 row
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class).putExtra("metype", MeType.ADDRESS);
        // setup() takes the activity through create, start and resume, so the book starts loading
        // right away.
        PersonalActivity book = Robolectric.buildActivity(PersonalActivity.class, open).setup().get();
        View list = book.findViewById(android.R.id.content);
        // The add button shows only once the list has loaded.
        waitFor(() -> list.findViewById(R.id.bt_add_address).getVisibility() == View.VISIBLE);

        // add: 广东省 深圳市 南山区, default
        list.findViewById(R.id.bt_add_address).performClick();
        // The book starts the form for a result; type "1" is the add case, while the edit case
        // below uses "2".
        ShadowActivity.IntentForResult add = shadowOf(book).getNextStartedActivityForResult();
        assertEquals("1", add.intent.getStringExtra("type"));
        // Rows 5, 2 and 2 of the three spinners give the province, city and district that are
        // asserted below.
        AddAddressActivity form = fill(add.intent, "张三", "13800138000", "科技园1号", 5, 2, 2);
        ((android.widget.CheckBox) form.findViewById(R.id.cb_address_default)).setChecked(true);
        form.findViewById(R.id.tv_address_save).performClick();
        // The form finishes after saving, and its RESULT_OK is what makes the book reload.
        waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Shop.Address saved = shop.addresses.stream().filter(a -> a.uid == 1).findFirst().get();
        assertEquals("张三", saved.name);
        assertEquals("广东省/深圳市/南山区/科技园1号", saved.provice + "/" + saved.city + "/" + saved.area + "/" + saved.address);
        // The checked default box is stored as type "1".
        assertEquals("1", saved.type);

        // the book reloads and lists it
        shadowOf(book).receiveResult(add.intent, Activity.RESULT_OK, null);
        ListView rows = (ListView) list.findViewById(R.id.lv_address_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 1);
        // getView builds the row straight from the adapter instead of reading a laid-out child.
        View row = rows.getAdapter().getView(0, null, rows);
        // The row joins province, city, district and detail with no separator.
        assertEquals("广东省深圳市南山区科技园1号", text(row, R.id.tv_address_item_address));

        // edit: a row tap opens the form with the address; the region is chosen again
        rows.performItemClick(row, 0, 0);
        Intent edit = shadowOf(book).getNextStartedActivityForResult().intent;
        assertEquals("2", edit.getStringExtra("type"));
        // This form only checks that the name is prefilled. It is then finished and a fresh form
        // is filled, because the region spinners must be chosen again.
        AddAddressActivity editForm = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("张三", ((EditText) editForm.findViewById(R.id.et_address_name)).getText().toString());
        editForm.finish();
        AddAddressActivity changed = fill(edit, "李四", "13900000000", "西湖路8号", 4, 1, 2);
        changed.findViewById(R.id.tv_address_save).performClick();
        waitFor(changed::isFinishing);
        // The edit must update this same Shop row in place rather than add a new one.
        assertEquals("李四", saved.name);
        assertEquals("浙江省/杭州市/西湖区/西湖路8号", saved.provice + "/" + saved.city + "/" + saved.area + "/" + saved.address);

        // delete from the edit form
        AddAddressActivity deleting = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        deleting.findViewById(R.id.rl_address_delete).performClick();
        waitFor(deleting::isFinishing);
        assertTrue(shop.addresses.stream().noneMatch(a -> a.uid == 1));
        // After this result the book reloads; with no addresses left, the list hides and the add
        // button shows.
        shadowOf(book).receiveResult(edit, Activity.RESULT_OK, null);
        waitFor(() -> list.findViewById(R.id.bt_add_address).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getVisibility());
    }

    /** Opens the form and types name, phone and detail, then picks the province, city and district rows. */
    private AddAddressActivity fill(Intent intent, String name, String phone, String detail, int province, int city,
                                    int district) throws Exception {
        // Each call builds a new form activity from the intent.
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.et_address_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_address_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_address_detail)).setText(detail);
        select(form, R.id.sp_address_province, province);
        select(form, R.id.sp_address_city, city);
        select(form, R.id.sp_address_area, district);
        return form;
    }

    /** Selects a row once the spinner's list (set by the level above) is there, and lets the selection take effect. */
    private static void select(Activity form, int id, int position) throws Exception {
        Spinner spinner = (Spinner) form.findViewById(id);
        // City and district lists appear only after the level above is selected, so this waits
        // until the list is long enough for position.
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        // The selection may apply later, so this waits until it reads back as position.
        waitFor(() -> spinner.getSelectedItemPosition() == position);
        // Five 20 ms steps of looper time let the selection listener load the next level before
        // the next select call.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Each round advances the looper clock 20 ms and sleeps 50 ms, for up to 100 rounds, stopping
     * once cond holds. It asserts nothing itself, so the checks after each call confirm the state.
     */
    private static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(50);
        }
    }
}
