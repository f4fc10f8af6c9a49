package com.welrirel.fxc.api.login.api;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.util.SharedPreferenceUtil;
import com.zentaria.lib.util.SystemPropUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAsyncActCodeConversionNewCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangePasswordUseTicketCallBack;
import com.welrirel.fxc.api.login.api.callback.IEditUserInfoCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetClientIDCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetOverduePrcCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetPayOrderStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetPurchasabilityCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetQRcodeImgCallBack;
import com.welrirel.fxc.api.login.api.callback.IHasFreeVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IImgSecretCodeCallBack;
import com.welrirel.fxc.api.login.api.callback.ILoginStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.ILogoutCallBack;
import com.welrirel.fxc.api.login.api.callback.IObtainServiceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryDeviceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryPurchaseRecordsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryUserInfoCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendRegisterAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.ISignInToServerCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyChangeAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyRegisterAccountCallBack;
import com.welrirel.fxc.api.login.gson.DescribeServiceRights.DescribeServiceRights;
import com.welrirel.fxc.api.login.gson.querydevicerights.QueryDeviceRights;
import com.welrirel.fxc.api.login.userdata.AccountUtils;
import com.welrirel.fxc.api.login.util.QrCodeApi;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Account.
 */
public class Account {
    /**
     * Every async entry point below except asyncHaveFreeVip checks this first. When it is null,
     * the request is dropped and the callback is never called.
     */
    private ExecutorService mExecutorService;


    /**
     * Callers receive these through toString(), which is the constant name, so renaming a constant
     * changes the cause string they compare against.
     */
    public enum ErrorCause{
        AccountNotLogin,
        ParserToDatabaseFail,
        ValueIsEmpty;
    }

    /**
     * The type sync get overdue prc Runable.
     */
    private class syncGetOverduePrcRunable implements Runnable{

        Context context;
        String albumID;
        IGetOverduePrcCallBack callBack;
        String overduePrc;

        public syncGetOverduePrcRunable(Context context, String albumID, IGetOverduePrcCallBack callBack) {
            this.context = context;
            this.albumID = albumID;
            this.callBack = callBack;
        }

        @Override
        public void run() {

            FxcAccountAPI ac = new FxcAccountAPI(context);

            String response = ac.checkOverduePrc(albumID);
            // A null response or a parse failure both report "1", so the callback is called once
            // on every path that does not throw outside JSONException.
            if(response != null){
                try{
                    JSONObject jsonObject = new JSONObject(response);

                    // Reads data.vodStructureRes.saleExpired and passes on whatever value is there
                    // as text. If any of the three keys is missing, JSONException is thrown and
                    // the fallback "1" is sent.
                    overduePrc = jsonObject.getJSONObject("data")
                            .getJSONObject("vodStructureRes").get("saleExpired").toString();

                    callBack.onResponseOverduePrc(overduePrc);

                }catch(JSONException e){
                    //call 不到 api時, 暫時給 1
                    callBack.onResponseOverduePrc("1");

                }
            }else{
                //call 不到 api時, 暫時給 1
                callBack.onResponseOverduePrc("1");

            }


        }
    }

    /**
     * Despite the "sync" name, the work runs on the executor, so the callback fires on a worker
     * thread and not on the caller's thread.
     */
    public void syncGetOverduePrc(Context context,
                                        String albumID,
                                        IGetOverduePrcCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new syncGetOverduePrcRunable(context,
                    albumID,
                    callBack));
        }
    }


    public void asyncGetLoginStatus_v2(Context context,
                                       String userID,
                                       String authorization,
                                       ISignInToServerCallBack callBack){

        if(mExecutorService != null){
            mExecutorService.execute(new AsyncGetLoginStatusRunnable(context,
                    userID,
                    authorization,
                    callBack));
        }
    }

    /**
     * Checks the local login state before any network call. Both the not-logged-in path and the
     * error path send the same string as cause and as message.
     */
    public void asyncHaveFreeVip(final Context context,
                                 final IHasFreeVipCallBack callBack){

        asyncGetLocalLoginStatus(context, new ILoginStatusCallBack() {
            @Override
            public void onLoginStatus(boolean isLogin) {
                if(isLogin){
                    mExecutorService.execute(new AsyncHasFreeVipRunnable(context,
                            callBack));
                }else{
                    // The enum name is sent as both cause and message.
                    callBack.onResponseHaveFreeVip(
                            false,
                            ErrorCause.AccountNotLogin.toString(),
                            ErrorCause.AccountNotLogin.toString()
                            );
                }
            }

            @Override
            public void onError(String error) {
                callBack.onResponseHaveFreeVip(
                        false,
                        error,
                        error
                );
            }
        });
    }

    /**
     * Returns true as soon as one service has occupied == false. An empty service list gives
     * false. A null or empty describe string makes Gson return null, so getData() throws here.
     */
    private boolean ishaveFreeVip(String describe) {

        DescribeServiceRights describeServiceRights = new Gson().fromJson(describe, DescribeServiceRights.class);

        for(int i=0;i<describeServiceRights.getData().getServices().size();i++){
            if(describeServiceRights.getData().getServices().get(i).getOccupied() == false){
                return true;
            }
        }

        return false;
    }



    /**
     * Same as the overload below, with an empty deviceUUID.
     */
    public void asyncQueryDeviceRights(Context context,
                                       IQueryDeviceRightsCallBack callBack){

        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryDeviceRightsRunnable(context,
                    "",
                    callBack));
        }
    }

    public void asyncQueryDeviceRights(Context context,String deviceUUID,
                                       IQueryDeviceRightsCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryDeviceRightsRunnable(context,
                    deviceUUID,
                    callBack));
        }
    }


    /**
     * Parses the rights JSON and stores both the raw string and the parsed AccountDB under the
     * current account UUID. Both branches write through AccountUtils; when USED_AM is false,
     * FxcLogin also gets the same data. Any exception is only printed, so callers get no failure
     * signal.
     */
    public void saveDeviceRightsToData(Context context, String deviceRights){
        try{
            AccountDB accountDB = new AccountDB();
            accountDB = setJsonDataToAccountDB(accountDB, deviceRights);


            // AccountUtils.UpdateDeviceRights is called in both branches; only the value of
            // USED_AM decides whether FxcLogin is updated too.
            if(AccountUtils.USED_AM){
                AccountUtils.UpdateDeviceRights(context, AccountUtils.getAccountUUID(context).AccountUUID,deviceRights,accountDB);

            }else{
                AccountUtils.UpdateDeviceRights(context, AccountUtils.getAccountUUID(context).AccountUUID,deviceRights,accountDB);
                LocalAccountData localAccountData = getAccountUUID(context);
                FxcLogin fxcLogin = new FxcLogin(context);
                fxcLogin.UpdateDeviceRights(localAccountData.AccountUUID,deviceRights,accountDB);
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Builds an AccountDB from a rights response. Every status and expiry field is reset to "0" or
     * "" first, so a response that leaves a package type out clears that field instead of keeping
     * a value from earlier. If any step throws, for example a missing "data" object or a null
     * expire, everything set so far is dropped and a new blank AccountDB is returned.
     */
    private AccountDB setJsonDataToAccountDB(AccountDB accountDB, String result){
        LogUtil.v("setJsonDataToAccountDB result =" + result);
        try{
            accountDB.setVIPAccountStatus("0");
            accountDB.setVIPAccountExpire("");

            accountDB.setDiamondVIPAccountExpire("");

            accountDB.setVIPDeviceStatus("0");
            accountDB.setVIPDeviceExpire("");

            LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 0 ");
            accountDB.setTvbcVIPAccountStatus("0"); //0:未訂購, 1:已購買
            accountDB.setTvbcVIPAccountExpire("");

            QueryDeviceRights queryDeviceRights = new Gson().fromJson(result, QueryDeviceRights.class);

            // When the account has no VIP rights, the three statuses stay at the "0" set above.
            // Package type 6 fills the diamond expiry, 1 the plain expiry and 10 the Tvbc expiry;
            // other types are ignored. If the same type appears twice, the later entry's expiry
            // overwrites the earlier one.
            if(!queryDeviceRights.getData().getAccountRights().getVipRights().isEmpty()){
                for(int i=0;i<queryDeviceRights.getData().getAccountRights().getVipRights().size();i++){
                    LogUtil.v("getPackageType =" + queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType());
                    if(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType() == 6){
                        accountDB.setDiamondVIPAccountExpire(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getExpire().toString());
                    }else if(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType() == 1){
                        accountDB.setVIPAccountExpire(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getExpire().toString());
                    }else if(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getPackageType() == 10){
                        accountDB.setTvbcVIPAccountExpire(queryDeviceRights.getData().getAccountRights().getVipRights().get(i).getExpire().toString());
                    }
                }



                // Diamond outranks plain: rights of types 1 and 6 together give status "2", type 1
                // alone gives "1", and neither gives "0". An expiry the server sends as "" counts
                // as absent.
                if(!accountDB.getDiamondVIPAccountExpire().isEmpty()){
                    accountDB.setVIPAccountStatus("2");
                }else{
                    if(!accountDB.getVIPAccountExpire().isEmpty()){
                        accountDB.setVIPAccountStatus("1");
                    }else{
                        accountDB.setVIPAccountStatus("0");
                    }
                }

                LogUtil.d("tbt for test accountDB.getTvbcVIPAccountExpire().isEmpty(): " + accountDB.getTvbcVIPAccountExpire().isEmpty());
                if(!accountDB.getTvbcVIPAccountExpire().isEmpty()){
                    LogUtil.d("tbt for test getTvbcVIPAccountExpire != null  setTvbcVIPAccountStatus 1 ");
                    accountDB.setTvbcVIPAccountStatus("1");
                }
            }

            LogUtil.v("getVIPAccountStatus =" + accountDB.getVIPAccountStatus());
            LogUtil.v("getVIPAccountExpire =" + accountDB.getVIPAccountExpire());
            LogUtil.v("getDiamondVIPAccountExpire =" + accountDB.getDiamondVIPAccountExpire());

            LogUtil.v("getTvbcVIPAccountExpire =" + accountDB.getTvbcVIPAccountExpire());
            LogUtil.v("getTvbcVIPAccountStatus =" + accountDB.getTvbcVIPAccountStatus());

            // Only the first device right of package type 1 is used, because of the break. Without
            // one, device status stays "0" and device expiry stays "".
            if(!queryDeviceRights.getData().getDeviceRights().getVipRights().isEmpty()){
                for(int i=0;i<queryDeviceRights.getData().getDeviceRights().getVipRights().size();i++){
                    if(queryDeviceRights.getData().getDeviceRights().getVipRights().get(i).getPackageType() == 1){
                        accountDB.setVIPDeviceStatus("1");
                        accountDB.setVIPDeviceExpire(queryDeviceRights.getData().getDeviceRights().getVipRights().get(i).getExpire().toString());
                        break;
                    }
                }
            }

            // Empty or null identifiers and flags in the response leave the AccountDB fields
            // untouched rather than overwriting them with blanks.
            if(!TextUtils.isEmpty(queryDeviceRights.getData().getAccountUUID())){
                accountDB.setAccountUUID(queryDeviceRights.getData().getAccountUUID());
            }

            if(!TextUtils.isEmpty(queryDeviceRights.getData().getDeviceUUID())){
                accountDB.setDeviceUUID(queryDeviceRights.getData().getDeviceUUID());
            }

            if(!TextUtils.isEmpty(queryDeviceRights.getData().getDeviceToAccountUUID())){
                accountDB.setDeviceToAccountUUID(queryDeviceRights.getData().getDeviceToAccountUUID());
            }

            if(!TextUtils.isEmpty(queryDeviceRights.getData().getIsNewAccount())){
                accountDB.setIsNewAccount(queryDeviceRights.getData().getIsNewAccount());
            }
            if(!TextUtils.isEmpty(queryDeviceRights.getData().getIsNewStarAccount())){
                accountDB.setIsNewStarAccount(queryDeviceRights.getData().getIsNewStarAccount());
            }


        }catch(Exception e){
            e.printStackTrace();
            // The blank replacement keeps none of the values set above. This includes the reset
            // defaults, because they were applied to the discarded object.
            accountDB = new AccountDB();
        }
        return accountDB;
    }


    public void asyncQueryPurchaseRecords(Context context,
                                          String albumUUID,
                                          String genre,
                                          IQueryPurchaseRecordsCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryPurchaseRecordsRunnable(context,
                    albumUUID,
                    genre,
                    callBack));
        }
    }


    public void asyncQueryUserInfo(Context context,
                                   IQueryUserInfoCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncQueryUserInfoRunnable(context,
                    callBack));
        }
    }


    public void asyncEditUserInfo(Context context,
                                  String nickName,
                                  String gender,
                                  String birthday,
                                  IEditUserInfoCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncEditUserInfoRunnable(context,
                    nickName,
                    gender,
                    birthday,
                    callBack));
        }
    }


    public void asyncObtainServiceRights(Context context,
                                         IObtainServiceRightsCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(new AsyncObtainServiceRightsCallBackRunnable(context,
                    callBack));
        }
    }

    /**
     * The albumID goes into the productId slot, and activity and return_url are sent as "".
     */
    public void asyncGetPurchasability_v2(Context context,
                                          String albumID,
                                          IGetPurchasabilityCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPurchasabilityRunnable(context,
                            albumID,
                            "",
                            "",
                            callBack));
        }
    }

    public void asyncGetPurchasability_v2(Context context,
                                          String productId,
                                          String activity,
                                          String return_url,
                                          IGetPurchasabilityCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPurchasabilityRunnable(context,
                            productId,
                            activity,
                            return_url,
                            callBack));
        }
    }

    public void asyncBuyVip(Context context,
                            String productId,
                            String aipayment,
                            String activity,
                            String pay_source,
                            String return_url,
                            Integer ali_pay_type,
                            String ei_code,
                            IBuyVipCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncBuyVipCallBackRunnable(context,
                            productId,
                            aipayment,
                            activity,
                            pay_source,
                            return_url,
                            ali_pay_type,
                            ei_code,
                            "",
                            "",
                            callBack));
        }
    }

    /**
     * Same as the full overload, with RecurringPaymentAgreement sent as "".
     */
    public void asyncBuyVip(Context context,
                            String productId,
                            String aipayment,
                            String activity,
                            String pay_source,
                            String return_url,
                            Integer ali_pay_type,
                            String autopay,
                            String ei_code,
                            IBuyVipCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncBuyVipCallBackRunnable(context,
                            productId,
                            aipayment,
                            activity,
                            pay_source,
                            return_url,
                            ali_pay_type,
                            autopay,
                            ei_code,
                            "",
                            callBack));
        }
    }

    public void asyncBuyVip(Context context,
                            String productId,
                            String aipayment,
                            String activity,
                            String pay_source,
                            String return_url,
                            Integer ali_pay_type,
                            String autopay,
                            String ei_code,
                            String RecurringPaymentAgreement,
                            IBuyVipCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncBuyVipCallBackRunnable(context,
                            productId,
                            aipayment,
                            activity,
                            pay_source,
                            return_url,
                            ali_pay_type,
                            autopay,
                            ei_code,
                            RecurringPaymentAgreement,
                            callBack));
        }
    }

    /**
     * Same as the overload below, with service_code sent as "".
     */
    public void asyncGetPayOrderStatus(Context context,
                                       String orderNo,
                                       String out_order_no,
                                       String ei_code,
                                       IGetPayOrderStatusCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPayOrderStatusRunnable(context,
                            orderNo,
                            out_order_no,
                            ei_code,
                            "",
                            callBack));
        }
    }

    public void asyncGetPayOrderStatus(Context context,
                                       String orderNo,
                                       String out_order_no,
                                       String ei_code,
                                       String service_code,
                                       IGetPayOrderStatusCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPayOrderStatusRunnable(context,
                            orderNo,
                            out_order_no,
                            ei_code,
                            service_code,
                            callBack));
        }
    }

    public void asyncGetPayOrderStatusList(Context context,
                                           String user_id,
                                           String page_info,
                                           IGetPayOrderStatusCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncGetPayOrderStatusListRunnable(context,
                            user_id,
                            page_info,
                            callBack));
        }
    }

    public void asyncActCodeConversionNew(Context context, String accountUUID, String materialId, String actCode, IAsyncActCodeConversionNewCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncActCodeConversionNewRunnable(context, accountUUID, materialId, actCode, callBack));
        }
    }





    //register
    /**
     * Async send register account.
     *
     * @param context  the context
     * @param account  the account
     * @param callBack the call back
     */
    public void asyncSendRegisterAccount(Context context,
                           String account,
                           ISendRegisterAccountCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncSendRegisterAccountRunnable(context,
                            account,
                            callBack));
        }
    }

    /**
     * Async verify register account.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param password the password
     * @param callBack the call back
     */
    public void asyncVerifyRegisterAccount(Context context,
                                                 String account,
                                                 String code,
                                                 String password,
                                                 IVerifyRegisterAccountCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncVerifyRegisterAccountRunnable(context,
                            account,
                            code,
                            password,
                            callBack
                    ));
        }
    }


    /**
     * Async send change password.
     *
     * @param context  the context
     * @param account  the account
     * @param callBack the call back
     */
    public void asyncSendChangePassword(Context context,
                                              String account,
                                              ISendChangePasswordCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncSendChangePasswordRunnable(context,
                            account,
                            callBack));
        }
    }

    /**
     * Async verify change password.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param password the password
     * @param callBack the call back
     */
    public void asyncVerifyChangePassword(Context context,
                                                String account,
                                                String code,
                                                String password,
                                                IVerifyChangePasswordCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncVerifyChangePasswordRunnable(context,
                            account,
                            code,
                            password,
                            callBack
                    ));
        }
    }


    /**
     * Async change password use ticket.
     *
     * @param context  the context
     * @param dm       the dm
     * @param callBack the call back
     */
    public void asyncChangePasswordUseTicket(Context context,
                              ChangePasswordDM dm,
                              IChangePasswordUseTicketCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncChangePasswordUseTicketRunnable(context,
                            dm,
                            callBack
                            ));
        }
    }

    public void asyncImgSecretCode(Context context,
                                                    IImgSecretCodeCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncImgSecretCodeRunnable(context,
                            callBack
                    ));
        }
    }

    public void asyncLogout(Context context,
                                          ILogoutCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncLogoutRunnable(context,
                            callBack
                    ));
        }
    }

    /**
     * Async send change account.
     *
     * @param context  the context
     * @param account  the account
     * @param callBack the call back
     */
    public void asyncSendChangeAccount(Context context,
                                       String account,
                                       ISendChangeAccountCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncSendChangeAccountRunnable(context,
                            account,
                            callBack));
        }
    }

    /**
     * Async verify change account.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param password the password
     * @param callBack the call back
     */
    public void asyncVerifyChangeAccount(Context context,
                                         String account,
                                         String code,
                                         String password,
                                         IVerifyChangeAccountCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncVerifyChangeAccountRunnable(context,
                            account,
                            code,
                            password,
                            callBack
                    ));
        }
    }

    /**
     * Async change account.
     *
     * @param context  the context
     * @param account  the account
     * @param code     the code
     * @param callBack the call back
     */
    public void asyncChangeAccount(Context context,
                                         String account,
                                         String code,
                                         IChangeAccountCallBack callBack){
        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncChangeAccountRunnable(context,
                            account,
                            code,
                            callBack
                    ));
        }
    }

    public void asyncChangePassword(Context context,
                                    ChangePasswordDM dm,
                                    IChangePasswordCallBack callBack){

        if(mExecutorService != null){
            mExecutorService.execute(
                    new AsyncChangePasswordRunnable(context,
                            dm,
                            callBack));
        }
    }


    /**
     * Gets dafu message.
     *
     * @param message the message
     * @return the dafu message
     */
    private String getDafuMessage(String message){
        // Returns the "message" field of a JSON body. Returns null if the input is null or not
        // JSON, or if the key is missing, because getString throws and the exception is swallowed.
        String dafu_message = null;
        try{

            JSONObject jsonObject = new JSONObject(message);
            dafu_message = jsonObject.getString("message");

        }catch(Exception e){
            e.printStackTrace();
        }
        return dafu_message;
    }

    /**
     * Any stored login status code other than "200" (compared ignoring case) gives the info prefix
     * followed by the stored error text. A "200" status means the failure was not an HTTP
     * rejection, so the IOException text is used instead.
     */
    private String getAuthorizationErrorMsg(Context context){
        String errmsg = null;
        String mSsoGetLoginApiStatusCode = SharedPreferenceUtil.getInstance(context).readSharedPreference("SsoGetLoginApiStatusCode");
        String mSsoGetLoginApiErrorMsg = SharedPreferenceUtil.getInstance(context).readSharedPreference("SsoGetLoginApiErrorMsg");
        if(!mSsoGetLoginApiStatusCode.equalsIgnoreCase("200")){
            LogUtil.d("AuthorizationStatusCode = " + mSsoGetLoginApiStatusCode);
            LogUtil.d("AuthorizationErrorMsg = " + mSsoGetLoginApiErrorMsg);
            errmsg = context.getResources().getString(R.string.Error_Msg_info) + mSsoGetLoginApiErrorMsg;
        }else{
            errmsg = context.getResources().getString(R.string.Error_Msg_IOException);
        }
        return errmsg;
    }


    /**
     * Builds a 450x450 login QR image from a client-ID-based URL. On success the third callback
     * argument is the URL; on failure it is a readable error and the bitmap is null. The failure
     * code "ClinetIDIsNull" is sent spelled exactly as written, and callers may match on it.
     */
    public void asyncGetLoginQRcodeImg(final Context context, final IGetQRcodeImgCallBack callBack) {

        asyncGetClientID(context, new IGetClientIDCallBack() {
            @Override
            public void onResponseClientId(String clientid, String cause) {
                // An empty client ID fails before any URL is built, and the cause from the client
                // ID lookup is added in parentheses.
                if(TextUtils.isEmpty(clientid)){
                    LogUtil.d("ClientID Null ,cause: " + cause);
                    String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ cause + ")";
                    callBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", errmsg, null);
                }else{
                    String LoginUrl;

                    FxcAccountAPI accountAPI = new FxcAccountAPI(context);
                    // The property defaults to "", which picks the regular login URL. This is a
                    // substring match, so any value that contains "TENCENT" selects the QQTV URL.
                    String persistFxcSdk = SystemPropUtil.getprop("persist.sys.fxc.sdk","");
                    if(persistFxcSdk.contains("TENCENT")){
                        LoginUrl = accountAPI.getQQTVLoginUrl(clientid);
                    }else{
                        LoginUrl = accountAPI.getLoginUrl(clientid);
                    }
                    LogUtil.d("QR code Url: " + LoginUrl);

                    // An empty URL is reported as a server response failure, not as a client ID
                    // failure.
                    if(!TextUtils.isEmpty(LoginUrl)){
                        // The last three arguments fill the same slots that GetQRcodeImg fills
                        // from iQRCode_Bcolor, iQRCode_RGB_Bcolor and iQRCode_RGB_Bcolor_G, and
                        // 255 fills the slot that it also fixes at 255. Success is reported
                        // whatever CreateImage returns, so a true result can still arrive with a
                        // null bitmap.
                        Bitmap bitmap = QrCodeApi.CreateImage(LoginUrl, 450,450,255,238,238,238);
                        callBack.onResponseGetQRcodeImg(true, "Success", LoginUrl, bitmap);
                    }else{
                        String serverResMsg = context.getResources().getString(R.string.Error_Msg_ServiceResponseFail);
                        String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ serverResMsg + ")";
                        callBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", errmsg, null);
                    }


                }

            }
        });

    }

    /**
     * Same flow as asyncGetLoginQRcodeImg, but it always uses the WeChat login URL and does not
     * read the system property.
     */
    public void asyncGetLoginQRcodeWeChatImg(final Context context, final IGetQRcodeImgCallBack callBack) {

        asyncGetClientID(context, new IGetClientIDCallBack() {
            @Override
            public void onResponseClientId(String clientid, String cause) {
                if(TextUtils.isEmpty(clientid)){
                    LogUtil.d("ClientID Null ,cause: " + cause);
                    String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ cause + ")";
                    callBack.onResponseGetQRcodeImg(false, "ClinetIDIsNull", errmsg, null);
                }else{
                    String LoginWeChatUrl;

                    FxcAccountAPI accountAPI = new FxcAccountAPI(context);
                    LoginWeChatUrl = accountAPI.getLoginWeChatUrl(clientid);

                    LogUtil.d("QR code Url: " + LoginWeChatUrl);

                    if(!TextUtils.isEmpty(LoginWeChatUrl)){
                        Bitmap bitmap = QrCodeApi.CreateImage(LoginWeChatUrl, 450,450,255,238,238,238);
                        callBack.onResponseGetQRcodeImg(true, "Success", LoginWeChatUrl, bitmap);
                    }else{
                        String serverResMsg = context.getResources().getString(R.string.Error_Msg_ServiceResponseFail);
                        String errmsg = context.getResources().getString(R.string.fxc_sharp_error_qrcodecreatefail) + "("+ serverResMsg + ")";
                        callBack.onResponseGetQRcodeImg(false, "ServiceResponseFail", errmsg, null);
                    }
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and does not use the executor. The fourth CreateImage argument
     * is always 255. A null bitmap is reported as "Fail" with an empty message, and the URL is
     * only echoed back on success.
     */
    public void GetQRcodeImg(Context context,String url,final int iConvert_QRCode_Size,final int iConvert_QRCode_Size_Heigth,int iQRCode_Bcolor,int iQRCode_RGB_Bcolor,int iQRCode_RGB_Bcolor_G,IGetQRcodeImgCallBack callBack){

        Bitmap bitmap = QrCodeApi.CreateImage(url, iConvert_QRCode_Size,iConvert_QRCode_Size_Heigth,255,iQRCode_Bcolor,iQRCode_RGB_Bcolor,iQRCode_RGB_Bcolor_G);
        if(bitmap != null ){
            callBack.onResponseGetQRcodeImg(true, "Success", url, bitmap);
        }else{
            callBack.onResponseGetQRcodeImg(false, "Fail", "", null);
        }
    }

}
