/*
 * Checks the category list in ClassificationActivity and the goods list in GeneralActivity against
 * the Shop's data. Tapping a category row starts GeneralActivity with type "0", the category id
 * and the category name. The test builds that activity from the recorded intent and compares its
 * list with the Shop's selling periods in that category. It then adds them all to the local SQLite
 * cart while logged out. The ten-yuan test opens GeneralActivity with type "1" and an empty
 * cate_id and expects the periods whose goods have deposerType "2". selling, names, shown and
 * waitFor are package-visible and are reused by the search test.
 */
package com.belnetia.xunfish.ui.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.belnetia.xunfish.R;
import com.belnetia.xunfish.model.CommoditySearchInfo;
import com.belnetia.xunfish.model.DetailedInfo;
import com.belnetia.xunfish.sqlite.RecordSQLiteOpenHelper;
import com.belnetia.xunfish.ui.ClassificationActivity;
import com.belnetia.xunfish.ui.GeneralActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.Shop;
import standin.StandInServer;

/** Categories -> goods of a category (add all to the offline cart); the ten-yuan area. */
@RunWith(RobolectricTestRunner.class)
public class ClassificationFragmentTest {

    @Test
    public void categoryGoodsAddAllLoggedOut() {
        Shop shop = StandInServer.reset();
        ClassificationActivity activity = Robolectric.buildActivity(ClassificationActivity.class).setup().get();
        ListView classes = (ListView) activity.findViewById(R.id.mlv_class_list);
        // Waits until one row per Shop category is laid out.
        waitFor(() -> classes.getAdapter() != null && classes.getChildCount() == shop.categories.size());
        // The first category in the Shop map's iteration order must be the first row of the list.
        Shop.Category first = shop.categories.values().iterator().next();
        assertEquals(first.name, ((TextView) classes.getChildAt(0).findViewById(R.id.tv_class_name)).getText().toString());

        // the row goes through the host's turnActivity to the goods of that category
        classes.performItemClick(classes.getChildAt(0), 0, 0);
        // The start is only recorded, so the test builds GeneralActivity from this intent itself.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneralActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("0", intent.getStringExtra("type"));
        assertEquals(String.valueOf(first.cateId), intent.getStringExtra("cate_id"));
        assertEquals(first.name, intent.getStringExtra("title"));

        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
        // The expected goods are the periods with status "1" whose goods belong to this category,
        // in the Shop map's order.
        List<Shop.Period> selling = selling(shop, g -> g.cateId == first.cateId);
        ListView goods = (ListView) general.findViewById(R.id.mlv_general_list);
        waitFor(() -> goods.getAdapter() != null);
        // Compares by name and in order.
        assertEquals(names(selling), shown(goods));
        assertEquals("共" + selling.size() + "件商品", text(general, R.id.tv_general_commodity));
        assertEquals(first.name, text(general, R.id.tv_general_name));

        // logged out: every goods goes to the SQLite cart with its minimum count
        general.findViewById(R.id.tv_general_all).performClick();
        // The cart must hold one row per selling period, in the same order, each with
        // goods.minTimes as its count.
        List<DetailedInfo> cart = new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication()).getScrollData();
        assertEquals(selling.stream().map(p -> String.valueOf(p.nperId)).collect(Collectors.toList()),
                cart.stream().map(d -> d.nper_id).collect(Collectors.toList()));
        for (DetailedInfo d : cart) {
            assertEquals(shop.periods.get(Integer.parseInt(d.nper_id)).goods.minTimes, d.detailedComnum);
        }
    }

    @Test
    public void tenYuanAreaListsTenYuanGoods() {
        Shop shop = StandInServer.reset();
        Intent intent = new Intent();
        // Type "1" with an empty cate_id opens the ten-yuan list rather than a category.
        intent.putExtra("type", "1");
        intent.putExtra("cate_id", "");
        intent.putExtra("title", "十元专区");
        GeneralActivity general = Robolectric.buildActivity(GeneralActivity.class, intent).setup().get();
        ListView goods = (ListView) general.findViewById(R.id.mlv_general_list);
        waitFor(() -> goods.getAdapter() != null);
        List<Shop.Period> ten = selling(shop, g -> g.deposerType.equals("2"));
        assertEquals(names(ten), shown(goods));
        assertEquals("共" + ten.size() + "件商品", text(general, R.id.tv_general_commodity));
    }

    /**
     * Status "1" marks a period that is still selling, the same filter the home tab test uses. The
     * read happens under the Shop's lock.
     */
    static List<Shop.Period> selling(Shop shop, Predicate<Shop.Goods> which) {
        synchronized (shop) {
            return shop.periods.values().stream().filter(p -> p.status.equals("1") && which.test(p.goods))
                    .collect(Collectors.toList());
        }
    }

    static List<String> names(List<Shop.Period> periods) {
        return periods.stream().map(p -> p.goods.name).collect(Collectors.toList());
    }

    /**
     * Reads the adapter's items rather than laid-out rows, so rows off screen count too; each item
     * must be a CommoditySearchInfo.
     */
    static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((CommoditySearchInfo) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Polls like the other tests' helpers, then idles once more after the loop and fails with
     * "timed out" if cond still does not hold.
     */
    static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", cond.getAsBoolean());
    }
}
