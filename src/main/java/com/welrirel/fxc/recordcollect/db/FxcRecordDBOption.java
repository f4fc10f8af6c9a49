/*
 * Stores and reads per-user playback records, collections and star entries through a
 * ContentResolver, using two tables under one provider authority. Each method builds a selection
 * on USEID, UUID and TYPE and calls query, insert, update or delete on CONTENT_URI or
 * CONTENT_STAR_URI. Callers own the Cursors that the query methods return and must close them.
 * insertDB and insertStarData query for an existing row first, then update it or insert a new one,
 * so a repeat call rewrites the matching row instead of adding another. Static FxcDefine flags
 * limit queries and bulk deletes to CID 8 in kids mode, and elder mode makes every record delete
 * send a broadcast.
 */
package com.welrirel.fxc.recordcollect.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Instances hold only a Context and URI fields and keep no database or cursor open between calls.
 */
@SuppressWarnings("TryFinallyCanBeTryWithResources")
@SuppressLint("SimpleDateFormat")
public class FxcRecordDBOption {
    /**
     * Column names with their meanings, in lowercase; the methods below use uppercase names, which
     * SQLite treats as the same identifiers.
     */
    String[] columns = new String[]{
            "useid",           //USEID
            "uuid",            //UUID
            "title",          //Play content name
            "image",           //Play content image
            "type",           //0: Record 1: Collection 3: Sample collection
            "modifytime",      //Record Time
            "cid",
            "position",        //play position
            "duration",        //playback length
            "setnum",         //Last SET NUM to play
            "totalset",       //The total SET NUM of the film
            "prevue",
            "score",
            "subtitle",        // each SET title
            "vod_type",
            "link"

    };
    private Context context;

    /**
     * These codes are compared with String.equals in insertDB. When passed as a single type string
     * they go into TYPE in (...) unquoted, e.g. "TYPE in (0)".
     */
    public static final String TYPE_Record = "0";
    public static final String TYPE_Collection = "1";
    public static final String TYPE_Sample_Collection = "3";
    public String ACCOUNT_PROVIDER_NAME = "com.welrirel.FxcRecordcollect";
    public String tb_name = "vod_recode";
    public String tb_star = "star_list";
    /**
     * The authority and table paths must match RecordContentProvider's AUTHORITY and UriMatcher
     * entries for these URIs to reach its tables.
     */
    public String URL = "content://" + ACCOUNT_PROVIDER_NAME + "/" + tb_name;
    public String starTableURL = "content://" + ACCOUNT_PROVIDER_NAME + "/" + tb_star;
    public Uri CONTENT_URI = Uri.parse(URL);
    public Uri CONTENT_STAR_URI = Uri.parse(starTableURL);

    /**
     * The Context is used only to reach its ContentResolver and to send the elder-mode broadcast.
     */
    public FxcRecordDBOption(Context pcontext) {
        this.context = pcontext;
    }

    /**
     * Upserts a playback entry for user node and title uuid, stamping MODIFYTIME with
     * getTodayDate. For type "0" it also copies the data onto an existing collection row, then
     * updates or inserts the record row. For "1" or "3" it updates a collection row if there is
     * one, else a sample-collection row, else inserts a collection row. Any other type writes
     * nothing, and every exception, including the one a null type raises, is logged and swallowed,
     * so the caller gets no failure signal.
     */
    public void insertDB(String node,
                         String uuid,
                         String title,
                         String image,
                         String type,
                         Integer position,
                         Integer duration,
                         String cat,
                         String setnum,
                         String totalset,
                         Integer prevue,
                         String score,
                         String subtitle,
                         String vod_type,
                         String link,
                         String catmain,
                         String actor,
                         String area,
                         String year,
                         String director,
                         String clarity


    ) {
        Cursor c = null;
        String todayDate = getTodayDate();
        ContentValues ctv = new ContentValues();
        // Everything but TYPE is put once here; the branches below overwrite only TYPE, so each
        // row they touch gets the same data.
        ctv.put("USEID", node);
        ctv.put("UUID", uuid);
        ctv.put("TITLE", title);
        ctv.put("IMAGE", image);
        ctv.put("TYPE", type);
        ctv.put("MODIFYTIME", todayDate);
        ctv.put("CID", cat);
        ctv.put("POSITION", position);
        ctv.put("DURATION", duration);
        ctv.put("SETNUM", setnum);
        ctv.put("TOTALSET", totalset);
        ctv.put("PREVUE", prevue);
        ctv.put("SCORE", score);
        ctv.put("SUBTITLE", subtitle);
        ctv.put("VOD_TYPE", vod_type);
        ctv.put("LINK", link);
        ctv.put("CAT", catmain);
        ctv.put("ACTOR", actor);
        ctv.put("AREA", area);
        ctv.put("YEAR", year);
        ctv.put("DIRECTOR", director);
        ctv.put("CLARITY", clarity);
        try {
            if (type.equals(FxcRecordDBOption.TYPE_Record)) {
                c = QueryDBRecord(node, uuid, FxcRecordDBOption.TYPE_Record);
                // A title that is both watched and collected gets its new position and set number
                // copied onto the collection entry too.
                Cursor c_from_c = QueryDBRecord(node, uuid, FxcRecordDBOption.TYPE_Collection);
                LogUtil.v("Is TYPE_Record");
                if (c_from_c.getCount() != 0) {
                    LogUtil.v("TYPE_Collection update data");

                    // ctv is shared by both writes, so TYPE is set to 1 here and set back to 0
                    // before the record write below.
                    ctv.put("TYPE", FxcRecordDBOption.TYPE_Collection);
                    context.getContentResolver().update(
                            CONTENT_URI,
                            ctv,
                            "USEID = ? " + "AND UUID = ? " + "AND TYPE = ? ",
                            new String[]{
                                    node,
                                    uuid,
                                    FxcRecordDBOption.TYPE_Collection
                            });
                }

                if (c.getCount() != 0) {
                    LogUtil.v("TYPE_Record update data");
                    // Reset to 0 because the collection update above may have left TYPE as 1.
                    ctv.put("TYPE", FxcRecordDBOption.TYPE_Record);
                    context.getContentResolver().update(
                            CONTENT_URI,
                            ctv,
                            "USEID = ? " + "AND UUID = ? " + "AND TYPE = ? ",
                            new String[]{
                                    node,
                                    uuid,
                                    FxcRecordDBOption.TYPE_Record
                            });
                } else {
                    LogUtil.v("TYPE_Record put data");
                    ctv.put("TYPE", FxcRecordDBOption.TYPE_Record);
                    // No record row exists yet for this user and title, so a new one is added with
                    // the current timestamp.
                    context.getContentResolver().insert(CONTENT_URI, ctv);
                }
                if (c != null)
                    c.close();
                if (c_from_c != null)
                    c_from_c.close();
            }
            else if (type.equals(FxcRecordDBOption.TYPE_Collection) || type.equals(FxcRecordDBOption.TYPE_Sample_Collection)) {
                // Both collection types look up TYPE 1 first and TYPE 3 second, so an existing
                // collection row wins over a sample one.
                c = QueryDBRecord(node, uuid, FxcRecordDBOption.TYPE_Collection);
                Cursor c_from_re = QueryDBRecord(node, uuid, FxcRecordDBOption.TYPE_Sample_Collection);//Sample_REC
                LogUtil.v("Is TYPE_Collection");

                if (c.getCount() != 0) {
                    LogUtil.v("TYPE_Collection put data");
                    ctv.put("TYPE", FxcRecordDBOption.TYPE_Collection);
                    context.getContentResolver().update(
                            CONTENT_URI,
                            ctv,
                            "USEID = ? " + "AND UUID = ? " + "AND TYPE = ? ",
                            new String[]{
                                    node,
                                    uuid,
                                    FxcRecordDBOption.TYPE_Collection
                            });
                } else if (c_from_re.getCount() != 0) {
                    //update the existing sample_rec entry
                    context.getContentResolver().update(
                            CONTENT_URI,
                            ctv,
                            "USEID = ? " + "AND UUID = ? " + "AND TYPE = ? ",
                            new String[]{
                                    node,
                                    uuid,
                                    FxcRecordDBOption.TYPE_Sample_Collection
                            });
                    // The update above wrote ctv with TYPE still equal to the caller's value. A
                    // "1" call therefore turns the sample row into a collection row, and the
                    // update below, which also writes ctv to TYPE 3 rows, then matches nothing;
                    // with "3" the row stays a sample collection.
                    ContentValues sample_col = new ContentValues();
                    sample_col.put("TYPE", FxcRecordDBOption.TYPE_Collection);
                    context.getContentResolver().update(
                            CONTENT_URI,
                            ctv,
                            "USEID = ? " + "AND UUID = ? " + "AND TYPE = ? ",
                            new String[]{
                                    node,
                                    uuid,
                                    FxcRecordDBOption.TYPE_Sample_Collection
                            });
                } else {
                    LogUtil.v("TYPE_Collection put data");
                    // With no existing row, a call with type "3" is also stored as TYPE 1, not as
                    // a sample collection.
                    ctv.put("TYPE", FxcRecordDBOption.TYPE_Collection);
                    context.getContentResolver().insert(CONTENT_URI, ctv);
                }
                if (c != null)
                    c.close();
                if (c_from_re != null)
                    c_from_re.close();
            }
        } catch (Exception e){
            LogUtil.v("insertDB fail: " + e);
        }
    }

    /**
     * Restarts playback by setting POSITION to 0 on the title's collection (1) and record (0)
     * rows, whatever type is passed. MODIFYTIME is left as it was, so list order does not change.
     */
    public void updateTime(String node,
                           String uuid,
                           String type) {
        LogUtil.v("updateTime");
        ContentValues ctv = new ContentValues();
        ctv.put("POSITION", 0);
        context.getContentResolver().update(
                CONTENT_URI,
                ctv,
                "USEID = ? " +
                        "AND UUID = ? " +
                        "AND TYPE = ? ",
                new String[]{node, uuid, FxcRecordDBOption.TYPE_Collection});
        context.getContentResolver().update(
                CONTENT_URI,
                ctv,
                "USEID = ? " +
                        "AND UUID = ? " +
                        "AND TYPE = ? ",
                new String[]{node, uuid, FxcRecordDBOption.TYPE_Record});
    }

    /**
     * Matches on uuid alone, so it updates every row with that uuid across all users and types,
     * e.g. a user's record and collection rows together. The fresh MODIFYTIME moves the title to
     * the top of QueryDBRecord lists and QueryRecordLast.
     */
    public void updateSaveTime(String uuid,
                               Integer position,
                               Integer duration, String setnum, String link) {
        String todayDate = getTodayDate();
        ContentValues ctv = new ContentValues();
        ctv.put("POSITION", position);
        ctv.put("DURATION", duration);
        ctv.put("SETNUM", setnum);
        ctv.put("LINK", link);
        ctv.put("MODIFYTIME", todayDate);
        context.getContentResolver().update(
                CONTENT_URI,
                ctv,
                "UUID = ?",
                new String[]{uuid});
    }

    // Query the database table for the record or collection information of several types
    public Cursor QueryDBRecord(String node, String uuid, String[] type) {
        // Each type is SQL-quoted first, e.g. {"0","1"} becomes '0','1' inside the IN list.
        return QueryDBRecord(node, uuid, arrayStringToCommaString(type));
    }

    //Query the database table for the record or collection information of the designated ID 1/0
    public Cursor QueryDBRecord(String node, String uuid, String type) {
        // type is pasted verbatim into TYPE in (...), so it must already be a comma list of
        // literals such as 0 or '0','1'; only node and uuid are bound as arguments. Without a uuid
        // it returns all the user's rows, grouped and newest first. With a uuid it returns that
        // title's rows, unsorted. Kids mode keeps only CID 8 rows in both forms.
        LogUtil.v("QueryDBRecord");
        Cursor c;
        if (uuid == null) {
            LogUtil.v("QueryDBRecord All");
            if (FxcDefine.isKidsMode) {
                // The extra ")" and the unclosed "(TYPE" rely on the query builder wrapping the
                // selection in parentheses. The SQL then ends "...) group by
                // (TITLE),(UUID),(TYPE)", giving one row per title, uuid and type.
                c = context.getContentResolver().query(
                        CONTENT_URI,
                        null,
                        "USEID = ? "
                                + "AND TYPE in (" + type + ") AND CID = 8"
                                + ")"
                                + " group by (TITLE),(UUID),(TYPE",
                        new String[]{String.valueOf(node)},
                        "MODIFYTIME DESC");
            } else {
                c = context.getContentResolver().query(
                        CONTENT_URI,
                        null,
                        "USEID = ? "
                                + "AND TYPE in (" + type + ")"
                                + ")"
                                + " group by (TITLE),(UUID),(TYPE",
                        new String[]{String.valueOf(node)},
                        "MODIFYTIME DESC");
            }
        } else {
            LogUtil.v("QueryDBRecord One Data");
            if (FxcDefine.isKidsMode) {
                c = context.getContentResolver().query(
                        CONTENT_URI,
                        null,
                        "USEID = ? " +
                                "AND UUID = ? AND CID = 8 " +
                                "AND TYPE in (" + type + ")"
                        , new String[]{String.valueOf(node), uuid}, null);
            } else {
                c = context.getContentResolver().query(
                        CONTENT_URI,
                        null,
                        "USEID = ? " +
                                "AND UUID = ? " +
                                "AND TYPE in (" + type + ")"
                        , new String[]{String.valueOf(node), uuid}, null);
            }
        }
        return c;
    }

    //Query the last selected record film
    public Cursor QueryRecordLast(String node, String limit) {
        // Returns the user's newest record rows, ignoring kids mode. limit is trimmed, parsed and
        // added to the sort order, so " 5" gives "MODIFYTIME DESC LIMIT 5"; a non-numeric limit
        // throws NumberFormatException to the caller.
        Cursor c = context.getContentResolver().query(
                CONTENT_URI,
                null,
                "USEID = ? AND TYPE = 0",
                new String[]{String.valueOf(node)},
                " MODIFYTIME DESC" + " LIMIT " + Integer.parseInt(limit.trim()));
        return c;
    }

    // Translate StringArray to comma string for SQL
    protected String arrayStringToCommaString(String[] str) {
        // sqlEscapeString quotes each item and doubles inner quotes, e.g. {"0", "it's"} gives
        // '0','it''s'. An empty array yields "", leaving the IN list empty.
        String commaString = "";
        for (int i = 0; i < str.length; i++) {
            if (i == 0) {
                commaString = DatabaseUtils.sqlEscapeString(str[i]);
            } else {
                commaString = commaString + "," + DatabaseUtils.sqlEscapeString(str[i]);
            }
        }
        return commaString;
    }

    // Delete the records of several types
    public void DeleteDBRecord(String node, String uuid, String[] type) {
        LogUtil.v("DeleteDBRecord");
        // Quotes the types the same way as the array form of QueryDBRecord before deleting.
        DeleteDBRecord(node, uuid, arrayStringToCommaString(type));
    }

    // Delete all records of a user, or a single one when uuid is given
    public void DeleteDBRecord(String node, String uuid, String type) {
        // Without a uuid it removes all the user's rows of the given types, only CID 8 rows when
        // either kids flag is set. With a uuid it removes that title's rows of those types,
        // whatever the mode or CID.
        if (uuid == null) {
            LogUtil.v("DeleteDBRecordAll");
            if (FxcDefine.isKidsMode || FxcDefine.mMode.equals("kids")) {
                context.getContentResolver().delete(
                        CONTENT_URI,
                        "USEID = ? " + "AND CID = 8 " + "AND TYPE in (" + type + ")",
                        new String[]{String.valueOf(node)});
            } else {
                context.getContentResolver().delete(
                        CONTENT_URI,
                        "USEID = ? "
                                + "AND TYPE in (" + type + ")",
                        new String[]{String.valueOf(node)});
            }
        } else {
            LogUtil.v("DeleteDBRecordOne");
            context.getContentResolver().delete(
                    CONTENT_URI,
                    "USEID = ? " +
                            "AND UUID = ? " +
                            "AND TYPE in (" + type + ")",
                    new String[]{String.valueOf(node), uuid});
        }
        //send boardcast to elder mode for deleted record
        if (FxcDefine.checkElderMode()) {
            LogUtil.v("sendboardcast com.welrirel.fxc.intent.RecordDeleteForElder");
            // Sent after every delete in elder mode, even when no row matched, since the delete
            // count is not read.
            Intent sendIntent = new Intent("com.welrirel.fxc.intent.RecordDeleteForElder");
            context.sendBroadcast(sendIntent);
        }
    }

    public String getTodayDate() {
        Date curDate = new Date();
        // A new formatter each call avoids sharing a SimpleDateFormat across threads. Stripping
        // "-", ":" and " " leaves a 14-digit yyyyMMddHHmmss string, whose text order is time
        // order, so MODIFYTIME DESC sorts newest first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String DateStr = dateFormat.format(curDate);
        DateStr = DateStr.replaceAll("-", "");
        DateStr = DateStr.replaceAll(":", "");
        DateStr = DateStr.replaceAll(" ", "");
        return DateStr;
    }

    /**
     * Upserts a star entry keyed on user and uuid, with no type or kids filter. Unlike insertDB it
     * closes its lookup cursor in finally, and it logs and swallows any exception.
     */
    public void insertStarData(String node,
                               String uuid,
                               String title,
                               String image) {
        LogUtil.v("starDB", "insertStarData");
        String todayDate = getTodayDate();
        ContentValues ctv = new ContentValues();
        ctv.put("USEID", node);
        ctv.put("UUID", uuid);
        ctv.put("TITLE", title);
        ctv.put("IMAGE", image);
        ctv.put("MODIFYTIME", todayDate);
        Cursor c = QueryDBStar(node, uuid);
        try {
            if (c.getCount() != 0) {
                LogUtil.v("update star data");
                ctv.put("IMAGE", image);

                context.getContentResolver().update(
                        CONTENT_STAR_URI,
                        ctv,
                        "USEID = ? " + "AND UUID = ? ",
                        new String[]{
                                node,
                                uuid
                        });
            } else {
                LogUtil.v("star put data");
                context.getContentResolver().insert(CONTENT_STAR_URI, ctv);
            }
        } catch (Exception e) {
            LogUtil.v("starDB", "insert StarData fail");
        } finally {
            if (c != null)
                c.close();
        }
    }

    /**
     * Without a uuid it returns all of the user's star rows, unsorted. The caller closes the
     * cursor.
     */
    public Cursor QueryDBStar(String node, String uuid) {
        LogUtil.v("starDB", "QueryDBStar");
        Cursor c;
        if (uuid == null) {
            c = context.getContentResolver().query(
                    CONTENT_STAR_URI,
                    null,
                    "USEID = ? "
                    , new String[]{String.valueOf(node)}, null);
        } else {
            c = context.getContentResolver().query(
                    CONTENT_STAR_URI,
                    null,
                    "USEID = ? " +
                            "AND UUID = ? "
                    , new String[]{String.valueOf(node), uuid}, null);
        }
        return c;
    }

    /**
     * Removes one star or all of a user's stars. It has no kids filter and sends no broadcast,
     * unlike DeleteDBRecord.
     */
    public void DeleteDBStar(String node, String uuid) {
        if (uuid == null) {
            LogUtil.v("DeleteDBStarAll");
            context.getContentResolver().delete(
                    CONTENT_STAR_URI,
                    "USEID = ? ",
                    new String[]{String.valueOf(node)});
        } else {
            LogUtil.v("DeleteDBStarOne");
            context.getContentResolver().delete(
                    CONTENT_STAR_URI,
                    "USEID = ? " +
                            "AND UUID = ? ",
                    new String[]{String.valueOf(node), uuid});
        }
    }

    public void close() {
        // Nothing to release: each call goes through the ContentResolver and closes its own cursor.
    }
}
