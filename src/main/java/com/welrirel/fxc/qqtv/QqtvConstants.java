/*
 * Shared keys and codes for the report Bundle that QqtvDataReport sends, plus a table that maps
 * numeric top-level channel ids to short channel ids and display names. The string constants name
 * Bundle entries, the EVENT_ constants are values stored under EVENT_ID, and the int constants are
 * Message.what codes. DataChannelMap lookups walk the enum in declaration order and return an
 * empty string when nothing matches.
 */
package com.welrirel.fxc.qqtv;

public class QqtvConstants {

    public static final String DEVICE_QUA    = "qua";
    public static final String DEVICE_GUID   = "guid";

    public static final String LOGIN_NAME    = "name";
    public static final String LOGIN_HEADIMAGEURL    = "headimageurl";

    //report API
    public static final String EVENT_TYPE    = "event_type";
    /**
     * Bundle keys for report fields; each report method puts EVENT_ID plus only the keys its event
     * needs.
     */
    public static final String DATA_TYPE     = "data_type";
    public static final String EVENT_ID      = "event_id";
    public static final String DATA_TAB      = "tab";
    public static final String DATA_CID      = "cid";
    public static final String DATA_VID      = "vid";
    public static final String DATA_NAME     = "name";
    public static final String DATA_NUM      = "num";
    public static final String DATA_KEY      = "keyword";

    public static final String DATA_CH       = "channel";
    /**
     * Used as the value stored under DATA_CH_TYPE by ListLoadFinished, not as a key.
     */
    public static final String DATA_LIST     = "list";
    public static final String DATA_CH_TYPE  = "channel_type";
    public static final String DATA_CH_ID    = "channel_id";
    public static final String DATA_CH_NAME  = "channel_name";

    public static final String EVENT_PR      = "pr";
    /**
     * Event names stored as the value of EVENT_ID, one per report method in QqtvDataReport.
     */
    public static final String EVENT_HOME_LOAD  = "sdk_home_load_finished";
    public static final String EVENT_HOME_FOCUS = "sdk_home_tab_focused";
    public static final String EVENT_HOME_CLICKED = "sdk_home_tab_clicked";
    public static final String EVENT_LIST_LOAD  = "sdk_list_load_finished";
    public static final String EVENT_DETAIL_LOAD = "sdk_detail_load_finished";
    public static final String EVENT_DETAIL_CLICK = "sdk_detail_playstrt_btn_click";
    public static final String EVENT_SEARCH_RESULT = "sdk_search_result_item_num";
    public static final String EVENT_SEARCH_CLICK = "sdk_search_result_item_click";
    public static final String EVENT_HISTORY_LOAD = "sdk_history_load_finished";
    public static final String EVENT_HISTORY_CLICK = "sdk_my_history_list_clicked";

    /**
     * Message.what codes; QqtvDataReport sends MSG_DATA_REPORT, so the receiving service has to
     * read the same value.
     */
    public static final int MSG_GET_DEVICE_INFO    = 1;
    public static final int MSG_DATA_REPORT        = 2;
    public static final int MSG_TOKEN_EXPIRED      = 3;
    public static final int MSG_GET_ACCOUNT_INFO   = 4;

    /**
     * Each entry holds a top-level id, a short channel id and a display name; the TopIDs listed
     * are distinct, so a lookup by top id matches at most one entry.
     */
    public enum DataChannelMap {
        CHANNEL_MOVIE("1", "movie", "电影"),
        CHANNEL_TV("2", "tv", "电视剧"),
        CHANNEL_CARTOON("3", "cartoon", "动漫"),
        CHANNEL_VARIETY("4", "variety", "综艺"),
        CHANNEL_DOC("5", "doc", "纪录片"),
        CHANNEL_CHILDREN("8", "children", "少儿"),
        CHANNEL_BABY("88", "baby", "母婴"),
        CHANNEL_EDUCATION("124", "education", "教育"),
        CHANNEL_ENTERTAINMENT("240", "entertainment", "娱乐"),
        CHANNEL_VIP("412", "vip", "VIP"),
        CHANNEL_NEWS("529", "news", "新闻"),
        CHANNEL_SPORT("531", "sports", "体育"),
        CHANNEL_TRAVEL("1003", "travel", "旅游"),
        CHANNEL_FUNNY("1004", "funny", "搞笑"),
        CHANNEL_AUTO("1009", "auto", "汽车"),
        CHANNEL_FASHION("1011", "fashion", "时尚"),
        CHANNEL_LIFE("1012", "life", "生活"),
        CHANNEL_GAMES("1014", "games", "游戏");

        public String TopID;
        public String ChannelID;
        public String ChannelName;
        DataChannelMap(String TopID, String ChannelID,String ChannelName) {
            this.TopID = TopID;
            this.ChannelID = ChannelID;
            this.ChannelName = ChannelName;
        }

        /**
         * Linear scan by TopID; a null or unknown TopID returns an empty string, because
         * equals(null) is false. Example: 5 returns doc.
         */
        public static String getChIdByTopId(String TopID) {
            for (DataChannelMap item : DataChannelMap.values()) {
                if (item.TopID.equals(TopID)) {
                    return item.ChannelID;
                }
            }
            return "";
        }

        /**
         * Same scan as getChIdByTopId, returning the display name instead of the short id.
         */
        public static String getChNameByTopId(String TopID) {
            for (DataChannelMap item : DataChannelMap.values()) {
                if (item.TopID.equals(TopID)) {
                    return item.ChannelName;
                }
            }
            return "";
        }

        /**
         * Falls back to matching Name against ChannelName only when TopID matches nothing.
         * Example: TopID 999 with Name 电视剧 fails the first loop and returns tv from the second; a
         * known TopID wins whatever Name is.
         */
        public static String getChId(String TopID, String Name) {
            for (DataChannelMap item : DataChannelMap.values()) {
                if (item.TopID.equals(TopID)) {
                    return item.ChannelID;
                }
            }
            for (DataChannelMap item : DataChannelMap.values()) {
                if (item.ChannelName.equals(Name)) {
                    return item.ChannelID;
                }
            }
            return "";
        }

    }
}
