/*
 * Carries the details of one video playback and turns them into analytics events. Callers build a
 * PlayAnalytic with one of the constructors, set any extra public fields such as channel or menu
 * names, then call analytics with an event tag. That method copies the fields into a JSONObject,
 * adds keys that depend on the tag, and passes the object to Analytics.onEvent. The nested
 * VSTMapping turns numeric content-type codes, or their string forms, into display labels. Fields
 * are public and mutable, and the ANALYTIC_PLAY_COUNT path writes back into playTime and
 * playLastTime.
 */
package com.welrirel.fxc.analytics;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class PlayAnalytic {
	/**
	 * Page code passed to analyticMiaoZhen, as the string "4", when a pause-ad event is reported.
	 */
	public static final int AD_PAGE_PAUSE = 4;

	/**
	 * These key-name strings are public static but not final, so any code can reassign them, and
	 * the change applies to all users.
	 */
	public static String KEYCODE_BACKPLAY = "KEYCODE_BACK_PLAY";
	public static String KEYCODE_BOOK = "KEYCODE_BOOK";
	public static String KEYCODE_COLLECT = "KEYCODE_COLLECT";
	public static String KEYCODE_DPAD_DOWN = "KEYCODE_DPAD_DOWN";
	public static String KEYCODE_DPAD_UP = "KEYCODE_DPAD_UP";
	public static String KEYCODE_LIST = "KEYCODE_LIST";
	public static String KEYCODE_LIVEEPG = "KEYCODE_LIVE_EPG";
	public static String KEYCODE_LIVETIMESHIFT = "KEYCODE_TIME_SHIFT";
	public static String KEYCODE_MENU = "KEYCODE_MENU";
	public static String KEYCODE_PAUSE = "KEYCODE_PAUSE";
	public static String KEYCODE_PLAY = "KEYCODE_PLAY";
	public static String KEYCODE_USERDESIGNE = "KEYCODE_USER_DEFINED";

	/**
	 * Every constructor sets this to the instance itself, so analytics reads this object's own
	 * fields and, for play counts, writes back to them.
	 */
	private PlayAnalytic mPlayAnanlytic;
	public String siteName = "";
	public String uuid = "";
	public String title = "";
	public String definition = "";
	public String playType = "";
	public String cid = "";
	/**
	 * Sent only with ANALYTIC_PLAY_COUNT, where a negative value is first reset to 0;
	 * PlayAnalyticDB also stores it.
	 */
	public long playTime = 0;
	public int playLastTime = 0;
	public boolean collected = false;
	public int playIndex = 0;
	public String firstTitle = "";
	public String secondTitle = "";
	public String modeType = "tv";
	public String keyName = "";
	public int isVip = 2;// 0:Vip 1 非Vip 2 未知
	public int prevue = 1;
	public String menuName = "";
	public String selectType = "";
	public String liveType = "";
	//切台操作的选台方式
	public String option = "";
	//切台操作当前台
	public String curChannelName = "";
	//上一台
	public String preChannelName = "";
	/**
	 * Kept as a string and sent unchanged as isHadPlayedFull in play-count events.
	 */
	public String hadPlayedFull = "0";
	/**
	 * Sent as-is in play-count events; it is never checked or clamped here.
	 */
	public int videoLength = 0;
	//退出时的位置/视频长度*100  退出时候视频播放进度
	public String videoPlayedEntry = "0";

	/**
	 * The only tag that produces the full playback payload: VIP flag, live type, timings,
	 * collection state and progress.
	 */
	public static final String ANALYTIC_PLAY_COUNT = "video_play_count";
	public static final String ANALYTIC_PLAY_BUFFER_COUNT = "video_play_buffer_count";// "播放出缓冲进行操作"
	public static final String ANALYTIC_PLAY_PAUSE = "video_play_pasue";// "视频播放时暂停操作"
	public static final String ANALYTIC_PLAY_PAUSE_AD = "video_play_pasue_ad";// "暂停广告统计"
	public static final String ANALYTIC_PLAY_CHANGE_DEFINITION = "video_play_change_definiton";// "改变视频清晰度操作"
	public static final String ANALYTIC_PLAY_CHANGE_PALTFORM = "video_play_change_paltform";// "改变播放平台操作"
	public static final String ANALYTIC_PLAY_CHANGE_PLAY_TYPE = "video_play_change_play_type";// "改变系统播放器和IJK播放器操作"
	public static final String ANALYTIC_PLAY_COMPLETED = "video_play_completed";// "播放完成统计"
	public static final String ANALYTIC_PLAY_ERROR = "video_play_error";// "播放错误时操作统计"
	public static final String ANALYTIC_PLAY_SEEK = "video_play_seek";// "点播视频变化进度时"
	/**
	 * Expects objArgs[0] in the form "index,flag"; analytics shows how it is split.
	 */
	public static final String ANALYTIC_PLAY_CAHNGE_SET = "video_play_change_set";// 切台统计
	public static final String ANALYTIC_PLAY_TEN_MENU = "video_play_ten_menu";
	public static final String ANALYTIC_PLAY_OPT_MENU = "video_play_opt_menu";

	// events that only carry the basic fields (plus menu info)
	String[] actionbufferAndPauseMenu = {ANALYTIC_PLAY_BUFFER_COUNT, ANALYTIC_PLAY_OPT_MENU, ANALYTIC_PLAY_TEN_MENU, ANALYTIC_PLAY_PAUSE};

	public PlayAnalytic() {
		mPlayAnanlytic = this;
	}

	/**
	 * Fields a constructor does not take keep their declared defaults, e.g. playTime 0 and prevue
	 * 1 for this one.
	 */
	public PlayAnalytic(String siteName, String uuid, String title, String definition, String playType, String cid, int playIndex, String firstTitle, String secondTitle, String modeType) {
		this.siteName = siteName;
		this.uuid = uuid;
		this.title = title;
		this.definition = definition;
		this.playType = playType;
		this.cid = cid;
		this.playIndex = playIndex;
		this.firstTitle = firstTitle;
		this.secondTitle = secondTitle;
		this.modeType = modeType;
		mPlayAnanlytic = this;
	}

	public PlayAnalytic(String siteName, String uuid, String title, String definition, String playType, String cid, int playIndex, String firstTitle, String secondTitle, String modeType, long playTime) {
		this.playIndex = playIndex;
		this.siteName = siteName;
		this.uuid = uuid;
		this.title = title;
		this.definition = definition;
		this.playType = playType;
		this.playTime = playTime;
		this.cid = cid;
		this.firstTitle = firstTitle;
		this.secondTitle = secondTitle;
		this.modeType = modeType;
		mPlayAnanlytic = this;
	}

	public PlayAnalytic(String siteName, String uuid, String title, String definition, String playType, String cid, int playIndex, String firstTitle, String secondTitle, String modeType, long playTime, int prevue) {
		this.playIndex = playIndex;
		this.siteName = siteName;
		this.uuid = uuid;
		this.title = title;
		this.definition = definition;
		this.playType = playType;
		this.playTime = playTime;
		this.cid = cid;
		this.firstTitle = firstTitle;
		this.secondTitle = secondTitle;
		this.modeType = modeType;
		mPlayAnanlytic = this;
		this.prevue = prevue ;
	}

	public PlayAnalytic(String siteName, String uuid, String title, String definition, String playType, String cid, int playIndex, String firstTitle, String secondTitle, String modeType, long playTime, int playLastTime,
			boolean collected, int prevue) {
		this.playIndex = playIndex;
		this.siteName = siteName;
		this.uuid = uuid;
		this.title = title;
		this.definition = definition;
		this.playType = playType;
		this.playTime = playTime;
		this.playLastTime = playLastTime;
		this.collected = collected;
		this.cid = cid;
		this.firstTitle = firstTitle;
		this.secondTitle = secondTitle;
		this.modeType = modeType;
		mPlayAnanlytic = this;
		this.prevue = prevue ;
	}


	/**
	 * Builds the payload in two stages. The seven base fields are always added; then, unless the
	 * tag is one of the four in actionbufferAndPauseMenu, four more fields and the tag-specific
	 * keys follow. Any exception, including a missing objArgs[0] for tags that read it, is caught
	 * and printed, and the event is then not sent.
	 */
	public void analytics(Context ctx, String onEventTag, Object... objArgs) {
		if (mPlayAnanlytic != null) {
			try {
				JSONObject obj = new JSONObject();
				// Prefixing with "" turns a null field into the text "null" instead of leaving the
				// key out.
				obj.put("title", "" + mPlayAnanlytic.title);
				obj.put("definition", "" + mPlayAnanlytic.definition);
				obj.put("playType", "" + mPlayAnanlytic.playType);
				obj.put("cid", "" + mPlayAnanlytic.cid);
				obj.put("siteName", "" + mPlayAnanlytic.siteName);
				obj.put("modeType", "" + mPlayAnanlytic.modeType);
				obj.put("uuid", "" + mPlayAnanlytic.uuid);
				// This match ignores case, while the tag checks further down use TextUtils.equals,
				// which is case-sensitive. A tag found in this list returns early, so it never
				// gets prevue, playIndex or the two titles.
				for (String s :actionbufferAndPauseMenu ){
					if (s.equalsIgnoreCase(onEventTag)){
						if (s.equalsIgnoreCase(ANALYTIC_PLAY_OPT_MENU)){
							obj.put("keyName", mPlayAnanlytic.keyName);
						} else if (s.equalsIgnoreCase(ANALYTIC_PLAY_TEN_MENU)){
							obj.put("menuName", mPlayAnanlytic.menuName);
							obj.put("selectType", mPlayAnanlytic.selectType);
						}
						Analytics.onEvent(ctx, onEventTag, obj);
						return;
					}
				}
				// Only tags outside the short list reach this point.
				obj.put("prevue", mPlayAnanlytic.prevue);
				obj.put("playIndex", "" + mPlayAnanlytic.playIndex);
				obj.put("firstTitle", "" + mPlayAnanlytic.firstTitle);
				obj.put("secondTitle", "" + mPlayAnanlytic.secondTitle);

				if (TextUtils.equals(onEventTag, ANALYTIC_PLAY_PAUSE_AD)) {
					// The URL is put into the payload first. The String cast sits inside the inner
					// try, so if the argument is not a String, that failure is swallowed and the
					// event is still sent.
					obj.put("ad_url", objArgs[0]);
					try {
						analyticMiaoZhen((String) objArgs[0], AD_PAGE_PAUSE + "");
					}catch (Exception e){
					}
				} else if (TextUtils.equals(onEventTag, ANALYTIC_PLAY_SEEK)) {
					obj.put("vod_seek", objArgs[0]);
				} else if (TextUtils.equals(onEventTag, ANALYTIC_PLAY_COUNT)) {
					// Negative timings are reset on the stored object, not only in the payload, so
					// later reads of playTime or playLastTime also see 0.
					if (mPlayAnanlytic.playTime < 0) {
						mPlayAnanlytic.playTime = 0;
					}
					if (mPlayAnanlytic.playLastTime < 0) {
						mPlayAnanlytic.playLastTime = 0;
					}
					// The first argument is compared by its text, so both Boolean.TRUE and "TRUE"
					// mark the play as an ad, and the title key is replaced with a fixed label.
					if (("" + objArgs[0]).equalsIgnoreCase("true")) {
						obj.put("title", "广告");
					}
					obj.put("isVip", mPlayAnanlytic.isVip);
					obj.put("liveType", mPlayAnanlytic.liveType);
					obj.put("playTime", mPlayAnanlytic.playTime);
					obj.put("playLastTime", mPlayAnanlytic.playLastTime);
					obj.put("isCollected", mPlayAnanlytic.collected);
					obj.put("videoLength", mPlayAnanlytic.videoLength);
					obj.put("isHadPlayedFull", mPlayAnanlytic.hadPlayedFull);
					obj.put("videoPlayedEntry", mPlayAnanlytic.videoPlayedEntry);
				} else if (TextUtils.equals(onEventTag, ANALYTIC_PLAY_CAHNGE_SET)) {
					// Example: objArgs[0] = "3,false" gives playIndex "3" and isUserClick true,
					// while "3,true" gives isUserClick false. Any other item count, such as "3",
					// keeps the playIndex put earlier and leaves out isUserClick.
					String[] items = ("" + objArgs[0]).split(",");
					if (items.length == 2) {
						obj.put("playIndex", items[0]);
						obj.put("isUserClick", !items[1].equalsIgnoreCase("true"));
					}
					obj.put("curChannelName", mPlayAnanlytic.curChannelName);
					obj.put("preChannelName", mPlayAnanlytic.preChannelName);
					obj.put("option", mPlayAnanlytic.option);
				}
				// Every tag outside the short list is sent here, including tags that match none of
				// the branches above.
				Analytics.onEvent(ctx, onEventTag, obj);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public String toString() {
		// Lists only the identifying fields and playTime; menu, channel and progress fields are
		// left out.
		StringBuffer sb = new StringBuffer();
		sb.append("{").append("siteName='").append(siteName).append("', ").append("uuid='").append(uuid).append("', ")
		.append("title='").append(title).append("', ").append("definition='").append(definition).append("', ")
		.append("playType='").append(playType).append("', ").append("playTime=").append(playTime).append(", ").append("cid='")
		.append(cid).append("', ").append("playIndex='").append(playIndex).append("'").append("}");
		return sb.toString();
	}


    // no-op
    public static void analyticMiaoZhen(String url, String code){
    }

	/**
	 * Content-type codes for videos and topic pages, with lookups that turn a code into a display
	 * label from videoTypes.
	 */
	public static class VSTMapping{
		public final static int TYPE_MOVIE = 1;
		public final static int TYPE_TV = 2;
		public final static int TYPE_CARTOON = 3;
		public final static int TYPE_ART = 4;
		public final static int TYPE_DOCUMENT = 5;
		public final static int TYPE_V_TV = 6;
		public final static int TYPE_SPORT = 7;
		public final static int TYPE_CHILD = 8;
		public final static int TYPE_SPECIAL = 9;
		public final static int TYPE_STUDY = 124;
		public final static int TYPE_NEWS = 514;
		public final static int TYPE_WEMEDIA = 515;
		public final static int TYPE_SHOPPING = 516;
		public final static int TYPE_LIVE = 517;
		public final static int TYPE_PUSH = 518;
		public final static int TYPE_LIVE_SHOW = 519 ;
		public final static int TYPE_SPORT_VOD = 525;


		/**
		 * These topic codes reuse values of the content-type codes above (7 also equals
		 * TYPE_SPORT), so optVodTypeName cannot tell them apart.
		 */
		public final static int TYPE_TOPIC_DETAIL = 7;    //自定义
		public final static int TYPE_TOPIC_SPORT_DETAIL = 6;
		public final static int TYPE_TOPIC_TOPTEN = 9 ;    //榜单 , 十大
		public final static int TYPE_TOPIC_COMMON = 8 ;
		public final static int TYPE_TOPIC_SPECIAL = 10 ;

		/**
		 * The array order differs from the code order: t = 7 (TYPE_SPORT) gives videoTypes[11],
		 * and t = 8 (TYPE_CHILD) gives videoTypes[6]. Zero, negative and unlisted codes, including
		 * TYPE_SPORT_VOD 525, return the default label. ctx is not read.
		 */
		public static String optVodTypeName(Context ctx,int t){
			// The default label is the same text as videoTypes[10].
			String result = "其他";
			if (t > 0) {
				switch (t){
					case VSTMapping.TYPE_MOVIE:{
						result = videoTypes[0];
						break;
					}
					case VSTMapping.TYPE_TV:{
						result = videoTypes[1];
						break;
					}
					case VSTMapping.TYPE_CARTOON:{
						result = videoTypes[2];
						break;
					}
					case VSTMapping.TYPE_ART:{
						result = videoTypes[3];
						break;
					}
					case VSTMapping.TYPE_DOCUMENT:{
						result = videoTypes[4];
						break;
					}
					case VSTMapping.TYPE_V_TV:{
						result = videoTypes[5];
						break;
					}
					case VSTMapping.TYPE_SPORT:{
						result = videoTypes[11];
						break;
					}
					case VSTMapping.TYPE_CHILD:{
						result = videoTypes[6];
						break;
					}
					case VSTMapping.TYPE_SPECIAL:{
						result = videoTypes[8];
						break;
					}
					case VSTMapping.TYPE_STUDY:{
						result = videoTypes[7];
						break;
					}
					case VSTMapping.TYPE_NEWS:{
						result = videoTypes[9];
						break;
					}
					case VSTMapping.TYPE_WEMEDIA:{
						result = videoTypes[12];
						break;
					}
					case VSTMapping.TYPE_SHOPPING:{
						result = videoTypes[13];
						break;
					}
					case VSTMapping.TYPE_LIVE:{
						result = videoTypes[14];
						break;
					}
					case VSTMapping.TYPE_PUSH:{
						result = videoTypes[15];
						break;
					}
					case TYPE_LIVE_SHOW:{
						result = videoTypes[16];
						break;
					}
				}
			}
			return result;
		}
		/**
		 * Parsing through parseInt means null or empty gives 0 and unparsable text gives -1;
		 * neither is positive, so both return the default label.
		 */
		public static String optVodTypeName(Context ctx,String s){
			return optVodTypeName(ctx , parseInt(s,0));
		}
		/**
		 * Indexed directly by optVodTypeName; reordering the entries changes which label each code
		 * gets.
		 */
		private static String[] videoTypes = {
				"电影",
				"电视剧",
				"动漫",
				"综艺",
				"纪录片",
				"V视点",
				"少儿",
				"公开课",
				"专题",
				"新闻",
				"其他",
				"体育",
				"自媒体",
				"全球购",
				"看电视",
				"推送视频",
				"直播"
		};

		/**
		 * Trims before parsing, e.g. " 12 " gives 12. Only a null or empty string returns
		 * defaultValue; text that fails to parse, including whitespace only, returns -1 whatever
		 * defaultValue is.
		 */
		public static int parseInt(String str,int defaultValue) {
			int value;
			if (!TextUtils.isEmpty(str)) {
				try {
					value = Integer.parseInt(str.trim());
				} catch (Throwable e) {
					e.printStackTrace();
					value = -1;
				}
			} else {
				value = defaultValue;
			}
			return value;
		}
    }
}
