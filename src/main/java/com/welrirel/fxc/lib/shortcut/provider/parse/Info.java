/*
 * Carries the info block of a ShortcutResponse, with Gson mapping the JSON keys packageName,
 * versionAPI, versionCode and signatureString onto these fields.
 */
package com.welrirel.fxc.lib.shortcut.provider.parse;

import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("packageName")
    private String packageName;

    /**
     * Declared as int, so if the JSON lacks this key the parsed value stays 0 rather than null;
     * versionCode below behaves the same way.
     */
    @SerializedName("versionAPI")
    private int versionAPI;

    @SerializedName("versionCode")
    private int versionCode;

    @SerializedName("signatureString")
    private String signatureString;

    public void setSignatureString(String signatureString) {
        this.signatureString = signatureString;
    }

    public String getSignatureString() {
        return signatureString;
    }

    public void setVersionAPI(int versionAPI) {
        this.versionAPI = versionAPI;
    }

    public int getVersionAPI() {
        return versionAPI;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
