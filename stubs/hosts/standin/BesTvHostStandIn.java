/*
 * Stand-in for the BesTV OTT host app's providers: content://com.lanvezo.ott.provider.user
 * (userprofile) and content://com.lanvezo.ott.provider.authen (ossOpen, ossLogin, ossLogout, ...),
 * which AuthenProxy and LoaderProxy call. It keeps the box's profile. Opening and logging in need
 * BesTV's licence service, which is not to be had: they are refused, as a licence server refuses.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public class BesTvHostStandIn extends ContentProvider {
    public static final String USER_AUTHORITY = "com.lanvezo.ott.provider.user";
    public static final String AUTHEN_AUTHORITY = "com.lanvezo.ott.provider.authen";
    private static final String REFUSED = "{\"retCode\":-1,\"resultCode\":-1,\"resultMsg\":\"unlicensed\"}";
    private static final String DONE = "{\"retCode\":0,\"resultCode\":0,\"resultMsg\":\"\"}";

    /** The box's profile, shared by both authorities. */
    static final Map<String, String> profile = new LinkedHashMap<>();

    static {
        reset();
    }

    static synchronized void reset() {
        profile.put("IsOpened", "0");
        profile.put("IsLogined", "0");
        profile.put("IsOperOpened", "0");
        profile.put("IsOperLogined", "0");
        profile.put("IsFirstRun", "1");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (USER_AUTHORITY.equals(uri.getAuthority())) {
            MatrixCursor cursor = new MatrixCursor(profile.keySet().toArray(new String[0]));
            cursor.addRow(profile.values().toArray());
            return cursor;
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
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
