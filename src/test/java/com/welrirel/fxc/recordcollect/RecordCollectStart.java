package com.welrirel.fxc.recordcollect;

import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import standin.AccountServerStandIn;
import standin.StandIns;
import standin.UserDataStandIn;

/**
 * The start command (README): the host's part only. It registers the stand-ins, inserts the
 * records file through the record provider as the player app would, opens the screen with the
 * launcher's intent, prints what it shows and saves a screenshot. Not part of the test run.
 * System properties: page, mode (the "package" extra), records (a JSON file), screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordCollectStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        AccountServerStandIn.start();
        UserDataStandIn.start();
        String records = System.getProperty("records");
        if (records != null && !records.isEmpty()) {
            insert(app, new JSONArray(new String(Files.readAllBytes(new File(records).toPath()), StandardCharsets.UTF_8)));
        }

        RecordCollectActivity activity = Screen.launch(app, System.getProperty("page"), System.getProperty("mode")).get();

        StringBuilder tabs = new StringBuilder();
        for (int id : new int[]{R.id.RecordBtn, R.id.CollectBtn, R.id.StarCollectBtn}) {
            Button tab = activity.findViewById(id);
            if (tab.getVisibility() == View.VISIBLE) {
                tabs.append(tab.isSelected() ? "[" + tab.getText() + "] " : tab.getText() + " ");
            }
        }
        System.out.println("Tabs:   " + tabs.toString().trim());
        System.out.println("Title:  " + Screen.text(activity, R.id.recordcollect_title));
        System.out.println("Rows:   " + Screen.rowTitles(activity));
        String empty = Screen.text(activity, R.id.no_data_text);
        if (empty != null) {
            System.out.println("Empty:  " + empty);
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Robolectric draws no frames, so the rows' fade-in would stay at its first frame: the
        // picture shows it finished.
        endAnimations(screen);
        screen.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot", "target/recordcollect.png"));
        try (OutputStream png = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setLayoutAnimation(null);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endAnimations(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Each entry goes to its table; MODIFYTIME may be "today" or "N days ago". */
    private static void insert(Application app, JSONArray entries) throws Exception {
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            ContentValues values = new ContentValues();
            values.put("USEID", "0");
            for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!key.equals("table")) {
                    values.put(key, entry.getString(key));
                }
            }
            values.put("MODIFYTIME", when(entry.optString("MODIFYTIME", "today")));
            app.getContentResolver().insert(Uri.parse("content://com.welrirel.FxcRecordcollect/" + entry.getString("table")), values);
        }
    }

    private static String when(String text) {
        int days = text.equals("today") ? 0 : Integer.parseInt(text.split(" ")[0]);
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(System.currentTimeMillis() - days * 86400000L));
    }
}
