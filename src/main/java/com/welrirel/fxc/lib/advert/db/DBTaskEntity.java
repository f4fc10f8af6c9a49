/*
 * Holds one task-table row as DBDao.queryValidDBTaskById assembles it: task id, putLogic, the
 * parsed task, playedCount, valid flag and ad_ui_code. Each getter and setter pair is annotated
 * with the column name used by DBDao's constants, for mapping by reflection. valid defaults to 1,
 * and the five-argument constructor leaves valid at that default and id unset.
 */
package com.welrirel.fxc.lib.advert.db;

import com.welrirel.fxc.lib.advert.annotation.AdvertColumnGet;
import com.welrirel.fxc.lib.advert.annotation.AdvertColumnSet;
import com.welrirel.fxc.lib.advert.bean.TasksItem;

/**
 * Task数据表
 */
public class DBTaskEntity {
    /**
     * Public and not annotated, so the column annotations never read or set it.
     */
    public int id;
    private String     _taskId;
    private String     putLogic;
    private TasksItem  tasksItem;
    private int        playedCount;
    private int        valid = 1;
    private String     ad_ui_code;

    public DBTaskEntity() {
    }

    public DBTaskEntity(String taskId, String put_logic, TasksItem tasksItem, int playedCount,
                        String ad_ui_code) {
        this._taskId = taskId;
        this.putLogic = put_logic;
        this.tasksItem = tasksItem;
        this.playedCount = playedCount;
        this.ad_ui_code = ad_ui_code;
    }

    @AdvertColumnGet("valid")
    public int getValid() {
        return valid;
    }

    @AdvertColumnSet("valid")
    public void setValid(int valid) {
        this.valid = valid;
    }

    @AdvertColumnGet("_taskId")
    public String getTaskId() {
        return _taskId;
    }

    @AdvertColumnSet("_taskId")
    public void setTaskId(String taskId) {
        this._taskId = taskId;
    }

    @AdvertColumnGet("ad_ui_code")
    public String getAd_ui_code() {
        return ad_ui_code;
    }

    @AdvertColumnSet("ad_ui_code")
    public void setAd_ui_code(String ad_ui_code) {
        this.ad_ui_code = ad_ui_code;
    }

    @AdvertColumnGet("putLogic")
    public String getPutLogic() {
        return putLogic;
    }

    @AdvertColumnSet("putLogic")
    public void setPutLogic(String putLogic) {
        this.putLogic = putLogic;
    }

    /**
     * Paired with the tasksItem column, which holds the task as JSON. DBDao parses that JSON
     * itself and hands the result to the setter.
     */
    @AdvertColumnGet("tasksItem")
    public TasksItem getTasksItem() {
        return tasksItem;
    }

    @AdvertColumnSet("tasksItem")
    public void setTasksItem(TasksItem tasksItem) {
        this.tasksItem = tasksItem;
    }

    @AdvertColumnGet("playedCount")
    public int getPlayedCount() {
        return playedCount;
    }

    @AdvertColumnSet("playedCount")
    public void setPlayedCount(int playedCount) {
        this.playedCount = playedCount;
    }
}
