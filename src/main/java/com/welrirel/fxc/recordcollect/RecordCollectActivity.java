/*
 * Runs a remote-control screen with a left column of up to three tab buttons (Record, Collect,
 * Star) and a right-hand RecordCollectPage fragment that lists the chosen tab's entries. On resume
 * it shows a loading dialog and waits briefly for the account lookup. It then picks the tab from
 * the launching intent or from the tab saved in SharedPreferences at the last pause, and swaps in
 * a new page through switchToFragmentInner. currentTab and typeName form the shared tab state that
 * setTypeAndTypeName keeps paired, and the focus, key, delete and voice handlers all read them. A
 * receiver registered between onResume and onStop answers voice requests with a JSON description
 * of the screen and carries out spoken tab and delete commands.
 */
package com.welrirel.fxc.recordcollect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.unit.ComponentContext;
import com.zentaria.lib.util.AppUtil;
import com.zentaria.lib.util.ViewFindUtils;
import com.welrirel.fxc.activity.FxcReCoBaseActivity;
import com.welrirel.fxc.analytics.Analytics;
import com.welrirel.fxc.analytics.log.FxcSharpInit;
import com.welrirel.fxc.analytics.logcat.LogcatHelper;
import com.welrirel.fxc.api.login.api.Account;
import com.welrirel.fxc.api.login.api.AccountDB;
import com.welrirel.fxc.api.login.api.callback.IGetLocalAccountDataCallBack;
import com.welrirel.fxc.recordcollect.db.FxcRecordDBOption;
import com.welrirel.fxc.recordcollect.db.RecordDB;
import com.welrirel.fxc.recordcollect.dialog.DeletedAllDialog;
import com.welrirel.fxc.recordcollect.holder.FilmItem;
import com.welrirel.fxc.recordcollect.page.RecordCollectPage;
import com.welrirel.fxc.share.dialog.DialogLoadingIcon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordCollectActivity extends FxcReCoBaseActivity implements View.OnKeyListener, View.OnFocusChangeListener {
	private ImageView wallpaper;// 背景图片
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	private TextView mainTitle;
	private Button recordBtn, collectBtn,starBtn;
	private LinearLayout layoutLeftList,ll_menu;
	private List<RecordCollectPage> recordCollectPageList;
	/**
	 * Set when Right moves focus from a tab button into the list. The focus listeners use it to
	 * send focus coming back from the list to the selected tab's button.
	 */
	private boolean focusInRight = false;
	/**
	 * The page fragment now in the container. Each tab switch replaces it, and its item list feeds
	 * the batch deletes.
	 */
	private RecordCollectPage mCurrentTabPage;// 当前的recordcollecPage
	private View mDecorView;
	/**
	 * Index of the active tab: 0 record, 1 collect, 2 star. setTypeAndTypeName keeps it paired
	 * with typeName, but the Right key also writes it directly.
	 */
	private Integer currentTab = 0;
	/**
	 * Static copy of currentTab, taken on each pause.
	 */
	public static int ListBtn_Postion_temp;
	private TextView notdataText,notdataKidsText; // no_data
	private ImageView nodataIcon;// no_data icon
	/**
	 * Tab key "Record", "Collect" or "Star". It starts empty, so the focus and selection helpers
	 * match no button until a tab is chosen.
	 */
	private String typeName = "";// page标识
	private TextView deleteText;
 	protected DeletedAllDialog mDeletedAllDialog;
	/**
	 * Owner id for watch-record rows, left at "0" by the shown code. Collect and star rows use
	 * userid from the account lookup instead.
	 */
	public String User_id = "0";
	/**
	 * Labels of the left-column entries plus the delete-all entry. initLeftTab rebuilds it, and
	 * getMorTvData sends it as the list of spoken commands.
	 */
	public ArrayList<String> mRCTitles=new ArrayList<String>();
	public static final int PAGE_UPDATE_UI = 100;
	protected Thread mThread; // 后台刷新线程
	public FxcRecordDBOption mRecordDBOption;
	public com.welrirel.fxc.api.login.api.AccountDB mAccountDB;
	protected DialogLoadingIcon mDialogLoadingIcon;
	String wallpaperUrl = "";

	/**
	 * Set when a recordcollect intent arrives in onNewIntent and cleared at the end of onResume;
	 * here it is only logged.
	 */
	public static boolean NewIntentflag = false;
	/**
	 * Account id from the local account lookup; it stays "0" until that callback delivers an
	 * account.
	 */
	private String userid = "0";
	/**
	 * Cleared while the asynchronous account lookup runs and set by its success callback. Being
	 * static, it is shared by every instance of this activity.
	 */
	private static boolean accountDBStatusReady = true;
	/**
	 * Created during construction on the main thread, so every message runs on the UI thread.
	 * PAGE_UPDATE_UI does the delayed page setup, and what 0 switches the fragment to the tab in
	 * arg1.
	 */
	private Handler mStepHandeler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case PAGE_UPDATE_UI: {
					LogUtil.v("PAGE_UPDATE_UI");
					// Bounded wait for the account lookup: at most 999 polls of about 1 ms each,
					// on the UI thread. Afterwards the flag is forced true, so a lookup ending in
					// onError, which never sets it, cannot hold back later updates.
					int i = 1000;
					while (!accountDBStatusReady && --i > 0) {
						try {
							Thread.sleep(1);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					accountDBStatusReady = true;

					// Tab selection runs first because initLeftTab focuses the button matching the
					// typeName chosen here.
					onResumeShowPage();
					initLeftTab();
					// The loading dialog shown in onResume is dismissed 500 ms after the fragment
					// switch has been queued.
					mStepHandeler.postDelayed(new Runnable() {
						@Override
						public void run() {
							if (mDialogLoadingIcon != null && mDialogLoadingIcon.isShowing()) {
								mDialogLoadingIcon.dismiss();
							}
						}
					}, 500);
					break;
				}
				case 0: {
					// 正在记录影片信息时延后切换
					LogUtil.v("isVideoInfoRecording" + FxcDefine.isVideoInfoRecording());
					// While video info is being recorded, the switch is re-posted every 200 ms
					// with the same arg1 until the flag clears.
					if (FxcDefine.isVideoInfoRecording()) {
						Message msgNew = new Message();
						msgNew.what = 0;
						msgNew.arg1 = msg.arg1;
						mStepHandeler.sendMessageDelayed(msgNew, 200);
						return;
					}
					// The tab index comes from arg1, but the name is read from the typeName field
					// at handling time, so callers set both before posting.
					switchToFragmentInner(msg.arg1, typeName);
					break;
				}
			}
		}
	};
	/**
	 * Runs on the background thread started by LoadPageData but only hands off to the UI handler.
	 * Removing any pending PAGE_UPDATE_UI first makes back-to-back resumes collapse into one
	 * update.
	 */
	protected Runnable mLoadPageDataRunnable = new Runnable() {
		@Override
		public void run() {
			if (mStepHandeler != null) {
				// 先移除 前面的msg
				mStepHandeler.removeMessages(PAGE_UPDATE_UI);
				mStepHandeler.sendEmptyMessage(PAGE_UPDATE_UI);
			}
		} };

	@Override
	protected void initHandler() {
		// sHandler is the base-class handler that the delete and voice actions post their delayed
		// page refreshes to.
		sHandler = new Handler();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Disables the enter transition; onPause does the same for the exit.
		overridePendingTransition(0, 0);
		setContentView(R.layout.activity_recordcollect);
		mContext = RecordCollectActivity.this;
		mRecordDBOption = new FxcRecordDBOption(mContext);
		LogUtil.d("--------------" + this.getPackageName() + AppUtil.getVersion(mContext,"com.welrirel.fxc.recordcollect") + "--------------");
		LogUtil.d("-------------- RecordCollect DBVer ="+ RecordDB.getDBVer() + "--------------");
		// Must run before setListener and setKidsStyle below, which read the FxcDefine mode flags
		// it sets. checkPage also reads these flags on resume.
		checkKidsMode();
		// Starts the account lookup early, since the PAGE_UPDATE_UI step waits at most about a
		// second for it.
		updateLoginStatus();
		ComponentContext.setContext(this);
		FxcSharpInit.getInstance().initAppConfig(this.getApplicationContext());
		LogcatHelper.init(mContext);
		mDecorView = getWindow().getDecorView();
		mainTitle = (TextView) ViewFindUtils.find(mDecorView, R.id.recordcollect_title);
		deleteText = (TextView) ViewFindUtils.find(mDecorView, R.id.menu_delete);
		notdataText = (TextView) ViewFindUtils.find(mDecorView , R.id.no_data_text);
		notdataKidsText = (TextView) ViewFindUtils.find(mDecorView , R.id.no_data_kids_text);
		nodataIcon = (ImageView) this.findViewById(R.id.fxc_no_data_icon);
		wallpaper = (ImageView) this.findViewById(R.id.wallpaper);
		recordBtn = (Button) this.findViewById(R.id.RecordBtn);
		collectBtn = (Button) this.findViewById(R.id.CollectBtn);
		starBtn= (Button) this.findViewById(R.id.StarCollectBtn);
		layoutLeftList = (LinearLayout) this.findViewById(R.id.layout_leftlist);
		ll_menu=(LinearLayout)this.findViewById(R.id.ll_menu);
		setListener();
		setKidsStyle();
	}

	/**
	 * Clears the ready flag, then requests the local account. On success the account and its id
	 * are stored and the flag is set. onError installs an empty AccountDB and leaves both userid
	 * and the flag unchanged.
	 */
	public void updateLoginStatus() {
		LogUtil.v("updateLoginStatus");
		accountDBStatusReady = false;
		Account.getInstance().asyncGetLocalAccountDataAIDL(this, new IGetLocalAccountDataCallBack() {
			@Override
			public void onAccountDataPrepared(com.welrirel.fxc.api.login.api.AccountDB accountDB) {
				LogUtil.v("updateLoginStatus success");
				mAccountDB = accountDB;
				if (mAccountDB != null) {
					LogUtil.v("account : " + accountDB.getAccount());
					userid = mAccountDB.getAccount();
				}
				accountDBStatusReady = true;
			}

			@Override
			public void onError(String s) {
				LogUtil.v("onError : " + s);
				mAccountDB = new com.welrirel.fxc.api.login.api.AccountDB();
			}
		});
	}

	/**
	 * The Star button is shown and wired only in normal mode (not kids, mode "none"). Otherwise it
	 * is hidden, and Down from Collect then falls through to default focus handling.
	 */
	private void setListener() {
		recordBtn.setOnFocusChangeListener(this);
		recordBtn.setOnKeyListener(this);
		collectBtn.setOnFocusChangeListener(this);
		collectBtn.setOnKeyListener(this);
		layoutLeftList.setOnFocusChangeListener(this);
		if(!FxcDefine.isKidsMode && FxcDefine.mMode.equals("none")){
			starBtn.setVisibility(View.VISIBLE);
			starBtn.setOnFocusChangeListener(this);
			starBtn.setOnKeyListener(this);
		}else{
			starBtn.setVisibility(View.GONE);
		}

	}

	/**
	 * Only in kids mode with a wallpaper extra: Glide loads the URL into the background, and the
	 * extra is removed so each intent applies it once.
	 */
	private void setKidsStyle() {
		if (FxcDefine.isKidsMode && getIntent().hasExtra("wallpaper")) {
			wallpaperUrl = getIntent().getStringExtra("wallpaper");
			getIntent().removeExtra("wallpaper");
			if (wallpaper != null && !TextUtils.isEmpty(wallpaperUrl) && mContext != null) {
				Glide.with(mContext).load(wallpaperUrl).into(wallpaper);
			}
		}
	}

	/**
	 * Focuses the button for typeName, whose focus listener then updates the title and selection.
	 * It then rebuilds mRCTitles as record, collect, star (normal mode only) and delete-all, which
	 * gives three or four voice commands.
	 */
	private void initLeftTab() {
		LogUtil.v("initLeftTab, currentTab = " + currentTab);
		if(typeName.equals("Record")) {
			recordBtn.requestFocus();
		}else if(typeName.equals("Collect")){
			collectBtn.requestFocus();
		}else if(typeName.equals("Star")){
			starBtn.requestFocus();
		}
		mRCTitles.clear();
		mRCTitles.add(getString(R.string.title_record));
		mRCTitles.add(getString(R.string.title_collect));
		if(!FxcDefine.isKidsMode && FxcDefine.mMode.equals("none")){
			mRCTitles.add(getString(R.string.title_star_collect));
		}
		mRCTitles.add(getString(R.string.all_delete));
	}

	/**
	 * Builds a two-entry page list for the record and collect tabs.
	 */
	private void initView() {
		if (recordCollectPageList == null) {
			recordCollectPageList = new ArrayList<>();
		}
		recordCollectPageList.clear();
		recordCollectPageList.add(RecordCollectPage.getInstance(0, "Record"));
		recordCollectPageList.add(RecordCollectPage.getInstance(1, "Collect"));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LogUtil.v("onNewIntent");
		// Only the recordcollect action replaces the intent and re-reads the mode, so the
		// following onResume sees its Page and package extras. Other actions keep the old intent.
		if(intent.getAction().equals("com.welrirel.fxc.intent.action.recordcollect")) {
			NewIntentflag = true;
			setIntent(intent);
			checkKidsMode();
		}
	}

	public void LoadPageData() {
		LogUtil.v("LoadPageData");
		// Each call starts a new thread at priority 3 (NORM_PRIORITY 5 minus 2), whose only work
		// is posting PAGE_UPDATE_UI to the UI handler.
		mThread = null;
		mThread = new Thread(mLoadPageDataRunnable);
		mThread.setPriority(Thread.NORM_PRIORITY - 2);
		mThread.start();
	}

	@Override
	protected void onResume() {
		LogUtil.v("onResume ,NewIntentflag =" + NewIntentflag);
		super.onResume();
		// A new loading dialog is shown on every resume and is dismissed by the PAGE_UPDATE_UI
		// step.
		mDialogLoadingIcon = new DialogLoadingIcon(mContext);
		mDialogLoadingIcon.show();
		LoadPageData();
		// The class-named VoiceCommand action carries spoken commands, and the hardware mic action
		// asks for a screen description. The receiver is registered here and unregistered in
		// onStop.
		IntentFilter filter = new IntentFilter();
		filter.addAction(getClass().getName() + ".VoiceCommand");
		filter.addAction("com.letv.openmic.with.hardware");
		registerReceiver(mMicHardwareReceiver, filter);
		NewIntentflag = false;
	}
	private void onResumeShowPage(){
		// The Page extra is read and then removed, so only the first resume after a launch honours
		// it and later resumes restore the saved tab.
		String page = getIntent().getStringExtra("Page");
		LogUtil.v("Page" + page);
		getIntent().removeExtra("Page");
		// In normal mode with the recordcollect action, Page "Record" or "Collect" opens that tab
		// directly, and anything else, including no extra, restores the saved tab. Normal mode
		// with another action switches nothing, while kids and other modes always restore the
		// saved tab.
		if(!FxcDefine.isKidsMode && FxcDefine.mMode.equals("none")) {
			if (getIntent() != null && getIntent().getAction().equals("com.welrirel.fxc.intent.action.recordcollect")) {
				LogUtil.v("Page" + page);
				if (page != null && page.equals("Record")) {
					setTypeAndTypeName(0);
					switchToFragmentInner(currentTab, typeName);
				} else if (page != null && page.equals("Collect")) {
					setTypeAndTypeName(1);
					switchToFragmentInner(currentTab, typeName);
				} else {
					LogUtil.v("checkPage");
					checkPage(page);
				}
			}
		}else {
			checkPage(page);
		}
	}
	@Override
	protected void onPause() {
		LogUtil.v("onPause currentTab=" + currentTab);
		// Saves the active tab so checkPage can restore it on the next resume.
		writeSharedPreferences();
		if(null!=mDeletedAllDialog) {
			mDeletedAllDialog.dismiss();
		}
		overridePendingTransition(0, 0);
		super.onPause();
	}

	/**
	 * Normal mode saves to BackLeft/BLP and every other mode to KidsBackLeft/KidsBLP. commit
	 * writes synchronously, so the value is stored before the pause finishes.
	 */
	private void writeSharedPreferences(){

		ListBtn_Postion_temp = currentTab;
		if(!FxcDefine.isKidsMode && FxcDefine.mMode.equals("none")) {
			SharedPreferences mSp = getSharedPreferences("BackLeft", MODE_PRIVATE);
			SharedPreferences.Editor mEdit = mSp.edit();
			mEdit.putInt("BLP", currentTab);
			mEdit.commit();
		}else{
			SharedPreferences mSp = getSharedPreferences("KidsBackLeft", MODE_PRIVATE);
			SharedPreferences.Editor mEdit = mSp.edit();
			mEdit.putInt("KidsBLP", currentTab);
			mEdit.commit();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Exceptions are swallowed, so a stop with no matching registration does not crash.
		try {
			unregisterReceiver(mMicHardwareReceiver);
		} catch (Exception e) {
		}
	}

	protected void checkKidsMode(){
		// The package extra sets the process-wide FxcDefine.mMode and is removed, so it applies
		// once per intent.
		if (getIntent().hasExtra("package")) {
			FxcDefine.mMode = getIntent().getStringExtra("package");
			getIntent().removeExtra("package");
		}
		try {
			// Kids mode follows the system setting sharp_kids_mode equal to 1. If that setting
			// does not exist, the previous isKidsMode value is kept.
			FxcDefine.isKidsMode = Settings.System.getInt(getContentResolver(), "sharp_kids_mode") == 1;
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		LogUtil.v("FxcDefine.mMode =" + FxcDefine.mMode);
		LogUtil.v("FxcDefine.isKidsMode =" + FxcDefine.isKidsMode);

	}

	/**
	 * Restores the saved tab. Normal mode reads BLP, kids mode or mode "kids" reads KidsBLP, and
	 * any other mode, like a missing key, gives tab 0. The switch is posted as what 0 so it passes
	 * the recording-deferral check; page is only logged.
	 */
	private void checkPage(String page){
		LogUtil.v("checkPage", "checkPage =" + page);
		int tab = 0;
		if(!FxcDefine.isKidsMode && FxcDefine.mMode.equals("none")) {
			LogUtil.v("mMode is none and not KidsMode");
			SharedPreferences mWallSp = getSharedPreferences("BackLeft",MODE_PRIVATE);
			tab = mWallSp.getInt("BLP", 0);
		}else if(FxcDefine.isKidsMode || FxcDefine.mMode.equals("kids")){
			LogUtil.v("mMode is kids or is KidsMode");
			SharedPreferences mKidsSp = getSharedPreferences("KidsBackLeft",MODE_PRIVATE);
			tab = mKidsSp.getInt("KidsBLP", 0);
		}else{
			LogUtil.v("FxcDefine.mMode :" + FxcDefine.mMode);
		}
		LogUtil.v("checkPage =" + page);
		LogUtil.v("left =" + tab);
		setTypeAndTypeName(tab);
		LogUtil.v("getTypeName =" + getTypeName());
		Message msg = new Message();
		msg.what = 0;
		msg.arg1 = tab;
		mStepHandeler.sendMessage(msg);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every key event is consumed while the base-class flag bStopKeyDown is set.
		if (bStopKeyDown) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public void focusTabLayout(){
		layoutLeftList.requestFocusFromTouch();
	}

	/**
	 * A tab value of 0 shows the empty state chosen by typeName: the record text and icon, or the
	 * collection icon with collect or star text. Kids mode uses the focused text colour and shows
	 * the extra kids line. Any other value hides the empty state and shows the menu strip. The
	 * Right and Menu keys are ignored while this icon is visible.
	 */
	public void setNodataIcon(int tab , String typeName){
		if (tab == 0) {
			LogUtil.v("typeName = " + typeName);
			if (typeName.equals("Record")) {
				notdataText.setText(R.string.no_record);
				nodataIcon.setBackgroundResource(R.drawable.icon_null_record);
				if (FxcDefine.isKidsMode){
					notdataText.setTextColor(getResources().getColor(R.color.text_focused));
					notdataKidsText.setTextColor(getResources().getColor(R.color.text_focused));
					notdataKidsText.setVisibility(View.VISIBLE);
				}else {
					notdataKidsText.setVisibility(View.GONE);
					notdataText.setTextColor(getResources().getColor(R.color.nodata_text_color));
				}
			} else if (typeName.equals("Collect") || typeName.equals("Star")) {
				nodataIcon.setBackgroundResource(R.drawable.icon_null_collection);
				if (FxcDefine.isKidsMode){
					notdataText.setText(R.string.no_collect);
					notdataText.setTextColor(getResources().getColor(R.color.text_focused));
					notdataKidsText.setTextColor(getResources().getColor(R.color.text_focused));
					notdataKidsText.setVisibility(View.VISIBLE);
				}else {
					notdataKidsText.setVisibility(View.GONE);
					notdataText.setTextColor(getResources().getColor(R.color.nodata_text_color));
					if (typeName.equals("Star")) {
						notdataText.setText(R.string.no_star_collect);
					} else {
						notdataText.setText(R.string.no_collect);
					}
				}
			}
			notdataText.setVisibility(View.VISIBLE);
			nodataIcon.setVisibility(View.VISIBLE);
			ll_menu.setVisibility(View.INVISIBLE);
		} else {
			notdataText.setVisibility(View.GONE);
			nodataIcon.setVisibility(View.GONE);
			notdataKidsText.setVisibility(View.GONE);
			ll_menu.setVisibility(View.VISIBLE);
		}
	}
	public int CurrentTab() {
		return currentTab;
	}
	/**
	 * A new dialog is built on each call and kept in mDeletedAllDialog so onPause can dismiss it.
	 */
	public void DeletedRecordCollectAllDialog() {
		LogUtil.v("DeletedRecordCollectAllDialog");
		mDeletedAllDialog = new DeletedAllDialog(this);
		mDeletedAllDialog.show();
	}

	/**
	 * currenttap doubles as the database type string. Collect deletes under userid with selection
	 * arguments {type,"3"}, Record deletes under User_id with {type}, and Star clears the star
	 * table under userid.
	 */
	public void showDeletedAllDialog(final int currenttap ,final String typeName) {
		LogUtil.v("showDeletedAllDialog");
		DeletedRecordCollectAllDialog();
		// Example: currenttap 1 gives type "1", so confirming on the collect tab passes {"1","3"}.
		final String type=Integer.toString(currenttap);
		LogUtil.v("currenttap = " + currenttap);
		LogUtil.v("type = " + type);
		if(typeName.equals("Record")){
			mDeletedAllDialog.setTitleString(getResources().getString(R.string.Delete_All));
			Analytics.onEvent(mContext,"record_delete_show_count",getString(R.string.Fragment_name_all));//全部
		}else if(typeName.equals("Collect")){
			mDeletedAllDialog.setTitleString(getResources().getString(R.string.Delete_All_collect));
			Analytics.onEvent(mContext, "record_delete_show_count",getString(R.string.Fragment_name_collect));//收藏
		}else if(typeName.equals("Star")){
			mDeletedAllDialog.setTitleString(getResources().getString(R.string.Delete_All_collect));
			Analytics.onEvent(mContext, "record_delete_show_count",getString(R.string.Fragment_name_starcollect));//明星收藏
		}
		mDeletedAllDialog.setButtonOne(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtil.v("Button1Click");
					LogUtil.v("currenttap = " + currenttap);
					LogUtil.v("type = " + type);
					// After the local delete, each page item with a uuid joins a batch entry with
					// collect "0" for deleteMovieCollectBatch. Items without a uuid are skipped,
					// and an empty batch is not sent.
					if(typeName.equals("Collect")){
						mRecordDBOption.DeleteDBRecord(userid,null, new String[] {type,"3"});
						if(mCurrentTabPage != null) {
							List<FilmItem> mFilmItem = mCurrentTabPage.getFilmItem();
							ArrayList<HashMap<String, Object>> listMap = new ArrayList<HashMap<String, Object>>();
							for (FilmItem filmItem : mFilmItem) {
								if (filmItem.getUuid() != null) {
									HashMap<String, Object> hashMap = new HashMap<String, Object>();
									hashMap.put("uuid", filmItem.getUuid());
									hashMap.put("collect", "0");
									listMap.add(hashMap);
								}
							}
							if (listMap.size() > 0) {
								deleteMovieCollectBatch(userid, listMap);
							}
						}
					}else if(typeName.equals("Record")){
						mRecordDBOption.DeleteDBRecord(User_id,null, new String[] {type});
					}else if(typeName.equals("Star")){
						mRecordDBOption.DeleteDBStar(userid,null);
						if(mCurrentTabPage !=null) {
							List<FilmItem> mFilmItem = mCurrentTabPage.getFilmItem();
							ArrayList<HashMap<String, Object>> listMap = new ArrayList<HashMap<String, Object>>();
							for (FilmItem filmItem : mFilmItem) {
								if (filmItem.getUuid() != null) {
									HashMap<String, Object> hashMap = new HashMap<String, Object>();
									hashMap.put("uuid", filmItem.getUuid());
									hashMap.put("collect", "0");
									hashMap.put("img", "null");
									hashMap.put("actorName", "null");
									listMap.add(hashMap);
								}
							}
							if (listMap.size() > 0) {
								deleteStarBatch(userid, listMap);
							}
						}
					}
					//数收统计
					String toptitle="";
					// The analytics event records which tab was cleared; if typeName matches none
					// of the three, top_title is empty.
					try {
						JSONObject jobj=new JSONObject();
						if(typeName.equals("Record")){
							toptitle = getApplicationContext().getString(R.string.Fragment_name_all);
						}else if(typeName.equals("Collect")){
							toptitle = getApplicationContext().getString(R.string.Fragment_name_collect);
						}else if(typeName.equals("Star")){
							toptitle = getApplicationContext().getString(R.string.Fragment_name_starcollect);
						}
						LogUtil.v("toptittle = "+toptitle);
						jobj.put("top_title",toptitle);
						Analytics.onEvent(mContext,"record_delete_click",jobj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// 停顿publish UI
					sHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							try {
								// Runs 300 ms after confirmation on sHandler, so a new page for
								// the same tab is built once the deletes above have been issued.
								switchToFragmentInner(currenttap, typeName);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, 300);

				// The dialog closes right away; the page refresh happens later from the posted
				// runnable.
				mDeletedAllDialog.dismiss();
			}
		});
		mDeletedAllDialog.setButtonTwo(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LogUtil.v("Button2Click");
				mDeletedAllDialog.dismiss();
			}
		});
	}

	/**
	 * Removes the current page and replaces the container content with a new RecordCollectPage for
	 * viewType and typeName, in one fade-in transaction. commitAllowingStateLoss lets delayed
	 * callers switch even after state was saved, and an IllegalStateException silently aborts the
	 * switch.
	 */
	public void switchToFragmentInner(int viewType, String typeName) {
		LogUtil.v("switchToFragmentInner userid:"+userid);
		try {
			// Skips the switch once the fragment manager is destroyed, which delayed runnables can
			// reach after the activity is gone.
			if(getSupportFragmentManager() ==null || getSupportFragmentManager().isDestroyed())
			{
				return;
			}
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			int position = -1;
			if (mCurrentTabPage != null) {
				position = mCurrentTabPage.getTabType();
				synchronized (mCurrentTabPage) {
					LogUtil.v("transaction.remove(mCurrentKeyboardPage).commit()");
					// 移除
					transaction.remove(mCurrentTabPage);
					mCurrentTabPage = null;
					LogUtil.v("mCurrentFragmentPage=null");
				}
			}
			// 加载新的Fragment
			mCurrentTabPage = RecordCollectPage.getInstance(viewType, typeName,userid);
			LogUtil.v("mCurrentFragmentPage = " + mCurrentTabPage);
			LogUtil.v("position = "+position);
			LogUtil.v("viewType = "+viewType);
			// Only the record page receives User_id; otherwise all three branches build the same
			// transaction.
			if (typeName.equals("Record")) {
				mCurrentTabPage.User_id = User_id;
				transaction.setCustomAnimations(R.animator.fade_in, 0).replace(R.id.recordcollect_pager_layout, mCurrentTabPage).commitAllowingStateLoss();
			} else if (typeName.equals("Collect")) {
				transaction.setCustomAnimations(R.animator.fade_in, 0).replace(R.id.recordcollect_pager_layout, mCurrentTabPage).commitAllowingStateLoss();
			} else {
				transaction.setCustomAnimations(R.animator.fade_in, 0).replace(R.id.recordcollect_pager_layout, mCurrentTabPage).commitAllowingStateLoss();
			}
		}catch (IllegalStateException e){
		}
	}
	/** encoder of The Data delivered to MorTV **/
	private void sendAbility2MorTV(){
		// Broadcasts the description built by getMorTvData under the json_result key.
		Intent intent = new Intent("com.welrirel.fxc.mor.receiver.action.FrontPage");
		Bundle bundle = new Bundle();
		bundle.putString("json_result", getMorTvData());
		intent.putExtras(bundle);
		mContext.sendBroadcast(intent);
	}
	/**
	 * Builds the JSON screen description: app and activity names, the current tab, a timestamp and
	 * the VoiceCommand action to reply on. It adds one command per mRCTitles entry, plus an
	 * item_list taken from the record cursor on tab 0 or the collect cursor (types "1" and "3") on
	 * tab 1. On tab 2 the list is empty.
	 */
	private String getMorTvData() {
		Cursor cursorRecord = mRecordDBOption.QueryDBRecord(User_id, null, new String[] {"0"});
		Cursor cursorCollect = mRecordDBOption.QueryDBRecord(userid, null, new String[] {"1","3"});
		cursorRecord.moveToFirst();
		cursorCollect.moveToFirst();
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("sdk_app", getPackageName());
			jsonObject.put("activity_name", getClass().getName());
			jsonObject.put("top_name", currentTab);
			jsonObject.put("timestamp", System.currentTimeMillis());
			jsonObject.put("receiver", getClass().getName()+".VoiceCommand");

			JSONArray commands = new JSONArray();
			JSONObject command;
			for(int i=0;i<mRCTitles.size();i++) {
				command = new JSONObject();
				command.put("execute", mRCTitles.get(i));
				command.put("alias", "");
				commands.put(command);
			}
			jsonObject.put("commands", commands);
			int i;
			JSONArray item_list = new JSONArray();
			if(currentTab ==0){
				// Rows are read in cursor order and each item advances the cursor once, so seq
				// equals the row index. param joins uuid, title and 3: uuid ab with title Film
				// gives "ab,Film,3", matching the extra keys uuid,caption,from.
				for (i=0; i<cursorRecord.getCount();i++){
					JSONObject item = new JSONObject();
					item.put("seq", i);
					item.put("item_type", "VIDEO");
					item.put("title", cursorRecord.getString(cursorRecord.getColumnIndex("title")));
					LogUtil.v("title/","title"+cursorRecord.getString(cursorRecord.getColumnIndex("title")));
					item.put("action_name","com.welrirel.fxc.intent.action.VideoPlayer");
					item.put("extra","uuid,caption,from");
					item.put("param",""+cursorRecord.getString(cursorRecord.getColumnIndex("uuid")) + "," + cursorRecord.getString(cursorRecord.getColumnIndex("title"))+",3");
					LogUtil.v("uuid/","uuid"+cursorRecord.getString(cursorRecord.getColumnIndex("uuid")));
					cursorRecord.moveToNext();
					item_list.put(item);
				}
			} else if(currentTab ==1){
				for (i=0; i<cursorCollect.getCount();i++) {
					JSONObject item = new JSONObject();
					item.put("seq", i);
					item.put("item_type", "VIDEO");
					item.put("title", cursorCollect.getString(cursorCollect.getColumnIndex("title")));
					item.put("action_name", "com.welrirel.fxc.intent.action.VideoPlayer");
					item.put("extra","uuid,caption,from");
					item.put("param",""+cursorCollect.getString(cursorCollect.getColumnIndex("uuid")) + "," + cursorCollect.getString(cursorCollect.getColumnIndex("title"))+",3");
					LogUtil.v("title/", "Video_name" + cursorCollect.getString(cursorCollect.getColumnIndex("title")));
					LogUtil.v("uuid/", "Video_uuid" + cursorCollect.getString(cursorCollect.getColumnIndex("uuid")));
					cursorCollect.moveToNext();
					item_list.put(item);
				}
			}
			jsonObject.put("item_list", item_list);
			jsonObject.put("code", "30590001");
			LogUtil.v("MorTV","[MorTV]"+jsonObject.toString());
			cursorRecord.close();
			cursorCollect.close();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
	/** receiver of information from SpeechEngine **/
	private BroadcastReceiver mMicHardwareReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context , Intent intent) {
			// Runs on the UI thread. The hardware mic action triggers the description broadcast.
			// The VoiceCommand action carries a URI-encoded execute string that is matched against
			// fixed command texts.
			LogUtil.v("item/","intent = "+intent.toURI());
			if (!TextUtils.isEmpty(intent.getAction())) {
				if (intent.getAction().equals("com.letv.openmic.with.hardware"))
					sendAbility2MorTV();
			}

			if(intent.getAction().equals(RecordCollectActivity.this.getClass().getName() + ".VoiceCommand")) {
				Bundle bundle = intent.getExtras();
				if(bundle != null) {
					// The tab is captured when the command arrives. In the delete branch, "1" or
					// "3" deletes collect rows with {type,"3"}, "2" clears the star table, and any
					// other value deletes record rows of that type under User_id. For example, tab
					// 2 clears stars.
					final int rccurrenttap = currentTab;
					final String type = Integer.toString(rccurrenttap);
					String item = Uri.decode(bundle.getString("execute"));
					if (item == null) {
						return;
					}
					LogUtil.v("item/", "item = " + item);
					LogUtil.d("item/", "item = " + item);
					if (item.equals("删除全部")) {
						//删除当前项
						if(type.equals("1") || type.equals("3")){
							mRecordDBOption.DeleteDBRecord(userid, null, new String[]{type,"3"});
						} else if (type.equals("2")) {
							mRecordDBOption.DeleteDBStar(userid, null);
						} else {
							mRecordDBOption.DeleteDBRecord(User_id, null, new String[]{type});
						}

						// Refreshes after 300 ms, like the dialog path, using the captured tab and
						// the typeName current at that moment.
						sHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
									switchToFragmentInner(rccurrenttap, typeName);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}, 300);
					} else if(item.equals("最近观看")){
						//切换最近观看
						sHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
									// Each voice tab command sets tab and name together (0, 1 or
									// 2) and reloads the page 300 ms after the command arrives.
									setTypeAndTypeName(0);
									switchToFragmentInner(currentTab, typeName);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}, 300);
					} else if(item.equals("影视收藏")){
						//切换影视收藏
						sHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
									setTypeAndTypeName(1);
									switchToFragmentInner(currentTab, typeName);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}, 300);
					} else if(item.equals("明星收藏")){
						//切换明星收藏
						sHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								try {
									setTypeAndTypeName(2);
									switchToFragmentInner(currentTab, typeName);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}, 300);
					}
				}
			}

		}
	};

	/*  焦点变化响应  */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Whenever any listened view gains focus the menu hint reads delete-all, and whenever one
		// loses focus it reads single delete.
		if(hasFocus){
			deleteText.setText(R.string.all_delete);
		}else{
			deleteText.setText(R.string.single_delete);
		}
		switch (v.getId()) {
			case R.id.RecordBtn: {
				LogUtil.v("onFocusChange RecordBtn hasFocus=" + hasFocus);
				if (hasFocus) {
					LogUtil.v("onFocusChange RecordBtn hasFocus");
					LogUtil.v("focusInRight:" + focusInRight);
					LogUtil.v("focusInRight:" + collectBtn.isSelected());
					// When focus returns from the list onto a button other than the selected one,
					// it is redirected to the selected tab's button. focusInRight is cleared
					// first, so that button's own focus gain reaches the else branch.
					if (focusInRight && collectBtn.isSelected()) {
						focusInRight = false;
						setTypeAndTypeName(1);
						collectBtn.requestFocus();
					} else if (focusInRight && starBtn.isSelected()) {
						focusInRight = false;
						setTypeAndTypeName(2);
						starBtn.requestFocus();
					} else {
						// The title shows this button's text, while the selection marks follow
						// typeName.
						mainTitle.setText(recordBtn.getText());
						setSelectedView();
					}
				}
			}
			break;
			case R.id.CollectBtn: {
				LogUtil.v("onFocusChange CollectBtn hasFocus=" + hasFocus);
				if (hasFocus) {
					LogUtil.v("onFocusChange CollectBtn hasFocus");
					LogUtil.v("focusInRight:" + focusInRight);
					LogUtil.v("focusInRight:" + recordBtn.isSelected());
					if (focusInRight && recordBtn.isSelected()) {
						focusInRight = false;
						setTypeAndTypeName(0);
						recordBtn.requestFocus();
					} else if (focusInRight && starBtn.isSelected()) {
						focusInRight = false;
						setTypeAndTypeName(2);
						starBtn.requestFocus();
					} else {
						mainTitle.setText(collectBtn.getText());
						setSelectedView();
					}
				}
			}
			break;
			case R.id.StarCollectBtn: {
				LogUtil.v("onFocusChange StarCollectBtn hasFocus=" + hasFocus);
				if (hasFocus) {
					LogUtil.v("focusInRight:" + focusInRight);
					LogUtil.v("recordBtn.isSelected() :" + recordBtn.isSelected());
					LogUtil.v("collectBtn.isSelected() :" + collectBtn.isSelected());
					if (focusInRight && recordBtn.isSelected()) {
						focusInRight = false;
						setTypeAndTypeName(0);
						recordBtn.requestFocus();
					} else if (focusInRight && collectBtn.isSelected()) {
						focusInRight = false;
						setTypeAndTypeName(1);
						collectBtn.requestFocus();
					} else {
						mainTitle.setText(starBtn.getText());
						setSelectedView();
					}
				}
			}
			break;
			case R.id.layout_leftlist: {
				if (hasFocus) {
					LogUtil.v("onFocusChange layout_leftlist hasFocus");
					// Focus landing on the column container is handed to the button of the
					// selected or current tab. With nothing selected and typeName empty, it stays
					// on the container.
					if (recordBtn.isSelected() || typeName.equals("Record")) {
						setTypeAndTypeName(0);
						recordBtn.requestFocus();
					} else if (collectBtn.isSelected() || typeName.equals("Collect")) {
						setTypeAndTypeName(1);
						collectBtn.requestFocus();
					} else if(starBtn.isSelected() || typeName.equals("Star")){
						setTypeAndTypeName(2);
						starBtn.requestFocus();
					}
				}
			}
			break;
			default:
				break;
		}
	}

	private void clearSelectedView() {
		LogUtil.v("clearSelectedView");
		recordBtn.setSelected(false);
		collectBtn.setSelected(false);
		starBtn.setSelected(false);
	}

	/**
	 * At most one button is marked selected, chosen by typeName; with an empty typeName all stay
	 * unselected.
	 */
	private void setSelectedView() {
		clearSelectedView();
		LogUtil.v("setSelectedView currentTab =" + currentTab);
		if (typeName.equals("Record")) {
			recordBtn.setSelected(true);
		} else if (typeName.equals("Collect")) {
			collectBtn.setSelected(true);
		}else if (typeName.equals("Star")) {
			starBtn.setSelected(true);
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Handles key-down on the tab buttons and the column. Up and Down first call blockKeyDown
		// with 600 ms, then step to a visible neighbour and switch the page at once. Up on Record
		// and Down on Star are consumed. Unhandled keys return false so default focus search
		// proceeds.
		int id = v.getId();
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			LogUtil.v("event.getKeyCode() =" + event.getKeyCode());
			if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
				blockKeyDown(true, 600L);
				if (id == R.id.RecordBtn) {
					return true;
				}
				if (id == R.id.CollectBtn) {
					LogUtil.v("CollectBtn");
					if (recordBtn.getVisibility() == View.VISIBLE) {
						LogUtil.v("recordBtn VISIBLE");
						setTypeAndTypeName(0);
						switchToFragmentInner(currentTab, typeName);
						setSelectedView();
						recordBtn.requestFocus();
						return true;
					}
				}
				if (id == R.id.StarCollectBtn) {
					LogUtil.v("CollectBtn");
					if (collectBtn.getVisibility() == View.VISIBLE) {
						LogUtil.v("recordBtn VISIBLE");
						setTypeAndTypeName(1);
						switchToFragmentInner(currentTab, typeName);
						setSelectedView();
						collectBtn.requestFocus();
						return true;
					}
				}

			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
				blockKeyDown(true, 600L);
				if (id == R.id.RecordBtn) {
					LogUtil.v("RecordBtn");
					if (collectBtn.getVisibility() == View.VISIBLE) {
						LogUtil.v("collectBtn VISIBLE");
						setTypeAndTypeName(1);
						switchToFragmentInner(currentTab, typeName);
						setSelectedView();
						collectBtn.requestFocus();
						return true;
					}
				}else if (id == R.id.CollectBtn) {
					LogUtil.v("CollectBtn");
					if (starBtn.getVisibility() == View.VISIBLE) {
						LogUtil.v("collectBtn VISIBLE");
						setTypeAndTypeName(2);
						switchToFragmentInner(currentTab, typeName);
						setSelectedView();
						starBtn.requestFocus();
						return true;
					}

				} else if (id == R.id.StarCollectBtn) {
					return true;
				}
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
				// Right is ignored on an empty tab. Otherwise it records the tab from the button
				// without touching typeName and moves into the list. It goes to the remembered
				// item when its position is above 0, or to the list itself. With no page or no
				// items, the key falls through.
				if (nodataIcon.getVisibility() == View.VISIBLE) {
					return true;
				}
				LogUtil.v("mCurrentTabPage =" + mCurrentTabPage);
				focusInRight = true;
				if (id == R.id.RecordBtn) {
					recordBtn.setSelected(true);
					currentTab = 0;
				} else if (id == R.id.CollectBtn) {
					collectBtn.setSelected(true);
					currentTab = 1;
				} else if (id == R.id.StarCollectBtn) {
					starBtn.setSelected(true);
					currentTab = 2;
				}
				if (mCurrentTabPage != null && mCurrentTabPage.getMainRecyclerView().getAdapter().getItemCount() > 0) {
					LogUtil.v("mCurrentTabPage.getMainRecyclerView() =" + mCurrentTabPage.getRightPosition());
					if (mCurrentTabPage.getRightPosition() > 0) {
						focusToRightPosition(mCurrentTabPage.getRightPosition());
						return true;
					}
					mCurrentTabPage.getMainRecyclerView().requestFocusFromTouch();
					return true;
				}

			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
				LogUtil.v("KEYCODE_DPAD_LEFT");
				focusInRight = false;
			}else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
				LogUtil.v("KEYCODE_MENU");
				if (nodataIcon.getVisibility() == View.VISIBLE) {
					return true;
				}
				// Menu opens the delete-all dialog for the current tab, except on an empty tab or
				// when the key comes from the column container.
				if (id !=  R.id.layout_leftlist){
					LogUtil.v("onKey, showDeletedAllDialog");
					showDeletedAllDialog(currentTab , typeName);
				}
			}
		}
		return false;
	}
	/**
	 * findViewByPosition returns null for an item that is not laid out, and then nothing moves
	 * even though the caller consumes the key. The item's focus listener is called by hand to
	 * apply its focused look before it takes focus.
	 */
	private void focusToRightPosition(int position) {
		LogUtil.v("focusToRightPosition");
		final View child = mCurrentTabPage.getMainRecyclerView().getLayoutManager().findViewByPosition(position);
		if (child != null) {
			mCurrentTabPage.getMainRecyclerView().smoothScrollToPosition(position);
			LogUtil.v("FOCUS_CURRENT_PREVIEW_ITEM,child !=null");
			child.getOnFocusChangeListener().onFocusChange(child,true);
			child.invalidate();
			child.requestFocusFromTouch();
		}
	}
	private String getTypeName() {
		return typeName;
	}
	/**
	 * Any value other than 0, 1 or 2 updates currentTab only and leaves typeName unchanged.
	 */
	private void setTypeAndTypeName(int left) {
		currentTab = left;
		if (left == 0) {
			typeName = "Record";
		} else if(left == 1) {
			typeName = "Collect";
		} else if(left == 2) {
			typeName = "Star";
		}
		LogUtil.v("currentTab =" + currentTab + " ,typeName =" + typeName);
	}
    /**
     * These base-class hooks have empty bodies, so download, image-loading and Glide pause or
     * resume calls do nothing on this screen.
     */
    @Override
    public void downloadAndRun(String uuid) {

    }

    @Override
    public void loadImageFromActivity(String url, ImageView view) {

    }

    @Override
    public void loadImageFromFragment(Fragment fragment, String url, ImageView view) {

    }

    @Override
    public void glidePause() {

    }

    @Override
    public void glideResume() {

    }


}
