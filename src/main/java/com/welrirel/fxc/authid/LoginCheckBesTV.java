/*
 * Reads and writes the GUEST row of a content provider table through the ContentResolver of the
 * supplied Context. The constructor builds the table URI, so an instance must exist before the
 * static CONTENT_URI is usable. HaveDeviceEthMac checks whether a DEVICE_ETHMAC is stored, and the
 * two Save methods update columns of that row only if it already exists.
 */
package com.welrirel.fxc.authid;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class LoginCheckBesTV {

    private static final String TAG = "LoginCheckBesTV";
    public String ACCOUNT_PROVIDER_NAME = "com.welrirel.FxcIQIYIProvider";
    public String tb_SharpMembers = "SHARP_MEMBER";
    public String URL;
    /**
     * Static but set by every constructor call, so all instances and any static reader share the
     * latest URI; it stays null until the first instance is built.
     */
    public static Uri CONTENT_URI;
    protected Context mContext;

    public LoginCheckBesTV(Context context) {
        this.mContext = context;
        URL = "content://" + this.ACCOUNT_PROVIDER_NAME + "/" + this.tb_SharpMembers;
        CONTENT_URI = Uri.parse(URL);
    }

    public boolean HaveDeviceEthMac() {
        boolean mHaveDeviceEthMac = false;
        ContentResolver localContentResolver = this.mContext
                .getContentResolver();
        Cursor criticalCur = localContentResolver.query(CONTENT_URI, null,
                " ACCOUNT_UUID=?", new String[] { "GUEST" }, null);
        String Device_EthMac = "";
        Log.d(TAG, "cursor.getCount()" + (criticalCur != null ? criticalCur.getCount() : 0));
        if ((criticalCur != null) && (criticalCur.getCount() > 0)) {
            // Only the first matching row is read when several GUEST rows exist.
            criticalCur.moveToFirst();
            Device_EthMac = criticalCur.getString(criticalCur
                    .getColumnIndex("DEVICE_ETHMAC"));
            Log.d(TAG, "DEVICE_ETHMAC:" + Device_EthMac);
        }
        if ((criticalCur != null) && (!criticalCur.isClosed()))
            criticalCur.close();
        // A missing row, a null column value and an empty one all yield false.
        mHaveDeviceEthMac = !TextUtils.isEmpty(Device_EthMac);
        return mHaveDeviceEthMac;
    }

    public void SaveClientIDandDeviceUUID(String mClientID, String mDeviceUUID) {
        ContentResolver localContentResolver = this.mContext
                .getContentResolver();
        Cursor criticalCur = localContentResolver.query(CONTENT_URI,
                new String[] { "ACCOUNT_UUID" }, " ACCOUNT_UUID="
                        + apostrophe("GUEST"), null, "ACCOUNT_UUID");
        // The query only checks that a GUEST row exists; with no such row nothing is written,
        // since no insert is attempted.
        if (criticalCur != null && criticalCur.getCount() != 0) {
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("CLIENT_ID", mClientID);
            localContentValues.put("DEVICE_UUID", mDeviceUUID);
            int result = localContentResolver.update(CONTENT_URI,
                    localContentValues, " ACCOUNT_UUID = "
                            + apostrophe("GUEST"), null);
            // result is the number of rows the provider reports as updated.
            Log.d(TAG, "SaveClientIDandDeviceUUID: resoult: " + result);
        }

        if ((criticalCur != null) && (!criticalCur.isClosed()))
            criticalCur.close();
    }

    private String apostrophe(String s) {
        return "'" + s + "'";
    }

    public void SaveDeviceEthMac(String mDevice_Ethmac) {
        ContentResolver localContentResolver = this.mContext
                .getContentResolver();
        Cursor criticalCur = localContentResolver.query(CONTENT_URI,
                new String[] { "ACCOUNT_UUID" }, " ACCOUNT_UUID="
                        + apostrophe("GUEST"), null, "ACCOUNT_UUID");
        // As in SaveClientIDandDeviceUUID, the MAC is written only into an existing GUEST row.
        if (criticalCur != null && criticalCur.getCount() != 0) {
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("DEVICE_ETHMAC", mDevice_Ethmac);
            int result = localContentResolver.update(CONTENT_URI,
                    localContentValues, " ACCOUNT_UUID = "
                            + apostrophe("GUEST"), null);
            Log.d(TAG, "SaveDevice_Ethmac result: " + result);
        }

        if ((criticalCur != null) && (!criticalCur.isClosed()))
            criticalCur.close();
    }
}
