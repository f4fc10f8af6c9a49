/*
 * Stores and reads Message rows through a content provider under the message authority, using soft
 * deletion. Delete and clear set Status to 9 and keep the rows; only realDelByNum asks the
 * provider to drop rows. Public lookups build selection strings and pass them to the private
 * query, queryOne, queryCount and update helpers. Those helpers share URI, FIELDS and the BaseDao
 * context. The read helpers print any Throwable and close the cursor in finally.
 */
package com.lanvezo.ott.proxy.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class MessageDao extends BaseDao {
    private static MessageDao mInstance;
    final String CONTENT_PRE = "content://com.lanvezo.ott.provider.message";
    /**
     * The Id match used by query(int) and updateMsgStatus; the id is bound as its decimal string.
     */
    final String WHERE = "Id=? ";
    final Uri URI = Uri.parse(CONTENT_PRE + "/message");
    final Uri DEL_OLDEST_URI = Uri.parse(CONTENT_PRE + "/delOldest");
    final Uri COUNT_URI = Uri.parse(CONTENT_PRE + "/count");
    final String FIELDS[] = new String[] { KEY_ID, KEY_TITLE, KEY_TYPE, KEY_POP_TYPE, KEY_STYLE,
            KEY_ICON, KEY_SUMMARY, KEY_PUBLISH_TIME, KEY_ONCLICK_FLAG, KEY_URI, KEY_END_TIME,
            KEY_TERM_VERSION, KEY_STATUS, KEY_CODE, KEY_SENDER };

    private static final String KEY_ID = "Id";
    private static final String KEY_TITLE = "Title";
    private static final String KEY_TYPE = "Type";
    private static final String KEY_POP_TYPE = "PopType";
    private static final String KEY_STYLE = "Style";
    private static final String KEY_ICON = "Icon";
    private static final String KEY_SUMMARY = "Summary";
    private static final String KEY_PUBLISH_TIME = "PublishTime";
    private static final String KEY_ONCLICK_FLAG = "OnClickFlag";
    private static final String KEY_URI = "Uri";
    private static final String KEY_END_TIME = "EndTime";
    private static final String KEY_TERM_VERSION = "TermVersion";
    private static final String KEY_STATUS = "Status";
    private static final String KEY_CODE = "Code";
    private static final String KEY_SENDER = "Sender";

    private MessageDao() {
    }

    public static MessageDao getInstance() {
        if (mInstance == null) {
            mInstance = new MessageDao();
        }
        return mInstance;
    }

    /**
     * Id is left out, so insert never supplies it and update never overwrites it.
     */
    private ContentValues convert(Message msg) {
        ContentValues cv = new ContentValues();
        cv.put(KEY_TITLE, msg.getTitle());
        cv.put(KEY_TYPE, msg.getType());
        cv.put(KEY_POP_TYPE, msg.getPopType());
        cv.put(KEY_STYLE, msg.getStyle());
        cv.put(KEY_ICON, msg.getIcon());
        cv.put(KEY_SUMMARY, msg.getSummary());
        cv.put(KEY_PUBLISH_TIME, msg.getPublishTime());
        cv.put(KEY_ONCLICK_FLAG, msg.getOnClickFlag());
        cv.put(KEY_URI, msg.getUri());
        cv.put(KEY_END_TIME, msg.getEndTime());
        cv.put(KEY_TERM_VERSION, msg.getTermVersion());
        cv.put(KEY_STATUS, msg.getStatus());
        cv.put(KEY_CODE, msg.getCode());
        cv.put(KEY_SENDER, msg.getSender());
        return cv;
    }

    private Message convert(Cursor c) {
        Message msg = new Message();
        msg.setId(getInt(c, KEY_ID));
        msg.setTitle(getString(c, KEY_TITLE));
        msg.setType(getInt(c, KEY_TYPE));
        msg.setPopType(getInt(c, KEY_POP_TYPE));
        msg.setStyle(getInt(c, KEY_STYLE));
        msg.setIcon(getString(c, KEY_ICON));
        msg.setSummary(getString(c, KEY_SUMMARY));
        msg.setPublishTime(getString(c, KEY_PUBLISH_TIME));
        msg.setOnClickFlag(getInt(c, KEY_ONCLICK_FLAG));
        msg.setUri(getString(c, KEY_URI));
        msg.setEndTime(getString(c, KEY_END_TIME));
        msg.setTermVersion(getString(c, KEY_TERM_VERSION));
        msg.setStatus(getInt(c, KEY_STATUS));
        msg.setCode(getString(c, KEY_CODE));
        msg.setSender(getString(c, KEY_SENDER));
        return msg;
    }

    /**
     * Returns null when the resolver gives no cursor or fails before the list is made. Otherwise
     * it returns the rows in cursor order, cut short if a conversion throws.
     */
    private List<Message> query(String where, String params[]) {
        List<Message> list = null;
        Cursor c = null;
        try {
            c = getContext().getContentResolver()
                    .query(URI, FIELDS, where, params, null);
            if (c != null) {
                list = new ArrayList<Message>();
                while (c.moveToNext()) {
                    Message msg = convert(c);
                    list.add(msg);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * Keeps only the first element, so any ordering or limit inside the selection string decides
     * which message comes back.
     */
    private Message queryOne(String where, String params[]) {
        List<Message> list = query(where, params);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Both public counts go through COUNT_URI here. The result is the first column of the first
     * row, or 0 when there is none.
     */
    private int queryCount(String where, String params[]) {
        int count = 0;
        Cursor c = null;
        try {
            c = getContext().getContentResolver()
                    .query(COUNT_URI, null, where, params, null);
            if (c != null && c.moveToNext()) {
                count = c.getInt(0);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return count;
    }

    private void update(ContentValues cv, String where, String params[]) {
        getContext().getContentResolver().update(URI, cv, where, params);
    }

    public Uri insert(Message msg) {
        ContentValues cv = convert(msg);
        return getContext().getContentResolver().insert(URI, cv);
    }

    /**
     * The number is passed as the only selection argument with a null selection; the provider
     * decides which rows go and how many.
     */
    public void realDelByNum(int num) {
        String pas[] = new String[] { "" + num };
        getContext().getContentResolver().delete(DEL_OLDEST_URI, null, pas);
    }

    /**
     * The row stays but gets Status 9, which the non-deleted count and getBulletinMessage filter
     * out.
     */
    public void deleteById(int id) {
        updateMsgStatus(id, 9);
    }

    /**
     * A null selection updates every row, so all messages are marked 9.
     */
    public void clear() {
        ContentValues cv = new ContentValues();
        cv.put(KEY_STATUS, 9);
        update(cv, null, null);
    }

    /**
     * The int is written into the selection text, so type 3 gives "Type=3" and no arguments are
     * bound.
     */
    public void clear(int type) {
        String where = KEY_TYPE + "=" + type;
        ContentValues cv = new ContentValues();
        cv.put(KEY_STATUS, 9);
        update(cv, where, null);
    }

    public void updateMsgStatus(int id, int status) {
        String pas[] = new String[] { "" + id };
        ContentValues cv = new ContentValues();
        cv.put(KEY_STATUS, status);
        update(cv, WHERE, pas);
    }

    /**
     * Returns rows of every status, including those marked 9.
     */
    public List<Message> queryAll() {
        return query(null, null);
    }

    public Message query(int id) {
        String pas[] = new String[] { "" + id };
        List<Message> list = query(WHERE, pas);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The order by and limit clauses travel inside the selection string. The result is the newest
     * non-deleted Type 1 message by PublishTime, or null if none exists.
     */
    public Message getBulletinMessage() {
        String where = KEY_TYPE + "=" + 1 + " and " + KEY_STATUS + "!=9 " + "order by "
                + KEY_PUBLISH_TIME + " desc limit 1";
        return queryOne(where, null);
    }
    
    /**
     * Only Status 0 rows qualify, with the newest PublishTime first and the result limited to one.
     */
    public Message getFirstUnreadMessage(){
    	String where = KEY_STATUS + "=0 " + "order by "
                + KEY_PUBLISH_TIME + " desc limit 1";
        return queryOne(where, null);
    }

    /**
     * When several rows share a code, the first row the provider returns is used.
     */
    public Message getMessageByCode(String code) {
        String where = KEY_CODE + "=?";
        return queryOne(where, new String[] { code });
    }

    public Message getMessageByTitle(String title) {
        String where = KEY_TITLE + "=?";
        return queryOne(where, new String[] { title });
    }

    /**
     * Counts rows still at Status 0.
     */
    public int queryUnreadCount() {
        String where = KEY_STATUS + "=0";
        return queryCount(where, null);
    }

    /**
     * Counts every row not marked 9, so read messages with other statuses are counted too.
     */
    public int queryCount() {
        String where = KEY_STATUS + "!=9";
        return queryCount(where, null);
    }
}
