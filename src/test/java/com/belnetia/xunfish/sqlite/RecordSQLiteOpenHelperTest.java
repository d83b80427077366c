package com.belnetia.xunfish.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnetia.xunfish.model.DetailedInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The offline cart (table goods) that the cart tab shows while nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
public class RecordSQLiteOpenHelperTest {

    private static DetailedInfo goods(String nper, int count, int remain) {
        // The last two arguments are the count to buy and the remaining shares that cap it.
        return new DetailedInfo(nper, "100", "goods " + nper, "img", "0", "1", "1", "0", count, remain);
    }

    @Test
    public void savesMergesCapsAndDeletesGoods() {
        // Robolectric gives each test a fresh application, so the table starts empty.
        RecordSQLiteOpenHelper dao = new RecordSQLiteOpenHelper(RuntimeEnvironment.getApplication());
        dao.save(goods("1", 3, 10));
        dao.save(goods("2", 1, 5));
        List<DetailedInfo> rows = dao.getScrollData();
        assertEquals(2, rows.size());
        // Rows come back in the order they were saved.
        assertEquals("goods 1", rows.get(0).getName());

        dao.save(goods("1", 4, 10));          // same period again: counts add up
        assertEquals(7, dao.findnum("1"));
        dao.save(goods("1", 4, 10));          // stored 7 plus 4 is over remain: capped, not 11
        assertEquals(10, dao.findnum("1"));
        // Capping applies on the first save too, not only when merging.
        dao.save(goods("2", 9, 5));           // more than remain: capped at the remaining shares
        assertEquals(5, dao.findnum("2"));

        // Rows are matched by period id only, so the count and remain of 0 do not matter.
        dao.delete(Collections.singletonList(goods("1", 0, 0)));
        rows = dao.getScrollData();
        assertEquals(1, rows.size());
        assertEquals("2", rows.get(0).getNper_id());
        dao.deleteAll();
        assertTrue(dao.getScrollData().isEmpty());
    }
}
