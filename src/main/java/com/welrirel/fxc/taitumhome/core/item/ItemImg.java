/*
 * Models one on-screen cell as a data bean that travels through Gson JSON, an Android Parcel and
 * Java serialization. It holds the picture and text, display flags, launch data (action name,
 * extra, param and a RunApp), grid metrics and ad bookkeeping. The item type is kept in three
 * linked fields: the ITEMTYPE enum, its int viewType and its string tag. setItemType keeps them in
 * step, and getItemType rebuilds the enum and id when only the string is known. Transient fields
 * are skipped by Gson and Java serialization, and the Parcel methods do not touch them either. The
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.welrirel.fxc.taitumhome.core.item;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.welrirel.fxc.lib.advert.bean.TasksItem;
import com.welrirel.fxc.taitumhome.adapter.BooleanIgnoreFalseAdapter;
import com.welrirel.fxc.taitumhome.adapter.BooleanIgnoreTrueAdapter;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAdapter;
import com.welrirel.fxc.taitumhome.adapter.IntIgnoreZeroAndOneAdapter;
import com.welrirel.fxc.taitumhome.adapter.StringIgnoreEmptyAdapter;
import com.welrirel.fxc.taitumhome.adapter.StringIgnoreEmptyOrZeroAdapter;
import com.welrirel.fxc.lib.cms.api.parser.search.aggr.BundleItem;
import com.welrirel.fxc.taitumhome.parse.intent.run.RunApp;
import com.welrirel.fxc.taitumhome.parse.item.CellPic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * clone, unlike plain field copying, gives the copy its own animation list; equals and hashCode
 * cover almost every field, transient ad fields included.
 */
public class ItemImg implements Serializable, Cloneable, Parcelable {
    /**
     * Int view-type codes. Many equal the viewType of the ITEMTYPE entry with the same suffix
     * (VIEW_RUN_APP and RUN_APP are both 12433), so they can be compared with getItemTypeID. Some,
     * such as VIEW_LEADERBOARD or VIEW_VLIST, have no matching enum entry.
     */
    public static final int VIEW_AI_VIDEO_CATEGORY_TITLE = 12674;
    public static final int VIEW_AI_VIDEO_CATALOG_CAPTION = 12675;
    public static final int VIEW_AI_VIDEO_RECORD_TITLE = 12676;
    public static final int VIEW_AI_VIDEO_RECORD_CAPTION = 12677;
    public static final int VIEW_AI_VIDEO_FRAME = 12678;
    public static final int VIEW_AI_VIDEO_CATALOG_PLAY_ITEM = 12679;
    public static final int VIEW_HABIT_CHANNEL = 12680;

    public static final int VIEW_APP_INFO_TITLE = 9254000;
    public static final int VIEW_APP_INFO_SCREEN = 9254001;
    public static final int VIEW_MEDIA_FEATURE = 12673;
    public static final int VIEW_MEDIA_SEARCH_RECOMMEND = 12672;
    public static final int VIEW_MEDIA_ACTOR = 12671;
    public static final int VIEW_MEDIA_POSTER = 12670;
    public static final int VIEW_MEDIA_SERIES_POSTER_ITEM = 12662;
    public static final int VIEW_MEDIA_SERIES_TAB = 12663;
    public static final int VIEW_MEDIA_FRAME_PLAYER = 12660;
    public static final int VIEW_MEDIA_FRAME_INFO = 12661;
    public static final int VIEW_MEDIA_AI_RECOMMEND_FRAME_PLAYER = 12665;
    public static final int VIEW_MEDIA_AI_RECOMMEND_FRAME_INFO = 12666;
    public static final int VIEW_MEDIA_SERIES_TEXT_ITEM = 12264;
    public static final int VIEW_ADVERT_CATEGORY = 12603;
    public static final int VIEW_INSERT_ADVERT = 12604;
    public static final int VIEW_MEDIA_TOP_STATUS_SEARCH = 12650;
    public static final int VIEW_MEDIA_TOP_STATUS_ACCOUNT = 12651;
    public static final int VIEW_MEDIA_TOP_STATUS_VIP = 12652;
    public static final int VIEW_MEDIA_TOP_STATUS_PROMOTION = 12653;
    public static final int VIEW_OUTSIDE_TITLE_POSTER = 12602;
    public static final int VIEW_LEADERBOARD_ITEM = 12601;
    public static final int VIEW_LEADERBOARD = 12600;
    public static final int VIEW_BUTTON_TEXT_WITH_IMG = 12550;
    public static final int VIEW_CAPTION_TEXT_WITH_IMG = 12551;

    public static final int VIEW_SHOP_VIDEO_PLAY_FRAME = 12540;
    public static final int VIEW_SHOP_VIDEO_LIST = 12541;
    public static final int VIEW_SHOP_VIDEO_ITEM = 12542;

    public static final int VIEW_VIP_ACCOUNT_RIGHTS = 12520;
    public static final int VIEW_VIP_ACCOUNT_SIMPLE = 12521;

    public static final int VIEW_RECOMMEND_AI_ITEM = 12500;
    public static final int VIEW_MOR_WEATHER = 12501;
    public static final int VIEW_MOR_NEWS = 12502;
    public static final int VIEW_MOR_REMIND = 12503;
    public static final int VIEW_MOR_RESTAURANT = 12504;
    public static final int VIEW_MOR_VIEW_SPOT = 12505;
    public static final int VIEW_MOR_HOTEL = 12506;
    public static final int VIEW_MOR_MOVIE_TICKET = 12507;
    public static final int VIEW_MOR_POEMS = 12508;
    public static final int VIEW_MOR_IMAGE_VOICE = 12509;
    public static final int VIEW_MOR_TEXT_VOICE = 12510;

    public static final int VIEW_APP_POSTER = 11700;
    public static final int VIEW_ARRAY_APP_POSTER = 11701;
    public static final int VIEW_APP_CATEGORY = 11702;
    public static final int VIEW_APP_STREE_POSTER = 1704;
    public static final int VIEW_APP_INSTALL_QUEUE = 1705;

    public static final int VIEW_CIRCLE_PURE = 12530;

    public static final int VIEW_BOTTOM_FIELD_ITEM = 12411;
    public static final int VIEW_BOTTOM_VOICE_HINT = 12412;
    public static final int VIEW_TAB_TITLE_IMG = 12410;
    public static final int VIEW_TAB_TITLE_TEXT = 12409;
    public static final int VIEW_NOTICE_CELL = 12408;
    public static final int VIEW_ALL_COLLECT = 12407;
    public static final int VIEW_ALL_RECORD = 12406;
    public static final int VIEW_RECORD_COLLECT_KIDS = 12405;
    public static final int VIEW_VIP_ACCOUNT = 12404;
    public static final int VIEW_SYSTEM_APP = 12403;
    public static final int VIEW_CHILD_GROUP_PAGE_ID = 12402;
    public static final int VIEW_TIME_LINE_ITEM = 12401;
    public static final int VIEW_NEWS_CAROUSEL = 12421;
    public static final int VIEW_COMBO_MULTI = 12431;
    public static final int VIEW_NULL_ACTION = 12432;
    public static final int VIEW_RUN_APP = 12433;
    public static final int VIEW_MY_RECORD = 10008;
    public static final int VIEW_VLIST = 10100;
    public static final int VIEW_HISTORY_APPS = 10002;
    public static final int VIEW_CIRCLE = 10004;
    /**
     * 10000 is also the viewType of VIDEO, the type setItemType falls back to, and of VIP and many
     * other entries, so many different item types report this same id.
     */
    public static final int VIEW_SINGLE = 10000;
    public static final int VIEW_MULTI = 10001;
    public static final int VIEW_BOOKING_LIST_ITEM = 12701;
    public static final int VIEW_BUTTON_TEXT_COMPRISE = 12801;
    public static final int VIEW_BUTTON_TEXT_IMAGE = 12802;

    /*
    The searchBean ITEM_TYPE
    * */
    public static final int VIEW_SEARCH_CMS = 10070;
    public static final int VIEW_SEARCH_IFLY = 10071;
    public static final int VIEW_SEARCH_MOR = 10072;

    /**
     * Rebuilds items through the protected Parcel constructor; newArray only allocates, so its
     * slots start as null.
     */
    public final static Parcelable.Creator<ItemImg> CREATOR = new Parcelable.Creator<ItemImg>() {
        @Override
        public ItemImg createFromParcel(Parcel source) {
            return new ItemImg(source);
        }

        @Override
        public ItemImg[] newArray(int size) {
            return new ItemImg[size];
        }
    };

    /**
     * 获取ItemImg 的ITEM_TYPE enum 对象
     */
    private transient ITEMTYPE imgItemType = ITEMTYPE.NULL;
    /**
     * Transient, so Gson and Java serialization drop it, and the Parcel methods do not write it:
     * an item rebuilt from JSON or a Parcel has it null, although equals and hashCode still
     * compare it.
     */
    private transient TasksItem tasksItem;
    /**
     * Unlike the other ad fields around it, isAdvert is not transient, so it goes into JSON and
     * into the Parcel.
     */
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean isAdvert;
    //显示推广广告的次数
    private transient int showAdvertCount;
    /**
     * pageID, listSEQ, useRow and imgSEQ are normally set together by setAdData. They are
     * transient and not parcelled, so they read 0 after any round trip, but clone keeps them.
     */
    private transient int pageID;
    private transient int listSEQ;
    private transient int useRow;
    private transient int imgSEQ;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int position;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int duration;
    /**
     * Gson writes this field as "uuid" and, on reading, accepts either "uuid" or "UUID".
     */
    @SerializedName(value = "uuid", alternate = "UUID") @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String UUID;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String site;
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    @SerializedName("prevue") private int prevue;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String audiCode;

    /**
     * Sets all three type fields from one enum value, with no VIDEO fallback; a null argument
     * throws NullPointerException when viewType is read.
     */
    public void setItemType(ITEMTYPE imgItemType) {
        this.imgItemType = imgItemType;
        this.itemTypeID = this.imgItemType.viewType;
        this.itemType = this.imgItemType.tag;
    }

    /**
     * Rebuilds the enum and the id from the stored string when either looks unset. That is the
     * state after a Parcel restore, which skips both, and after Gson, which skips the transient
     * enum. Only this getter does the repair; getImgItemType and getItemTypeID return the raw
     * fields, so call this first on restored items. Example: itemType "RUN_APP" with itemTypeID 0
     * becomes RUN_APP and 12433.
     */
    public String getItemType() {
        if (itemTypeID == 0 || imgItemType == ITEMTYPE.NULL) {
            try {
                imgItemType = ITEMTYPE.valueOf(itemType);
                itemTypeID = imgItemType.viewType;
            } catch (Exception e) {
                imgItemType = ITEMTYPE.VIDEO;
                itemTypeID = ITEMTYPE.VIDEO.viewType;
            }
        }
        return itemType;
    }

    /**
     * Keeps the string as given and derives the enum and id by an exact, case-sensitive match on
     * constant names, which equal the tags. "MULTI" gives MULTI and 10001; "multi" gives VIDEO and
     * 10000, while itemType stays "multi".
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
        try {
            imgItemType = ITEMTYPE.valueOf(this.itemType);
            itemTypeID = imgItemType.viewType;
        } catch (Exception e) {
            imgItemType = ITEMTYPE.VIDEO;
            itemTypeID = ITEMTYPE.VIDEO.viewType;
        }
    }

    /**
     * Leaves the field defaults in place: showTitle and checkExtraAndParam true, imgItemType NULL
     * and itemTypeID 0. Until a type is set, getItemType therefore falls back to VIDEO.
     */
    public ItemImg() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, dropping or moving
     * one field on only one side shifts every later read. Fields that are never written (prevue,
     * itemTypeID, cellPIC and every transient field) keep their defaults, so the type enum and id
     * come back only after getItemType is called.
     */
    protected ItemImg(Parcel in) {
        anim = in.readByte() != 0;
        recordData = in.readByte() != 0;
        showTitle = in.readByte() != 0;
        showScore = in.readByte() != 0;
        showEpisode = in.readByte() != 0;
        showSubtitle = in.readByte() != 0;
        checkExtraAndParam = in.readByte() != 0;
        cellRow = in.readInt();
        cellColumn = in.readInt();
        cellWidth = in.readInt();
        sectionPosition = in.readInt();
        customItemPosition = in.readInt();
        PIC = in.readString();
        title = in.readString();
        UUID = in.readString();
        PREVUE = in.readString();
        itemType = in.readString();
        subtitle = in.readString();
        score = in.readString();
        episode = in.readString();
        actionName = in.readString();
        extra = in.readString();
        param = in.readString();
        wallpaper = in.readString();
        position = in.readInt();
        duration = in.readInt();
        webUrl = in.readString();
        md5 = in.readString();
        versionName = in.readString();
        // Reads back null when a null list was written, so imgAnimList may be null here;
        // getImgAnimList recreates it on first use.
        imgAnimList = in.createTypedArrayList(ImgAnim.CREATOR);
        // Each nested Parcelable is read with its own class's loader so that its CREATOR can be
        // found.
        section = in.readParcelable(Section.class.getClassLoader());
        AppStoreInfo = in.readString();
        cellPic = in.readParcelable(CellPic.class.getClassLoader());
        pid = in.readString();
        isAdvert = in.readByte() != 0;
        runApp = in.readParcelable(RunApp.class.getClassLoader());
        recommend = in.readByte() != 0;
        audiCode = in.readString();
        site = in.readString();
    }

    /**
     * 用enum 取类型和Tag 等相关参数
     *
     * @param imgType enum
     */
    public ItemImg(ITEMTYPE imgType) {
        // Takes tag and viewType straight from the enum, so no string parsing or VIDEO fallback is
        // involved.
        this.imgItemType = imgType;
        this.itemType = this.imgItemType.tag;
        this.itemTypeID = imgItemType.viewType;
    }

    /**
     * Sets only cellPic; itemType stays null, so the first getItemType call resolves the type to
     * VIDEO.
     */
    public ItemImg(CellPic cellPic) {
        this.cellPic = cellPic;
    }

    /**
     * 对UI 数据进行解析
     *
     * @param showTitle  显示ITemTile
     * @param title      标题
     * @param PIC        图片链接地址
     * @param actionName Intent Name
     * @param extra      Intent Extra
     * @param param      Intent 参数
     * @param itemType   项目类型
     */
    public ItemImg(boolean showTitle, String title, String PIC, String actionName, String extra, String param, String itemType) {
        this.showTitle = showTitle;
        this.PIC = PIC;
        this.title = title;
        this.actionName = actionName;
        this.extra = extra;
        this.param = param;
        // Routed through setItemType so the enum and id follow the string; a null or unknown
        // itemType resolves to VIDEO.
        setItemType(itemType);
    }

    public int getPrevue() {
        return prevue;
    }

    /**
     * Keeps both forms in step: setPrevue(12) stores prevue 12 and PREVUE "12". setPREVUE changes
     * only the string.
     */
    public void setPrevue(int prevue) {
        this.PREVUE = String.valueOf(prevue);
        this.prevue = prevue;
    }

    public String getAudiCode() {
        return audiCode;
    }

    public void setAudiCode(String audiCode) {
        this.audiCode = audiCode;
    }

    public ITEMTYPE getImgItemType() {
        return imgItemType;
    }

    public RunApp getRunApp() {
        return runApp;
    }

    public void setRunApp(RunApp runApp) {
        this.runApp = runApp;
    }

    /**
     * Stores the launch fields and also turns them into RunApp bundle entries, one BundleItem for
     * each comma-separated extra. Needs non-null runApp, extra and param, because all three are
     * used without a check.
     */
    public void setIntentData(String name, String extra, String param) {
        this.actionName = name;
        this.extra = extra;
        this.param = param;
        // runApp is used before the strings are split, so a null runApp throws after actionName,
        // extra and param have been overwritten but before any bundle entry is added.
        this.runApp.setActionName(name);
        this.runApp.setRunType("actionName");
        // String.split drops trailing empty strings, so "a,," yields only "a" and adds a single
        // bundle item.
        List<String> extras = Arrays.asList(this.extra.split(","));
        List<String> params = Arrays.asList(this.param.split(","));
        try {
            for (int i = 0; i < extras.size(); i++) {
                BundleItem bundleItem = new BundleItem();
                bundleItem.setExtra(extras.get(i));
                // Extras and params are paired by index. With extra "a,b,c" and param "1,2" this
                // adds (a,1), (b,2) and (c,""); params beyond the number of extras are ignored.
                if (i < params.size()) {
                    bundleItem.setParam(params.get(i));
                } else {
                    bundleItem.setParam("");
                }
                // Appends to the bundle without clearing it first, so calling this twice leaves
                // both sets of entries.
                this.runApp.getBundle().add(bundleItem);
            }
        } catch (IndexOutOfBoundsException indeEx) {
            indeEx.printStackTrace();
        }
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    /**
     * Stores the four ad position values in one call; see the field note for what survives a round
     * trip.
     */
    public void setAdData(int pageID, int listSEQ, int useRow, int imgSEQ) {
        this.pageID = pageID;
        this.listSEQ = listSEQ;
        this.useRow = useRow;
        this.imgSEQ = imgSEQ;
    }

    public int getPageID() {
        return pageID;
    }

    public void setPageID(int pageID) {
        this.pageID = pageID;
    }

    public int getListSEQ() {
        return listSEQ;
    }

    public void setListSEQ(int listSEQ) {
        this.listSEQ = listSEQ;
    }

    public int getUseRow() {
        return useRow;
    }

    public void setUseRow(int useRow) {
        this.useRow = useRow;
    }

    public int getImgSEQ() {
        return imgSEQ;
    }

    public void setImgSEQ(int imgSEQ) {
        this.imgSEQ = imgSEQ;
    }

    public boolean isAdvert() {
        return isAdvert;
    }

    public void setAdvert(boolean advert) {
        isAdvert = advert;
    }

    public TasksItem getTasksItem() {
        return tasksItem;
    }

    public void setTasksItem(TasksItem tasksItem) {
        this.tasksItem = tasksItem;
    }

    /**
     * Blanks the main text and intent strings to "" rather than null, so the getters return empty
     * strings afterwards. imgItemType and itemTypeID keep their values even though itemType
     * becomes "", and equalsItemType then returns false for any input. wallpaper, webUrl, md5,
     * site, cellPic and runApp are left as they are.
     */
    public void ClearMemory() {
        PIC = "";
        title = "";
        UUID = "";
        PREVUE = "";
        itemType = "";
        subtitle = "";
        score = "";
        episode = "";
        actionName = "";
        extra = "";
        param = "";
    }

    /**
     * UI 数据设定 设置UI显示的对象 并对数据进行UI的设定
     *
     * @param recommend    未使用
     * @param anim         动画
     * @param showTitle    显示Title
     * @param showSubtitle 显示第二行名称
     * @param showScore    显示分数
     * @param showEpisode  显示集合
     * @param recordData   未使用
     * @param name         名称
     * @param subtitle     两行名称 第二行名称
     * @param score        分数
     * @param episode      现在集合的集数
     * @param PREVUE       分级
     * @param UUID         UUID
     * @param PIC          图片地址
     * @param ITEM_TYPE    图片类型
     * @param actionName   Intent ActionName
     * @param extra        Intent Extra
     * @param param        Intent 参数
     * @param duration     未使用
     * @param cellRow      图片排列 的真实占用行数
     * @param cellWidth    cellWidth 单元格宽度
     * @param cellPIC      图片包含宽高信息 占用行和列
     * @param site         站点
     */
    public void setData(boolean recommend, boolean anim, boolean showTitle, boolean showSubtitle, boolean showScore,
                        boolean showEpisode, boolean recordData, String name, String subtitle, String score, String episode,
                        String PREVUE,
                        String UUID,
                        String PIC,
                        String ITEM_TYPE,
                        String actionName,
                        String extra,
                        String param,
                        Integer duration,
                        int cellRow,
                        int cellWidth,
                        String cellPIC, String site) {
        // Copies the display flags and texts. recommend, recordData and duration are accepted but
        // not assigned here, so the current values of those fields stay.
        this.anim = anim;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showScore = showScore;
        this.showEpisode = showEpisode;
        this.title = name;
        this.subtitle = subtitle;
        this.score = score;
        this.episode = episode;
        this.PREVUE = PREVUE;
        this.UUID = UUID;
        this.PIC = PIC;
        // Goes through setItemType so the enum and id follow the new string, with VIDEO as the
        // fallback.
        setItemType(ITEM_TYPE);
        this.actionName = actionName;
        this.extra = extra;
        this.param = param;
        this.cellRow = cellRow;
        this.cellWidth = cellWidth;
        this.cellPIC = cellPIC;
        // cellPic is replaced only when cellPIC is non-empty and parses. On empty input, or when a
        // JsonSyntaxException is caught, the earlier cellPic stays, while cellPIC already holds
        // the new raw text.
        if (!TextUtils.isEmpty(cellPIC)) {
            try {
                Gson gson = new Gson();
                cellPic = gson.fromJson(this.cellPIC, CellPic.class);
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
            }
        }
        // site is stored, but equals and hashCode leave it out, so two items that differ only in
        // site compare equal.
        this.site = site;
    }

    /**
     * Sets sectionPosition and customItemPosition, not the separate position field that
     * setPosition(int) writes.
     */
    public void setPosition(int sectionPosition, int ItemPosition) {
        this.sectionPosition = sectionPosition;
        this.customItemPosition = ItemPosition;
    }

    public int getSectionPosition() {
        return sectionPosition;
    }

    public int getCustomItemPosition() {
        return customItemPosition;
    }

    public void setCustomItemPosition(int customItemPosition) {
        this.customItemPosition = customItemPosition;
    }

    @Override
    public ItemImg clone() throws CloneNotSupportedException {
        // super.clone copies every field, transient ones included, by reference. Only the
        // animation list is duplicated, so adding or removing entries on the copy leaves the
        // original's list alone. The ImgAnim objects themselves, and section, cellPic, runApp and
        // tasksItem, stay shared, so changing them through one item shows in the other.
        ItemImg itemImg = (ItemImg) super.clone();
        if ((imgAnimList != null)) {
            itemImg.imgAnimList = (ArrayList<ImgAnim>) imgAnimList.clone();
        }
        return itemImg;
    }

    public boolean isAnim() {
        return anim;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }

    public boolean isRecordData() {
        return recordData;
    }

    public void setRecordData(boolean recordData) {
        this.recordData = recordData;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isShowScore() {
        return showScore;
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    public boolean isShowEpisode() {
        return showEpisode;
    }

    public void setShowEpisode(boolean showEpisode) {
        this.showEpisode = showEpisode;
    }

    public boolean isShowSubtitle() {
        return showSubtitle;
    }

    public void setShowSubtitle(boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
    }

    public String getPIC() {
        return PIC;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getPREVUE() {
        // Fills PREVUE from the int field when it is null or empty, and keeps the result. With no
        // PREVUE and prevue 0 this returns "0", which is also what an unset PREVUE reads after a
        // Parcel round trip, since prevue is not parcelled.
        if (TextUtils.isEmpty(PREVUE)) PREVUE = String.valueOf(prevue);
        return PREVUE;
    }

    public void setPREVUE(String PREVUE) {
        this.PREVUE = PREVUE;
    }

    /**
     * Raw field with no lazy repair, so it can read 0 on a restored item until getItemType has
     * run.
     */
    public int getItemTypeID() {
        return itemTypeID;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getEpisode() {
        return episode;
    }

    public void setEpisode(String episode) {
        this.episode = episode;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getParam() {
        return this.param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Writes only position; the section pair is set by setPosition(int, int).
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Creates and keeps an empty list on first access, so callers may add to the result directly.
     */
    public ArrayList<ImgAnim> getImgAnimList() {
        if (imgAnimList == null) {
            imgAnimList = new ArrayList<>();
        }
        return imgAnimList;
    }

    /**
     * Needs a non-empty list: a null list throws NullPointerException and an empty one throws
     * IndexOutOfBoundsException, because, unlike getImgAnimList, this does not create the list.
     */
    public ImgAnim getLastImgAnim() {
        return imgAnimList.get(imgAnimList.size() - 1);
    }

    public void setImgAnimList(ArrayList<ImgAnim> imgAnimList) {
        this.imgAnimList = imgAnimList;
    }

    /**
     * Returns false when this item's own type string is null or empty. Otherwise it is an exact,
     * case-sensitive match on the raw string, not on the resolved enum: an item with itemType
     * "foo" is treated as VIDEO but does not match "VIDEO".
     */
    public boolean equalsItemType(String ItemType) {
        if (TextUtils.isEmpty(itemType)) {
            return false;
        }
        return itemType.equals(ItemType);
    }

    public String getAppInfo() {
        return AppStoreInfo;
    }

    public void setAppInfo(String appInfo) {
        AppStoreInfo = appInfo;
    }

    public int getCellColumn() {
        return cellColumn;
    }

    public void setCellColumn(int cellColumn) {
        this.cellColumn = cellColumn;
    }

    public String getCellPIC() {
        return cellPIC;
    }

    public void setCellPIC(String cellPIC) {
        this.cellPIC = cellPIC;
    }

    public int getCellRow() {
        return cellRow;
    }

    public void setCellRow(int cellRow) {
        this.cellRow = cellRow;
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public void setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
    }

    public boolean isCheckExtraAndParam() {
        return checkExtraAndParam;
    }

    public void setCheckExtraAndParam(boolean checkExtraAndParam) {
        this.checkExtraAndParam = checkExtraAndParam;
    }

    public String getWallpaper() {
        return wallpaper;
    }

    public void setWallpaper(String wallpaper) {
        this.wallpaper = wallpaper;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Section getSection() {
        return section;
    }

    public void setSection(Section section) {
        this.section = section;
    }

    /**
     * Creates and keeps an empty CellPic when none is set, so this never returns null; the first
     * call also makes cellPic count in equals and hashCode.
     */
    public CellPic getCellPic() {
        if (cellPic == null) {
            cellPic = new CellPic();
        }
        return cellPic;
    }

    public void setCellPic(CellPic cellPic) {
        this.cellPic = cellPic;
    }

    public int getShowAdvertCount() {
        return showAdvertCount;
    }

    public void setShowAdvertCount(int showAdvertCount) {
        this.showAdvertCount = showAdvertCount;
    }

    /**
     * Each entry pairs a tag, equal to its constant name so that valueOf(tag) finds it again, with
     * a viewType. viewTypes repeat: 10000 is shared by VIP, VIDEO and many others, and
     * OUTSIDE_TITLE_POSTER and SHOP_OUTSIDE_TITLE_POSTER share 12602. A viewType therefore cannot
     * be mapped back to a single entry.
     */
    public enum ITEMTYPE {
        NULL("NULL", 0), VIP("VIP", 10000), VIDEO("VIDEO", 10000), ALBUM("ALBUM", 10000), MY_ACCOUNT("MY_ACCOUNT", 10000), MMP("MMP", 10000), SETTINGS("SETTINGS", 10000), USER_GUIDE("USER_GUIDE", 10000), MIRACAST("MIRACAST", 10000), SHARP_MALL("SHARP_MALL", 10000), Y_GAME_CENTER("Y_GAME_CENTER", 10000), PPTV_SPORTS_URL("PPTV_SPORTS_URL", 10000), COOL_MIAO_URL("COOL_MIAO_URL", 10000), ACTION_VIEW_URL("ACTION_VIEW_URL", 10000), DOWNLOAD_AND_RUN("DOWNLOAD_AND_RUN", 10000), ALL_CATALOG("ALL_CATALOG", 10000), ALL_APPS("ALL_APPS", 10000), LIVE_CHANNEL("LIVE_CHANNEL", 10000), TOPIC("TOPIC", 10000), APPS("APPS", 10000), APP_MANAGER("APP_MANAGER", 10000), MY_RECORD("MY_RECORD", 10000), MY_COLLECT("MY_COLLECT", 10000), RECORD_COLLECT("RECORD_COLLECT", 10000), LEADERBOARD_GROUP_ID("LEADERBOARD_GROUP_ID", 10000), SHOP_SHOWCASE_GROUP_ID("SHOP_SHOWCASE_GROUP_ID", 10000), MULTI("MULTI", 10001), HISTORY_APPS("HISTORY_APPS", 10002), MY_RECORD_DATA("MY_RECORD_DATA", 10008), SEARCH_CMS("SEARCH_CMS", 10070),
        SEARCH_IFLY("SEARCH_IFLY", 10071), SEARCH_MOR("SEARCH_MOR", 10072), NULL_ACTION("NULL_ACTION", 12432), RUN_APP("RUN_APP", 12433), APP_POSTER("APP_POSTER", 11700), APP_CATEGORY("APP_CATEGORY", 11702), APP_STREE_POSTER("APP_STREE_POSTER", 1704), APP_INSTALL_QUEUE("APP_INSTALL_QUEUE", 1705), CHILD_GROUP_PAGE_ID("CHILD_GROUP_PAGE_ID", 12402), SYSTEM_APP("SYSTEM_APP", 12403), VIP_ACCOUNT("VIP_ACCOUNT", 12404), RECORD_COLLECT_KIDS("RECORD_COLLECT_KIDS", 12405), ALL_RECORD("ALL_RECORD", 12406), ALL_COLLECT
        ("ALL_COLLECT", 12407), NOTICE_CELL("NOTICE_CELL", 12408), TAB_TITLE_TEXT("TAB_TITLE_TEXT", 12409), TAB_TITLE_IMG("TAB_TITLE_IMG", 12410), BOTTOM_FIELD_ITEM("BOTTOM_FIELD_ITEM", 12411), BOTTOM_VOICE_HINT("BOTTOM_VOICE_HINT", 12412), RECOMMEND_AI_ITEM("RECOMMEND_AI_ITEM", 12500), MOR_WEATHER("MOR_WEATHER", 12501), MOR_NEWS("MOR_NEWS", 12502), MOR_REMIND("MOR_REMIND", 12503), MOR_RESTAURANT("MOR_RESTAURANT", 12504), MOR_VIEW_SPOT("MOR_VIEW_SPOT", 12505), MOR_HOTEL("MOR_HOTEL", 12506),
        MOR_MOVIE_TICKET("MOR_MOVIE_TICKET", 12507), MOR_POEMS("MOR_POEMS", 12508), MOR_IMAGE_VOICE("MOR_IMAGE_VOICE", 12509), MOR_TEXT_VOICE("MOR_TEXT_VOICE", 12510), VIP_ACCOUNT_RIGHTS("VIP_ACCOUNT_RIGHTS", 12520), VIP_ACCOUNT_SIMPLE("VIP_ACCOUNT_SIMPLE", 12521), SHOP_VIDEO_PLAY_FRAME("SHOP_VIDEO_PLAY_FRAME", 12540), SHOP_VIDEO_ITEM("SHOP_VIDEO_ITEM", 12542), BUTTON_TEXT_WITH_IMG("BUTTON_TEXT_WITH_IMG", 12550),
        CAPTION_TEXT_WITH_IMG("CAPTION_TEXT_WITH_IMG", 12551), LEADERBOARD_ITEM("LEADERBOARD_ITEM", 12601), OUTSIDE_TITLE_POSTER("OUTSIDE_TITLE_POSTER", 12602), SHOP_OUTSIDE_TITLE_POSTER("SHOP_OUTSIDE_TITLE_POSTER", 12602), ADVERT_CATEGORY("ADVERT_CATEGORY", 12603), MEDIA_TOP_STATUS_SEARCH("MEDIA_TOP_STATUS_SEARCH", 12650), MEDIA_TOP_STATUS_ACCOUNT("MEDIA_TOP_STATUS_ACCOUNT", 12651), MEDIA_TOP_STATUS_VIP("MEDIA_TOP_STATUS_VIP", 12652), MEDIA_TOP_STATUS_PROMOTION("MEDIA_TOP_STATUS_PROMOTION", 12653),
        MEDIA_FRAME_PLAYER("MEDIA_FRAME_PLAYER", 12660), MEDIA_FRAME_INFO("MEDIA_FRAME_INFO", 12661), MEDIA_AI_RECOMMEND_FRAME_PLAYER("MEDIA_AI_RECOMMEND_FRAME_PLAYER", 12665), MEDIA_AI_RECOMMEND_FRAME_INFO("MEDIA_AI_RECOMMEND_FRAME_INFO", 12666), MEDIA_SERIES_POSTER_ITEM("MEDIA_SERIES_POSTER_ITEM", 12662), MEDIA_SERIES_TAB("MEDIA_SERIES_TAB", 12663), MEDIA_SERIES_TEXT_ITEM("MEDIA_SERIES_TEXT_ITEM", 12264), MEDIA_POSTER("MEDIA_POSTER", 12670), MEDIA_ACTOR("MEDIA_ACTOR", 12671),
        MEDIA_SEARCH_RECOMMEND("MEDIA_SEARCH_RECOMMEND", 12672), MEDIA_FEATURE("MEDIA_FEATURE", 12673), APP_INFO_TITLE("APP_INFO_TITLE", 9254000), APP_INFO_SCREEN("APP_INFO_SCREEN", 9254001), INSERT_ADVERT("INSERT_ADVERT", 12604), AI_VIDEO_CATEGORY_TITLE("AI_VIDEO_CATEGORY_TITLE", 12674), AI_VIDEO_CATALOG_CAPTION("AI_VIDEO_CATALOG_CAPTION", 12675), AI_VIDEO_CATALOG_PLAY_ITEM("AI_VIDEO_CATALOG_PLAY_ITEM", 12679), AI_VIDEO_RECORD_TITLE
        ("AI_VIDEO_RECORD_TITLE", 12676), AI_VIDEO_RECORD_CAPTION("AI_VIDEO_RECORD_CAPTION", 12677), AI_VIDEO_FRAME
        ("AI_VIDEO_FRAME", 12678), HABIT_CHANNEL("HABIT_CHANNEL", 12680),

        BUTTON_TEXT_COMPRISE("BUTTON_TEXT_COMPRISE", 12801), BUTTON_TEXT_IMAGE("BUTTON_TEXT_IMAGE", 12802);
        /**
         * These are the values the setters copy into itemTypeID and itemType.
         */
        public int viewType;
        public String tag;

        public String getTag() {
            return this.tag;
        }

        ITEMTYPE(String name, int type) {
            this.viewType = type;
            this.tag = name;
        }
    }

    /**
     * Gson writes this field as "PIC" and also accepts "pic" on reading.
     */
    @SerializedName(value = "PIC", alternate = "pic") @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String PIC;
    private String title;
    private String itemType;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String subtitle;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String score;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String episode;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String actionName;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String extra;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String param;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String wallpaper;
    @JsonAdapter(BooleanIgnoreTrueAdapter.class)
    //是否检查 extra 和 param (默认true)
    private boolean checkExtraAndParam = true;
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean anim;
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean recordData;
    /**
     * Like checkExtraAndParam, this starts true, so a new item, or one built from JSON that lacks
     * the key, shows its title. setData and the seven-argument constructor overwrite it.
     */
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean showTitle = true;
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean showScore;
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean showEpisode;
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean showSubtitle;
    @JsonAdapter(BooleanIgnoreFalseAdapter.class)
    private boolean recommend;

    /**
     * String twin of prevue. Unlike the int it is parcelled, and it is part of equals and
     * hashCode.
     */
    @JsonAdapter(StringIgnoreEmptyOrZeroAdapter.class)
    private String PREVUE;
    //ITEMTYPE 对应的 viewType
    private int itemTypeID;

    /*
    * 函数执行动画数组
    * */
    private ArrayList<ImgAnim> imgAnimList = null;
    /*
    * 多行排列行数
    * */
    @JsonAdapter(IntIgnoreZeroAndOneAdapter.class)
    private int cellRow;
    /*
    * 多行排列列数
    * */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int cellColumn;
    /*
    * 多行排列 格子宽度
    * */
    @JsonAdapter(IntIgnoreZeroAndOneAdapter.class)
    private int cellWidth;
    /*
    * pic cell信息 (json)
    * */
    private transient String cellPIC;
    /*
    * 记录焦点区 section 的位置
    * */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int sectionPosition;
    /*
    *记录section 内部的位置
    * */
    @JsonAdapter(IntIgnoreZeroAdapter.class)
    private int customItemPosition;
    /**
     * Parcelled as a nested Parcelable and compared through Section.equals.
     */
    @SerializedName("section")
    private Section section;

    /*
    * 应用商店应用信息
    * */
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String AppStoreInfo;

    /**
     * Parsed form of the transient cellPIC text. setData fills it from that JSON, and it, not
     * cellPIC, is what Gson and the Parcel carry.
     */
    private CellPic cellPic;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String pid;
    /**
     * 应用版本信息
     */
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String versionName;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String md5;
    @JsonAdapter(StringIgnoreEmptyAdapter.class)
    private String webUrl;
    /*
    * 运行当前APP要传递的Extra param
    * */
    @SerializedName("runApp")
    private RunApp runApp;

    /**
     * Compares every field that hashCode folds in, tasksItem and the transient ad counters
     * included. site, prevue, itemTypeID and imgItemType are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemImg)) return false;

        ItemImg itemImg = (ItemImg) o;

        if (anim != itemImg.anim) return false;
        if (recordData != itemImg.recordData) return false;
        if (showTitle != itemImg.showTitle) return false;
        if (showScore != itemImg.showScore) return false;
        if (showEpisode != itemImg.showEpisode) return false;
        if (showSubtitle != itemImg.showSubtitle) return false;
        if (checkExtraAndParam != itemImg.checkExtraAndParam) return false;
        if (cellRow != itemImg.cellRow) return false;
        if (cellColumn != itemImg.cellColumn) return false;
        if (cellWidth != itemImg.cellWidth) return false;
        if (sectionPosition != itemImg.sectionPosition) return false;
        if (customItemPosition != itemImg.customItemPosition) return false;
        if (position != itemImg.position) return false;
        if (duration != itemImg.duration) return false;
        if (isAdvert != itemImg.isAdvert) return false;
        if (showAdvertCount != itemImg.showAdvertCount) return false;
        if (pageID != itemImg.pageID) return false;
        if (listSEQ != itemImg.listSEQ) return false;
        if (useRow != itemImg.useRow) return false;
        if (imgSEQ != itemImg.imgSEQ) return false;
        if (recommend != itemImg.recommend) return false;
        if (cellPIC != null ? !cellPIC.equals(itemImg.cellPIC) : itemImg.cellPIC != null)
            return false;
        if (PIC != null ? !PIC.equals(itemImg.PIC) : itemImg.PIC != null) return false;
        if (title != null ? !title.equals(itemImg.title) : itemImg.title != null) return false;
        if (UUID != null ? !UUID.equals(itemImg.UUID) : itemImg.UUID != null) return false;
        // A matching PREVUE continues to the remaining fields; a mismatch falls to the else branch
        // and returns false.
        if ((PREVUE != null ? PREVUE.equals(itemImg.PREVUE) : itemImg.PREVUE == null)) {
            if (itemType != null ? !itemType.equals(itemImg.itemType) : itemImg.itemType != null)
                return false;
            if (subtitle != null ? !subtitle.equals(itemImg.subtitle) : itemImg.subtitle != null)
                return false;
            if (score != null ? !score.equals(itemImg.score) : itemImg.score != null) return false;
            if (episode != null ? !episode.equals(itemImg.episode) : itemImg.episode != null)
                return false;
            if (actionName != null ? !actionName.equals(itemImg.actionName) : itemImg.actionName != null)
                return false;
            if (extra != null ? !extra.equals(itemImg.extra) : itemImg.extra != null) return false;
            if (param != null ? !param.equals(itemImg.param) : itemImg.param != null) return false;
            if (wallpaper != null ? !wallpaper.equals(itemImg.wallpaper) : itemImg.wallpaper != null)
                return false;
            if (webUrl != null ? !webUrl.equals(itemImg.webUrl) : itemImg.webUrl != null)
                return false;
            if (md5 != null ? !md5.equals(itemImg.md5) : itemImg.md5 != null) return false;
            if (versionName != null ? !versionName.equals(itemImg.versionName) : itemImg.versionName != null)
                return false;
            if (imgAnimList != null ? !imgAnimList.equals(itemImg.imgAnimList) : itemImg.imgAnimList != null)
                return false;
            if (section != null ? !section.equals(itemImg.section) : itemImg.section != null)
                return false;
            if (AppStoreInfo != null ? !AppStoreInfo.equals(itemImg.AppStoreInfo) : itemImg.AppStoreInfo != null)
                return false;
            if (cellPic != null ? !cellPic.equals(itemImg.cellPic) : itemImg.cellPic != null)
                return false;
            if (pid != null ? !pid.equals(itemImg.pid) : itemImg.pid != null) return false;
            if (tasksItem != null ? !tasksItem.equals(itemImg.tasksItem) : itemImg.tasksItem != null)
                return false;
            if (audiCode != null ? !audiCode.equals(itemImg.audiCode) : itemImg.audiCode != null)
                return false;
            // runApp is compared last, and its result is returned directly.
            return runApp != null ? runApp.equals(itemImg.runApp) : itemImg.runApp == null;
        } else return false;

    }

    /**
     * Uses the usual 31 * result + field fold over the same fields that equals checks, with
     * booleans as 1 or 0 and null references as 0, so equal items hash alike. Changing any of
     * these fields while the item is a key in a hash set or map changes its hash.
     */
    @Override
    public int hashCode() {
        int result = (anim ? 1 : 0);
        result = 31 * result + (recordData ? 1 : 0);
        result = 31 * result + (showTitle ? 1 : 0);
        result = 31 * result + (showScore ? 1 : 0);
        result = 31 * result + (showEpisode ? 1 : 0);
        result = 31 * result + (showSubtitle ? 1 : 0);
        result = 31 * result + (checkExtraAndParam ? 1 : 0);
        result = 31 * result + cellRow;
        result = 31 * result + cellColumn;
        result = 31 * result + cellWidth;
        result = 31 * result + sectionPosition;
        result = 31 * result + customItemPosition;
        result = 31 * result + (cellPIC != null ? cellPIC.hashCode() : 0);
        result = 31 * result + (PIC != null ? PIC.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (UUID != null ? UUID.hashCode() : 0);
        result = 31 * result + (PREVUE != null ? PREVUE.hashCode() : 0);
        result = 31 * result + (itemType != null ? itemType.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (score != null ? score.hashCode() : 0);
        result = 31 * result + (episode != null ? episode.hashCode() : 0);
        result = 31 * result + (actionName != null ? actionName.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (param != null ? param.hashCode() : 0);
        result = 31 * result + (wallpaper != null ? wallpaper.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + duration;
        result = 31 * result + (webUrl != null ? webUrl.hashCode() : 0);
        result = 31 * result + (md5 != null ? md5.hashCode() : 0);
        result = 31 * result + (versionName != null ? versionName.hashCode() : 0);
        result = 31 * result + (imgAnimList != null ? imgAnimList.hashCode() : 0);
        result = 31 * result + (section != null ? section.hashCode() : 0);
        result = 31 * result + (AppStoreInfo != null ? AppStoreInfo.hashCode() : 0);
        result = 31 * result + (cellPic != null ? cellPic.hashCode() : 0);
        result = 31 * result + (pid != null ? pid.hashCode() : 0);
        result = 31 * result + (isAdvert ? 1 : 0);
        result = 31 * result + showAdvertCount;
        result = 31 * result + pageID;
        result = 31 * result + listSEQ;
        result = 31 * result + useRow;
        result = 31 * result + imgSEQ;
        result = 31 * result + (tasksItem != null ? tasksItem.hashCode() : 0);
        result = 31 * result + (runApp != null ? runApp.hashCode() : 0);
        result = 31 * result + (recommend ? 1 : 0);
        result = 31 * result + (audiCode != null ? audiCode.hashCode() : 0);
        return result;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor reads back, so keep the two aligned
     * field for field. Booleans go as single bytes, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.anim ? (byte) 1 : (byte) 0);
        dest.writeByte(this.recordData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showScore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showEpisode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showSubtitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checkExtraAndParam ? (byte) 1 : (byte) 0);
        dest.writeInt(this.cellRow);
        dest.writeInt(this.cellColumn);
        dest.writeInt(this.cellWidth);
        dest.writeInt(this.sectionPosition);
        dest.writeInt(this.customItemPosition);
        dest.writeString(this.PIC);
        dest.writeString(this.title);
        dest.writeString(this.UUID);
        dest.writeString(this.PREVUE);
        dest.writeString(this.itemType);
        dest.writeString(this.subtitle);
        dest.writeString(this.score);
        dest.writeString(this.episode);
        dest.writeString(this.actionName);
        dest.writeString(this.extra);
        dest.writeString(this.param);
        dest.writeString(this.wallpaper);
        dest.writeInt(this.position);
        dest.writeInt(this.duration);
        dest.writeString(this.webUrl);
        dest.writeString(this.md5);
        dest.writeString(this.versionName);
        // A null list is written as a marker that reads back as null, not as an empty list.
        dest.writeTypedList(this.imgAnimList);
        dest.writeParcelable(this.section, flags);
        dest.writeString(this.AppStoreInfo);
        dest.writeParcelable(this.cellPic, flags);
        dest.writeString(this.pid);
        dest.writeByte(this.isAdvert ? (byte) 1 : (byte) 0);
        // Nested Parcelables are written with the caller's flags, and a null one reads back as
        // null.
        dest.writeParcelable(this.runApp, flags);
        dest.writeByte(this.recommend ? (byte) 1 : (byte) 0);
        dest.writeString(this.audiCode);
        dest.writeString(this.site);
    }
}
