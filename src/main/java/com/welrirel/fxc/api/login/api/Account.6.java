package com.welrirel.fxc.api.login.api;
import android.content.Context;
import android.text.TextUtils;
import com.zentaria.lib.log.LogUtil;
import com.google.gson.Gson;
import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IGetAccountStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IIqiyiGiftVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryProtocolsCallBack;
import com.welrirel.fxc.api.login.api.callback.IRecordAccountsCallBack;
import com.welrirel.fxc.api.login.api.callback.ISignInToServerCallBack;
import com.welrirel.fxc.api.login.gson.querydevicerights.QueryDeviceRights;
import com.welrirel.fxc.api.login.userdata.AccountUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Account {
	
	/**
	 * Reads the local account record and reports it to the callback as one JSON string built by
	 * generateJson.
	 */
	private class AsyncGetAccountStatusRunnable implements Runnable{
		IGetAccountStatusCallBack callback;
		Context context;
		
		public AsyncGetAccountStatusRunnable( Context context, 
				IGetAccountStatusCallBack callback ){
			this.callback = callback;
			// The application context is kept so the runnable does not hold a shorter-lived
			// Context such as an Activity. A null context throws here.
			this.context = context.getApplicationContext();
		}
		
		@Override
		public void run() {
			LogUtil.d("tester@test", "run asyncGetAccountStatus");
			int isHasFreeVip = 0;
			int isHasIqyVIP = 0;
			
			String makerd = "";
			long diamondVIPExpire = 0;
			long gitvVIPExpire = 0;
			long VIPExpire = 0;
			int renewalStatus = 0;
			String accountUUID = "";
			String isNewAccount = "";
			String displayName = "";
			String headimgurl = "";
			String VIPAccountStatus = "";
			String TvbcVIPAccountStatus = "";
			
			LocalAccountData bean = AccountUtils.includeAccountDB(context);
			
			// The second read runs only when the first reports no DB data. Its result replaces
			// bean entirely, including RootCause.
			if ( bean.isGetDbData == false ){
				bean = includeAccountDB( context );
			}
			
			String resultJson = "";
			
			// Status 1 means the DB was read, whether or not anyone is logged in. When logged out,
			// rootCause stays as the DB's RootCause and every account field keeps its empty or
			// zero default.
			if( bean.isGetDbData == true ){
				int isLoginInt = 0;
				String rootCause = bean.RootCause;
				
				if( bean.isLogin == true ){
					rootCause = "Success";
					isLoginInt = 1; 
					// VIPExpire must be computed before checkIqyGoldVip, which takes it as input.
					VIPExpire = obtainVipExpired(bean);
					
					isHasFreeVip = checkFreeVip(context);
					isHasIqyVIP = checkIqyGoldVip(context, VIPExpire);
					renewalStatus = getRenewalStatus(bean);
					// AccountNumber is preferred; the plain account value is used only when
					// AccountNumber is empty.
					accountUUID =  bean.getAccountDB().getAccountNumber();
					if(TextUtils.isEmpty(accountUUID)) {
						accountUUID = bean.getAccountDB().getAccount();
					}
					isNewAccount =  bean.getAccountDB().getIsNewAccount();
					displayName = bean.getAccountDB().getNickname();
					// The display name is taken from the first non-empty source: the nickname,
					// then AccountUtils, then this class's own lookup.
					if(TextUtils.isEmpty(displayName)) {
						LocalAccountData bean1 = AccountUtils.getDisplayName(context);
						displayName  = bean1.DisplayName;
					}
					
					if(TextUtils.isEmpty(displayName)) {
						LocalAccountData bean2 = getDisplayName(context);
						displayName  = bean2.DisplayName;
					}
					
					if(!TextUtils.isEmpty(bean.getAccountDB().getHeadimgurl())) {
						headimgurl = bean.getAccountDB().getHeadimgurl();
					}
					
					VIPAccountStatus = bean.getAccountDB().getVIPAccountStatus();
					
					// Expiry strings must be numeric. Long.parseLong throws NumberFormatException
					// on anything else, and nothing in run catches it.
					if(!TextUtils.isEmpty(bean.getAccountDB().getDiamondVIPAccountExpire())) {
						diamondVIPExpire = Long.parseLong( bean.getAccountDB().getDiamondVIPAccountExpire() );
					}

					TvbcVIPAccountStatus = bean.getAccountDB().getTvbcVIPAccountStatus();
					if(!TextUtils.isEmpty(bean.getAccountDB().getTvbcVIPAccountExpire())) {
						gitvVIPExpire = Long.parseLong( bean.getAccountDB().getTvbcVIPAccountExpire() );
					}
					makerd = bean.getAccountDB().getGitvCode();
				}
				resultJson = generateJson( 1, rootCause, isLoginInt, VIPExpire, isHasFreeVip, 
						renewalStatus, isHasIqyVIP, displayName, accountUUID, isNewAccount, headimgurl,
						VIPAccountStatus, diamondVIPExpire, TvbcVIPAccountStatus, gitvVIPExpire, makerd);
				
			}else{
				// The failure payload carries only RootCause, with every other field zero or
				// empty, so callers get the same JSON shape either way.
				resultJson = generateJson( 0, bean.RootCause, 0, 0L, 0, 
						0, 0, "", "", "", "", "", 0L, "", 0L ,"");
			}
			
			LogUtil.d("tester@test", "ResultJson = " + resultJson);
			callback.onAccountStatusPrepared(resultJson);
		}
		
		// Returns the later of the active account VIP and device VIP expiry, or 0 when neither is active.
		private Long obtainVipExpired( LocalAccountData bean ) {
			Long startVipExpired = 0L;
			Long startDeviceExpired = 0L;
			// Each expiry counts only when its status is "1" (case-insensitive) and its expiry
			// string is non-empty; otherwise it stays 0.
			if(!TextUtils.isEmpty( bean.getAccountDB().getVIPAccountStatus() ) && "1".equalsIgnoreCase( bean.getAccountDB().getVIPAccountStatus() )
					&&!TextUtils.isEmpty( bean.getAccountDB().getVIPAccountExpire() )) {
				startVipExpired = Long.parseLong( bean.getAccountDB().getVIPAccountExpire() );
			}
			
			if(!TextUtils.isEmpty( bean.getAccountDB().getVIPDeviceStatus() )&&"1".equalsIgnoreCase( bean.getAccountDB().getVIPDeviceStatus() ) 
					&&!TextUtils.isEmpty( bean.getAccountDB().getVIPDeviceExpire() )) {
				startDeviceExpired = Long.parseLong( bean.getAccountDB().getVIPDeviceExpire() );
			}
			
			// This is effectively the larger of the two values. For example, account 1700 and
			// device 1600 gives 1700, while an inactive account (0) and device 1600 gives 1600.
			if(startVipExpired==0L&&startDeviceExpired==0L) {
				return 0L;
			} else {
				if(startVipExpired>startDeviceExpired) {
					return startVipExpired;
				}else {
					return startDeviceExpired;
				}
			}
		}
			
		/**
		 * Returns 1 when the stored DeviceRights JSON lists at least one sign right, and 0 when
		 * the list is empty. Any exception, such as absent or unparsable rights or a missing data
		 * level, also yields 0.
		 */
		private int getRenewalStatus( LocalAccountData bean ) {
			try {
				  QueryDeviceRights query = new Gson().fromJson(bean.getAccountDB().getDeviceRights(), QueryDeviceRights.class);
				  if(query.getData().getAccountRights().getSignRights().isEmpty()) {
					  return 0;
				  }else {
					  return 1;
				  }
				} catch (Exception e) {
					e.printStackTrace();
				}
			return 0;
		}
		
		
	}
	
	private class AsyncRecordAccountsRunnable implements Runnable{
		IRecordAccountsCallBack callback;
		Context context;
		
		AsyncRecordAccountsRunnable( Context context, IRecordAccountsCallBack callback ){
			this.callback = callback;
			this.context = context.getApplicationContext(); 
		}
		
		@Override
		public void run() {

			LocalAccountData bean = AccountUtils.getRecordAccounts(context);

			// The account array is passed in both cases, so the failure path also hands over
			// whatever the bean holds.
			if ( bean.isGetDbData ) {
				callback.onResponseRecordAccous(true, bean.getJsonArrayAccount(), "Success");
			}else{
				callback.onResponseRecordAccous(false, bean.getJsonArrayAccount(), bean.RootCause);
			}

		}} 

private class AsyncSendLoginMsgRunnable implements Runnable{
	ISignInToServerCallBack callback;
	Context context;
	String phoneNumber;
	String ClientID;
	
	AsyncSendLoginMsgRunnable(Context context, String PhoneNumber, String clientID, ISignInToServerCallBack callback ){
		this.context = context.getApplicationContext(); 
		this.callback = callback;
		this.phoneNumber = PhoneNumber;
		this.ClientID = clientID;
	}
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		String jsonString = api.SendLoginMsg(phoneNumber, ClientID);
		String DataValue = "";
		JSONObject json;
		try {
			json = new JSONObject(jsonString);
			String Status = json.getString("Status");
			
			// "Ok" is compared case-insensitively. On success the third argument is the SmsToken
			// from Data; otherwise it is the ApiStatus message for the status.
			if(Status.equalsIgnoreCase( "Ok" )){
				JSONObject Data = json.getJSONObject("Data");				
				DataValue = Data.getString("SmsToken");
				
				callback.onResponseLoginStatus( true, Status, DataValue);
			}else{
				callback.onResponseLoginStatus( false, Status, ApiStatus.getMessage(Status));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			if (jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SocketTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
				callback.onResponseLoginStatus( 
						false, 
						FxcAccountAPI.ConnectTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.IOException, 
						context.getResources().getString(R.string.Error_Msg_IOException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SSLHandshakeException, 
						getSSLErrorMsg(context));
			}else{
				callback.onResponseLoginStatus(
						false, 
						"JSONException", 
						context.getResources().getString(R.string.Error_Msg_JSONException));
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.onResponseLoginStatus(
					false, 
					"Exception", 
					context.getResources().getString(R.string.Error_Msg_Exception));
		}
	}
	
}

private class AsyncLoginWithVerificationCodeRunnable implements Runnable{
	ISignInToServerCallBack callback;
	Context context;
	String phoneNumber;
	String Captcha;
	String SmsToken;
	String ClientID;
	
	AsyncLoginWithVerificationCodeRunnable(Context context,String phoneNumber, String Captcha, String SmsToken, String ClientID, ISignInToServerCallBack callback ){
		this.context = context.getApplicationContext(); 
		this.callback = callback;
		this.phoneNumber = phoneNumber;
		this.Captcha = Captcha;
		this.SmsToken = SmsToken;
		this.ClientID = ClientID;
	}
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		String jsonString = api.LoginWithVerificationCode(phoneNumber,Captcha,SmsToken, ClientID);
		String DataValue = "";
		JSONObject json;
		try {
			json = new JSONObject(jsonString);
			String Status = json.getString("Status");
			
			// On success the third argument is the AccessToken; otherwise it is the ApiStatus
			// message for the status.
			if(Status.equalsIgnoreCase( "Ok" )){
				// The response is stored before AccessToken is read. A body without AccessToken is
				// therefore saved, yet still reported through the JSONException branch.
				saveSignInWithPhoneNumberData( context, "",  json );
				JSONObject Data = json.getJSONObject("Data");
				
				DataValue = Data.getString("AccessToken");
				
				callback.onResponseLoginStatus( true, Status, DataValue);
			}else{
				callback.onResponseLoginStatus( false, Status, ApiStatus.getMessage(Status));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
			if (jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SocketTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)){
				callback.onResponseLoginStatus( 
						false, 
						FxcAccountAPI.ConnectTimeoutException, 
						context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.IOException, 
						context.getResources().getString(R.string.Error_Msg_IOException));
			}else if (jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)){
				callback.onResponseLoginStatus(
						false, 
						FxcAccountAPI.SSLHandshakeException, 
						getSSLErrorMsg(context));
			}else{
				callback.onResponseLoginStatus(
						false, 
						"JSONException", 
						context.getResources().getString(R.string.Error_Msg_JSONException));
			}
		} catch (Exception e) {
			e.printStackTrace();
			callback.onResponseLoginStatus(
					false, 
					"Exception", 
					context.getResources().getString(R.string.Error_Msg_Exception));
		}
	}
	
}


/**
 * Holder for one remembered account. Account, Password, AccessToken and LastLoginTime start as
 * null; the image URL and expiry strings start as empty.
 */
public static class AccountPassword {
	
	String Account = null;
	String Password = null;
	String AccessToken = null;
	String LastLoginTime = null;
	boolean isLoginFail = false;
	String HeadImageUrl = "";
	String VipExpire = "";
	String DiamondExpire = "";
	
	public String getVipExpire() {
         return VipExpire;
    } 

	public void setVipExpire(String VipExpire){
         this.VipExpire = VipExpire;
    }
	
	public String getDiamondExpire() {
         return DiamondExpire;
    } 

	public void setDiamondExpire(String DiamondExpire){
         this.DiamondExpire = DiamondExpire;
    }

	public String getLastLoginTime() {
        return LastLoginTime;
    }

	public void setLastLoginTime(String LastLoginTime){
        this.LastLoginTime = LastLoginTime;
    }
	
	public String getAccount() {
        return Account;
    }

	public void setAccount(String Account){
        this.Account = Account;
    }

	public String getPassword() {
        return Password;
    }

	public void setPassword(String Password){
        this.Password = Password;
    }
	
	public String getAccessToken() {
		return AccessToken;
	}

	public void setAccessToken(String AccessToken) {
		this.AccessToken = AccessToken;
	}

	public boolean isLoginFail() {
		return isLoginFail;
	}

	public void setLoginFail(boolean isLoginFail) {
		this.isLoginFail = isLoginFail;
	}
	
	public String getHeadImageUrl() {
		return HeadImageUrl;
	}

	public void setHeadImageUrl(String HeadImageUrl) {
		this.HeadImageUrl = HeadImageUrl;
	}

}

private class AsyncQueryProtocolsRunnable implements Runnable{
	Context context;
	IQueryProtocolsCallBack callback;
	AsyncQueryProtocolsRunnable(Context context,IQueryProtocolsCallBack callback){
		this.context = context.getApplicationContext(); 
		this.callback = callback;
	}
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		// This API uses "CODE"/"Message" keys and an exact, case-sensitive "1000" success code. On
		// success the whole raw body is passed back, not a single field.
		String jsonString = api.QueryProtocolsBySite();
		JSONObject json;
        try {
                json = new JSONObject(jsonString);
                String CODE = json.getString("CODE");
                String Message = json.getString("Message");
                if(CODE.equals("1000")){
                        callback.onResponseQueryProtocols(true, "Success", jsonString);
                }else{
                        callback.onResponseQueryProtocols(false, CODE, Message);
                }                    
        } catch(JSONException e) {
                e.printStackTrace();
                if(jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.SocketTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.ConnectTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.IOException,
                                        context.getResources().getString(R.string.Error_Msg_IOException));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.SSLHandshakeException,
                                        getSSLErrorMsg(context));
                } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SerialNunberException)) {
                        callback.onResponseQueryProtocols(false, FxcAccountAPI.SerialNunberException,
                                        context.getResources().getString(R.string.Error_Msg_SNfail));
                }else {
                        callback.onResponseQueryProtocols(false, "JSONException",
                                        context.getResources().getString(R.string.Error_Msg_JSONException));
                }
        } catch(Exception e) {
                e.printStackTrace();
                callback.onResponseQueryProtocols(false, "Exception",
                                context.getResources().getString(R.string.Error_Msg_Exception));
        }

    }
}

private class AsyncIqiyiGiftVipRunnable implements Runnable{
	IIqiyiGiftVipCallBack callback;
	Context context;
	
	AsyncIqiyiGiftVipRunnable( Context context, IIqiyiGiftVipCallBack callback ){
		this.context = context.getApplicationContext();
		this.callback = callback;
	}
	
	@Override
	public void run() {
		FxcAccountAPI api = new FxcAccountAPI(context);
		String jsonString = "";
		String CODE = "";
		String Message = "";	
		
		String gift_receive_deadline = "";
		String gift_receive_time = "";
		String gift_receive_url = "";
		
		LocalAccountData bean = AccountUtils.getAccountUUIDandDev2accountUUID( context ); 
		
		// Both when the DB can't be read and when no one is logged in, RootCause is sent as both
		// the code and the message.
		if ( bean.isGetDbData == false ){
			callback.onResponseIqiyiGiftVip( false, bean.RootCause, bean.RootCause);
			return ;
		}
		if ( bean.isLogin == false ){
			callback.onResponseIqiyiGiftVip( false, bean.RootCause, bean.RootCause);
			return ;
		}else{
			// The device-linked UUID is tried first. Only an "A00000" code returns here; any other
			// code falls through to the account UUID query below. A parse or other exception
			// returns at once without trying the second query.
			if ( TextUtils.isEmpty(bean.Dev2AccountUUID)==false  ){
				jsonString = api.queryIqiyiGiftVip( bean.Dev2AccountUUID );
				LogUtil.d("queryIqiyiGiftVip result = " + jsonString);	
		        JSONObject json;
		        try {
		        	json = new JSONObject(jsonString);
		        	// The gift API uses lowercase "code"/"msg" keys and the "A00000" success code.
		        	CODE = json.getString("code");
		        	Message = json.getString("msg");
		        	if(CODE.equalsIgnoreCase("A00000")){
		                JSONObject dataJsonObject = json.getJSONObject("data");
		                // These values are only logged; the raw body goes to the callback. A
		                // missing key still throws JSONException and turns a success code into a
		                // failure report.
		                gift_receive_deadline = dataJsonObject.getString("gift_receive_deadline");
		                gift_receive_time = dataJsonObject.getString("gift_receive_time");
		                gift_receive_url = dataJsonObject.getString("gift_receive_url");
		                
		                LogUtil.d("-------gift_receive_deadline = " + gift_receive_deadline);
		                LogUtil.d("-------gift_receive_time = " + gift_receive_time);
		                LogUtil.d("-------gift_receive_url = " + gift_receive_url);
		                
		                callback.onResponseIqiyiGiftVip(true, CODE, jsonString);
		                return;
		        	}
		        } catch(JSONException e) {
		        	e.printStackTrace();
		        	if(jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SocketTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.ConnectTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.IOException,
                                        context.getResources().getString(R.string.Error_Msg_IOException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SSLHandshakeException,
                                        getSSLErrorMsg(context));
                    }else {
                        callback.onResponseIqiyiGiftVip(false, "JSONException",
                                        context.getResources().getString(R.string.Error_Msg_JSONException));
                    }
		        	return;
		        } catch(Exception e) {
		                e.printStackTrace();
		                callback.onResponseIqiyiGiftVip(false, "Exception",
		                                context.getResources().getString(R.string.Error_Msg_Exception));
		                return;
		        }						
			}
			// Falls back to the account UUID when the device query gave no gift.
			if ( TextUtils.isEmpty(bean.AccountUUID)==false  ){
				jsonString = api.queryIqiyiGiftVip( bean.AccountUUID );
				LogUtil.d("queryIqiyiGiftVip result = " + jsonString);	
		        JSONObject json;
		        try {
		        	json = new JSONObject(jsonString);
		        	CODE = json.getString("code");
		        	Message = json.getString("msg");
		        	if(CODE.equalsIgnoreCase("A00000")){
		                JSONObject dataJsonObject = json.getJSONObject("data");
		                gift_receive_deadline = dataJsonObject.getString("gift_receive_deadline");
		                gift_receive_time = dataJsonObject.getString("gift_receive_time");
		                gift_receive_url = dataJsonObject.getString("gift_receive_url");
		                
		                LogUtil.d("-------gift_receive_deadline = " + gift_receive_deadline);
		                LogUtil.d("-------gift_receive_time = " + gift_receive_time);
		                LogUtil.d("-------gift_receive_url = " + gift_receive_url);
		                
		                callback.onResponseIqiyiGiftVip(true, CODE, jsonString);
		        	}else{
		        		callback.onResponseIqiyiGiftVip(true, CODE, Message);
		        	}                    
		        } catch(JSONException e) {
		        	e.printStackTrace();
		        	if(jsonString.equalsIgnoreCase(FxcAccountAPI.SocketTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SocketTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_SocketTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.ConnectTimeoutException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.ConnectTimeoutException,
                                        context.getResources().getString(R.string.Error_Msg_ConnectTimeoutException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.IOException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.IOException,
                                        context.getResources().getString(R.string.Error_Msg_IOException));
                    } else if(jsonString.equalsIgnoreCase(FxcAccountAPI.SSLHandshakeException)) {
                        callback.onResponseIqiyiGiftVip(false, FxcAccountAPI.SSLHandshakeException,
                                        getSSLErrorMsg(context));
                    }else {
                        callback.onResponseIqiyiGiftVip(false, "JSONException",
                                        context.getResources().getString(R.string.Error_Msg_JSONException));
                    }
		        	
		        	
		        } catch(Exception e) {
		                e.printStackTrace();
		                callback.onResponseIqiyiGiftVip(false, "Exception",
		                                context.getResources().getString(R.string.Error_Msg_Exception));
		        }	
			}
			
		}
		
    }
}
}
