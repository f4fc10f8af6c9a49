/*
 * Serves the record and star tables from a RecordDB-backed database as a ContentProvider, with a
 * UriMatcher mapping the two paths under one authority to table names. query runs an
 * SQLiteQueryBuilder query on a readable database and registers the URI for change notifications.
 * insert, delete and update each run in a transaction on the writable database, notify observers
 * of the URI and then mark the transaction successful. Selection and sort strings from callers
 * pass through unchanged. Unmatched URIs return null from query, -1 from delete, 0 from update and
 * the input uri from insert.
 */
package com.welrirel.fxc.recordcollect.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.zentaria.lib.log.LogUtil;

@SuppressWarnings("Unused")
public class RecordContentProvider extends ContentProvider {

    /**
     * Reassigned from dbHelper at the start of every operation, so it holds the handle of the
     * latest call.
     */
    private SQLiteDatabase SqlDB;
    public RecordDB dbHelper;
    /**
     * Must equal FxcRecordDBOption.ACCOUNT_PROVIDER_NAME for that class's URIs to match here.
     */
    public static final String AUTHORITY = "com.welrirel.FxcRecordcollect";
    private static String tb_name = "vod_recode";
    private static String tb_star = "star_list";

    // uri == content://com.welrirel.FxcRecordcollect/<table>
    private static final int URL_RecordCollect = 0;
    private static final int URL_STAR = 1;

    private static final UriMatcher s_urlMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        s_urlMatcher.addURI(AUTHORITY, tb_name, URL_RecordCollect);
        s_urlMatcher.addURI(AUTHORITY, tb_star, URL_STAR);
    }

    @Override
    public boolean onCreate() {
        LogUtil.v("RecordContentProvider onCreate");
        dbHelper = new RecordDB(getContext());
        // dbHelper cannot be null right after new, so onCreate always reports success; the
        // database is first opened by a later query or write.
        return dbHelper != null;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        LogUtil.v("query");
        int res = s_urlMatcher.match(uri);
        LogUtil.v("res =" + res);
        SqlDB = dbHelper.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        switch (res) {
            case URL_RecordCollect:
                queryBuilder.setTables(tb_name);
                break;
            case URL_STAR:
                queryBuilder.setTables(tb_star);
                break;
            default:
                return null;
        }
        // Group-by and having are null, so QueryDBRecord's grouping and QueryRecordLast's LIMIT
        // reach SQL only through the selection and sort strings.
        Cursor cursor = queryBuilder.query(SqlDB, projection, selection, selectionArgs, null, null, sortOrder);
        // Cursors registered on this URI are told to refresh when insert, delete or update calls
        // notifyChange for it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        LogUtil.v("insert");
        SqlDB = dbHelper.getWritableDatabase();
        SqlDB.beginTransaction(); // Open transaction

        int res = s_urlMatcher.match(uri);
        LogUtil.v("res =" + res);
        try {
            LogUtil.v("insert");
            switch (res) {
                case URL_RecordCollect:
                    SqlDB.insert(tb_name, null, contentValues);
                    break;
                case URL_STAR:
                    SqlDB.insert(tb_star, null, contentValues);
                    break;
                // The return inside try still runs endTransaction without marking success, so
                // nothing is committed. The input uri is returned, not the new row's URI; a failed
                // insert returns null.
                default:
                    return uri;
            }
            getContext().getContentResolver().notifyChange(uri, null);
            // An exception skips this call, so endTransaction rolls the insert back and the catch
            // returns null.
            SqlDB.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.v("insert error");
            return null;
        } finally {
            SqlDB.endTransaction();// Close transaction
        }

        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        LogUtil.v("delete");
        SqlDB = dbHelper.getWritableDatabase();
        int res = s_urlMatcher.match(uri);
        LogUtil.v("res =" + res);
        SqlDB.beginTransaction(); // Open transaction
        // Stays -1 when the delete throws, so callers get the same -1 for a failed delete and an
        // unmatched URI.
        int count = -1;
        try {
            switch (res) {
                case URL_RecordCollect:
                    count = SqlDB.delete(tb_name, selection, selectionArgs);
                    break;
                case URL_STAR:
                    count = SqlDB.delete(tb_star, selection, selectionArgs);
                    break;
                default:
                    return -1;
            }

            getContext().getContentResolver().notifyChange(uri, null);
            SqlDB.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.v("delete error");
        } finally {
            SqlDB.endTransaction(); // Close transaction
        }

        return count;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        LogUtil.v("update");
        SqlDB = dbHelper.getWritableDatabase();
        SqlDB.beginTransaction(); // Open transaction
        // Stays 0 when the update throws or the URI does not match, which callers cannot tell
        // apart from no rows matching.
        int count = 0;
        int res = s_urlMatcher.match(uri);
        LogUtil.v("res =" + res);
        try {
            switch (res) {
                case URL_RecordCollect:
                    count = SqlDB.update(tb_name, contentValues, selection, selectionArgs);
                    break;
                case URL_STAR:
                    count = SqlDB.update(tb_star, contentValues, selection, selectionArgs);
                    break;
                default:
                    return 0;
            }

            getContext().getContentResolver().notifyChange(uri, null);
            SqlDB.setTransactionSuccessful();
        } catch (Exception e) {
            LogUtil.v("update error");
        } finally {
            SqlDB.endTransaction(); // Close transaction
        }

        return count;
    }
}
