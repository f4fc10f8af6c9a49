/*
 * Loads the flag configuration as JSON, from a content provider row or else a bundled raw
 * resource, and parses it with Gson into the DynamicFlag tree: modules, then flag entries, then
 * placement data. Callers obtain the manager through getInstance, whose constructor loads the data
 * at once, and lookups reload it while it is still missing. Modules are found by name and cached
 * in static fields. Episode and EPG attributes become integer flag indices, which are matched
 * against a module's entries to give a FlagListItem or its icon URL, and getFlagRect places a flag
 * inside its container.
 */
package com.welrirel.fxc.sharelib.widget.flag;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.FxcTools;
import com.google.gson.Gson;
import com.welrirel.fxc.sharelib.R;
import com.welrirel.fxc.sharelib.widget.listener.DrawSeriesFlagListener;

public class FlagManager {
    private static final String tag = "FlagManager";
    private static final Uri CONTENT_URI = Uri.parse("content://com.welrirel.taitum.provider.DynamicFlag/flagModule");
    protected static FlagManager mInstance;
    protected static Context mContext;
    protected DynamicFlag dynamicFlag;
    /**
     * Lazy caches of the three named modules, shared by every instance. Each getter fills its
     * field on the first non-null lookup; a null result is not stored, so later calls retry.
     */
    protected static FlagModuleItem videoPosterFlagModule;
    protected static FlagModuleItem seriesPosterFlagModule;
    protected static FlagModuleItem rankingModelsFlagModule;

    public DynamicFlag getDynamicFlag() {
        return dynamicFlag;
    }

    public void setDynamicFlag(DynamicFlag dynamicFlag) {
        this.dynamicFlag = dynamicFlag;
    }

    /**
     * Creates the manager on the first call and reuses it afterwards, so a context passed on later
     * calls is ignored.
     */
    public static FlagManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (FlagManager.class) {
                mInstance = new FlagManager(context);
            }
        }
        return mInstance;
    }

    public void updateFlagManager() {
        String data = null;
        Cursor cursor = null;
        try {
            // Reads the SET_DATA column of rows whose SET_FIELD is DynamicFlag10; when several
            // rows match, only the first is used.
            cursor = mContext.getContentResolver().query(CONTENT_URI, new String[]{"SET_DATA"}, " SET_FIELD = '" + "DynamicFlag10" + "' ", null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                data = cursor.getString(cursor.getColumnIndex("SET_DATA"));
                cursor.close();
            } else {
                // Reached when the provider returns no cursor or no matching row; the flag_data
                // raw resource then supplies default JSON.
                if (cursor != null) {
                    cursor.close();
                }
                LogUtil.v("DynamicFlag10 is null,use default");
                data = FxcTools.getStringFromRaw(mContext, R.raw.flag_data);
            }
            // Empty data leaves the previously parsed dynamicFlag in place. After a new parse, the
            // cached video-poster module is cleared so the next getVideoPosterFlagModule call
            // looks it up in the new tree.
            if (!TextUtils.isEmpty(data)) {
                dynamicFlag = new Gson().fromJson(data, DynamicFlag.class);
                videoPosterFlagModule = null;
            }
        } catch (Exception e) {
            // Any failure, such as a provider error or malformed JSON, is printed and swallowed,
            // leaving the earlier state. The cursor is closed here if the failure came before it
            // was closed.
            e.printStackTrace();
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private FlagManager(Context context) {
        // mContext is static and must be set before updateFlagManager runs, because the load uses
        // it for both the provider query and the raw-resource fallback.
        this.mContext = context;
        updateFlagManager();
    }

    public FlagModuleItem getFlagModuleByName(String name) {
        // Retries the load once when nothing has been parsed yet, and returns null if the tree or
        // its module list is still absent.
        if (dynamicFlag == null || dynamicFlag.getFlagModule() == null) {
            updateFlagManager();
        }
        if (dynamicFlag == null || dynamicFlag.getFlagModule() == null) {
            return null;
        }
        FlagModuleItem rets = null;
        // The loop does not stop at a match, so when several modules share a name (ignoring case)
        // the last one wins. A null name matches nothing.
        for (FlagModuleItem flagModule : dynamicFlag.getFlagModule()) {
            if (null != name && name.equalsIgnoreCase(flagModule.getModuleName())) {
                rets = flagModule;
            }
        }
        return rets;
    }

    public FlagModuleItem getVideoPosterFlagModule() {
        if (null == videoPosterFlagModule) {
            videoPosterFlagModule = getFlagModuleByName("VideoPoster");
        }
        return videoPosterFlagModule;
    }

    public FlagModuleItem getSeriesPosterFlagModule() {
        if (null == seriesPosterFlagModule) {
            seriesPosterFlagModule = getFlagModuleByName("SeriesListItem");
        }
        return seriesPosterFlagModule;
    }

    public FlagModuleItem getRankingMedalsFlagModule(){
        if (null == rankingModelsFlagModule) {
            rankingModelsFlagModule = getFlagModuleByName("RankingMedals");
        }
        return rankingModelsFlagModule;
    }

    // Maps pay state, category and update type to a series poster flag index (0 = no flag)
    public int getSeriesPosterIndex(int episodeUpdateType, int episodePay, int categoryId, String episodeSourceIcon) {
        // Payment takes precedence: episodePay 1 gives 1. Otherwise, in category 1, type 3 or 4
        // gives 2 (or 6 when the source icon contains "tvbc") and type 5 or 6 gives 3. Category 3
        // gives 4, and categories 4 or 5 give 5. For example, pay 0, category 1, type 4, icon
        // "a_tvbc" gives 6, while pay 0, category 2 gives 0.
        int index = 0;
        if (episodePay == 1) {
            index = 1;
        } else {
            if (categoryId == 1) {
                if (episodeUpdateType == 3
                        || episodeUpdateType == 4) {
                    if (!TextUtils.isEmpty(episodeSourceIcon) && episodeSourceIcon.contains("tvbc")) {
                        index = 6;
                    } else {
                        index = 2;
                    }
                } else if (episodeUpdateType == 5 || episodeUpdateType == 6) {
                    index = 3;
                }
            } else {
                if (categoryId == 3) {
                    index = 4;
                } else if (categoryId == 4 || categoryId == 5) {
                    index = 5;
                }
            }
        }
        return index;
    }

    public void setSeriesPosterFlag(int episodeUpdateType, int episodePay, int categoryId, DrawSeriesFlagListener listener) {
        FlagModuleItem flagModuleItem = getSeriesPosterFlagModule();
        if (null == flagModuleItem) {
            return;
        }
        // Same mapping as getSeriesPosterIndex but without the tvbc case, so type 3 or 4 in
        // category 1 yields 2 here.
        int index = 0;
        if (episodePay == 1) {
            index = 1;
        } else {
            if (categoryId == 1) {
                if (episodeUpdateType == 3
                        || episodeUpdateType == 4) {
                    index = 2;
                } else if (episodeUpdateType == 5 || episodeUpdateType == 6) {
                    index = 3;
                }
            } else {
                if (categoryId == 3) {
                    index = 4;
                } else if (categoryId == 4 || categoryId == 5) {
                    index = 5;
                }
            }
        }
        // Index 0 means no flag, so the listener is not called. For a non-zero index with no
        // matching entry, the listener receives null.
        if (index != 0 && null != listener) {
            FlagListItem flagListItem = getFlagItemFromIndex(flagModuleItem, index);
            listener.drawSeriesFlag(flagListItem);
        }
    }

    public void setSeriesPosterFlag(int index, DrawSeriesFlagListener listener) {
        FlagModuleItem flagModuleItem = getSeriesPosterFlagModule();
        if (null == flagModuleItem) {
            return;
        }
        if (index != 0 && null != listener) {
            FlagListItem flagListItem = getFlagItemFromIndex(flagModuleItem, index);
            listener.drawSeriesFlag(flagListItem);
        }
    }

    public String getVideoInfoFlag(int epg, int intEpgKind) {
        FlagModuleItem videoPosterFlagModule = getVideoPosterFlagModule();
        if (videoPosterFlagModule != null) {
            // epgKind 2 or 3 replaces the prevue value with index 7 or 8; otherwise the prevue
            // value is the index. Returns null when the module or a matching entry is missing.
            int flagIndex = getVideoInfoFlagIndex(epg, intEpgKind);
            FlagListItem item = getFlagItemFromIndex(videoPosterFlagModule, flagIndex);
            if (item != null) {
                return item.getFlagDefine().getIconUrl();
            } else {
                LogUtil.v("iconUrl is null");
            }
        }
        return null;
    }

    public String getVideoInfoIconUrlByPrevue(int previewValue) {
        FlagModuleItem videoPosterFlagModule = getVideoPosterFlagModule();
        if (videoPosterFlagModule != null) {
            FlagListItem item = getFlagItemFromIndex(videoPosterFlagModule, previewValue);
            if (item != null) {
                return item.getFlagDefine().getIconUrl();
            } else {
                LogUtil.v("iconUrl is null");
            }
        }
        return null;
    }

    public String getVideoInfoFlagByTvbc(int epg, int intEpgKind) {
        FlagModuleItem videoPosterFlagModule = getVideoPosterFlagModule();
        if (videoPosterFlagModule != null) {
            int flagIndex = getVideoInfoFlagIndexBytvbc(epg, intEpgKind);
            FlagListItem item = getFlagItemFromIndex(videoPosterFlagModule, flagIndex);
            if (item != null) {
                return item.getFlagDefine().getIconUrl();
            } else {
                LogUtil.v("iconUrl is null");
            }
        }
        return null;
    }

    public Rect getFlagRect(FlagDefine flagDefine, Rect flagRect, int containerW, int containerH, int statusBarHeight) {
        // Reuses the caller's Rect when one is given, so one Rect can be refilled on every draw.
        if (null == flagRect)
            flagRect = new Rect(0, 0, 0, 0);
        // The corner must be non-null, because switching on a null String throws
        // NullPointerException. Unknown corners fall to the default, which places the flag as
        // LEFT_TOP does.
        switch (flagDefine.getCorner()) {
            case "LEFT_TOP":
                flagRect.set(
                        flagDefine.getX(),
                        flagDefine.getY(),
                        (flagDefine.getX() + flagDefine.getW()),
                        (flagDefine.getY() + flagDefine.getH())
                );
                break;
            case "RIGHT_TOP":
                // x is measured from the right edge: with containerW 300, x 10 and w 40, the rect
                // spans from left 250 to right 290.
                flagRect.set(
                        (containerW - flagDefine.getX() - flagDefine.getW()),
                        (flagDefine.getY()),
                        (containerW - flagDefine.getX()),
                        (flagDefine.getY() + flagDefine.getH())
                );
                break;
            case "LEFT_BOTTOM":
                // y is measured up from the bottom, minus statusBarHeight: containerH 400, y 10, h
                // 20 and a status bar of 0 give top 370 and bottom 390.
                flagRect.set(
                        flagDefine.getX(),
                        (containerH - flagDefine.getY() - flagDefine.getH() - statusBarHeight),
                        (flagDefine.getX() + flagDefine.getW()),
                        (containerH - flagDefine.getY() - statusBarHeight));
                break;
            case "RIGHT_BOTTOM":
                flagRect.set(
                        (containerW - flagDefine.getX() - flagDefine.getW()),
                        (containerH - flagDefine.getY() - flagDefine.getH() - statusBarHeight),
                        (containerW - flagDefine.getX()),
                        (containerH - flagDefine.getY() - statusBarHeight));
                break;
            default:
                flagRect.set(
                        flagDefine.getX(),
                        flagDefine.getY(),
                        (flagDefine.getX() + flagDefine.getW()),
                        (flagDefine.getY() + flagDefine.getH())
                );
                break;
        }
        return flagRect;
    }

    //根据flagIndex获取
    public FlagListItem getFlagItemFromIndex(FlagModuleItem flagModule, int flagIndex) {
        // Returns the first entry whose flagIndex matches, unlike getFlagModuleByName, which keeps
        // the last match. A null module gives null.
        if (null != flagModule) {
            for (FlagListItem item : flagModule.getFlagListItem()) {
                if (item.getFlagIndex() == flagIndex) {
                    return item;
                }
            }
        }
        return null;
    }

    public int getVideoInfoFlagIndex(int epgPrevue, int epgKind) {
        int flagIndex = epgPrevue;
        // epgKind 2 maps to 7 and 3 maps to 8 regardless of the prevue value; any other kind
        // passes the prevue value through, so prevue 2 with kind 1 gives 2.
        if (epgKind == 2) {
            flagIndex = 7;
        } else if (epgKind == 3) {
            flagIndex = 8;
        }
        return flagIndex;
    }

    public int getVideoInfoFlagIndexBytvbc(int epgPrevue, int epgKind) {
        // The tvbc remap runs first, so kind 2 or 3 still overrides it: prevue 3 with kind 1 gives
        // 9, but with kind 2 gives 7.
        int flagIndex = getSeriesPosterIndexForTvbc(epgPrevue);
        if (epgKind == 2) {
            flagIndex = 7;
        } else if (epgKind == 3) {
            flagIndex = 8;
        }
        return flagIndex;
    }

    public int getSeriesPosterIndexForTvbc(int epgPrevue) {
        if (epgPrevue == 3) {
            epgPrevue = 9;
        }
        return epgPrevue;
    }
}
