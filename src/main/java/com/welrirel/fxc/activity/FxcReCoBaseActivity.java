/*
 * Base activity that, while in front, keeps network, home-key and voice-command broadcast
 * receivers registered and forwards their events to empty callback methods that subclasses
 * override. onCreate fills the process-wide FxcDefine once from system properties and then calls
 * the subclass's initHandler. onResume re-registers each receiver whose flag is set, and onPause
 * drops all three. It also offers a wallpaper toggle for the window, a timed key-block flag driven
 * by one shared CountDownTimer, a login-reminder dialog and an error toast. Helpers send movie and
 * star collection changes through one lazily created UserDataApi.
 */
package com.welrirel.fxc.activity;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.FxcToast;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.receiver.HomeKeyReceiver;
import com.zentaria.lib.receiver.NetworkReceiver;
import com.zentaria.lib.receiver.VoicesCmdReceiver;
import com.zentaria.lib.receiver.WifiRssiChangedReceiver;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.unit.ComponentContext;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.fxc.lib.cms.api.UserDataApi;
import com.welrirel.fxc.lib.cms.api.callback.ApiToDo;
import com.welrirel.fxc.lib.cms.api.parser.collect.MovieCollectResponse;
import com.welrirel.fxc.lib.cms.api.parser.collect.StarCollectResponse;
import com.welrirel.fxc.share.dialog.DialogNetworkError;
import com.welrirel.fxc.share.dialog.DialogRemindLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses must supply glidePause, glideResume, initHandler and the ImpActivity image loaders.
 */
public abstract class FxcReCoBaseActivity extends FragmentActivity implements NetworkReceiver.NetListnerCallback, HomeKeyReceiver.HomeKeyListener, VoicesCmdReceiver.VoicesListnerCallback, WifiRssiChangedReceiver.WifiRssiListnerCallback, ImpActivity {
    public static final String BACK_STACK_PREFS = ":fxc:prefs";

    /**
     * Static, so one instance is shared by every activity in the process; only the first onCreate
     * to find it null fills it.
     */
    public static FxcDefine mFxcDefine;
    /**
     * Ticks of the timer from blockKeyDown(boolean, long). Each activity has its own, and each new
     * block starts it again.
     */
    private int onTickCounter = 0;
    public FxcDefine getDefine()
    {
        return mFxcDefine;
    }

    /**
     * True from onResume until onPause or onStop.
     */
    protected boolean isFront = false;
    protected Context mContext;
    /**
     * Each register flag is read only in onResume; onPause unregisters all three receivers
     * whatever the flags say.
     */
    private boolean registerNetReceiver = true;

    public boolean isRegisterNetReceiver() {
        return registerNetReceiver;
    }

    public void setRegisterNetReceiver(boolean registerNetReceiver) {
        this.registerNetReceiver = registerNetReceiver;
    }

    private boolean registerHomeKeyReceiver = true;

    public boolean isRegisterHomeKeyReceiver() {
        return registerHomeKeyReceiver;
    }

    public void setRegisterHomeKeyReceiver(boolean registerHomeKeyReceiver) {
        this.registerHomeKeyReceiver = registerHomeKeyReceiver;
    }

    private boolean registerVoicesCmdReceiver = true;

    public boolean isRegisterVoicesCmdReceiver() {
        return registerVoicesCmdReceiver;
    }

    public void setRegisterVoicesCmdReceiver(boolean registerVoicesCmdReceiver) {
        this.registerVoicesCmdReceiver = registerVoicesCmdReceiver;
    }

    /**
     * Applied to the window on every onResume through updateWallpaperVisibility.
     */
    private boolean showWallpaper = true;

    public boolean isShowWallpaper() {
        return showWallpaper;
    }

    public void setShowWallpaper(boolean showWallpaper) {
        this.showWallpaper = showWallpaper;
    }

    protected NetworkReceiver mNetworkReceiver;
    protected HomeKeyReceiver mHomeKeyReceiver;
    protected VoicesCmdReceiver mVoicesCmdReceiver;

    protected Handler sHandler;
    protected DialogRemindLogin mDialogRemindLogin;
    protected DialogNetworkError mDialogNetworkError;
    /**
     * Shared by both blockKeyDown overloads, so starting a new block cancels whichever timer is
     * running.
     */
    protected CountDownTimer mCountDownTimer = null;

    /**
     * Trigger a relayout of the Wallpaper if needed.
     * @param showWallpaper Should we show the wallpaper? if showWallpaper is false not
     *                      show wallpaper
     */
    protected void updateWallpaperVisibility(boolean showWallpaper) {
        // curFlags keeps only the wallpaper bit, so diff is non-zero just when the wanted state
        // differs from the window's. Example: wanting the wallpaper while the bit is already set
        // gives FLAG ^ FLAG = 0, and nothing changes; wanting it hidden while set gives diff =
        // FLAG.
        int curFlags = getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER;
        int diff = (showWallpaper ? WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER : 0) ^ curFlags;
        if (diff != 0) {
            DisplayMetrics dm = new DisplayMetrics();
            // Real metrics include system decorations, so the suggested wallpaper size is the full
            // display.
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);

            WallpaperManager.getInstance(this)
                    .suggestDesiredDimensions(dm.widthPixels, dm.heightPixels);
            // The mask limits setFlags to the wallpaper bit and leaves the other window flags
            // untouched.
            getWindow().setFlags(showWallpaper ? WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER : 0,
                    WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
        }
    }

    /**
     * Asks for only the most recent running task and compares its top activity's package name; an
     * empty list gives false.
     */
    public static boolean isTopActivity(Context context, String packageName)
    {
        boolean isTop = false ;
        ActivityManager actManager = (ActivityManager)context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = actManager.getRunningTasks(1);
        if(taskInfo.size() > 0 && taskInfo.get(0).topActivity.getPackageName().equals(packageName))
        {
            isTop = true ;
        }
        return isTop ;
    }

    protected boolean bStopKeyDown = false;
    /**
     * Passing true sets the flag and restarts a fixed 1500 ms timer that clears it on finish.
     * Passing false only clears the flag and leaves any running timer alone.
     */
    public void blockKeyDown(boolean block_key_down) {
        bStopKeyDown = block_key_down;
        if (bStopKeyDown) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            mCountDownTimer = new CountDownTimer(1500, 500) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    bStopKeyDown = false;
                }
            };
            mCountDownTimer.start();
        }
    }

    /**
     * Works like the one-argument form, but the length is chosen by the caller and the timer ticks
     * every tenth of it; onTickCounter restarts at zero for each block.
     */
    public void blockKeyDown(boolean block_key_down, long millis) {
        bStopKeyDown = block_key_down;
        if (bStopKeyDown) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            onTickCounter = 0;
            mCountDownTimer = new CountDownTimer(millis, millis/10) {

                @Override
                public void onTick(long millisUntilFinished) {
                    onTickCounter++;
                    LogUtil.v("bStopKeyDown=" + bStopKeyDown + ",onTickCounter=" + onTickCounter + ",millisUntilFinished=" + millisUntilFinished);

                    // The tenth tick clears the block even if the timer has not reached its
                    // own finish.
                    if (onTickCounter > 9) {
                        // Example: millis = 1000 ticks every 100 ms, and the tenth tick clears the
                        // flag. Calling onFinish directly does not stop the timer, so its own
                        // onFinish still runs later and clears the flag again.
                        onTickCounter = 0;
                        bStopKeyDown = false;
                        this.onFinish();
                    }
                }

                @Override
                public void onFinish() {
                    onTickCounter = 0;
                    bStopKeyDown = false;
                }
            };
            mCountDownTimer.start();
        }
    }

    /**
     * Empty default; subclasses override the callbacks they need to react to.
     */
    @Override
    public void changeRSSIState(String which, int level) {

    }

    /**
     * Abstract hooks that subclasses must implement; nothing in this class calls them.
     */
    public abstract void glidePause();

    public abstract void glideResume();

    @Override
    public void changeNetStateAndType(boolean state, int type) {

    }

    @Override
    public void changeNetState(boolean state) {

    }

    @Override
    public void onHomeKeyPress(boolean longPress) {

    }

    @Override
    public void receiverCommand(String action) {

    }


    @Override
    public void broadcastPageDetail() {

    }

    /**
     * Builds a fresh receiver on the application context that listens for Wi-Fi state, Wi-Fi
     * signal-strength and connectivity broadcasts and reports them to this activity's callbacks.
     */
    protected void registerNetReceiver() {
        mNetworkReceiver = new NetworkReceiver(getApplicationContext(), this);
        IntentFilter intent_filter = new IntentFilter();
        intent_filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent_filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intent_filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        intent_filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetworkReceiver, intent_filter);
    }

    /**
     * Any exception, such as from a receiver that is not registered, is swallowed. The field is
     * then cleared, so the next register starts fresh.
     */
    protected void unregisterNetReceiver() {
        try {
            unregisterReceiver(mNetworkReceiver);
        }catch (Exception e){
        }
        mNetworkReceiver = null;
    }

    protected void registerHomeKeyReceiver() {
        mHomeKeyReceiver = new HomeKeyReceiver(this);
        // Listens only for ACTION_CLOSE_SYSTEM_DIALOGS.
        IntentFilter intent_filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(mHomeKeyReceiver, intent_filter);
    }

    protected void unregisterHomeKeyReceiver() {
        try {
            unregisterReceiver(mHomeKeyReceiver);
        }catch (Exception e){
        }
        mHomeKeyReceiver = null;
    }

    protected void registerVoicesCmdReceiver() {
        mVoicesCmdReceiver = new VoicesCmdReceiver(this);
        IntentFilter intent_filter = new IntentFilter();
        // Listens for the two voice-command actions named here.
        intent_filter.addAction("com.letv.openmic.with.hardware");
        intent_filter.addAction("com.welrirel.fxc.receiver.action.VoiceCommand");
        registerReceiver(mVoicesCmdReceiver, intent_filter);
    }

    protected void unregisterVoicesCmdReceiver() {
        try {
            unregisterReceiver(mVoicesCmdReceiver);
        }catch (Exception e){
        }
        mVoicesCmdReceiver = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept rather than the activity, so it outlives this activity.
        mContext = getApplicationContext();
        ScreenParameter.checkResolution(this);
        ComponentContext.setContext(this);

        // Runs once per process. The vendor property sets isHISI, and the voice SDK property sets
        // EnableV18 when it reads MOR, with XUNFEI as the default when unset.
        if (mFxcDefine == null) {
            mFxcDefine = FxcDefine.getInstance(mContext);

            //根据vendor设置板子类型
            mFxcDefine.isHISI = false;
            String vendor = SystemPropUtil.getprop("ro.board.chip.vendor", "");
            LogUtil.v("get ro.board.chip.vendor=" + vendor);
            if (vendor.equals("hisi")) {
                mFxcDefine.isHISI = true;
                LogUtil.v("vendor is Hisi");
            }

            FxcDefine.getChildPower();
            String impl = SystemPropUtil.getprop("persist.sys.fxc.voice.sdk", "XUNFEI");
            if (impl.equals("MOR")) {
                mFxcDefine.EnableV18 = true;
            }
        }
        // Forced to true on every create, so a subclass must turn it off after super.onCreate to
        // skip the voice receiver.
        setRegisterVoicesCmdReceiver(true);
        // initHandler runs last, after mContext and the shared define are ready.
        initHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        updateWallpaperVisibility(showWallpaper);
        // Unregistering before registering means repeated resumes never leave two copies of a
        // receiver registered.
        if (isRegisterNetReceiver()) {
            unregisterNetReceiver();
            registerNetReceiver();
        }
        if (isRegisterHomeKeyReceiver()) {
            unregisterHomeKeyReceiver();
            registerHomeKeyReceiver();
        }
        if (isRegisterVoicesCmdReceiver()) {
            unregisterVoicesCmdReceiver();
            registerVoicesCmdReceiver();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
        // The login reminder is dismissed so it is not left showing while the activity is paused.
        if (mDialogRemindLogin != null && mDialogRemindLogin.isShowing()) {
            mDialogRemindLogin.dismiss();
        }
        unregisterNetReceiver();
        unregisterHomeKeyReceiver();
        unregisterVoicesCmdReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isFront = false;
        System.gc();
    }

    protected abstract void initHandler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates a new dialog on each call and keeps only the latest, which onPause dismisses if it
     * is showing.
     */
    public void showDialogRemindLogin() {
        mDialogRemindLogin = new DialogRemindLogin(this);
        mDialogRemindLogin.show();
    }

    /**
     * Skipped once the activity is finishing; the toast length is 2000.
     */
    public void showErrorToast(String msg) {
        if (!isFinishing()) {
            FxcToast.makeText(this, msg, 2000)
                    .show();
        }
    }

    /**
     * Created on first use by any of the four collection helpers and then reused.
     */
    UserDataApi userDataApi;

    /**
     * Calls saveMovieCollect with a trailing "0". Both callbacks only defer to ApiToDo's defaults,
     * so the result is not handled here.
     */
    public void deleteMovieCollect( String mobileNumber,String uuid){
        LogUtil.v("saveMovieCollect mobileNumber = " + mobileNumber+",uuid = "+uuid);

        if (userDataApi == null) {
            userDataApi = new UserDataApi();
        }
        userDataApi.saveMovieCollect(new ApiToDo<MovieCollectResponse>("saveMovieCollect") {
            @Override
            public void onSuccess(MovieCollectResponse data) {
                super.onSuccess(data);
            }
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        }, mobileNumber, uuid,"0");
    }

    /**
     * Passes the string "null" for the two middle fields and "0" last; the callbacks only defer to
     * ApiToDo.
     */
    public void deleteStarCollect(String mobileNumber,String uuid){

        LogUtil.v("saveStarCollect mobileNumber = " + mobileNumber+",uuid = "+uuid);
        if (userDataApi == null) {
            userDataApi = new UserDataApi();
        }
        userDataApi.saveStarCollect(new ApiToDo<StarCollectResponse>("saveStarCollect") {
            @Override
            public void onSuccess(StarCollectResponse data) {
                super.onSuccess(data);
            }
            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        }, mobileNumber, uuid,"null","null","0");

    }

    /**
     * Sends the whole list in one saveStarCollectArray call; the callbacks only defer to ApiToDo.
     */
    public void deleteStarBatch( String mobileNumber, ArrayList<HashMap<String, Object>> starArrayList) {
        if (userDataApi == null) {
            userDataApi = new UserDataApi();
        }
        userDataApi.saveStarCollectArray(new ApiToDo<StarCollectResponse>("saveStarCollect") {
            @Override
            public void onSuccess(StarCollectResponse data) {
                super.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        }, mobileNumber, starArrayList);
    }


    /**
     * Sends the whole list in one saveMovieCollectArray call; the callbacks only defer to ApiToDo.
     */
    public void deleteMovieCollectBatch(String mobileNumber, ArrayList<HashMap<String, Object>> movieArrayList) {

        if (userDataApi == null) {
            userDataApi = new UserDataApi();
        }
        userDataApi.saveMovieCollectArray(new ApiToDo<MovieCollectResponse>("saveMovieCollect") {
            @Override
            public void onSuccess(MovieCollectResponse data) {
                super.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        }, mobileNumber, movieArrayList);
    }

}
