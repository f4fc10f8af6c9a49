package com.zentaria.lib.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The databases that open from the app's assets (job Z5). */
@RunWith(RobolectricTestRunner.class)
public class AssetDatabasesTest {

    @Test
    public void cityAndHomeDatabasesOpenFromTheirAssets() {
        Application app = RuntimeEnvironment.getApplication();
        CityDbHelper cities = new CityDbHelper(app);
        assertEquals("101020100", cities.getCityIDfromDatabase("200001"));
        assertNull(cities.getCityIDfromDatabase("999999"));
        assertEquals("fkicon_record", cities.getDeadImageNamefromDatabase(1, "RecordCollectActivity"));

        assertTrue(new HomeDBHelper(app).isOpen());
    }

    /** A page with no icon of its own gets the fallback icon. */
    @Test
    public void missingPageIconFallsBack() {
        assertEquals("fkicon_action", new CityDbHelper(RuntimeEnvironment.getApplication()).getDeadImageNamefromDatabase(9, "Other"));
    }
}
