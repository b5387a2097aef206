/*
 * Reads scheme rows for several country codes through DBManager and checks that the database file
 * appears, the row counts per country, and every field of one Korean row.
 */
package com.fenmelio.xcantool.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenmelio.xcantool.object.SchemeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
    @Test
    public void schemeInfoListOfACountry() {
        Context context = RuntimeEnvironment.getApplication();
        DBManager dbManager = new DBManager(context);

        List<SchemeInfo> korea = dbManager.getSchemeInfoList("KOR");
        // The first query leaves XCANTools.db in the app's database folder.
        assertTrue(context.getDatabasePath("XCANTools.db").exists());
        assertEquals(10, korea.size());
        SchemeInfo air = korea.get(3);
        assertEquals("KOR", air.getCountry());
        assertEquals("아이나비 에어", air.getAppName());
        assertEquals("autorunair", air.getScheme());
        assertEquals("https://is3-ssl.mzstatic.com/image/thumb/Purple123/v4/d6/c7/cb/"
                + "d6c7cb47-fc33-bd42-c5e1-8d1b8ab3bc42/AppIcon-0-1x_U007emarketing-0-85-220-0-7.png/350x350bb.png", air.getIconLink());
        // An empty scheme comes back as an empty string, not null.
        assertEquals("", dbManager.getSchemeInfoList("USA").get(0).getScheme());

        // An unknown country yields an empty list.
        assertEquals(0, dbManager.getSchemeInfoList("FRA").size());

        dbManager.close();
        // A query made after close still returns all 13 rows.
        assertEquals(13, dbManager.getSchemeInfoList("JPN").size());
        // Fails if the close guard reported a cursor that was never closed by any of the queries
        // above.
        for (Throwable unclosed : ShadowCloseGuard.getErrors()) {
            assertFalse(unclosed.getMessage(), unclosed.getMessage().contains("AbstractCursor.close"));
        }
    }
}
