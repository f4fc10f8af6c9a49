/*
 * Wraps a content provider that holds two tables. The first is a viewing table of per-user rows,
 * keyed by user id, item uuid and a TYPE code (record, collection, app or their sample variants).
 * The second is a star table keyed by user id and uuid. Writers such as insertDB, insertAPP and
 * insertStarData first query for a matching row, then update it or insert a new one. Query methods
 * hand back open cursors that callers must close. Kids mode narrows some queries and deletes to
 * rows with CID 8, and elder mode sends a broadcast after record writes and deletes.
 */
package com.zentaria.lib.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FxcRecordDBOption{

	public String ACCOUNT_PROVIDER_NAME = "com.welrirel.FxcRecordcollect";
	public String tb_name ="vod_recode";
	public String tb_star ="star_list";
	/**
	 * Field initializers run once at construction, so changing ACCOUNT_PROVIDER_NAME or the table
	 * names afterward does not change CONTENT_URI or CONTENT_STAR_URI.
	 */
	public String URL = "content://" + ACCOUNT_PROVIDER_NAME + "/" + tb_name;
	public String starTableURL = "content://" + ACCOUNT_PROVIDER_NAME + "/" + tb_star;
	public Uri CONTENT_URI = Uri.parse(URL);
	public Uri CONTENT_STAR_URI = Uri.parse(starTableURL);

	/**
	 * Codes written to the TYPE column. The writers here treat uid, uuid and TYPE together as the
	 * row key, so one item can have a record row and a collection row at the same time.
	 */
	public final static String TYPE_Record = "0";
	public final static String TYPE_Collection = "1";
	public final static String TYPE_App = "2";
	public final static String TYPE_Sample_Collection = "3";
	public final static String TYPE_Sample_Record = "4";

	private Context context;

	public FxcRecordDBOption(Context context) {
		this.context = context;
	}

	//record_db time insert
    public void insertDB(String uid, String uuid, String title, String imgurl,
            String type, Integer setplace, Integer duration,String cid,
            String setNum,String totalSet, Integer prevue, String score,
            String subTitle, String vodType ,String link,String category,
            String actor,String area,String year ,String director ,String clarity) {

        // Upserts a row for the given type: each branch queries first, updates when a matching row
        // exists, and otherwise inserts. Type codes other than record, collection, sample
        // collection and sample record write nothing.
        Cursor c = null;
        Cursor c_boolean = null;
        // The flag is raised for the whole write and cleared in the finally block, so it returns
        // to 0 even when a provider call throws.
        FxcDefine.setVideoInfoRecording(1);

        try {

            String mUid = uid;
            String mUuid = uuid;
            // Set time
            String OneDataTime;
            OneDataTime = getTodayDate();

            ContentValues values = new ContentValues();
            values.put("USEID", mUid);
            values.put("UUID", mUuid);
            values.put("TITLE", title);
            values.put("IMAGE", imgurl);
            // Holds the caller's type until a branch below overrides it. In the sample-promotion
            // path it stays as passed.
            values.put("TYPE", type);
            values.put("MODIFYTIME", OneDataTime);
            values.put("CID", cid);
            values.put("POSITION", setplace);
            values.put("DURATION", duration);
            values.put("SETNUM", setNum);
            values.put("TOTALSET", totalSet);
            values.put("PREVUE", prevue);
            values.put("SCORE", score);
            values.put("SUBTITLE", subTitle);
            values.put("VOD_TYPE", vodType);
            values.put("LINK", link);
            values.put("CAT", category);
            values.put("ACTOR", actor);
            values.put("AREA", area);
            values.put("YEAR", year);
            values.put("DIRECTOR", director);
            values.put("CLARITY", clarity);

            // Watching an item first refreshes any collection row for it with the same playback
            // values, then updates or inserts the record row. The collection row keeps TYPE 1
            // because TYPE is set before each update.
            if (type.equals(TYPE_Record)) {

                c = QueryDBRecord(mUid, mUuid, TYPE_Record);
                c_boolean = QueryDBRecord(mUid, mUuid, TYPE_Collection);

                // Check is Collection
                LogUtil.v("Is TYPE_Record");
                String wherType_c = TYPE_Collection;
                String whereArgs_Type_c[] = new String[] { mUid, mUuid,
                        wherType_c };
                int cc_count = c_boolean.getCount();
                if (cc_count != 0) {
                    LogUtil.v("TYPE_Collection update data");
                    values.put("TYPE", TYPE_Collection);
                    context.getContentResolver().update(CONTENT_URI,
                            values, "USEID = ? AND UUID = ? AND TYPE = ? ",
                            whereArgs_Type_c);
                }

                // count is change Record or insert Record
                String whereArgs_Type[] = new String[] { mUid, mUuid,
                        TYPE_Record };
                int c_count = c.getCount();
                if (c_count != 0) {
                    LogUtil.v("TYPE_Record update data");
                    // TYPE must be set back to the record code here, because the collection update
                    // above may have left it as the collection code.
                    values.put("TYPE", TYPE_Record);
                    context.getContentResolver().update(CONTENT_URI,
                            values, "USEID = ? AND UUID = ? AND TYPE = ? ",
                            whereArgs_Type);
                } else {
                    LogUtil.v("TYPE_Record put data");
                    values.put("TYPE", TYPE_Record);
                    context.getContentResolver().insert(CONTENT_URI,
                            values);
                }

                if (c != null) {
                    c.close();
                }

                if (c_boolean != null) {
                    c_boolean.close();
                }

            } else if (type.equals(TYPE_Collection)  || type.equals(TYPE_Sample_Collection)) {

                // Lookups use the fixed collection and sample codes, so a sample-collection call
                // updates an existing full collection instead of adding a sample row.
                c = QueryDBRecord(mUid, mUuid, TYPE_Collection);
                c_boolean = QueryDBRecord(mUid, mUuid, TYPE_Sample_Collection);

                // Check is Collection
                LogUtil.v("Is TYPE_Collection");
                int cc_count = c.getCount();
                String whereTypeSample = TYPE_Sample_Collection;
                String whereTypeTrue = TYPE_Collection;

                if (cc_count != 0) {
                    LogUtil.v("TYPE_Collection put data");
                    values.put("TYPE", TYPE_Collection);
                    context.getContentResolver().update(CONTENT_URI,
                            values, "USEID = ? AND UUID = ? AND TYPE = ? ",
                            new String[] { mUid, mUuid, whereTypeTrue });
                } else if(c_boolean.getCount() != 0){
                    context.getContentResolver().update(CONTENT_URI,
                            values, "USEID = ? AND UUID = ? AND TYPE = ? ",
                            new String[] { mUid, mUuid, whereTypeSample });
                    ContentValues valuesTrue = new ContentValues();
                    valuesTrue.put("TYPE" ,TYPE_Collection);
                    context.getContentResolver().update(CONTENT_URI,
                            valuesTrue, "USEID = ? AND UUID = ? AND TYPE = ? ",
                            new String[] { mUid, mUuid, whereTypeSample });
                }else{
                    LogUtil.v("TYPE_Collection put data");
                    values.put("TYPE", TYPE_Collection);
                    context.getContentResolver().insert(CONTENT_URI,
                            values);
                }

                if (c != null) {
                    c.close();
                }

                if (c_boolean != null) {
                    c_boolean.close();
                }

            }else if (type.equals(TYPE_Sample_Record)) {
                // Sample records are kept apart from normal records: only a row with the sample
                // code is updated or inserted, and TYPE stays the passed code.
                c = QueryDBRecord(mUid, mUuid, TYPE_Sample_Record);
                // count is change Record or insert Record
                LogUtil.v("TYPE_Sample_Record");
                String whereSampleRecordType = type;
                values.put("TYPE", type);
                if (c.getCount() > 0) {
                    LogUtil.v("TYPE_Sample_Record update data");
                    context.getContentResolver().update(CONTENT_URI,
                            values, "USEID = ? AND UUID = ? AND TYPE = ? ",
                            new String[] { mUid, mUuid, whereSampleRecordType });
                } else {
                    LogUtil.v("TYPE_Sample_Record insert data");
                    context.getContentResolver().insert(CONTENT_URI,
                            values);
                }
                if(c != null){
                    c.close();
                }
            }




        } catch (Exception e) {
            // Any failure, including a null cursor from a query, is only logged; the caller gets
            // no signal.
            LogUtil.v("insertDB fail " + e);
        } finally {
        	FxcDefine.setVideoInfoRecording(0);
        }

        // Runs after the write whether or not it succeeded, sending the same elder-mode broadcast
        // that the delete path sends.
        if( FxcDefine.checkElderMode() ){
            LogUtil.v("sendboardcast com.welrirel.fxc.intent.RecordDeleteForElder");
            Intent intent = new Intent("com.welrirel.fxc.intent.RecordDeleteForElder");
            context.sendBroadcast(intent);
        }
    }

	public void updateTime(String mUseid, String mUuid, String setplace) {
		ContentValues values = new ContentValues();
		// Resets the stored position to 0 on both the collection row and the record row of the
		// item.
		values.put("POSITION", 0);

		context.getContentResolver().update(CONTENT_URI, values,
				"USEID = ? AND UUID = ? AND TYPE = ? ",
				new String[] { mUseid, mUuid, TYPE_Collection });
		context.getContentResolver().update(CONTENT_URI, values,
				"USEID = ? AND UUID = ? AND TYPE = ? ",
				new String[] { mUseid, mUuid, TYPE_Record });

	}

	public void updateSaveTime(String mUuid, Integer setplace ,
			Integer duration ,String setNum , String link ) {
		String OneDataTime ;

		OneDataTime = getTodayDate();

		ContentValues values = new ContentValues();
		values.put("POSITION", setplace);
		values.put("DURATION", duration);
		values.put("SETNUM", setNum);
		values.put("LINK", link);
		values.put("MODIFYTIME", OneDataTime);

		// Matches on UUID alone, so the new position, duration, set number, link and timestamp go
		// to every row for that uuid, across all users and types.
		context.getContentResolver().update(CONTENT_URI, values,
				"UUID = ?",
				new String[] { mUuid});
	}

	//find one data
	public Cursor Query_DB_Record(String uid, String uuid, String type) {
		Cursor c;
		// Delegates unchanged, so the type string is written into the SQL text rather than bound.
		c = QueryDBRecord(uid, uuid, type);
		return c;
	}

	//find multiple data
	public Cursor QueryDBRecord(String uid, String uuid , String[] types) {
		Cursor c;
		// Builds one placeholder per type and binds the types after uid and uuid. For types
		// {"0","1"} the clause reads TYPE in (?,?) with args uid, uuid, 0, 1, or uid, 0, 1 when
		// uuid is null.
		c = queryRecordTypes(uid, uuid, placeholders(types.length), types);
		return c;
	}

	public Cursor QueryDBRecord(String uid, String uuid, String TYPE) {
		// The TYPE text goes straight into the IN list with no bound type arguments, so passing
		// "0" gives TYPE in (0), and a comma list such as "0,1" also works.
		return queryRecordTypes(uid, uuid, TYPE, new String[0]);
	}

	/**
	 * Shared query behind both QueryDBRecord forms. TYPE is the raw text inside IN (...), and
	 * typeArgs fill any placeholders in it, after uid and, when given, uuid. A null uuid returns
	 * every item for the user, newest first by MODIFYTIME; a non-null uuid returns that item's
	 * rows unordered.
	 */
	private Cursor queryRecordTypes(String uid, String uuid, String TYPE, String[] typeArgs) {
		Cursor c = null;
		LogUtil.v("QueryDBRecord");
		if (uuid == null) {
			LogUtil.v("QueryDBRecord All");
			// Kids mode also requires CID = 8, in both the list path and the single-item path.
			if (FxcDefine.isKidsMode == true) {
            	// The selection closes a parenthesis it never opened and leaves the last one open.
            	// This forms valid SQL only when the provider wraps the selection in parentheses,
            	// which turns the tail into GROUP BY TITLE, UUID, TYPE so each item appears once
            	// per type.
            	c = context.getContentResolver().query(
                		CONTENT_URI, null, "USEID = ?"
                		+ " AND TYPE in (" + TYPE + ") AND CID = 8) "
            			+ "group by (TITLE),(UUID),(TYPE",
            			concatArgs(new String[] { String.valueOf(uid) }, typeArgs),
            			"MODIFYTIME DESC");
        	}else{
        		c = context.getContentResolver().query(
        				CONTENT_URI, null,
        				"USEID = ? AND TYPE in (" + TYPE + ")) "
        				+ "group by (TITLE),(UUID),(TYPE",
        				concatArgs(new String[] { String.valueOf(uid) }, typeArgs),
        				"MODIFYTIME DESC");
        	}
		} else {
			LogUtil.v("QueryDBRecord One Data");
			if (FxcDefine.isKidsMode == true) {
            	c = context.getContentResolver().query(
            			CONTENT_URI, null,
            			"USEID = ? AND UUID = ?"
            			+ " AND CID = 8" + " AND TYPE in (" + TYPE + ")",
            			concatArgs(new String[] { String.valueOf(uid), uuid }, typeArgs), null);
        	}else{
        		c = context.getContentResolver().query(
        				CONTENT_URI, null,
        				"USEID = ? AND UUID = ?"
        				+ " AND TYPE in (" + TYPE + ")",
        				concatArgs(new String[] { String.valueOf(uid), uuid }, typeArgs), null);
        	}
		}
		return c;
	}

	/**
	 * Returns count question marks joined by commas: 3 gives ?,?,? and 0 gives an empty string,
	 * which would leave an empty IN list.
	 */
	private static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			sb.append(i == 0 ? "?" : ",?");
		}
		return sb.toString();
	}

	/**
	 * Builds a fresh array with head first, so the selection arguments follow the order of the ?
	 * marks in the clause.
	 */
	private static String[] concatArgs(String[] head, String[] tail) {
		String[] all = new String[head.length + tail.length];
		System.arraycopy(head, 0, all, 0, head.length);
		System.arraycopy(tail, 0, all, head.length, tail.length);
		return all;
	}

	/**
	 * Builds the sortOrder argument with a LIMIT appended: " 5 " gives MODIFYTIME DESC LIMIT 5.
	 * Parsing to int means a non-numeric count throws NumberFormatException before reaching the
	 * SQL.
	 */
	private static String limitOrder(String count) {
		return " MODIFYTIME DESC LIMIT " + Integer.parseInt(count.trim());
	}

	/**
	 * Like the kids-mode path of QueryDBRecord, but the type is bound as a single argument and CID
	 * = 8 applies whatever the current mode. The null-uuid form uses the same parenthesis trick to
	 * add GROUP BY.
	 */
	public Cursor QueryKids(String uid, String uuid ,String TYPE){
	    	Cursor c = null;
	        if(uuid==null){
	        	c = context.getContentResolver().query(
						CONTENT_URI, null,  "USEID = ? AND TYPE = ? AND CID = 8) group by (TITLE),(UUID),(TYPE",
		    			     new String[] { String.valueOf(uid), String.valueOf(TYPE) }, "MODIFYTIME DESC");
	            }else{ 
	            	c = context.getContentResolver().query(
	            			CONTENT_URI, null,
					"USEID = ? AND CID = 8 AND UUID = ? AND TYPE = ? ",
					new String[] { String.valueOf(uid), uuid, String.valueOf(TYPE) }, null);
	            }
	    	return c;
	    }

    public Cursor QueryDBRecordLast(String mUid,String Count) {
        Cursor c;
        // Returns the user's newest record-type rows, up to Count rows. The record code is written
        // into the clause as a quoted literal rather than bound.
        c = context.getContentResolver().query(CONTENT_URI, null,
                "USEID = ? AND TYPE = '" + TYPE_Record+ "'",
                new String[] { String.valueOf(mUid) }, limitOrder(Count));
        return c;

    }

    public Cursor queryRecordByTypeLastLimit(String uid , String mType,String Count) {
        Cursor c;
        // Same newest-first limit as QueryDBRecordLast, but the type is chosen by the caller and
        // bound as an argument.
        c = context.getContentResolver().query(CONTENT_URI, null,
                "USEID = ? AND TYPE = ?",
                new String[] { String.valueOf(uid), String.valueOf(mType) },
                limitOrder(Count));
        return c;

    }

	//---------------------------------------------------------------
	protected String arrayStringToCommaString(String[] types){
    	//types convert from String to Comma String
    	String str, typesString = "";

    	// Wraps each type in double quotes and joins them with commas, so {"0","1"} becomes
    	// "0","1" and an empty array gives an empty string.
    	for (int i = 0; i < types.length; i++) {
    		str = types[i];
    		if (i == 0) {
    			typesString = "\"" + str + "\"";
    		} else {
    			typesString = typesString + ",\"" + str + "\"";
    		}
    	}
    	return typesString;
    }

	//delete multiple types
	public void DeleteDBRecord(String uid, String uuid , String[] types) {
		LogUtil.v("DeleteDBRecord");
		// Bound-placeholder form: one ? per type, with the values passed after uid and uuid.
		deleteRecordTypes(uid, uuid, placeholders(types.length), types);
	}
	public void DeleteDBRecord(String uid, String uuid, String TYPE) {
		// Raw-text form: TYPE is inserted into the IN list as given.
		deleteRecordTypes(uid, uuid, TYPE, new String[0]);
	}

	/**
	 * A null uuid deletes every row of the listed types for the user; otherwise only that item's
	 * rows go. The CID filter applies only to the all-rows path, so a single-item delete ignores
	 * kids mode.
	 */
	private void deleteRecordTypes(String uid, String uuid, String TYPE, String[] typeArgs) {
		String mUid1 = uid;
		String mUuid1 = uuid;

		if (mUuid1 == null) {
			LogUtil.v("DeleteDBRecordAll");
			//in kids mode only delete kids records, otherwise delete all
			if (FxcDefine.isKidsMode == true || FxcDefine.mMode.equals("kids")) {
			context.getContentResolver()
					.delete(CONTENT_URI,
							"USEID = ?"
							+ " AND CID = 8" + " AND TYPE in (" + TYPE + ")",
									concatArgs(new String[] { String.valueOf(mUid1) }, typeArgs));
			} else {
			context.getContentResolver().delete(CONTENT_URI,
					"USEID = ? AND TYPE in (" + TYPE + ")",
					concatArgs(new String[] { String.valueOf(mUid1) }, typeArgs));
			}

		} else {
			LogUtil.v("DeleteDBRecordOne");
			context.getContentResolver()
					.delete(CONTENT_URI,
							"USEID = ? AND UUID = ?"
							+ " AND TYPE in (" + TYPE + ")",
							concatArgs(new String[] { String.valueOf(mUid1), mUuid1 }, typeArgs));
		}

		// The broadcast follows every delete, including one that removed no rows.
		if( FxcDefine.checkElderMode() ){
            LogUtil.v("sendboardcast com.welrirel.fxc.intent.RecordDeleteForElder");
            Intent intent = new Intent("com.welrirel.fxc.intent.RecordDeleteForElder");
            context.sendBroadcast(intent);
        }
	}

	/**
	 * Formats the current local time, then strips dashes, colons and the space, leaving 14 digits
	 * in yyyyMMddHHmmss order, so string order matches time order. A new formatter per call avoids
	 * sharing a SimpleDateFormat, which is not thread-safe.
	 */
	public String getTodayDate() {
		Date nd = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		String OneDataTime = sdf.format(nd);
		OneDataTime = OneDataTime.replaceAll("-", "");
		OneDataTime = OneDataTime.replaceAll(":", "");
		OneDataTime = OneDataTime.replaceAll(" ", "");

		return OneDataTime;
	}



	//--------------------------------------
	//app model

	public Cursor QueryDBApp(String uid, String TYPE) {

		// Returns the user's top six app rows by DURATION. For app rows this field holds the open
		// counter from AppCount, so the most recently opened apps come first.
		Cursor c = context.getContentResolver().query(CONTENT_URI, null,
				"useid = ? and type = ?",
				new String[] { String.valueOf(uid), String.valueOf(TYPE) },
				" DURATION DESC LIMIT 6");
		return c;
	}

	public Cursor QueryAllDBApp(String uid, String TYPE) {
		
		// The single projection entry becomes two columns, uuid and modifytime, in the generated
		// SQL.
		Cursor c = context.getContentResolver().query(CONTENT_URI, new String[]{"uuid,modifytime"}, "useid = ?"
                + " and type = ?", new String[] { String.valueOf(uid), String.valueOf(TYPE) }, " DURATION DESC");
		return c;
	}

	public void insertAPP(String uid, String uuid, String title) {

		String mUid = uid;
		String mUuid = uuid;
		// Upserts an app row with empty media fields. Each call stores a fresh AppCount() in
		// DURATION, so reopening an app moves it to the top of QueryDBApp.
		String OneDataTime = getTodayDate();

		ContentValues values = new ContentValues();
		values.put("IMAGE","");
		values.put("CID", "");
		values.put("SETNUM","");
		values.put("TOTALSET","");
		values.put("PREVUE", 0);
		values.put("SCORE","");
		values.put("SUBTITLE","");
		values.put("VOD_TYPE","");
		values.put("USEID", mUid);
		values.put("UUID", mUuid);
		values.put("TITLE", title);
		values.put("MODIFYTIME", OneDataTime);
		
		Cursor c = QueryDBRecord(mUid, mUuid, TYPE_App);
		try {
			values.put("TYPE", TYPE_App);
			// One above the highest DURATION among the app rows of every user, since AppCount does
			// not filter by user.
			values.put("DURATION", AppCount());
			values.put("POSITION", 0);
			LogUtil.v("app values " + values);
			if (c.getCount() != 0) {
				context.getContentResolver().update(CONTENT_URI, values,
						"USEID = ? AND UUID = ? AND TYPE = ? ",
						new String[] { mUid, mUuid, TYPE_App });
			} else {
				context.getContentResolver().insert(CONTENT_URI, values);
			}
		} catch (Exception e) {
			LogUtil.v("insertAPP fail " + e);
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}

	public void updateApp(String useid, String olduuid, String newuuid) {

		ContentValues values = new ContentValues();
		
		try {
			values.put("UUID", newuuid);
			// Removes any row already under the new uuid before renaming, so the rename cannot
			// leave two app rows for the same uuid.
			context.getContentResolver().delete(CONTENT_URI,
					"USEID = ? AND UUID = ? AND TYPE = ? ",
					new String[] { useid, newuuid, TYPE_App });
			context.getContentResolver().update(CONTENT_URI, values,
					"USEID = ? AND UUID = ? AND TYPE = ? ",
					new String[] { useid, olduuid, TYPE_App });
		} catch (Exception e) {
			LogUtil.v("Update Apk UUID(pkgName) Error");
		}
	}

	/**
	 * Reads MAX(DURATION) over rows with type 2 and adds one: a max of 4 yields 5. With a null or
	 * empty cursor the result stays 0. The column is looked up by the exact expression text used
	 * in the projection.
	 */
	public Integer AppCount() {
		int appopen = 0;
		Cursor c=null;
        try {
        	c = context.getContentResolver().query(CONTENT_URI,
					new String[] { "MAX (DURATION)" }, "type=2", null, null);
            if (c != null && c.getCount()>0) {
                c.moveToFirst();
                appopen = c.getInt(c.getColumnIndex("MAX (DURATION)"))+1;
                LogUtil.v("appopen"+appopen);
            }
        } finally {
            if (c != null) {
            	c.close();
            }
        }
       
        LogUtil.v("appopen " + appopen);
		return appopen;
	}

	public void close() {
	}

	//--------------------------------------------------
	//star model
	public void insertStarData(String Useid, String uuid,String Title,String imgUrl) {

		String mUid = Useid;
		String mUuid = uuid;
		LogUtil.v("starDB", "insertStarData");
		// Star-table upsert keyed by user id and uuid; the timestamp is refreshed on every call.
		String OneDataTime = getTodayDate();
		ContentValues values = new ContentValues();
		values.put("USEID", mUid);
		values.put("UUID", mUuid);
		values.put("TITLE", Title);
		values.put("IMAGE", imgUrl);
		values.put("MODIFYTIME", OneDataTime);

		Cursor c = QueryDBStar(mUid, mUuid);
		try {
			if (c.getCount() != 0) {
				LogUtil.v("update star data");
				values.put("IMAGE", imgUrl);
				context.getContentResolver().update(CONTENT_STAR_URI, values,
						"USEID = ? AND UUID = ? ",
						new String[] { mUid, mUuid });
			} else {
				LogUtil.v("star put data");
				context.getContentResolver().insert(CONTENT_STAR_URI, values);
			}
		} catch (Exception e) {
			LogUtil.v("starDB", "insert StarData fail");
		} finally {
			if (c != null) {
				c.close();
			}
		}
	}

	public Cursor QueryDBStar(String uid, String uuid) {

		// A null uuid returns all of the user's star rows. Results are unordered, and the caller
		// closes the cursor.
		Cursor c = null;
		LogUtil.v("starDB", "QueryDBStar");
		if (uuid == null) {
			c = context.getContentResolver().query(CONTENT_STAR_URI, null,
					"USEID = ? ", new String[] { String.valueOf(uid) }, null);
		} else {
			c = context.getContentResolver().query(
					CONTENT_STAR_URI,
					null,
					"USEID = ? AND UUID = ? ",
					new String[] { String.valueOf(uid), uuid }, null);
		}
		return c;
	}

	public void DeleteDBStar(String uid, String uuid) {
		String mUid1 = uid;
		String mUuid1 = uuid;

		// A null uuid deletes every star row of the user; otherwise only the matching item's row.
		if (mUuid1 == null) {
			LogUtil.v("DeleteDBStarAll");
			context.getContentResolver().delete(CONTENT_STAR_URI,
					"USEID = ? ", new String[] { String.valueOf(mUid1) });
		} else {
			LogUtil.v("DeleteDBStarOne");
			context.getContentResolver().delete(
					CONTENT_STAR_URI,
					"USEID = ? AND UUID = ? ",
					new String[] { String.valueOf(mUid1), mUuid1 });
		}
	}


	public void UpdateUseid(String olduseid, String uuid, String type) {
		// Moves the item's rows of the given type from user id "0" to the supplied id. Rows under
		// any other user id are untouched, and a null uuid does nothing.
		if(uuid == null){
			return;
		}
		ContentValues values = new ContentValues();
		values.put("USEID", olduseid);
		context.getContentResolver().update(
				CONTENT_URI,
				values, "USEID = ? AND UUID = ? AND TYPE = ? ",
				new String[] { "0", uuid, type });
	}
	
	public void UpdateStarUseid(String olduseid, String uuid) {
		// Same reassignment from user id "0" as UpdateUseid, applied to the star table, where
		// there is no type column.
		if(uuid == null){
			return;
		}
		ContentValues values = new ContentValues();
		values.put("USEID", olduseid);
		context.getContentResolver().update(
				CONTENT_STAR_URI,
				values, "USEID = ? AND UUID = ? ",
				new String[] { "0", uuid });
	}
}
