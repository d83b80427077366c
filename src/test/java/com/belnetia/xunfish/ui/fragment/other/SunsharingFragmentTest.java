/*
 * Drives SunSharingActivity opened with type "1" and an empty share extra. It first seeds 20 extra
 * posts into the shop while holding its lock, then lets the wall load and checks the newest row's
 * fields. It then follows a row to ShareDetailedActivity, follows that page's user row to
 * PersonalCenterActivity, and taps the footer until the list ends. Every wait goes through
 * waitFor, which runs the main looper while the server's answers arrive. The last assertion reads
 * the shop's call log to prove which page numbers were requested, and in what order.
 */
package com.belnetia.xunfish.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.SunSharingInfo;
import com.belnetia.xunfish.ui.PersonalCenterActivity;
import com.belnetia.xunfish.ui.ShareDetailedActivity;
import com.belnetia.xunfish.ui.SunSharingActivity;
import com.belnetia.xunfish.ui.adapter.SunShareAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import standin.Shop;
import standin.StandInServer;

/** The show-off wall (as the find tab opens it) shows the server's posts, a row its detail and
 * the poster's page; the footer appends the next pages. */
@RunWith(RobolectricTestRunner.class)
public class SunsharingFragmentTest {

    @Test
    public void wallShowsPostsAndPages() {
        Shop shop = StandInServer.reset();
        // The server side takes the same monitor, so holding it while the list grows keeps a
        // request from reading the shares half-added.
        synchronized (shop) {
            // 20 older posts by the winner of period 600, after the catalogue's 3: pages of 10, 10 and 3
            Shop.Period p = shop.periods.get(600);
            for (int i = 1; i <= 20; i++) {
                Shop.Share sh = new Shop.Share();
                sh.shareId = 100 + i;
                sh.uid = p.luckUid;
                sh.nperId = p.nperId;
                sh.title = "晒单" + i;
                sh.content = "第" + i + "条晒单";
                // Each added post is more than 10000 older than now and gets older as i grows: 晒单1
                // is the newest of them and 晒单20 the oldest, which puts 晒单20 last on the final
                // page.
                sh.createTime = shop.now() - 10000 - i;
                shop.shares.add(sh);
            }
        }
        Intent intent = new Intent();
        intent.putExtra("type", "1");
        intent.putExtra("share", "");
        SunSharingActivity activity = Robolectric.buildActivity(SunSharingActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.mlv_sun_share_list);

        // first answer (page 0) plus the loader's page 1, then the "load more" placeholder
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 21 && list.getChildCount() > 0);
        // The expected first row is the post with the largest createTime in the whole shop,
        // catalogue posts included.
        Shop.Share newest = shop.shares.stream().max(Comparator.comparingLong(sh -> sh.createTime)).get();
        View first = list.getChildAt(0);
        assertEquals(shop.users.get(newest.uid).nickName, text(first, R.id.tv_sun_item_name));
        assertEquals(newest.title, text(first, R.id.tv_sun_item_title));
        assertEquals(newest.content, text(first, R.id.tv_sun_item_content));
        assertEquals("获得商品：" + shop.periods.get(newest.nperId).goods.name, text(first, R.id.tv_sun_item_goods));

        // a row opens the show-off's detail (the catalogue's post with two pictures); its user row opens his page
        Shop.Share shown = shop.shares.stream().filter(sh -> sh.pics.size() == 2).findFirst().get();
        // Position 2 is the third row in newest-first order, which the next assertions expect to
        // be the catalogue post with two pictures.
        list.performItemClick(list.getChildAt(2), 2, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareDetailedActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("type"));
        assertEquals(String.valueOf(shown.shareId), detail.getStringExtra("share_id"));
        ShareDetailedActivity page;
        synchronized (shop) {
            // the server answers only after this block: a tap on the user row before then opens nothing
            page = Robolectric.buildActivity(ShareDetailedActivity.class, detail).setup().get();
            page.findViewById(R.id.rl_share_user_name).performClick();
            assertNull(shadowOf(page).getNextStartedActivity());
        }
        View pageView = page.getWindow().getDecorView();
        ListView pictures = (ListView) page.findViewById(R.id.mgv_share_img);
        // Waiting for the pictures adapter gives the detail answer time to arrive before the text
        // fields below are read.
        waitFor(() -> pictures.getAdapter() != null);
        assertEquals(shown.title, text(pageView, R.id.tv_share_title));
        assertEquals(shown.content, text(pageView, R.id.tv_share_comment));
        assertEquals("获得商品：" + shop.periods.get(shown.nperId).goods.name, text(pageView, R.id.tv_share_commodity));
        assertEquals(shown.pics.size(), pictures.getAdapter().getCount());
        // The same tap that opened nothing while the server was held now starts the poster's page,
        // carrying his uid.
        page.findViewById(R.id.rl_share_user_name).performClick();
        Intent user = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(String.valueOf(shown.uid), user.getStringExtra("uid"));

        // the footer loads page 2 (the last 3 posts), the next tap finds no more and ends the list
        SunShareAdapter adapter = (SunShareAdapter) list.getAdapter();
        adapter.getFooterView().findViewById(R.id.footview_button).performClick();
        // After page 2 the adapter holds 10 + 10 + 3 = 23 posts plus the footer placeholder, hence
        // 24.
        waitFor(() -> adapter.getCount() == 24);
        // Index 22 is the last post, and 晒单20, the oldest seeded post, must sort there.
        assertEquals("晒单20", ((SunSharingInfo) adapter.getItem(22)).title);
        adapter.getFooterView().findViewById(R.id.footview_button).performClick();
        // Page 3 comes back empty, so the placeholder row goes, the count falls to 23 and the
        // footer is disabled.
        waitFor(() -> adapter.getCount() == 23);
        assertFalse(adapter.isFooterViewEnable());
        // Each logged call to the share route is mapped to its page parameter, or to "-" when the
        // call sent no page.
        List<String> pages = shop.calls.stream().filter(c -> c.route.equals("buy/allshare"))
                .map(c -> c.params.getOrDefault("page", "-")).collect(Collectors.toList());
        assertEquals(List.of("-", "1", "2", "3"), pages);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier cond) {
        // Polls at most 100 times, idling the main looper and sleeping 50 ms between checks, so
        // after about 5 seconds it returns without failing and the caller's assertions report the
        // timeout.
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs any callback posted during the final sleep before the caller reads
        // the views.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
