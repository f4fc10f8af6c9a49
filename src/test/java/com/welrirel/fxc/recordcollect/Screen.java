package com.welrirel.fxc.recordcollect;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrirel.fxc.recordcollect.holder.FilmItem;
import com.welrirel.fxc.recordcollect.page.RecordCollectPage;
import com.welrirel.fxc.testing.Remote;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the screen as the TV does: the launcher's intent, the player app's records, and keys. */
public final class Screen {
    public static final String ACTION = "com.welrirel.fxc.intent.action.recordcollect";
    private static final Uri RECORDS = Uri.parse("content://com.welrirel.FxcRecordcollect/vod_recode");
    private static final Uri STARS = Uri.parse("content://com.welrirel.FxcRecordcollect/star_list");

    private Screen() {
    }

    /** A watch record (type "0") or a favourite film (type "1"), written through the record provider. */
    public static void insertRecord(Context context, String type, String uuid, String title, String modifyTime,
                                    int position, int duration) {
        ContentValues values = new ContentValues();
        values.put("USEID", "0");
        values.put("UUID", uuid);
        values.put("TITLE", title);
        values.put("IMAGE", "");
        values.put("TYPE", type);
        values.put("MODIFYTIME", modifyTime);
        values.put("CID", "2");
        values.put("POSITION", position);
        values.put("DURATION", duration);
        values.put("SETNUM", "3");
        values.put("TOTALSET", "20");
        values.put("PREVUE", 0);
        values.put("SCORE", "8.5");
        values.put("SUBTITLE", "");
        values.put("VOD_TYPE", "");
        values.put("LINK", "link-" + uuid);
        context.getContentResolver().insert(RECORDS, values);
    }

    /** A favourite actor, written through the record provider. */
    public static void insertStar(Context context, String uuid, String name, String modifyTime) {
        ContentValues values = new ContentValues();
        values.put("USEID", "0");
        values.put("UUID", uuid);
        values.put("TITLE", name);
        values.put("IMAGE", "");
        values.put("MODIFYTIME", modifyTime);
        context.getContentResolver().insert(STARS, values);
    }

    /** Starts the screen with the launcher's intent; page and mode may be null. */
    public static ActivityController<RecordCollectActivity> launch(Context context, String page, String mode) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        if (page != null) {
            intent.putExtra("Page", page);
        }
        if (mode != null) {
            intent.putExtra("package", mode);
        }
        // A TV has no touch mode: focus shows, and the screen's requestFocus calls take hold.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ActivityController<RecordCollectActivity> controller = Robolectric.buildActivity(RecordCollectActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Lets the screen's background load, its handlers and its animations run. */
    public static void settle() {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** A key pressed and let go on the screen, and what it sets off let run. */
    public static void press(RecordCollectActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        settle();
    }

    /** A key of the remote on the dialog on show, and what it sets off let run. */
    public static void pressInDialog(int keyCode) {
        Remote.press(ShadowDialog.getLatestDialog(), keyCode);
        settle();
    }

    /** OK on the dialog on show: its first button holds the focus when it opens (Sure, Continue). */
    public static void confirm() {
        pressInDialog(KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /** The page on show: its rows, headers included. */
    public static RecordCollectPage page(RecordCollectActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RecordCollectPage) {
                return (RecordCollectPage) fragment;
            }
        }
        return null;
    }

    public static List<String> rowTitles(RecordCollectActivity activity) {
        List<String> titles = new ArrayList<>();
        RecordCollectPage page = page(activity);
        if (page != null && page.getFilmItem() != null) {
            for (FilmItem item : page.getFilmItem()) {
                titles.add(item.getTitle());
            }
        }
        return titles;
    }

    public static String text(RecordCollectActivity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView && view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    /** The tiles laid out on the page, in order. */
    public static List<View> tiles(RecordCollectActivity activity) {
        List<View> tiles = new ArrayList<>();
        ViewGroup list = page(activity).getMainRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.findViewById(R.id.fxc_id_blockframe) != null) {
                tiles.add(child);
            }
        }
        return tiles;
    }
}
