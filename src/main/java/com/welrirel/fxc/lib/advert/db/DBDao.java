/*
 * Stores ad tasks, named configuration entries and log records in a local SQLite database and
 * reads them back, turning bean objects into JSON with one shared Gson. Most operations wrap their
 * work in openDatabase and closeDatabase, which share a static reference count: the connection
 * from DatabaseHelper is fetched when the count goes from zero to one and closed when it drops
 * back to zero, so nested calls such as insertTask calling tabIsExist reuse one connection. Task
 * rows carry a valid flag. insertTask upserts the tasks of a response, UpdateCountByTaskId raises
 * playedCount and clears the flag once the daily frequency is reached, and the two checkTaskValid
 * overloads delete rows that are out of their time window or absent from the latest response. Log
 * rows are mapped to and from AdLog by reflection over methods annotated with column names.
 */
package com.welrirel.fxc.lib.advert.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.welrirel.fxc.lib.advert.annotation.AdvertColumnGet;
import com.welrirel.fxc.lib.advert.annotation.AdvertColumnSet;
import com.welrirel.fxc.lib.advert.bean.AdvertTaskBean;
import com.welrirel.fxc.lib.advert.bean.MonitorItem;
import com.welrirel.fxc.lib.advert.bean.TasksItem;
import com.welrirel.fxc.lib.advert.monitor.AdLog;
import com.welrirel.fxc.lib.advert.utils.ReportUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class DBDao {
    static String TAG = "DBDao";

    /**
     * Table and column names shared by every query. VALID_TRUE and VALID_FALSE are strings so they
     * can be passed as bind arguments, and a task row counts as active only while its valid column
     * holds "1".
     */
    public static String TASK_TABLE_NAME       = "tasks_table";
    public static String CONFIG_TABLE_NAME     = "config_table";
    public static String TASKID                = "_taskId";
    public static String PUT_LOGIC             = "putLogic";
    public static String TASKITEM              = "tasksItem";
    public static String PLAYEDCOUNT           = "playedCount";
    public static String CL_CODE               = "creative_library_code";
    public static String LF_CODE               = "library_file_code";
    public static String VALID                 = "valid";
    public static String VALID_TRUE            = "1";
    public static String VALID_FALSE           = "0";
    public static String ADUI_CODE             = "ad_ui_code";
    public static String PAGEID                = "pageId";
    public static String LOG_TABLE_NAME        = "log_table";

    // Build the Gson once and cache it
    private static Gson mgson;

    /**
     * Set on the first getInstance call. The data itself lives in static fields, so the static
     * methods work without this object once mContext has been set.
     */
    private static DBDao instance;

    // Database connection used by all operations
    private static SQLiteDatabase mDatabase;
    /**
     * Number of openDatabase calls not yet matched by a closeDatabase. The connection is fetched
     * when the count goes from 0 to 1 and closed when it goes from 1 to 0, so each open must be
     * paired with exactly one close.
     */
    private static int openCount;
    /**
     * Set only by the constructor and read by openDatabase to reach DatabaseHelper, so getInstance
     * must run before any static method opens the database.
     */
    private static Context mContext;

    /**
     * Stores the context and builds the shared Gson that every read and write uses. The later
     * assignment to instance gives the same object that getInstance assigns.
     */
    private DBDao(Context context) {
        mContext = context;
        if (mgson == null) {
            mgson = new Gson();
        }
        instance = this;
    }

    /**
     * Get an instance of the DBDao
     *
     * @param context
     * @return
     */
    public static DBDao getInstance(Context context) {
        // Double-checked locking: the outer test skips the lock once the object exists, and the
        // inner test stops two threads that both saw null from each building one. Only the context
        // of the first call is kept, and contexts passed later are ignored.
        if (instance == null) {
            synchronized (DBDao.class) {
                if (instance == null) {
                    instance = new DBDao(context);
                }
            }
        }
        return instance;
    }

    /**
     * Check whether a valid task already exists
     *
     * @param tableName
     * @param taskId
     * @return
     */
    private static boolean checkTaskIsExist(String tableName, String taskId) {
        // Returns true as soon as one row with this task id and valid "1" is found, closing the
        // cursor first, so a task whose rows all have valid "0" counts as absent. It uses
        // mDatabase without opening it, so the caller must already hold an open count, as
        // insertTask does.
        String sql = "select * from " + tableName + " where " + TASKID + " =? and " + VALID + "=?";
        Cursor cursor = mDatabase.rawQuery(sql, new String[]{taskId, VALID_TRUE});
        if (cursor != null && cursor.getCount() > 0) {
            while (true) {
                if (!cursor.moveToNext()) break;
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return true;
            }
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return false;
    }

    /**
     * Insert task information into the database
     * <p>
     * Note: for launch traffic configuration, each page gets one container,
     * i.e. one adUiCode can have multiple tasks that belong to that advertising location.
     *
     * @param adUiCode advertising location code
     * @param asset    response data object
     * @param pageId   page id, "empty" when not given
     */
    public void insertTask(String adUiCode, AdvertTaskBean asset, String pageId) {
        // A missing page id becomes the literal "empty", so every row stores a page id that the
        // pageId filters in deleteInvalidTasksbyAduicode and checkTaskValid can match.
        if (TextUtils.isEmpty(pageId)) {
            pageId = "empty";
        }
        // Held open until the end of the method, so the nested calls (tabIsExist,
        // deleteInvalidTasksbyAduicode, checkTaskValid) only raise and lower the count and do not
        // close the connection in between.
        openDatabase();
        // Collects every task id in the response. It stays empty when the response has no tasks,
        // and then checkTaskValid deletes every row of this adUiCode and page.
        ArrayList<String> taskIDs = new ArrayList<>();
        try {
            // 1. If the table does not exist, create it first; after the table is created, insert the data
            if (!tabIsExist(TASK_TABLE_NAME)) {
                mDatabase.execSQL(DatabaseHelper.CREATE_TASK_TABLE);
            }
            // 2. Insert the data
            if (asset.getTasks() != null && asset.getTasks().size() > 0) {
                // For the same advertising location code, only keep valid entries
                deleteInvalidTasksbyAduicode(adUiCode, pageId);
                for (TasksItem task : asset.getTasks()) {
                    taskIDs.add(task.getTaskId());
                    ContentValues values = new ContentValues();
                    // The update path receives only the task JSON, so an existing row keeps its
                    // playedCount, valid flag, putLogic, adUiCode and pageId, and only its
                    // serialized task is refreshed.
                    values.put(TASKITEM, mgson.toJson(task));
                    // 2.1 If no valid task with this id is in the database yet, insert the new task information
                    if (!checkTaskIsExist(TASK_TABLE_NAME, task.getTaskId())) {
                        values.put(TASKID, task.getTaskId());
                        values.put(PUT_LOGIC, asset.getPutLogic());
                        values.put(ADUI_CODE, adUiCode);
                        values.put(PAGEID, pageId);
                        // New rows start with zero plays and marked valid.
                        values.put(PLAYEDCOUNT, 0);
                        values.put(VALID, VALID_TRUE);
                        mDatabase.insert(TASK_TABLE_NAME, null, values);
                    } else {
                        // 2.2 If it already exists in the database, update it
                        mDatabase.update(TASK_TABLE_NAME,
                                values,
                                TASKID + "=?",
                                new String[]{task.getTaskId()});
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Delete tasks of this adUiCode that are not included in the response
        checkTaskValid(adUiCode, taskIDs, pageId);
        closeDatabase();
    }

    /**
     * Check whether a table exists by its name
     *
     * @param tableName
     * @return
     */
    public static boolean tabIsExist(String tableName) {
        boolean result = false;
        if (tableName == null) {
            return false;
        }
        openDatabase();
        Cursor cursor = null;
        try {
            // sqlite_master has one row per schema object. count(*) always yields a single row, so
            // the loop reads that one value, and the table exists when the value is above zero.
            String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
            cursor = mDatabase.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor != null && cursor.getCount() > 0) {
                while (true) {
                    if (!cursor.moveToNext()) break;
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        result = true;
                    }
                    break;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
        }
        // Reached on success and on a swallowed query error alike, so the open count stays
        // balanced. An error leaves result false.
        closeDatabase();
        return result;
    }

    /**
     * For the same advertising location code, delete the invalid entries
     *
     * @param adUiCode
     * @param pageId
     */
    private void deleteInvalidTasksbyAduicode(String adUiCode, String pageId) {
        openDatabase();
        // For "AU1800", only invalid rows of the same page are removed, and invalid rows of other
        // pages survive. Any other code removes every invalid row of that code whatever the page.
        switch (adUiCode) {
            case "AU1800":
                // Launch traffic: only the invalid entries of the given page
                mDatabase.delete(TASK_TABLE_NAME,
                        ADUI_CODE + "=? and " + PAGEID + "=? and " + VALID + "=?",
                        new String[]{adUiCode, pageId, VALID_FALSE});
                break;
            default:
                // For other adUiCode: all invalid entries whose position code matches
                mDatabase.delete(TASK_TABLE_NAME,
                        ADUI_CODE + "=? and " + VALID + "=?",
                        new String[]{adUiCode, VALID_FALSE});
                break;
        }
        closeDatabase();
    }

    /**
     * Query task information by task ID from the task table
     *
     * @return
     */
    public TasksItem queryTaskById(String taskId) {
        openDatabase();
        TasksItem tasksItem = null;
        // Matches on task id alone, so an invalid row is returned too. When several rows share the
        // id, the first row the cursor yields is parsed, and the cursor and database are closed
        // before returning.
        String sql = "select * from " + TASK_TABLE_NAME + " where " + TASKID + "=?";
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql, new String[]{taskId});
            if (cursor != null && cursor.getCount() > 0) {
                while (true) {
                    if (!cursor.moveToNext()) break;
                    String json = cursor.getString(cursor.getColumnIndex(TASKITEM));
                    tasksItem = mgson.fromJson(json, TasksItem.class);
                    closeDatabase(cursor);
                    return tasksItem;
                }
            }
        } catch (Exception e) {
            // A query or JSON parse error leaves tasksItem null, which getMonitorByTaskId treats
            // as not found.
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return tasksItem;
    }

    /**
     * Get a valid task by task ID from the task table
     *
     * @param taskID
     * @return
     */
    public static DBTaskEntity queryValidDBTaskById(String taskID) {
        // Builds a DBTaskEntity from the valid row for this id. It neither raises nor lowers the
        // open count, so the caller must already hold the database open, as UpdateCountByTaskId
        // does.
        DBTaskEntity task = null;
        Cursor cursor = null;
        try {
            String sql = "select * from " + TASK_TABLE_NAME + " where " + TASKID + "=? and " + VALID + "=?";
            cursor = mDatabase.rawQuery(sql, new String[]{taskID, VALID_TRUE});
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    task = new DBTaskEntity();
                    task.setTaskId(taskID);
                    task.setPlayedCount(cursor.getInt(cursor.getColumnIndex(PLAYEDCOUNT)));
                    task.setPutLogic(cursor.getString(cursor.getColumnIndex(PUT_LOGIC)));
                    // Hard-coded to 1 because the query only matches rows whose valid column is
                    // "1".
                    task.setValid(1);
                    task.setAd_ui_code(cursor.getString(cursor.getColumnIndex(ADUI_CODE)));
                    String json = cursor.getString(cursor.getColumnIndex(TASKITEM));
                    TasksItem tasksItem = mgson.fromJson(json, TasksItem.class);
                    task.setTasksItem(tasksItem);
                    // Closing the cursor inside the loop ends the read after the first matching
                    // row. Whether the next step returns false or throws into the catch, the
                    // entity built from that row is returned, and the isClosed check below avoids
                    // a second close.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return task;
    }

    /**
     * Update the task's playedCount by task ID in the task table
     *
     * @param taskId
     */
    public static void UpdateCountByTaskId(String taskId) {
        // Opened before the lookup because queryValidDBTaskById relies on a connection that is
        // already open.
        openDatabase();
        DBTaskEntity dbTask = queryValidDBTaskById(taskId); // Check whether this task still exists and is valid in DB
        if (dbTask != null) {
            try {
                ContentValues values = new ContentValues();
                values.put(PLAYEDCOUNT, dbTask.getPlayedCount() + 1);
                // When the new count equals dailyFreq, the row is also marked invalid. For
                // example, dailyFreq 3 and stored playedCount 2 writes 3 and valid "0", after
                // which queryValidDBTaskById no longer finds the row and further calls change
                // nothing.
                if ((dbTask.getPlayedCount() + 1) == dbTask.getTasksItem().getDailyFreq()) {
                    values.put(VALID, VALID_FALSE);
                }
                // The where clause also requires valid = 1, written into the SQL text rather than
                // bound, so a row already invalidated is not changed.
                mDatabase.update(TASK_TABLE_NAME,
                        values,
                        TASKID + "=? AND " + VALID + "= " + VALID_TRUE,
                        new String[]{taskId});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        closeDatabase();
    }

    /**
     * Check tasks for validity (based on tasks table)
     */
    public static void checkTaskValid() {
        // Reads the stored tasks once per distinct id, valid or not. It deletes every row of each
        // id whose time window, as judged by ReportUtils.isEffectiveDate, does not include the
        // current timestamp.
        long currTimestamp = ReportUtils.currentWebTimestamp();
        ArrayList<TasksItem> allTasks = getAllTask(true);
        try {
            if (allTasks.size() > 0) {
                openDatabase();
                for (TasksItem task : allTasks) {
                    // Determine whether the task [start time, end time] interval contains the current time
                    if (!ReportUtils.isEffectiveDate(currTimestamp, task)) {
                        // If the task is invalid because it exceeded the time limit, delete it directly
                        mDatabase.delete(TASK_TABLE_NAME, TASKID + "=?", new String[]{task.getTaskId()});
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Repeats the size test above, so closeDatabase runs only when openDatabase did and
        // openCount stays balanced.
        if (allTasks.size() > 0) {
            closeDatabase();
        }
    }

    /**
     * Stored tasks of the adUiCode will be deleted if the response does not contain them
     *
     * @param adUiCode advertising location code
     * @param taskIDs  task IDs contained in the response
     * @param pageId   page id
     */
    public void checkTaskValid(String adUiCode, ArrayList<String> taskIDs, String pageId) {
        // Rows are deleted either for the whole adUiCode and page or by task id, depending on
        // whether the response listed any ids.
        openDatabase();
        Cursor cursor = null;
        try {
            // An empty id list deletes every row of this code and page, whether valid or not.
            if (taskIDs.size() == 0) {
                // If taskIDs is empty, delete the entries of this position code and page
                mDatabase.delete(TASK_TABLE_NAME,
                        ADUI_CODE + "=? and " + PAGEID + "=?",
                        new String[]{adUiCode, pageId});

            } else {
                // Determine whether valid records with this position code are still included in taskIDs
                // If not, remove those records from the data table
                String sql = "select * from " + TASK_TABLE_NAME + " where " + ADUI_CODE + "=? and " + VALID + "=? ";
                // Otherwise only valid rows are scanned, and this filter does not use pageId.
                // Valid rows of the same code on other pages whose ids are not in the list are
                // deleted as well.
                cursor = mDatabase.rawQuery(sql, new String[]{adUiCode, VALID_TRUE});
                if (cursor != null && cursor.getCount() > 0) {
                    while (cursor.moveToNext()) {
                        String taskID = cursor.getString(cursor.getColumnIndex(TASKID));
                        // taskId present in the response
                        if (!taskIDs.contains(taskID)) {
                            // Delete data not present in the response by taskId
                            mDatabase.delete(TASK_TABLE_NAME, TASKID + "=?", new String[]{taskID});
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
    }

    /**
     * Get all data from the task table
     *
     * @param distinct
     * @return
     */
    public static ArrayList<TasksItem> getAllTask(boolean distinct) {
        // Returns every row's task, including invalid ones, parsed from the task JSON.
        ArrayList<TasksItem> tasksItems = new ArrayList<>();
        ArrayList<String> taskIds = new ArrayList<>();
        openDatabase();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("select * from " + TASK_TABLE_NAME, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String json = cursor.getString(cursor.getColumnIndex(TASKITEM));
                    TasksItem tasksItem = mgson.fromJson(json, TasksItem.class);
                    // With distinct true, only the first row seen for each task id is kept: rows
                    // A, A, B give [A, B], while false gives all three. Ids are checked with a
                    // linear list search, so the cost grows with the square of the row count.
                    if (distinct) {
                        if (!taskIds.contains(tasksItem.getTaskId())) {
                            taskIds.add(tasksItem.getTaskId());
                            tasksItems.add(tasksItem);
                        }
                    } else {
                        tasksItems.add(tasksItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return tasksItems;
    }

    /**
     * Get all monitors from the task table
     *
     * @param taskId task ID
     * @return
     */
    public ArrayList<MonitorItem> getMonitorByTaskId(String taskId) {
        ArrayList<MonitorItem> monitorItems = new ArrayList<>();
        // Goes through queryTaskById, so invalid rows are searched too. It returns a new empty
        // list when no row is found or parsing failed, and otherwise the task's own monitor list
        // cast to ArrayList.
        TasksItem mtask = queryTaskById(taskId);
        return mtask != null ? (ArrayList<MonitorItem>) mtask.getMonitor() : monitorItems;
    }

    /**
     * Get tasks from the task table
     *
     * @param adUiCode
     * @param pageId
     * @return
     */
    public ArrayList<TasksItem> queryValidTaskByAdUiCode(String adUiCode, String pageId) {
        ArrayList<TasksItem> tasksItems = new ArrayList<>();
        openDatabase();
        Cursor cursor = null;
        try {
            String sql = "select * from " + TASK_TABLE_NAME + " where " + ADUI_CODE + "=? and " + VALID + "=? ";
            cursor = mDatabase.rawQuery(sql, new String[]{adUiCode, VALID_TRUE});
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String json = cursor.getString(cursor.getColumnIndex(TASKITEM));
                    TasksItem tasksItem = mgson.fromJson(json, TasksItem.class);
                    // For the launch codes AU1800 and AU1801, the page id argument is compared
                    // with the page id inside the task's launcherPosition, and any other code
                    // keeps every valid task. A non-numeric pageId such as "empty" makes parseInt
                    // throw, and the catch then returns the tasks gathered so far.
                    switch (adUiCode) {
                        case "AU1800":
                        case "AU1801":
                            if (Integer.parseInt(pageId) == tasksItem.getLauncherPosition().getPageID()) {
                                tasksItems.add(tasksItem);
                            }
                            break;
                        default:
                            tasksItems.add(tasksItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return tasksItems;
    }

    /**
     * Delete all records from the task table
     */
    public void clearAllTask() {
        openDatabase();
        try {
            // Deletes the rows but keeps the table, so the existence check in insertTask still
            // finds it afterwards.
            String sql = "delete from " + TASK_TABLE_NAME;
            mDatabase.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase();
    }

    /**
     * Query the putLogic field from the database by adUicode
     *
     * @param adUicode requested adUicode
     * @return
     */
    public String getPut_logicByAdUiCode(String adUicode) {
        String put_logic = "";
        openDatabase();
        Cursor cursor = null;
        try {
            // Rows are matched on code only, valid or not.
            cursor = mDatabase.rawQuery("select * from " + TASK_TABLE_NAME + " where " + ADUI_CODE + "=? ", new String[]{adUicode});
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // The first matching row returns its putLogic at once, so this empty test
                    // always holds on the first pass. An empty string is returned when no row
                    // matches.
                    if (TextUtils.isEmpty(put_logic)) {
                        put_logic = cursor.getString(cursor.getColumnIndex(PUT_LOGIC));
                        closeDatabase(cursor);
                        return put_logic;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return put_logic;
    }

    /**
     * @param taskID globally unique task ID
     * @return cl_code and lf_code, 0 when not found
     */
    public ArrayList<Item> getClcode_LFcode(String taskID) {
        ArrayList<Item> clcode_lfcode = new ArrayList<>();
        // Both entries start at 0, so a missing row or a parse failure still yields a two-element
        // list. Index 0 holds the creative library code and index 1 the library file code.
        clcode_lfcode.add(new Item("clcode", 0));
        clcode_lfcode.add(new Item("lfcode", 0));
        openDatabase();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("select * from " + TASK_TABLE_NAME + " where " + TASKID + "=? ", new String[]{taskID});
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String json = cursor.getString(cursor.getColumnIndex(TASKITEM));
                    TasksItem tasksItem = mgson.fromJson(json, TasksItem.class);
                    // Both codes are strings in the task JSON and are parsed to long. If the first
                    // parse succeeds and the second throws, index 0 keeps its new value while
                    // index 1 stays 0.
                    clcode_lfcode.get(0).setValue(Long.parseLong(tasksItem.getCreativeLibraryCode()));
                    clcode_lfcode.get(1).setValue(Long.parseLong(tasksItem.getLibraryFileCode()));
                    closeDatabase(cursor);
                    return clcode_lfcode;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return clcode_lfcode;
    }

    /**
     * Returns every config row, each parsed from its config JSON column, in cursor order. The list
     * is empty when the table is empty or the query fails.
     */
    public static ArrayList<DBConfigCompanyEntity> queryConfig() {
        ArrayList<DBConfigCompanyEntity> list = new ArrayList<>();
        openDatabase();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("select * from " + CONFIG_TABLE_NAME, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    String json = cursor.getString(cursor.getColumnIndex("config"));
                    DBConfigCompanyEntity configItem = mgson.fromJson(json, DBConfigCompanyEntity.class);
                    list.add(configItem);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return list;
    }

    /**
     * Query based on the passed-in name to determine whether this name already exists in the database
     *
     * @param name
     * @return
     */
    public static DBConfigCompanyEntity queryConfig(String name) {
        openDatabase();
        DBConfigCompanyEntity configItem = null;
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("select * from " + CONFIG_TABLE_NAME + " where name=?", new String[]{name});
            if (cursor != null && cursor.getCount() > 0) {
                // Walks all rows with this name and keeps the last one with non-empty JSON, so
                // duplicate names resolve to the last row the cursor yields. The result is null
                // when the name is absent.
                while (cursor.moveToNext()) {
                    String json = cursor.getString(cursor.getColumnIndex("config"));
                    if (!json.isEmpty()) {
                        configItem = mgson.fromJson(json, DBConfigCompanyEntity.class);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return configItem;
    }

    /**
     * Query based on the passed-in name to determine whether this name already exists in the database
     *
     * @param name Name
     * @return config
     */
    public static String queryConfig_String(String name) {
        openDatabase();
        String configItem = null;
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("select * from " + CONFIG_TABLE_NAME + " where name=?", new String[]{name});
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Same lookup as queryConfig(name), but it returns the raw JSON text of the
                    // last matching row unparsed, or null when no row matches.
                    configItem = cursor.getString(cursor.getColumnIndex("config"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return configItem;
    }

    /**
     * Upserts each config by name: an existing name gets its config JSON replaced, and a new name
     * is inserted together with its name column. The open count keeps the connection open across
     * the nested queryConfig calls. Although IOException is declared, every exception in the loop
     * is caught and printed, so processing stops at the failing entry while earlier entries stay
     * written.
     */
    public static void dealConfig(ArrayList<DBConfigCompanyEntity> assets) throws IOException {
        openDatabase();
        try {
            if (assets.size() > 0) {
                for (DBConfigCompanyEntity asset : assets) {
                    DBConfigCompanyEntity configItem = queryConfig(asset.name);
                    ContentValues values = new ContentValues();
                    // The whole entity, name included, is serialized into the config column. The
                    // name column is set only on insert because the update's where clause already
                    // fixes it.
                    values.put("config", mgson.toJson(asset));
                    if (configItem != null) {
                        mDatabase.update(CONFIG_TABLE_NAME,
                                values,
                                "name=?",
                                new String[]{asset.name});
                    } else {
                        values.put("name", asset.name);
                        mDatabase.insert(CONFIG_TABLE_NAME, null, values);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase();
    }

    /**
     * Convert a JSON array into a list of the specified type
     *
     * @param json
     * @param cls
     * @param <T>
     * @return
     */
    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        // Parses the text as a JSON array and maps each element to cls with a fresh Gson. Text
        // that is not an array makes getAsJsonArray throw, and that exception is not caught here.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(new Gson().fromJson(elem, cls));
        }
        return list;
    }

    /**
     * Insert log information into the database.
     *
     * @param advertLog asset
     */
    public static void insertLog(AdLog advertLog) {
        try {
            openDatabase();
            ContentValues values = new ContentValues();
            // Each method AdLog declares with @AdvertColumnGet supplies one column: the annotation
            // value is the column name and the getter's result is the value. Null results are
            // skipped so the column keeps its default. ArrayList results are stored as JSON, and
            // anything else is passed as a String via String.valueOf.
            Method[] methods = AdLog.class.getDeclaredMethods();
            for (Method method : methods) {
                // 如果方法包含@AdvertColumnGet的注解
                if (method.isAnnotationPresent(AdvertColumnGet.class)) {
                    try {
                        // 防止报空，方法返回值，说明如果如果不存在值，则会出现0,-1等情况，最好做下过滤
                        if (method.invoke(advertLog) != null) {
                            // 如果返回值是列表
                            if (method.invoke(advertLog) instanceof ArrayList) {
                                values.put(method.getAnnotation(AdvertColumnGet.class).value(),
                                           String.valueOf(mgson.toJson(method.invoke(advertLog))));
                            } else {
                                values.put(method.getAnnotation(AdvertColumnGet.class).value(),
                                           String.valueOf(method.invoke(advertLog)));
                            }
                        }
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
            // getDeclaredMethods returns methods in no fixed order, which does not matter here
            // because each annotation names its own column.
            mDatabase.insert(LOG_TABLE_NAME, null, values);
            closeDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Query all log records
     *
     * @return
     */
    public static List<AdLog> queryLog() {
        List<AdLog> logItems = new ArrayList<>();
        openDatabase();
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery("select * from " + LOG_TABLE_NAME, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Each row fills a fresh AdLog through its @AdvertColumnSet setters: the
                    // annotation value names the column, and the setter's single parameter type
                    // picks getString, getLong or getInt. An ArrayList setter is filled only when
                    // its column is monitorItems. Setters with other parameter types or counts are
                    // left uncalled.
                    AdLog adLog = new AdLog();
                    Method[] assetMethods = AdLog.class.getDeclaredMethods();
                    for (Method assetMethod : assetMethods) {
                        // 如果方法包含@AdvertColumnSet的注解
                        if (assetMethod.isAnnotationPresent(AdvertColumnSet.class)) {
                            try {
                                Class<?>[] parameterTypes = assetMethod.getParameterTypes();
                                if (parameterTypes.length == 1) {
                                    if (parameterTypes[0] == String.class) {
                                        assetMethod.invoke(adLog, cursor.getString(cursor.getColumnIndex(assetMethod.getAnnotation(AdvertColumnSet.class).value())));
                                    } else if (parameterTypes[0] == long.class) {
                                        assetMethod.invoke(adLog, cursor.getLong(cursor.getColumnIndex(assetMethod.getAnnotation(AdvertColumnSet.class).value())));
                                    } else if (parameterTypes[0] == int.class) {
                                        assetMethod.invoke(adLog, cursor.getInt(cursor.getColumnIndex(assetMethod.getAnnotation(AdvertColumnSet.class).value())));
                                    } else if (parameterTypes[0] == ArrayList.class) {
                                        if (assetMethod.getAnnotation(AdvertColumnSet.class).value().equalsIgnoreCase("monitorItems")) {
                                            // The anonymous TypeToken subclass keeps the generic
                                            // element type, so Gson builds MonitorItem objects
                                            // rather than plain maps.
                                            Type type = new TypeToken<ArrayList<MonitorItem>>() {
                                            }.getType();
                                            assetMethod.invoke(adLog, (List) mgson.fromJson(cursor.getString(cursor.getColumnIndex("monitorItems")), type));
                                        }
                                    }
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    logItems.add(adLog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase(cursor);
        return logItems;
    }

    /**
     * Remove all log records
     */
    public void removeAllLogs() {
        openDatabase();
        try {
            // Empties the log table, keeping the table itself.
            String sql = "delete from " + LOG_TABLE_NAME;
            mDatabase.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeDatabase();
    }

    /**
     * Open the database
     *
     * @return
     */
    public synchronized static SQLiteDatabase openDatabase() {
        // The helper is asked for a writable database only at the first open, so nested calls
        // share one connection. If that request throws, mDatabase keeps its previous value and the
        // count is still raised, so the matching close stays paired.
        if (openCount == 0) {
            // While the database is closed, reassign the database instance
            try {
                mDatabase = DatabaseHelper.getInstance(mContext).getWritableDatabase();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        openCount++;
        return mDatabase;
    }

    /**
     * Close the cursor and then the database
     */
    public synchronized static void closeDatabase(Cursor cursor) {
        // The cursor is closed before the count is lowered, so it is released before the last
        // close can shut the connection under it.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        closeDatabase();
    }

    /**
     * Logs the open count and whether the connection is open. It reads mDatabase directly, so an
     * earlier openDatabase must have set it.
     */
    public static void checkDatabaseOpen() {
        Log.i(TAG, "checkDatabaseOpen: openCount=" + openCount);
        Log.i(TAG, "checkDatabaseOpen: mDatabase.isOpen()=" + mDatabase.isOpen());
    }

    /**
     * Close database
     */
    private static void closeDatabase() {
        // Lowers the count and closes the connection when it reaches zero. An unpaired call drives
        // the count below zero, after which the next openDatabase does not see zero and does not
        // fetch a new connection.
        openCount--;
        if (openCount == 0) {
            try {
                mDatabase.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Name and value pair returned by getClcode_LFcode. As a non-static inner class, each instance
     * belongs to the DBDao object that created it.
     */
    public class Item {
        String name;
        long   value;

        public Item(String name, long value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }
    }
}
