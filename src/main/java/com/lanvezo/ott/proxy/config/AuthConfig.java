/*
 * Keeps the login account and two sets of server addresses, oss and oper, in memory and pushes
 * changes through ConfigProxy. init fills the user fields and six string arrays from a cursor row;
 * the indexed getters read those arrays with a fallback to slot 0. Each public setter compares its
 * new values with the held ones, stores them, and sends only its own group of columns to
 * ConfigProxy.getInstance().updateConfig when at least one differed. The oss address setters build
 * URLs by appending a fixed service path to a base, while the oper setters store their inputs as
 * given. Before init, array slots are null, so the first address setter call counts as a change.
 */
package com.lanvezo.ott.proxy.config;

import android.content.ContentValues;
import android.database.Cursor;

import com.lanvezo.ott.utils.utils;

public class AuthConfig {

    private final static String TAG = "AuthConfig";

    /**
     * Appended by makeOpenAddress and makeLoginAddress to a base that utils.isNotNull accepts; the
     * oper setters do not use them.
     */
    private static final String OPEN_SERVICE = "/OttService/Open";
    private static final String LOGIN_SERVICE = "/OttService/Login";

    /**
     * Package-private and starting as empty strings, so the equals calls in the user setters have
     * a non-null receiver even before init.
     */
    String userID = "";
    String userAccount = "";
    String userPwd = "";
    String userPwdModified = ""; // 区分是否是用户是否修改过密码，1:修改过，
                                        // 否则为0
    String userBindSN = "";

    /**
     * Fixed sizes: three base and open slots, six login slots. Slots 3 to 5 of a login array are
     * filled from the same three sources as slots 0 to 2 when a login setter gets allFlag true.
     */
    String ossSvr[] = new String[3];
    String ossOpenUrl[] = new String[3];
    String ossLoginUrl[] = new String[6];

    /**
     * The oper arrays match the oss ones in size and bounds rules, but their setters keep inputs
     * unchanged.
     */
    String operSvr[] = new String[3];
    String operOpenUrl[] = new String[3];
    String operLoginUrl[] = new String[6];

    /**
     * Looks the column up by name on the current row and passes the text through utils.safeString.
     * A column missing from the row makes getColumnIndex return -1, which goes straight to
     * getString.
     */
    private String getString(Cursor c, String key) {
        return utils.safeString(c.getString(c.getColumnIndex(key)));
    }

    /**
     * Unlike UserProfile.init there is no catch, so a failing read propagates to the caller and
     * the fields after it keep their previous values.
     */
    public void init(Cursor cur) {
        userID = getString(cur, "UserID");
        userAccount = getString(cur, "UserAccount");
        userPwd = getString(cur, "UserPassword");
        userPwdModified = getString(cur, "UserPasswordModified");
        userBindSN = getString(cur, "UserBindSN");

        ossSvr[0] = getString(cur, "OssSvr");
        ossSvr[1] = getString(cur, "OssSvr2");
        ossSvr[2] = getString(cur, "OssSvr3");

        ossOpenUrl[0] = getString(cur, "OssOpenUrl");
        ossOpenUrl[1] = getString(cur, "OssOpenUrl2");
        ossOpenUrl[2] = getString(cur, "OssOpenUrl3");

        ossLoginUrl[0] = getString(cur, "OssLoginUrl");
        ossLoginUrl[1] = getString(cur, "OssLoginUrl2");
        ossLoginUrl[2] = getString(cur, "OssLoginUrl3");
        ossLoginUrl[3] = getString(cur, "OssLoginUrl4");
        ossLoginUrl[4] = getString(cur, "OssLoginUrl5");
        ossLoginUrl[5] = getString(cur, "OssLoginUrl6");

        operSvr[0] = getString(cur, "OperSvr");
        operSvr[1] = getString(cur, "OperSvr2");
        operSvr[2] = getString(cur, "OperSvr3");

        operOpenUrl[0] = getString(cur, "OperOpenUrl");
        operOpenUrl[1] = getString(cur, "OperOpenUrl2");
        operOpenUrl[2] = getString(cur, "OperOpenUrl3");

        operLoginUrl[0] = getString(cur, "OperLoginUrl");
        operLoginUrl[1] = getString(cur, "OperLoginUrl2");
        operLoginUrl[2] = getString(cur, "OperLoginUrl3");
        operLoginUrl[3] = getString(cur, "OperLoginUrl4");
        operLoginUrl[4] = getString(cur, "OperLoginUrl5");
        operLoginUrl[5] = getString(cur, "OperLoginUrl6");
    }

    public String getUserID() {
        return userID;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserPwd() {
        return userPwd;
    }

    /**
     * Only "1", compared ignoring case, counts as modified; "0", an empty string or any other text
     * gives false.
     */
    public boolean isUserPwdModified() {
        return userPwdModified.equalsIgnoreCase("1");
    }

    public String getUserBindSN() {
        return userBindSN;
    }

    /**
     * An index outside 0..2 does not throw but falls back to slot 0, so getOssSvr(5) and
     * getOssSvr(-1) both return ossSvr[0]. The other indexed getters follow the same rule with
     * their own array length.
     */
    public String getOssSvr(int idx) {
        String res = ossSvr[0];
        if (idx >= 0 && idx < ossSvr.length) {
            res = ossSvr[idx];
        }

        return res;
    }

    public String getOssOpenUrl(int idx) {
        String res = ossOpenUrl[0];
        if (idx >= 0 && idx < ossOpenUrl.length) {
            res = ossOpenUrl[idx];
        }

        return res;
    }

    /**
     * Valid indexes here are 0..5; getOssLoginUrl(6) returns ossLoginUrl[0].
     */
    public String getOssLoginUrl(int idx) {
        String res = ossLoginUrl[0];
        if (idx >= 0 && idx < ossLoginUrl.length) {
            res = ossLoginUrl[idx];
        }

        return res;
    }

    public String getOperSvr(int idx) {
        String res = operSvr[0];
        if (idx >= 0 && idx < operSvr.length) {
            res = operSvr[idx];
        }

        return res;
    }

    public String getOperOpenUrl(int idx) {
        String res = operOpenUrl[0];
        if (idx >= 0 && idx < operOpenUrl.length) {
            res = operOpenUrl[idx];
        }

        return res;
    }

    public String getOperLoginUrl(int idx) {
        String res = operLoginUrl[0];
        if (idx >= 0 && idx < operLoginUrl.length) {
            res = operLoginUrl[idx];
        }

        return res;
    }

    /**
     * Out-of-range indexes are ignored without error. These private setters change memory only;
     * the public methods decide whether to persist.
     */
    private void setOssSvr(int idx, String source) {
        if (idx >= 0 && idx < this.ossSvr.length) {
            this.ossSvr[idx] = source;
        }
    }

    private void setOssOpenUrl(int idx, String source) {
        if (idx >= 0 && idx < this.ossOpenUrl.length) {
            this.ossOpenUrl[idx] = source;
        }
    }

    private void setOssLoginUrl(int idx, String source) {
        if (idx >= 0 && idx < this.ossLoginUrl.length) {
            this.ossLoginUrl[idx] = source;
        }
    }

    private void setOperSvr(int idx, String source) {
        if (idx >= 0 && idx < this.operSvr.length) {
            this.operSvr[idx] = source;
        }
    }

    private void setOperOpenUrl(int idx, String source) {
        if (idx >= 0 && idx < this.operOpenUrl.length) {
            this.operOpenUrl[idx] = source;
        }
    }

    private void setOperLoginUrl(int idx, String source) {
        if (idx >= 0 && idx < this.operLoginUrl.length) {
            this.operLoginUrl[idx] = source;
        }
    }

    /**
     * Returns "" when utils.isNotNull rejects the source, otherwise the source with OPEN_SERVICE
     * appended, so the result is never null and the equals calls in setOssOpenAddress cannot throw
     * on it.
     */
    private String makeOpenAddress(String source) {
        String res = "";
        try {
            if (utils.isNotNull(source)) {
                res = source + OPEN_SERVICE;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Same rule with LOGIN_SERVICE; the result is never null either.
     */
    private String makeLoginAddress(String source) {
        String res = "";
        try {
            if (utils.isNotNull(source)) {
                res = source + LOGIN_SERVICE;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Each slot is compared with its current value before being overwritten, so changed ends true
     * if any of the three differs. All three slots are updated in memory either way, but the three
     * OssOpenUrl columns go to updateConfig together only on a change; if only source2 differs,
     * all three keys are still written.
     */
    public void setOssOpenAddress(String source1, String source2,
            String source3) {
        utils.LOGD(TAG, "enter setOssOpenAddress.");
        try {
            boolean changed = false;

            String value = makeOpenAddress(source1);
            changed = !value.equals(getOssOpenUrl(0));
            setOssOpenUrl(0, value);

            value = makeOpenAddress(source2);
            changed = changed || !value.equals(getOssOpenUrl(1));
            setOssOpenUrl(1, value);

            value = makeOpenAddress(source3);
            changed = changed || !value.equals(getOssOpenUrl(2));
            setOssOpenUrl(2, value);

            if (changed) {
                utils.LOGD(TAG, "save bestvauth.properties.");
                ContentValues vals = new ContentValues();
                vals.put("OssOpenUrl", getOssOpenUrl(0));
                vals.put("OssOpenUrl2", getOssOpenUrl(1));
                vals.put("OssOpenUrl3", getOssOpenUrl(2));
                ConfigProxy.getInstance().updateConfig(vals);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
        utils.LOGD(TAG, "leave setOssOpenAddress.");
    }

    public void setOssLoginAddress(String source1, String source2,
            String source3, boolean allFlag) {
        utils.LOGD(TAG, "enter setOssLoginAddress.");
        try {
            boolean changed = false;

            String value = makeLoginAddress(source1);
            changed = !value.equals(getOssLoginUrl(0));
            setOssLoginUrl(0, value);

            value = makeLoginAddress(source2);
            changed = changed || !value.equals(getOssLoginUrl(1));
            setOssLoginUrl(1, value);

            value = makeLoginAddress(source3);
            changed = changed || !value.equals(getOssLoginUrl(2));
            setOssLoginUrl(2, value);

            // With allFlag, slots 3 to 5 get the same values as 0 to 2, so afterwards
            // getOssLoginUrl(3) equals getOssLoginUrl(0). Without it, slots 3 to 5 keep their old
            // values and are neither compared nor saved.
            if (allFlag) {
                value = makeLoginAddress(source1);
                changed = changed || !value.equals(getOssLoginUrl(3));
                setOssLoginUrl(3, value);

                value = makeLoginAddress(source2);
                changed = changed || !value.equals(getOssLoginUrl(4));
                setOssLoginUrl(4, value);

                value = makeLoginAddress(source3);
                changed = changed || !value.equals(getOssLoginUrl(5));
                setOssLoginUrl(5, value);
            }

            if (changed) {
                utils.LOGD(TAG, "save bestvauth.properties.");
                ContentValues vals = new ContentValues();
                vals.put("OssLoginUrl", getOssLoginUrl(0));
                vals.put("OssLoginUrl2", getOssLoginUrl(1));
                vals.put("OssLoginUrl3", getOssLoginUrl(2));
                // The extra keys are added under the same flag that decided which slots were
                // updated above.
                if (allFlag) {
                    vals.put("OssLoginUrl4", getOssLoginUrl(3));
                    vals.put("OssLoginUrl5", getOssLoginUrl(4));
                    vals.put("OssLoginUrl6", getOssLoginUrl(5));
                }
                ConfigProxy.getInstance().updateConfig(vals);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        utils.LOGD(TAG, "leave setOssLoginAddress.");
    }

    /**
     * Stores the sources with no suffix. value.equals needs a non-null source: a null one throws,
     * the catch ends the method, slots set before it keep their new values in memory, and nothing
     * is saved.
     */
    public void setOperBaseAddress(String source1, String source2,
            String source3) {
        utils.LOGD(TAG, "enter setOperBaseAddress.");
        try {
            boolean changed = false;

            String value = source1;
            changed = !value.equals(getOperSvr(0));
            setOperSvr(0, value);

            value = source2;
            changed = !value.equals(getOperSvr(1)) || changed;
            setOperSvr(1, value);

            value = source3;
            changed = !value.equals(getOperSvr(2)) || changed;
            setOperSvr(2, value);

            if (changed) {
                utils.LOGD(TAG, "save bestvauth.properties.");
                ContentValues vals = new ContentValues();
                vals.put("OperSvr", getOperSvr(0));
                vals.put("OperSvr2", getOperSvr(1));
                vals.put("OperSvr3", getOperSvr(2));
                ConfigProxy.getInstance().updateConfig(vals);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        utils.LOGD(TAG, "leave setOperAAABaseAddress.");
    }

    /**
     * Same slot and allFlag pattern as setOssLoginAddress but without appending LOGIN_SERVICE; a
     * null source throws at its first comparison, with the outcome described for
     * setOperBaseAddress.
     */
    public void setOperLoginAddress(String source1, String source2,
            String source3, boolean allFlag) {
        utils.LOGD(TAG, "enter setOperLoginAddress.");
        try {
            boolean changed = false;

            String value = source1;
            changed = !value.equals(getOperLoginUrl(0));
            setOperLoginUrl(0, value);

            value = source2;
            changed = !value.equals(getOperLoginUrl(1)) || changed;
            setOperLoginUrl(1, value);

            value = source3;
            changed = !value.equals(getOperLoginUrl(2)) || changed;
            setOperLoginUrl(2, value);

            if (allFlag) {
                value = source1;
                changed = changed || !value.equals(getOperLoginUrl(3));
                setOperLoginUrl(3, value);

                value = source2;
                changed = changed || !value.equals(getOperLoginUrl(4));
                setOperLoginUrl(4, value);

                value = source3;
                changed = changed || !value.equals(getOperLoginUrl(5));
                setOperLoginUrl(5, value);
            }

            if (changed) {
                utils.LOGD(TAG, "save bestvauth.properties.");
                ContentValues vals = new ContentValues();
                vals.put("OperLoginUrl", getOperLoginUrl(0));
                vals.put("OperLoginUrl2", getOperLoginUrl(1));
                vals.put("OperLoginUrl3", getOperLoginUrl(2));

                if (allFlag) {
                    vals.put("OperLoginUrl4", getOperLoginUrl(3));
                    vals.put("OperLoginUrl5", getOperLoginUrl(4));
                    vals.put("OperLoginUrl6", getOperLoginUrl(5));
                }
                ConfigProxy.getInstance().updateConfig(vals);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        utils.LOGD(TAG, "leave setOperLoginAddress.");
    }

    /**
     * Compares against the raw value but stores utils.safeString(value); a null value never equals
     * userID, so it goes on to be stored and saved. Only the UserID column is sent.
     */
    public void setUserID(String value) {
        if (userID.equals(value)) {
            return;
        }

        userID = utils.safeString(value);

        ContentValues vals = new ContentValues();
        vals.put("UserID", userID);
        ConfigProxy.getInstance().updateConfig(vals);
    }

    /**
     * Returns early only when account and password both match; a change to either sends both
     * columns.
     */
    public void setUserAccount(String account, String pwd) {
        if (userAccount.equals(account) && userPwd.equals(pwd)) {
            return;
        }

        userAccount = utils.safeString(account);
        userPwd = utils.safeString(pwd);

        ContentValues vals = new ContentValues();
        vals.put("UserAccount", userAccount);
        vals.put("UserPassword", userPwd);
        ConfigProxy.getInstance().updateConfig(vals);
    }

    /**
     * A new password also sets the modified flag to "1", and both columns go to updateConfig in
     * one call.
     */
    public void changeUserPwd(String rawPwd) {
        if (userPwd.equals(rawPwd)) {
            return;
        }
        userPwd = utils.safeString(rawPwd);
        userPwdModified = "1";

        ContentValues vals = new ContentValues();
        vals.put("UserPassword", userPwd);
        vals.put("UserPasswordModified", userPwdModified);
        ConfigProxy.getInstance().updateConfig(vals);
    }

    /**
     * Maps true to "1" and false to "0" and saves only when that differs from the held text, so a
     * flag that is neither, such as the initial "", is saved on the first call.
     */
    public void setUserPwdModified(boolean res) {
        String modify = res ? "1" : "0";
        if (userPwdModified.equals(modify)) {
            return;
        }

        userPwdModified = modify;

        ContentValues vals = new ContentValues();
        vals.put("UserPasswordModified", userPwdModified);
        ConfigProxy.getInstance().updateConfig(vals);
    }

    /**
     * Like the other user setters, the value is stored through utils.safeString.
     */
    public void setUserBindSN(String bindSN) {
        // A null bindSN never matches, so it is stored and saved; only UserBindSN is sent.
        if (userBindSN.equals(bindSN)) {
            return;
        }

        userBindSN = utils.safeString(bindSN);
        ContentValues vals = new ContentValues();
        vals.put("UserBindSN", userBindSN);
        ConfigProxy.getInstance().updateConfig(vals);
    }
}
