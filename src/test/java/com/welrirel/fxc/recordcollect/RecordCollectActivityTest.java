package com.welrirel.fxc.recordcollect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.FxcDefine;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import standin.StandIns;
import standin.UserDataStandIn;

/** The app from its start, as the launcher opens it and the remote drives it (jobs A1 to A5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class RecordCollectActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        // Each test is a fresh start of the app: its process-wide mode is the default one.
        FxcDefine.isKidsMode = false;
        FxcDefine.mMode = "normal";
    }

    private static String daysAgo(int days) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    private int count(String table, String type) {
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://com.welrirel.FxcRecordcollect/" + table),
                null, type == null ? null : "TYPE = ?", type == null ? null : new String[]{type}, null)) {
            return c.getCount();
        }
    }

    /** Job A1: the records are grouped Today / Last week / Earlier, newest first. */
    @Test
    public void historyGroupsTheRecordsByDay() {
        Screen.insertRecord(app, "0", "u1", "Film today", daysAgo(0), 0, 0);
        Screen.insertRecord(app, "0", "u2", "Film this week", daysAgo(3), 0, 0);
        Screen.insertRecord(app, "0", "u3", "Film long ago", daysAgo(40), 0, 0);

        RecordCollectActivity activity = Screen.launch(app, "Record", "none").get();

        assertEquals(Arrays.asList("今天", "Film today", "一周内", "Film this week", "更早", "Film long ago", ""),
                Screen.rowTitles(activity));
        assertEquals("最近观看", Screen.text(activity, R.id.recordcollect_title));
        assertEquals(3, Screen.tiles(activity).size());
    }

    /** With no records the page shows its empty state and no menu hint. */
    @Test
    public void noRecordsShowTheEmptyState() {
        RecordCollectActivity activity = Screen.launch(app, "Record", "none").get();

        assertEquals("暂无观看记录", Screen.text(activity, R.id.no_data_text));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fxc_no_data_icon).getVisibility());
        assertEquals(Collections.emptyList(), Screen.rowTitles(activity));
    }

    /** Job A2: DOWN on the tabs moves from the history to the film favourites, then to the actors. */
    @Test
    public void favouriteTabsFollowTheKeys() {
        Screen.insertRecord(app, "1", "f1", "Favourite film", daysAgo(1), 0, 0);
        Screen.insertStar(app, "s1", "Favourite actor", daysAgo(1));
        RecordCollectActivity activity = Screen.launch(app, "Record", "none").get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.StarCollectBtn).getVisibility());

        Screen.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(Arrays.asList("Favourite film", ""), Screen.rowTitles(activity));
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(Arrays.asList("Favourite actor", ""), Screen.rowTitles(activity));
    }

    /** In kids mode only children's titles (category 8) are listed, and the empty state speaks to the child. */
    @Test
    public void kidsModeListsOnlyChildrensTitles() {
        android.provider.Settings.System.putInt(app.getContentResolver(), "sharp_kids_mode", 1);
        Screen.insertRecord(app, "0", "u1", "Film for grown-ups", daysAgo(0), 0, 0);
        RecordCollectActivity activity = Screen.launch(app, "Record", null).get();

        assertEquals(Collections.emptyList(), Screen.rowTitles(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_kids_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.StarCollectBtn).getVisibility());
    }

    /** In the default mode the actors' tab is not offered. */
    @Test
    public void starTabNeedsModeNone() {
        RecordCollectActivity activity = Screen.launch(app, "Collect", null).get();
        assertEquals(View.GONE, activity.findViewById(R.id.StarCollectBtn).getVisibility());
    }

    /** Job A3: OK on a film starts the player; a record with a saved position asks first. */
    @Test
    public void okOnATilePlaysIt() {
        Screen.insertRecord(app, "1", "f1", "Favourite film", daysAgo(1), 0, 0);
        RecordCollectActivity activity = Screen.launch(app, "Collect", "none").get();
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        Intent play = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.welrirel.fxc.intent.action.VideoPlayer", play.getAction());
        assertEquals("f1", play.getStringExtra("uuid"));
        assertEquals("link-f1", play.getStringExtra("param"));
    }

    @Test
    public void aSavedPositionOffersContinueOrReplay() {
        Screen.insertRecord(app, "0", "u1", "Half watched", daysAgo(0), 600, 1800);
        RecordCollectActivity activity = Screen.launch(app, "Record", "none").get();
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screen.confirm();
        Intent play = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(play);
        assertEquals("com.welrirel.fxc.intent.action.VideoPlayer", play.getAction());

        // Replay, the second button: the record's time is set anew before the player starts.
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        Screen.pressInDialog(KeyEvent.KEYCODE_DPAD_RIGHT);
        Screen.confirm();
        assertEquals("u1", Shadows.shadowOf(app).getNextStartedActivity().getStringExtra("uuid"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void okOnAnActorOpensTheActorsPage() {
        Screen.insertStar(app, "s1", "Favourite actor", daysAgo(1));
        RecordCollectActivity activity = Screen.launch(app, "Collect", "none").get();
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        Intent actor = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.welrirel.fxc.intent.action.TopicActor", actor.getAction());
        assertEquals("s1", actor.getStringExtra("uuid"));
    }

    /** Job A4: MENU on a favourite deletes it here and in the cloud; MENU on a tab deletes all. */
    @Test
    public void menuDeletesOneOrAll() throws Exception {
        UserDataStandIn cloud = UserDataStandIn.start();
        Screen.insertRecord(app, "1", "f1", "First film", daysAgo(1), 0, 0);
        Screen.insertRecord(app, "1", "f2", "Second film", daysAgo(2), 0, 0);
        RecordCollectActivity activity = Screen.launch(app, "Collect", "none").get();

        Screen.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Screen.press(activity, KeyEvent.KEYCODE_MENU);
        Screen.confirm();
        assertEquals(1, count("vod_recode", "1"));
        assertEquals(Arrays.asList("Second film", ""), Screen.rowTitles(activity));
        for (int i = 0; i < 50 && !cloud.deleted.contains("f1"); i++) {
            Thread.sleep(100);
        }
        assertTrue(cloud.deleted.contains("f1"));

        Screen.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        Screen.press(activity, KeyEvent.KEYCODE_MENU);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screen.confirm();
        assertEquals(0, count("vod_recode", "1"));
    }

    /** Deleting the last tile of a page leaves it empty, with its empty state. */
    @Test
    public void deletingTheLastTileShowsTheEmptyState() {
        Screen.insertRecord(app, "0", "u1", "Only film", daysAgo(0), 0, 0);
        RecordCollectActivity activity = Screen.launch(app, "Record", "none").get();
        Screen.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        Screen.press(activity, KeyEvent.KEYCODE_MENU);
        Screen.confirm();

        assertEquals(0, count("vod_recode", "0"));
        assertEquals(Collections.emptyList(), Screen.rowTitles(activity));
        assertEquals("暂无观看记录", Screen.text(activity, R.id.no_data_text));
    }

    /** Job A5: the voice assistant switches the tab and deletes all; its open-mic gets the page. */
    @Test
    public void voiceCommandsDriveTheScreen() throws Exception {
        Screen.insertRecord(app, "0", "u1", "Film today", daysAgo(0), 0, 0);
        Screen.insertRecord(app, "1", "f1", "Favourite film", daysAgo(1), 0, 0);
        Screen.insertStar(app, "s1", "Favourite actor", daysAgo(1));
        RecordCollectActivity activity = Screen.launch(app, "Record", "none").get();
        String voice = RecordCollectActivity.class.getName() + ".VoiceCommand";

        app.sendBroadcast(new Intent("com.letv.openmic.with.hardware"));
        Screen.settle();
        Intent front = Shadows.shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.welrirel.fxc.mor.receiver.action.FrontPage".equals(i.getAction()))
                .findFirst().orElseThrow(AssertionError::new);
        JSONObject page = new JSONObject(front.getStringExtra("json_result"));
        assertEquals("Film today", page.getJSONArray("item_list").getJSONObject(0).getString("title"));

        app.sendBroadcast(new Intent(voice).putExtra("execute", "影视收藏"));
        Screen.settle();
        assertEquals(Arrays.asList("Favourite film", ""), Screen.rowTitles(activity));

        app.sendBroadcast(new Intent(voice).putExtra("execute", "删除全部"));
        Screen.settle();
        assertEquals(0, count("vod_recode", "1"));
        assertEquals(1, count("vod_recode", "0"));

        app.sendBroadcast(new Intent(voice).putExtra("execute", "明星收藏"));
        Screen.settle();
        app.sendBroadcast(new Intent(voice).putExtra("execute", "删除全部"));
        Screen.settle();
        assertEquals(0, count("star_list", null));
        assertEquals(1, count("vod_recode", "0"));
    }
}
