/*
 * Starts MainActivity, switches to the find tab through its radio button and checks the activity
 * list against the StandInServer shop, which is reset first. The expected rows are the shop's
 * activities ordered by their sort value. The test waits for the list's adapter and compares each
 * row's name and description. It then clicks a row and the show-off entry and reads the intents
 * they start.
 */
package com.belnetia.xunfish.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.WebViewInfo;
import com.belnetia.xunfish.ui.MainActivity;
import com.belnetia.xunfish.ui.SunSharingActivity;
import com.belnetia.xunfish.ui.activity.WebActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Shop;
import standin.StandInServer;

/** The find tab lists the server's activities; a row opens its web page, the show-off row the show-off wall. */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    @Test
    public void listsActivitiesAndOpensThem() throws Exception {
        Shop shop = StandInServer.reset();
        // The list is expected in ascending sort order, so the shop's activities are sorted the
        // same way before the row-by-row comparison.
        List<Shop.Activity> activities = shop.activities.stream().sorted(Comparator.comparingInt(a -> a.sort))
            .collect(Collectors.toList());

        Fragment fragment = tab(R.id.main_tab_rdoBtn_news);
        FragmentActivity activity = fragment.getActivity();
        ListView list = (ListView) fragment.getView().findViewById(R.id.lv_activity_list);
        // Polls for about five seconds until the list response sets an adapter; if none arrives,
        // the count check below fails.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(activities.size(), list.getAdapter().getCount());
        for (int i = 0; i < activities.size(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activities.get(i).name, ((TextView) row.findViewById(R.id.tv_activity_name)).getText().toString());
            assertEquals(activities.get(i).desc, ((TextView) row.findViewById(R.id.tv_activity_desc)).getText().toString());
        }

        // Position 1 is the second activity in sort order, so its name and link must be the title
        // and URL in the started page's WebViewInfo.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        WebViewInfo info = (WebViewInfo) web.getSerializableExtra("webinfo");
        assertEquals(activities.get(1).name, info.webtitle);
        assertEquals(activities.get(1).link, info.weburl);

        fragment.getView().findViewById(R.id.rl_find_sun).performClick();
        Intent sun = shadowOf(activity).getNextStartedActivity();
        assertEquals(SunSharingActivity.class.getName(), sun.getComponent().getClassName());
        assertEquals("1", sun.getStringExtra("type"));
        assertTrue(sun.getStringExtra("share").isEmpty());
    }

    /** Starts the main screen as the app leaves it after the splash (jump "1") and clicks the tab's button. */
    private static Fragment tab(int button) {
        // Jump "1" is set before MainActivity is created so that it starts as it does after the
        // splash; the looper is idled after creation and again after the click so the tab's
        // fragment transaction has run before the lookup.
        SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).setJump("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab fragments are children of the fragment in android.R.id.content, so the lookup
        // goes through that fragment's child manager.
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content)
                .getChildFragmentManager().findFragmentById(R.id.main_tab_content);
    }
}
