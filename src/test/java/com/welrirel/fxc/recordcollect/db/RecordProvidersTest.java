package com.welrirel.fxc.recordcollect.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.google.gson.Gson;
import com.welrirel.fxc.lib.shortcut.provider.parse.ShortcutResponse;
import com.zentaria.lib.FxcDefine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The app's providers as other apps use them (jobs A6, A7). */
@RunWith(RobolectricTestRunner.class)
public class RecordProvidersTest {
    private Application app;
    private FxcRecordDBOption records;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // An app that uses the client API has its device config set up, as the screen does.
        FxcDefine.getInstance(app);
        records = new FxcRecordDBOption(app);
    }

    private void play(String uuid, String title, int position) {
        records.insertDB("0", uuid, title, "img", FxcRecordDBOption.TYPE_Record, position, 1800, "2", "3", "20",
                0, "8.0", "", "", "link", "", "", "", "", "", "");
    }

    private int count(Cursor cursor) {
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    /** Job A6: the player's records and the favourite actors are written, read, changed and removed. */
    @Test
    public void recordsAndStarsGoThroughTheProvider() {
        play("v1", "Film", 600);
        try (Cursor c = records.QueryDBRecord("0", "v1", FxcRecordDBOption.TYPE_Record)) {
            assertTrue(c.moveToFirst());
            assertEquals("Film", c.getString(c.getColumnIndex("title")));
            assertEquals(600, c.getInt(c.getColumnIndex("position")));
        }
        List<Uri> changed = new ArrayList<>();
        app.getContentResolver().registerContentObserver(Uri.parse("content://com.welrirel.FxcRecordcollect"), true,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        changed.add(uri);
                    }
                });
        records.updateSaveTime("v1", 900, 1800, "4", "link-4");
        assertFalse(changed.isEmpty());
        records.updateTime("0", "v1", FxcRecordDBOption.TYPE_Record);
        try (Cursor c = records.QueryRecordLast("0", "1")) {
            assertTrue(c.moveToFirst());
            assertEquals(0, c.getInt(c.getColumnIndex("position")));
            assertEquals("4", c.getString(c.getColumnIndex("setnum")));
        }
        records.DeleteDBRecord("0", "v1", FxcRecordDBOption.TYPE_Record);
        assertEquals(0, count(records.QueryDBRecord("0", null, FxcRecordDBOption.TYPE_Record)));

        records.insertStarData("0", "s1", "Actor", "img");
        assertEquals(1, count(records.QueryDBStar("0", "s1")));
        records.DeleteDBStar("0", "s1");
        assertEquals(0, count(records.QueryDBStar("0", null)));
    }

    /** Playing a title again updates its record rather than adding one; deleting nothing changes nothing. */
    @Test
    public void aSecondPlayUpdatesAndAMissingDeleteIsHarmless() {
        play("v1", "Film", 100);
        play("v1", "Film", 700);
        records.insertStarData("0", "s1", "Actor", "img");
        records.insertStarData("0", "s1", "Actor renamed", "img");
        try (Cursor c = records.QueryDBRecord("0", "v1", FxcRecordDBOption.TYPE_Record)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(700, c.getInt(c.getColumnIndex("position")));
        }
        assertEquals(1, count(records.QueryDBStar("0", null)));

        Uri table = Uri.parse("content://com.welrirel.FxcRecordcollect/vod_recode");
        assertEquals(0, app.getContentResolver().delete(table, "UUID = ?", new String[]{"absent"}));
        assertEquals(1, count(records.QueryDBRecord("0", null, FxcRecordDBOption.TYPE_Record)));
    }

    /** Job A7: the launcher opens the shortcut plug-in's JSON and one of its images. */
    @Test
    public void shortcutPluginIsServedFromTheAssets() throws Exception {
        Uri base = Uri.parse("content://com.welrirel.fxc.recordcollect.provider/");
        String json;
        try (ParcelFileDescriptor fd = app.getContentResolver().openFileDescriptor(base.buildUpon().appendPath("ShortcutPlugin.json").build(), "r");
             InputStream in = new FileInputStream(fd.getFileDescriptor())) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ShortcutResponse plugin = new Gson().fromJson(json, ShortcutResponse.class);
        assertEquals(1716, plugin.getInfo().getVersionCode());
        String icon = plugin.getShortcutEditor().get(0).getItemIcon();

        try (ParcelFileDescriptor fd = app.getContentResolver().openFileDescriptor(base.buildUpon().appendPath(icon).build(), "r")) {
            assertTrue(fd.getStatSize() > 0);
        }
        for (int open = 0; open < 2; open++) {
            assertThrows(FileNotFoundException.class, () -> app.getContentResolver()
                    .openFileDescriptor(base.buildUpon().appendPath("absent.png").build(), "r"));
        }
    }
}
