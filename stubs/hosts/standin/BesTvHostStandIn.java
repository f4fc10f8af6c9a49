/*
 * Stand-in for the BesTV OTT host app's providers: content://com.lanvezo.ott.provider.user
 * (userprofile) and content://com.lanvezo.ott.provider.authen (ossOpen, ossLogin, ossLogout, ...),
 * which AuthenProxy and LoaderProxy call. It keeps the box's profile. Opening and logging in need
 * BesTV's licence service, which is not to be had: they are refused, as a licence server refuses.
 * It also keeps the host's config row (provider.config/local, from ott-config.json, its config
 * directory a new folder, with the values that an update writes), the apps inserted into appprovider/apks, and the weather provider's
 * default city with the weather JSON inserted per city, and the parental-controls provider's mode
 * (ISACTIVATED, set by an update) with the names of the other calls made to it; the OS upgrade
 * provider answers each query with the host's upgrade state, `upgrade`.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BesTvHostStandIn extends ContentProvider {
    public static final String USER_AUTHORITY = "com.lanvezo.ott.provider.user";
    public static final String AUTHEN_AUTHORITY = "com.lanvezo.ott.provider.authen";
    public static final String CONFIG_AUTHORITY = "com.lanvezo.ott.provider.config";
    public static final String APP_AUTHORITY = "com.lanvezo.ott.appprovider";
    public static final String WEATHER_AUTHORITY = "com.lanvezo.ott.provider.weather";
    public static final String PARENTAL_AUTHORITY = "com.lanvezo.ott.provider.parentalcontrols";
    public static final String UPGRADE_AUTHORITY = "com.lanvezo.ott.upgradeprovider";
    private static final String REFUSED = "{\"retCode\":-1,\"resultCode\":-1,\"resultMsg\":\"unlicensed\"}";
    private static final String DONE = "{\"retCode\":0,\"resultCode\":0,\"resultMsg\":\"\"}";

    /** The box's profile, shared by both authorities. */
    static final Map<String, String> profile = new LinkedHashMap<>();
    /** The host's config row, and the directory its ConfigPath names. */
    public static final Map<String, String> config = new LinkedHashMap<>();
    public static final File configDir;
    static final List<ContentValues> apps = new ArrayList<>();
    static final Map<String, String> weather = new HashMap<>();
    static String defaultCity = "";
    static int parentalActivated;
    /** The host's OS upgrade state, as the upgrade provider's row gives it. */
    public static final Map<String, Object> upgrade = new LinkedHashMap<>();
    /** The parental-controls calls other than the mode (startservice, hometriger), in order. */
    public static final List<String> parentalCalls = new ArrayList<>();

    static {
        reset();
        try (InputStream in = BesTvHostStandIn.class.getResourceAsStream("ott-config.json")) {
            JSONObject row = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            configDir = Files.createTempDirectory("ott-config").toFile();
            config.put("ConfigPath", configDir.getAbsolutePath());
            for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                String key = keys.next();
                config.put(key, row.getString(key));
            }
        } catch (IOException | JSONException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static Cursor row(Map<String, ?> values) {
        MatrixCursor cursor = new MatrixCursor(values.keySet().toArray(new String[0]));
        cursor.addRow(values.values().toArray());
        return cursor;
    }

    static synchronized void reset() {
        profile.put("IsOpened", "0");
        profile.put("IsLogined", "0");
        profile.put("IsOperOpened", "0");
        profile.put("IsOperLogined", "0");
        profile.put("IsFirstRun", "1");
        apps.clear();
        weather.clear();
        defaultCity = "";
        parentalActivated = 0;
        parentalCalls.clear();
        upgrade.clear();
        upgrade.put("RetCode", "0");
        upgrade.put("ResultCode", "0");
        upgrade.put("ResultMsg", "");
        upgrade.put("UpgradeMode", "0");
        upgrade.put("UpgradeStatus", "0");
        upgrade.put("InitUpgraded", "1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (USER_AUTHORITY.equals(uri.getAuthority())) {
            return row(profile);
        } else if (CONFIG_AUTHORITY.equals(uri.getAuthority())) {
            return row(config);
        } else if (APP_AUTHORITY.equals(uri.getAuthority())) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"PackageName", "Uri", "AppName"});
            for (ContentValues app : apps) {
                cursor.addRow(new Object[]{app.getAsString("PackageName"), app.getAsString("Uri"), app.getAsString("AppName")});
            }
            return cursor;
        } else if (UPGRADE_AUTHORITY.equals(uri.getAuthority())) {
            return row(upgrade);
        } else if (PARENTAL_AUTHORITY.equals(uri.getAuthority())) {
            if ("mode".equals(uri.getLastPathSegment())) {
                return row(Collections.singletonMap("ISACTIVATED", parentalActivated));
            }
            parentalCalls.add(uri.getLastPathSegment());
            return row(Collections.singletonMap("Result", 0));
        } else if (WEATHER_AUTHORITY.equals(uri.getAuthority())) {
            boolean city = "defaultCity".equals(uri.getLastPathSegment());
            String value = city ? defaultCity : weather.get(projection == null ? defaultCity : projection[0]);
            return value == null ? null : row(Collections.singletonMap(city ? "City" : "Weather", value));
        }
        String result = REFUSED;
        if ("ossLogout".equals(uri.getLastPathSegment())) {
            profile.put("IsLogined", "0");
            result = DONE;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"Result"});
        cursor.addRow(new Object[]{result});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (APP_AUTHORITY.equals(uri.getAuthority())) {
            apps.add(new ContentValues(values));
            return uri;
        } else if (WEATHER_AUTHORITY.equals(uri.getAuthority())) {
            weather.put(values.getAsString("City"), values.getAsString("Weather"));
            return uri;
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (CONFIG_AUTHORITY.equals(uri.getAuthority())) {
            for (String key : values.keySet()) {
                config.put(key, values.getAsString(key));
            }
            return 1;
        }
        if (PARENTAL_AUTHORITY.equals(uri.getAuthority()) && values.containsKey("ISACTIVATED")) {
            parentalActivated = values.getAsInteger("ISACTIVATED");
            return 1;
        }
        if (WEATHER_AUTHORITY.equals(uri.getAuthority()) && values.containsKey("City")) {
            defaultCity = values.getAsString("City");
            return 1;
        }
        return 0;
    }
}
