/*
 * Searches in SearchActivity while logged in and checks the results, the add-all button, the
 * no-result state and the SQLite search history. It reuses selling, names, shown and waitFor from
 * ClassificationFragmentTest, so the expected matches are selling periods whose goods name
 * contains the word, in Shop order. A search types the word and clicks the search icon. The
 * result, no-result and history panels then swap visibility. history() reads the history list from
 * a freshly opened SearchActivity.
 */
package com.belnetia.xunfish.ui.fragment.other;

import static com.belnetia.xunfish.ui.fragment.other.ClassificationFragmentTest.names;
import static com.belnetia.xunfish.ui.fragment.other.ClassificationFragmentTest.selling;
import static com.belnetia.xunfish.ui.fragment.other.ClassificationFragmentTest.shown;
import static com.belnetia.xunfish.ui.fragment.other.ClassificationFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.ui.SearchActivity;
import com.belnetia.xunfish.util.SharePreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.Shop;
import standin.StandInServer;

/** Search shows the server's matches, keeps the word in the SQLite history; add all reaches the server cart;
 * a word with no match then shows the no-result text alone. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchFragmentTest {

    @Test
    public void searchKeepsHistoryAndAddsAllLoggedIn() {
        Shop shop = StandInServer.reset();
        Shop.User user;
        // Stores a session the Shop knows, plus the uid, before the screen opens, so add all goes
        // to the Shop cart.
        synchronized (shop) {
            user = shop.userByPhone("13800138000");
            SharePreferenceUtil prefs = SharePreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
            prefs.setSessionId(shop.newSession(user));
            prefs.setUserId(String.valueOf(user.uid));
        }
        SearchActivity activity = open();
        search(activity, "手机");
        ListView results = (ListView) activity.findViewById(R.id.mlv_search_list);
        waitFor(() -> results.getAdapter() != null);
        List<Shop.Period> matches = selling(shop, g -> g.name.contains("手机"));
        assertEquals(names(matches), shown(results));
        // When there are results, the result panel shows and the history panel hides.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_result).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_record).getVisibility());
        assertEquals("“手机”的搜索结果", text(activity, R.id.tv_product_title));
        assertEquals("共找到" + matches.size() + "件商品", text(activity, R.id.tv_product_total));

        // logged in: all results go to the server cart with their minimum count
        activity.findViewById(R.id.tv_product_all_cart).performClick();
        // The success toast marks the end of the add request, and the cart is read only after it.
        waitFor(() -> "加入购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (shop) {
            List<Shop.CartRow> cart = shop.cartOf(user.uid);
            // Cart rows must match the results one to one, in the same order, each with its goods'
            // minTimes.
            assertEquals(matches.size(), cart.size());
            for (int i = 0; i < matches.size(); i++) {
                assertEquals(matches.get(i).nperId, cart.get(i).nperId);
                assertEquals(matches.get(i).goods.minTimes, cart.get(i).num);
            }
        }

        // a word with no goods after a match: its no-result text replaces the earlier goods; the match comes back
        search(activity, "xyz");
        // The no-result panel replaces the results, and the history shows again.
        waitFor(() -> activity.findViewById(R.id.rl_search_result_null).getVisibility() == View.VISIBLE);
        assertEquals("没有找到与“xyz”相关的商品", text(activity, R.id.tv_search_result_null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_search_record).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search_result).getVisibility());
        // Searching the first word again must restore the same result list.
        search(activity, "手机");
        waitFor(() -> activity.findViewById(R.id.ll_search_result).getVisibility() == View.VISIBLE);
        assertEquals(names(matches), shown(results));

        // the words are in the history the next time the screen opens
        assertEquals(List.of("xyz", "手机"), history(open()));
    }

    /**
     * The click searches whatever text is in the field at that moment.
     */
    private static void search(SearchActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.et_product_text)).setText(word);
        activity.findViewById(R.id.iv_personal_search).performClick();
    }

    /**
     * Each call builds a new activity, so history() sees what the earlier screen saved.
     */
    private static SearchActivity open() {
        Intent intent = new Intent();
        intent.putExtra("type", "1");
        intent.putExtra("content", "");
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static List<String> history(SearchActivity activity) {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.mlv_product_list)).getAdapter();
        List<String> words = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // With a cursor-backed adapter, getItem returns the Cursor moved to that row, from
            // which the name column is read.
            Cursor c = (Cursor) adapter.getItem(i);
            words.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        return words;
    }

    private static String text(SearchActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
