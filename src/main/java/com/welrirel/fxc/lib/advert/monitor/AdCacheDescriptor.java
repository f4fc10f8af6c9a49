package com.welrirel.fxc.lib.advert.monitor;

import android.content.ContentValues;

import java.util.UUID;

/**
 * One third-party monitor request: its tracking URL, the time it is made at (in milliseconds) and
 * how often it was tried. The panel, user, IES id and event type are not set for these requests.
 */
public class AdCacheDescriptor {
    private String cacheId;
    private String url;
    private long timestamp;
    private int times;
    private String panelId;
    private String userId;
    private String iesId;
    private String eventType;

    public AdCacheDescriptor() {
    }

    public AdCacheDescriptor(String url, long timestamp) {
        this.cacheId = UUID.randomUUID().toString();
        this.url = url;
        this.timestamp = timestamp;
    }

    public String getURLTrackingCode() {
        return url;
    }

    public void setURLTrackingCode(String url) {
        this.url = url;
    }

    public String getCacheId() {
        return cacheId;
    }

    public void setCahceId(String cacheId) {
        this.cacheId = cacheId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestampInSeconds() {
        return timestamp / 1000;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getPanelId() {
        return panelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getIesId() {
        return iesId;
    }

    public String getEventType() {
        return eventType;
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("cacheId", cacheId);
        values.put("url", url);
        values.put("timestamp", timestamp);
        values.put("times", times);
        return values;
    }
}
