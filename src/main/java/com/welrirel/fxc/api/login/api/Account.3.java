package com.welrirel.fxc.api.login.api;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAccessTokenCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVipCallBack;
import com.welrirel.fxc.api.login.api.callback.ICancelRenewalsCallBack;
import com.welrirel.fxc.api.login.api.callback.ICheckAccountExistCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetAccountStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetClientIDCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetQRcodeImgCallBack;
import com.welrirel.fxc.api.login.api.callback.IIqiyiGiftVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IObtainThirdpartyATCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryProtocolsCallBack;
import com.welrirel.fxc.api.login.api.callback.IRecordAccountsCallBack;
import com.welrirel.fxc.api.login.api.callback.ISignInToServerCallBack;
import com.welrirel.fxc.api.login.userdata.AccountUtils;
import com.welrirel.fxc.api.login.util.QrCodeApi;
import com.welrirel.fxc.api.login.util.ShaUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import org.json.JSONObject;

public class Account {

    /**
     * Resolved once when the class loads and shared by every query here, while getSharpUID calls
     * getAccountDBUrl again on each call.
     */
    private static Uri CONTENT_URI = getAccountDBUrl();
    private ExecutorService mExecutorService;

    /**
     * Copies account records from the old account database into AccountManager, but only when
     * AccountManager holds no "com.welrirel.account" accounts yet, so accounts that are already there
     * are never overwritten.
     */
    private class AsyncTransAccountsStoredLocationRunnable implements Runnable {
        Context context;
        AsyncTransAccountsStoredLocationRunnable(Context parentMethod) {
            // The application context is kept so a queued task never holds on to an Activity that
            // may finish before the task runs.
            context = parentMethod.getApplicationContext();
        }
        @Override
        public void run() {
            AccountManager mAccountManager = AccountManager.get(context);
            android.accounts.Account[] accounts = mAccountManager.getAccountsByType("com.welrirel.account");
            if (accounts.length == 0) {
                LogUtil.v("dev@test","need to trans accountDB");
                FxcLogin mFxcLogin = new FxcLogin(context);
                ArrayList<AccountDB> resultArr = mFxcLogin.getAccountDB();
                if(resultArr.size() == 0) {
                    LogUtil.v("dev@test","account DB is empty, so not trans");
                }else {
                    LogUtil.v("dev@test","cp accountDB trans to AM");
                    AccountUtils.saveDataToAccountManager(context, resultArr);
                }
            } else {
                LogUtil.v("dev@test","because AM not empty, so does't trans accountDB");
            }
            // The flag is written whether or not anything was copied, including when both stores
            // were empty.
            SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(context);
            sp.saveSharedPreference("TransStoredToAM", "true");
        }
    }

    private class AsyncRecordAccountsRunnable implements Runnable {
        IRecordAccountsCallBack CallBack;
        Context context;

        AsyncRecordAccountsRunnable(Context context, IRecordAccountsCallBack CallBack) {
            this.CallBack = CallBack;
            this.context = context.getApplicationContext();
        }

        @Override
        public void run() {
            // Failure is reported with the data's RootCause, but the account array is passed in
            // both branches.
            LocalAccountData recordAccounts = AccountUtils.getRecordAccounts(context);
            if(recordAccounts.isGetDbData){
                CallBack.onResponseRecordAccous(true, recordAccounts.getJsonArrayAccount(), "Success");
            }else {
                CallBack.onResponseRecordAccous(false, recordAccounts.getJsonArrayAccount(), recordAccounts.RootCause);
            }
        }
    }

    private class AsyncVSTAccessTokenRunnable implements Runnable {
        Context context;
        IAccessTokenCallBack CallBack;

        AsyncVSTAccessTokenRunnable(Context context, IAccessTokenCallBack CallBack) {
            this.context = context.getApplicationContext();
            this.CallBack = CallBack;
        }

        @Override
        public void run() {
            if(SharedPreferenceUtil.getInstance(context).readSharedPreference_int("CHECK_VST_TOKEN") == 1){
                CallBack.onError("vst token is checked");
            }
            // Success needs both a readable row and a non-empty token; every other outcome reaches
            // onError with the RootCause set by getVSTAccessToken.
            LocalAccountData data = Account.this.getVSTAccessToken(context);
            if(data.isGetDbData){
                if(data.isLogin){
                    CallBack.onAccessTokenPrepared(data.AccessToken);
                }else {
                    CallBack.onError(data.RootCause);
                }
            }else {
                CallBack.onError(data.RootCause);
            }
        }
    }

    public void GetQRcodeImg(Context context, String text, int imgWidth, int imgHeight,
                             IGetQRcodeImgCallBack CallBack){
        Bitmap qrCodeImg = null;
        qrCodeImg = QrCodeApi.CreateImage(text, imgWidth, imgHeight, 255, 238, 238, 238);
        if(qrCodeImg != null) {
            CallBack.onResponseGetQRcodeImg(true, "Success", text, qrCodeImg);
        }else
            CallBack.onResponseGetQRcodeImg(false, "Fail", "", null);
    }

    public void asyncGetProfileQRcodeImg(final Context context,
                                         final IGetQRcodeImgCallBack CallBack)
    {
        asyncGetClientID(context, new IGetClientIDCallBack() {
            @Override
            public void onResponseClientId(String clientId, String Msg) {
                // With no client ID no URL can be built, so the callback gets a failure whose
                // message carries the cause from asyncGetClientID in brackets.
                if(TextUtils.isEmpty(clientId)) {
                    LogUtil.d("ClientID Null ,cause: "+Msg);
                    Msg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "(" + Msg + ")";
                    CallBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", Msg, null);
                }else {
                    String requestUrl = new FxcAccountAPI(context).getEditProfileUrl(clientId);
                    LogUtil.d("QR code Url: "+requestUrl);
                    if (TextUtils.isEmpty(requestUrl)) {
                        Msg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "(" +
                                context.getResources().getString(R.string.Error_Msg_ServiceResponseFail) + ")";
                        CallBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", Msg, null);
                    } else {
                        Bitmap profileQrCode = null;
                        // The profile code is always rendered at a fixed 450 x 450, whatever size
                        // the caller wants.
                        profileQrCode = QrCodeApi.CreateImage(requestUrl, 450, 450, 255, 220, 220, 220);
                        CallBack.onResponseGetQRcodeImg(true, "Success", requestUrl, profileQrCode);
                    }
                }
            }
        });
    }


    public void sendLoginSuccessBroadcast(Context ctx) {
        // Two broadcasts go out in turn: the plain login-success action first, then the login
        // status action with login_status set to true.
        ctx.sendBroadcast(new Intent("com.welrirel.fxc.intent.action.accountLoginSuccess"));
        Intent mIntent = new Intent("com.welrirel.fxc.intent.action.loginstatus");
        mIntent.putExtra("login_status", true);
        ctx.sendBroadcast(mIntent);
    }

    public void asyncCancelRenewals(final Context ctx, ICancelRenewalsCallBack CallBack){
        // Like the other async methods guarded this way, this does nothing and never calls back
        // when no executor is set.
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncCancelRenewalsRunnable(ctx, CallBack));
        }
    }

    /**
     * @dw  取得VST accessToken
     */
    public void asyncGetVSTAccessToken(final Context ctx, IAccessTokenCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncVSTAccessTokenRunnable(ctx, CallBack));
        }
    }

    /**
     * Reads the token from a separate provider, not CONTENT_URI, and looks only at the first row;
     * no rows means not logged in, and a row with an empty token means the value is empty.
     */
    private LocalAccountData getVSTAccessToken(Context context){
        LocalAccountData data = new LocalAccountData();
        Context mcontext = context;
        Cursor cursor = null;
        Uri uri = Uri.parse("content" + "://"+"com.welrirel.databak.provider"+"/"+"userinfo");
        String selection;
        try{
            selection = null;
            cursor = mcontext.getContentResolver().query(uri, null, selection, null, null);
            if(cursor != null && cursor.getCount() != 0 ){
                cursor.moveToFirst();
                String AccessToken_db = cursor.getString(cursor.getColumnIndex("AccessToken"));
                if(TextUtils.isEmpty(AccessToken_db)){
                    data.setValueIsEmpty();
                }else {
                    data.setAccessToken(AccessToken_db);
                }
            }else {
                data.setNotLogin();
            }
        }catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
            return data;
        }
        if(cursor != null && ! cursor.isClosed()){
            cursor.close();
        }
        return data;
     }

    private String getSSLErrorMsg(Context context){
        /* 判斷是否 SSL 時間錯誤，處理起來要有所不同 */
        if(DeviceTimeBefore2K18()){
            return context.getResources().getString(R.string.Error_Msg_DeviceTimeError);
        }else {
            return context.getResources().getString(R.string.Error_Msg_SSLHandshakeException);
        }
    }

    private boolean DeviceTimeBefore2K18() {
        boolean result = false;
        Date device_d = Calendar.getInstance().getTime();
        Date compare_d = null;
        // The cut-off is parsed in the device's default time zone, so "before 2018" is judged in
        // local time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            compare_d = sdf.parse("2018/01/01 00:00:00");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        LogUtil.d("DeviceTime = "+device_d.toString());
        LogUtil.d("date = "+compare_d.toString());
        if (device_d != null && compare_d != null) {
            result = device_d.before(compare_d);
        }
        return result;
    }

    public void asyncObtainThirdpartyAT(final Context context, final String oneTimeCode,
                                        IObtainThirdpartyATCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncObtainThirdpartyATRunnable(context, oneTimeCode, CallBack));
        }
    }

    public void asyncIqiyiGiftVip(final Context context, IIqiyiGiftVipCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncIqiyiGiftVipRunnable(context, CallBack));
        }
    }

    /**
     * Only the first row with ENABLE_STATUS = 1 is used; no matching row means not logged in.
     */
    private LocalAccountData getAccountUUIDandDev2accountUUID(Context context){
        LocalAccountData data = new LocalAccountData();
        Context mcontext = context;
        Cursor cursor;
        String selection = " ENABLE_STATUS=?";
        String[] selectionArgs = new String[]{"1"};
        try{
            cursor = mcontext.getContentResolver().query(CONTENT_URI, null, selection, selectionArgs, null);
        }catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
            return data;
        }
        if(cursor != null && cursor.getCount() != 0 ){
            cursor.moveToFirst();
            String AccountUUID = cursor.getString(cursor.getColumnIndex("ACCOUNT_UUID"));
            String Dev2AccountUUID = null;
            /* 此欄位可能不存在，直接try catch就好 */
            try{
                Dev2AccountUUID = cursor.getString(cursor.getColumnIndex("DEVICE2ACCOUNTUUID"));
            }catch (Exception e){
                e.printStackTrace();
            }
            /*若AccountUUID及 Dev2AccountUUID都沒有值，則視作沒有取到值 */
            if(TextUtils.isEmpty(AccountUUID) && TextUtils.isEmpty(Dev2AccountUUID)){
                data.setValueIsEmpty();
            }else {
                data.setAccountUUIDandDev2AccountUUID(AccountUUID, Dev2AccountUUID);
            }
        }else {
            data.setNotLogin();
        }

        if(cursor != null && ! cursor.isClosed()){
            cursor.close();
        }
        return data;
    }

    public void asyncQueryProtocolsBySite(final Context content, final IQueryProtocolsCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryProtocolsRunnable(content, CallBack));
        }
    }

    public void asyncGetAccountStatus(final Context context, final IGetAccountStatusCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncGetAccountStatusRunnable(context, CallBack));
        }
    }

    /**
     * Returns an empty string if building the JSON throws. A null Long or String argument is left
     * out of the JSON, because org.json drops a key whose value is null.
     */
    private String generateJson(int GetStatusCode, String ResultMsg, int LoginResultCode, Long VipExpired,
                                     int FreeVipRight, int Renewals, int IqiyiGiftVip,String DisplayName,
                                     String Account, String IsNewAccount, String HeadImgUrl,
                                     String VipAccountStatus, Long DiamondVipExpired, String TvbcVipAccountStatus,
                                     Long TvbcVipExpired, String GitvCode){
        String insertJson = "";
        try{
            JSONObject rootJson = new JSONObject();
            rootJson.put("Code",GetStatusCode);
            rootJson.put("Status",ResultMsg);
            rootJson.put("LoginStatus",LoginResultCode);
            rootJson.put("VipExpired",VipExpired);
            rootJson.put("FreeVipRights",FreeVipRight);
            rootJson.put("Renewals",Renewals);
            rootJson.put("DisplayName",DisplayName);
            rootJson.put("IqyGoldVip",IqiyiGiftVip);
            rootJson.put("Account",Account);
            rootJson.put("IsNewAccount",IsNewAccount);
            rootJson.put("HeadImgUrl",HeadImgUrl);
            // When LoginResultCode is 0, VipAccountStatus is always sent as "-1", whatever value
            // was passed in.
            String VipAccountStatusFinalValue = LoginResultCode == 0 ? "-1" : VipAccountStatus;
            rootJson.put("VipAccountStatus",VipAccountStatusFinalValue);
            rootJson.put("DiamondVipExpired",DiamondVipExpired);
            rootJson.put("TvbcVipAccountStatus",TvbcVipAccountStatus);
            rootJson.put("TvbcVipExpired",TvbcVipExpired);
            rootJson.put("GitvCode",GitvCode);
            insertJson = rootJson.toString();
            LogUtil.v("AccountStatusJson,ret="+insertJson);
        }catch (Exception e){
            e.printStackTrace();
        }
        return insertJson;
    }

    private int checkFreeVip(Context context) {
        int FreeVipRight = 0;
        // The stored value works as a cache: 1 and 0 trigger a fresh query, and any other value,
        // such as the -1 written below, skips the query and returns 0.
        int storeValue = SharedPreferenceUtil.getInstance(context).readSharedPreference_int("isHasFreeVip");
        if(storeValue != 1 && storeValue != 0){
            LogUtil.d("dev@test" ,"no need to check FreeVip");
        }else {
            LogUtil.d("dev@test" ,"do check FreeVip function");
            FxcAccountAPI api = new FxcAccountAPI(context);
            String response = api.DescribeServiceRights();
            try{
                JSONObject jsonObject = new JSONObject(response);
                String Status = jsonObject.getString("Status");
                // A status other than "Ok" returns 0 and leaves the stored value as it was, so the
                // next call asks again.
                if(Status.equalsIgnoreCase("Ok")){
                    if(ishaveFreeVip(response)){
                        FreeVipRight = 1;
                        SharedPreferenceUtil.getInstance(context).saveSharedPreference("isHasFreeVip", FreeVipRight);
                    }else {
                        // -1 stops any further queries on later calls.
                        SharedPreferenceUtil.getInstance(context).saveSharedPreference("isHasFreeVip", -1);//isExpired
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                // 0 marks the result as unknown, so a failed or unparsable response is retried
                // next time.
                SharedPreferenceUtil.getInstance(context).saveSharedPreference("isHasFreeVip", 0);//Unknow
            }
        }
        return FreeVipRight;
    }

    private int checkIqyGoldVip(Context context,Long VipExpired) {
        int IqiyiGiftVip = 0;
        //@IQIYI 是IQIYI版SDK才要進行此動作
        String scalaValue = SystemPropUtil.getprop("persist.sys.fxc.sdk","");
        if(scalaValue.contains("IQIYI")){
            //@IQIYI 先查看是否需要做iqyGoldApi
            int storeValue = SharedPreferenceUtil.getInstance(context).readSharedPreference_int("IqyGoldVip");
            // A stored 1 is always checked again. Otherwise the server is asked only when
            // VipExpired is non-zero and differs from the last saved VipExpired. For example, a
            // saved 1000 and a new 1000 reuse the stored value, while a new 2000 triggers a query.
            if(storeValue == 1){
                IqiyiGiftVip = runIqyGoldVipApi(context,VipExpired);
            }else {
                //check vip time
                if(VipExpired != 0 &&(!VipExpired.equals(SharedPreferenceUtil.getInstance(context).readSharedPreference_long("VipExpired")))){
                    IqiyiGiftVip = runIqyGoldVipApi(context,VipExpired);
                }else {
                    LogUtil.d("dev@test","no need to check IqyGoldVip cause the vipExpired is the same");
                    IqiyiGiftVip = storeValue;
                }
            }
        }
        return IqiyiGiftVip;
    }

    /**
     * Dev2AccountUUID takes priority over AccountUUID. If both are empty, or the response is
     * empty, the result is 0 and nothing is saved.
     */
    private int runIqyGoldVipApi(Context context,Long VipExpired){
        int IqiyiGiftVip = 0;
        LogUtil.d("dev@test","do check IqyGoldVip function");

        FxcAccountAPI api = new FxcAccountAPI(context);
        LocalAccountData localAccountData = AccountUtils.getAccountUUIDandDev2accountUUID(context);
        if(!TextUtils.isEmpty(localAccountData.Dev2AccountUUID)){
            String response = api.queryIqiyiGiftVip(localAccountData.Dev2AccountUUID);
            LogUtil.d("queryIqiyiGiftVip result = "+ response);
            if(!TextUtils.isEmpty(response)){
                try{
                    JSONObject object = new JSONObject(response);
                    // If "code" or "msg" is missing, an exception is thrown before anything is
                    // saved, and the result stays 0.
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    IqiyiGiftVip = code.equalsIgnoreCase("A00000")? 1 : 0;//0:否1:是
                    // The result and VipExpired are saved together, so checkIqyGoldVip can skip
                    // the next query while VipExpired stays the same.
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("IqyGoldVip", IqiyiGiftVip);
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("VipExpired",VipExpired);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if(!TextUtils.isEmpty(localAccountData.AccountUUID)){
            String response = api.queryIqiyiGiftVip(localAccountData.AccountUUID);
            LogUtil.d("queryIqiyiGiftVip result = "+ response);
            if(!TextUtils.isEmpty(response)){
                try{
                    JSONObject object = new JSONObject(response);
                    String code = object.getString("code");
                    String msg = object.getString("msg");
                    IqiyiGiftVip = code.equalsIgnoreCase("A00000")? 1 : 0;//0:否1:是
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("IqyGoldVip", IqiyiGiftVip);
                    SharedPreferenceUtil.getInstance(context).saveSharedPreference("VipExpired",VipExpired);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return IqiyiGiftVip;
    }

    public void asyncGetRecordAccounts(final Context context,final IRecordAccountsCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncRecordAccountsRunnable(context, CallBack));
        }
    }


    /**
     * Rows with an empty ACCOUNT are excluded by the selection. The result is sorted newest login
     * first.
     */
    public LocalAccountData getRecordAccounts(Context context){
        LocalAccountData data = new LocalAccountData();
        Context mcontext = context;
        Cursor cursor;
        String[] projection = new String[]{"ACCOUNT","PASSWORD",
                "ACCESS_TOKEN","LAST_TIME_OF_LOGIN"};
        String selection = "ACCOUNT" + " != ?";
        String[] selectionArgs = new String[]{""};
        try{

            cursor = mcontext.getContentResolver().query(CONTENT_URI, projection, selection, selectionArgs, null);
        }catch (Exception e) {
            e.printStackTrace();
            data.setParserToDbFail();
            return data;
        }
        if(cursor != null && cursor.getCount() != 0 ){
            ArrayList<AccountPassword> ArrayRecordAccounts = new ArrayList<AccountPassword>();
            while(cursor.moveToNext()) {
                AccountPassword account = new AccountPassword();
                account.setAccount(cursor.getString(cursor.getColumnIndex("ACCOUNT")));
                account.setPassword(cursor.getString(cursor.getColumnIndex("PASSWORD")));
                account.setAccessToken(cursor.getString(cursor.getColumnIndex("ACCESS_TOKEN")));
                account.setLastLoginTime(cursor.getString(cursor.getColumnIndex("LAST_TIME_OF_LOGIN")));

                ArrayRecordAccounts.add(account);
            }
            if(ArrayRecordAccounts.isEmpty()){
                data.setValueIsEmpty();
            }else {
                ArrayList<AccountPassword> SortRecordAccounts = new ArrayList<AccountPassword>();
                SortRecordAccounts = SortRecord(ArrayRecordAccounts);
                data.setJsonArrayAccount(SortRecordAccounts);
            }
        }else {
            data.setParserToDbFail();
        }
        if(cursor != null && ! cursor.isClosed()){
            cursor.close();
        }
        return data;
    }

    /**
     * This is a bubble sort done in place, and the same list is returned. A pair is swapped when
     * the earlier entry's login time comes before the next one, so the most recent login ends up
     * first. For example, entries at 10:00 and 12:00 become 12:00 then 10:00.
     */
    public static ArrayList<AccountPassword> SortRecord(ArrayList<AccountPassword> ArrayRecordAccounts) {
        for(int i = ArrayRecordAccounts.size() - 1; i > 0; i--) {
            for(int j = 0; j < i; j++) {
                String timeOne = ArrayRecordAccounts.get(j).getLastLoginTime();
                String timeTwo = ArrayRecordAccounts.get(j+1).getLastLoginTime();
                // A time that cannot be parsed never causes a swap, so such entries stay where the
                // passes leave them.
                boolean AisBiggerB = isDateTwoBigger(timeOne,timeTwo);
                if(AisBiggerB) {
                    Swap(ArrayRecordAccounts, j, j+1);
                }
            }
        }
        return ArrayRecordAccounts;
    }

    /**
     * Returns true only when strDate1 is strictly earlier than strDate2 in "yyyy-MM-dd HH:mm:ss"
     * format. Equal times, or either string failing to parse, give false.
     */
    public static boolean isDateTwoBigger(String strDate1, String strDate2)
    {
        boolean isBigger = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat
                ("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        Date date2 = null;
        try
        {
            date1 = simpleDateFormat.parse(strDate1);
            date2 = simpleDateFormat.parse(strDate2);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        if (date1 == null || date2 == null)
        {
            return false;
        }
        if (date1.getTime() < date2.getTime())
        {
            isBigger = true;
        }
        else
        {
            isBigger = false;
        }
        return isBigger;
    }

    private static void Swap(ArrayList<AccountPassword> strArray, int numCurrent, int numNext) {
        AccountPassword tmp = strArray.get(numCurrent);
        strArray.set(numCurrent, strArray.get(numNext));
        strArray.set(numNext, tmp);
    }

    public void asyncSendLoginMsg(final Context context,final String Contact,final ISignInToServerCallBack CallBack) {

        // The client ID is checked on the calling thread, so when it is missing the callback runs
        // right away, before anything is queued.
        String Id = obtainClientID(context);
        if(TextUtils.isEmpty(Id)) {
            LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
            CallBack.onResponseLoginStatus(false, "ClinetIDIsNull",
                    context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
        }else {
            mExecutorService.execute(new AsyncSendLoginMsgRunnable(context, Contact, Id, CallBack));
        }

    }

    public void asyncLoginWithVerificationCode(final Context context,final String Contact,final String countryCode,
                                               final String Code,final ISignInToServerCallBack CallBack) {

        final String Id = obtainClientID(context);
        if(TextUtils.isEmpty(Id)) {
            LogUtil.d("ClientID Null ,cause sharedPreferenced is null");
            CallBack.onResponseLoginStatus(false, "ClinetIDIsNull",
                    context.getResources().getString(R.string.Error_Msg_ClientIDIsNull));
        }else {
            mExecutorService.execute(new AsyncLoginWithVerificationCodeRunnable(context, Contact, countryCode, Code, Id, CallBack));
        }
    }

    public void asyncCheckAccountExist(final Context context,final String account,final ICheckAccountExistCallBack CallBack){
        mExecutorService.execute(new AsyncCheckAccountExistRunnable(context, account, CallBack));
    }

    /**
     * Only the value returned by ShaUtil.encrypt256 is stored, never Password itself. Without
     * AccountManager it is also written to FxcLogin. If either write throws, the exception is
     * swallowed, and the later write does not happen.
     */
    public void saveUserPassword(final Context context,final String Password) {
        String encryptedPassword = "";
        try {
            encryptedPassword = ShaUtil.encrypt256(Password);
            if (AccountUtils.USED_AM) {
                AccountUtils.StoredUserPassword(context, encryptedPassword);
            } else {
                AccountUtils.StoredUserPassword(context, encryptedPassword);
                FxcLogin pdLogin = new FxcLogin(context);
                pdLogin.StoredUserPassword(encryptedPassword);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the overload below with MetaData set to an empty string.
     */
    public void asyncBuyVip_v2(final Context context,final String TxnId,
                               final String ProductCode,final String ServiceRights,
                               final String CheckOutCode,final String SiteId,
                               final String UAParameters, final Integer Quantity,
                               final String PayMethodParameters, final IBuyVipCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncBuyVipV2CallBackRunnable(context, TxnId, ProductCode, ServiceRights,
                    CheckOutCode, SiteId, UAParameters, Quantity, PayMethodParameters, "", CallBack));
        }
    }

    public void asyncBuyVip_v2(final Context context,final String TxnId,
                               final String ProductCode,final String ServiceRights,
                               final String CheckOutCode,final String SiteId,
                               final String UAParameters, final Integer Quantity,
                               final String PayMethodParameters, final String MetaData, final IBuyVipCallBack CallBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncBuyVipV2CallBackRunnable(context, TxnId, ProductCode, ServiceRights,
                    CheckOutCode, SiteId, UAParameters, Quantity, PayMethodParameters, MetaData, CallBack));
        }
    }

    /**
     * 負責將帳號資料從舊存放地轉移到 AccountManager
     */
    public void asyncTransAccountsStoredLocation(final Context context) {
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncTransAccountsStoredLocationRunnable(context));
        }
    }

    /**
     * Returns an empty string when the query throws or no enabled row exists; otherwise it returns
     * the UID of the first enabled row.
     */
    public String getSharpUID(final Context context) {
        Cursor cursor;
        String uid = "";
        try {
            String selection = " ENABLE_STATUS=?";
            String[] selectionArgs = new String[]{"1"};
            cursor = context.getContentResolver().query(getAccountDBUrl(), null, selection, selectionArgs, null);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if(cursor != null && cursor.getCount() != 0){
            cursor.moveToFirst();
            uid = cursor.getString(cursor.getColumnIndex("UID"));
        }

        if(cursor != null && !cursor.isClosed()){
            cursor.close();
        }
        LogUtil.v("Account UID = " + uid);
        return uid;
    }


}
