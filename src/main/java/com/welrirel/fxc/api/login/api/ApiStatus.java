/*
 * Maps server status strings to Chinese messages for display. The string constants name the
 * statuses, the ReturnStatusMsg enum ties most of them to an index and a message, and getMessage
 * finds a status in that enum by case-insensitive match. getSSOMessage instead parses a raw JSON
 * response and builds its text from error_code and message inside its Data object, returning an
 * empty string when these are absent or blank.
 */
package com.welrirel.fxc.api.login.api;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiStatus {
    /**
     * The only int constant here; it is not a status string and has no ReturnStatusMsg entry.
     */
    public static final int ObtainSuccess = 1;

    /**
     * Ok, Success and AccountLimited have no ReturnStatusMsg entry, so getMessage returns "" for
     * each of them.
     */
    public static final String Ok = "Ok";
    public static final String Success = "Success";
    public static final String AccountExist = "AccountExist";
    public static final String AccountNotActive = "AccountNotActive";
    public static final String InvalidAccount = "InvalidAccount";
    public static final String InvaliadToken = "InvaliadToken";
    public static final String InternalError = "InternalError";
    public static final String PackageBindingDuplicate = "PackageBindingDuplicate";
    public static final String PackageBindingLimit = "PackageBindingLimit";
    public static final String PackageExpired = "PackageExpired";
    public static final String NoResult = "NoResult";
    public static final String PayFail = "PayFail";
    public static final String TokenExpired = "TokenExpired";
    public static final String InvalidDevice = "InvalidDevice";
    public static final String OtherBindingDevice = "OtherBindingDevice";
    public static final String HaveToReceive = "HaveToReceive";
    public static final String InvalidActCode = "InvalidActCode";
    public static final String InvalidVipPackage = "InvalidVipPackage";
    public static final String CreateOrderFailure = "CreateOrderFailure";
    public static final String AlreadyPurchasedCD = "AlreadyPurchasedCD";
    public static final String NotSpecifiedDevice = "NotSpecifiedDevice";
    public static final String AlreadyRedeemed = "AlreadyRedeemed";
    public static final String FreeCD = "FreeCD";
    public static final String VIPFreeCD = "VIPFreeCD";
    public static final String CallPayFailure = "CallPayFailure";
    public static final String OrderNotExist = "OrderNotExist";
    public static final String NotHaveThisProvider = "NotHaveThisProvider";
    public static final String ParameterError = "ParameterError";
    public static final String SyncThirdOrderFail = "SyncThirdOrderFail";
    public static final String InvalidImgSecretCode = "InvalidImgSecretCode";
    public static final String ImgCodeError = "ImgCodeError";
    public static final String CallRefundFailure = "CallRefundFailure";
    public static final String AccountVerifyFail = "AccountVerifyFail";
    public static final String IssueTokenFail = "IssueTokenFail";
    public static final String TokenInvalidate = "TokenInvalidate";
    public static final String PhoneNumberFormatError = "PhoneNumberFormatError";
    public static final String AccountHasActived = "AccountHasActived";
    public static final String DeviceAccountBound = "DeviceAccountBound";
    public static final String DeviceAccountBindFail = "DeviceAccountBindFail";
    public static final String SendVerificationMailFail = "SendVerificationMailFail";
    public static final String SendMailFail = "SendMailFail";
    public static final String NoPackageAvailable = "NoPackageAvailable";
    public static final String ExternalServiceBindingFail = "ExternalServiceBindingFail";
    public static final String SnsTokenError = "SnsTokenError";
    public static final String LoginTypeError = "LoginTypeError";
    public static final String PackageExpiring = "PackageExpiring";
    public static final String SendSMSFail = "SendSMSFail";
    public static final String DeviceNotInAllowList = "DeviceNotInAllowList";
    public static final String SMSVerifyFail = "SMSVerifyFail";
    public static final String LoginFailure = "LoginFailure";
    public static final String AccountNotExist = "AccountNotExist";
    public static final String OldPwdError = "OldPwdError";
    public static final String EmailExists = "EmailExists";
    public static final String EmailNotExists = "EmailNotExists";
    public static final String PasswordNotChange = "PasswordNotChange";
    public static final String AccountForbid = "AccountForbid";
    public static final String AccountLimited = "AccountLimited";


    /**
     * Each entry holds a status string, an index and a message, and the indexes run 1 to 54 in
     * declaration order. A new status needs both a constant above and an entry here before
     * getMessage can find it.
     */
    public enum ReturnStatusMsg {
        STATUS_AccountExist(AccountExist, 1, "账号已存在"),
        STATUS_AccountNotActive(AccountNotActive, 2, "账号尚未启用"),
        STATUS_InvalidAccount(InvalidAccount, 3, "无效的账号"),
        STATUS_InvaliadToken(InvaliadToken, 4, "授权已过期，请重新登录"),
        STATUS_InternalError(InternalError, 5, "服务器内部错误"),
        STATUS_PackageBindingDuplicate(PackageBindingDuplicate, 6, "服务包重复绑定"),
        STATUS_PackageBindingLimit(PackageBindingLimit, 7, "账号绑定超过上限"),
        STATUS_PackageExpired(PackageExpired, 8, "服务包过期"),
        STATUS_NoResult(NoResult, 9, "没有结果"),
        STATUS_PayFail(PayFail, 10, "支付失败"),
        STATUS_TokenExpired(TokenExpired, 11, "凭证过期"),
        STATUS_InvalidDevice(InvalidDevice, 12, "无效的设备"),
        STATUS_OtherBindingDevice(OtherBindingDevice, 13, "设备已被别人绑定"),
        STATUS_HaveToReceive(HaveToReceive, 14, "已经领取"),
        STATUS_InvalidActCode(InvalidActCode, 15, "无效的激活码"),
        STATUS_InvalidVipPackage(InvalidVipPackage, 16, "无效的会员包"),
        STATUS_CreateOrderFailure(CreateOrderFailure, 17, "产生订单失败"),
        STATUS_AlreadyPurchasedCD(AlreadyPurchasedCD, 18, "已经购买该专辑"),
        STATUS_NotSpecifiedDevice(NotSpecifiedDevice, 19, "不是指定的设备"),
        STATUS_AlreadyRedeemed(AlreadyRedeemed, 20, "此激活码已被兑换"),
        STATUS_FreeCD(FreeCD, 21, "免费影片"),
        STATUS_VIPFreeCD(VIPFreeCD, 22, "VIP 免费影片"),
        STATUS_CallPayFailure(CallPayFailure, 23, "调用支付失败"),
        STATUS_OrderNotExist(OrderNotExist, 24, "订单不存在"),
        STATUS_NotHaveThisProvider(NotHaveThisProvider, 25, "此会员包平台不存在"),
        STATUS_ParameterError(ParameterError, 26, "参数错误"),
        STATUS_SyncThirdOrderFail(SyncThirdOrderFail, 27, "同步三方订单失败"),
        STATUS_InvalidImgSecretCode(InvalidImgSecretCode, 28, "无效的验证码票据"),
        /**
         * This message text is identical to SMSVerifyFail's, so the text alone cannot be mapped
         * back to one status.
         */
        STATUS_ImgCodeError(ImgCodeError, 29, "验证码错误"),
        STATUS_CallRefundFailure(CallRefundFailure, 30, "调退款失败"),
        STATUS_AccountVerifyFail(AccountVerifyFail, 31, "账号验证失败"),
        STATUS_IssueTokenFail(IssueTokenFail, 32, "生成凭证失败"),
        STATUS_TokenInvalidate(TokenInvalidate, 33, "凭证不合法"),
        STATUS_PhoneNumberFormatError(PhoneNumberFormatError, 34, "手机号格式不正确"),
        STATUS_AccountHasActived(AccountHasActived, 35, "账号已启用"),
        STATUS_DeviceAccountBound(DeviceAccountBound, 36, "装置已经被绑定过"),
        STATUS_DeviceAccountBindFail(DeviceAccountBindFail, 37, "装置与账号绑定失败"),
        STATUS_SendVerificationMailFail(SendVerificationMailFail, 38, "发送认证信失败"),
        STATUS_SendMailFail(SendMailFail, 39, "发送信件失败"),
        STATUS_NoPackageAvailable(NoPackageAvailable, 40, "没有可用的服务包"),
        STATUS_ExternalServiceBindingFail(ExternalServiceBindingFail, 41, "外部绑定错误"),
        STATUS_SnsTokenError(SnsTokenError, 42, "第三方的凭证无效"),
        STATUS_LoginTypeError(LoginTypeError, 43, "登入类型无效"),
        STATUS_PackageExpiring(PackageExpiring, 44, "服务即将到期"),
        STATUS_SendSMSFail(SendSMSFail, 45, "传送短信失败"),
        STATUS_DeviceNotInAllowList(DeviceNotInAllowList, 46, "装置不再允许的清单内"),
        STATUS_SMSVerifyFail(SMSVerifyFail, 47, "验证码错误"),
        STATUS_LoginFailure(LoginFailure, 48, "登录失败"),
        STATUS_AccountNotExist(AccountNotExist, 49, "手机号未注册"),
        STATUS_OldPwdError(OldPwdError, 50, "旧密码错误"),
        STATUS_EmailExists(EmailExists, 51, "邮箱账号已存在"),
        STATUS_EmailNotExists(EmailNotExists, 52, "邮箱账号不存在"),
        STATUS_PasswordNotChange(PasswordNotChange, 53, "新密码和旧密码相同"),
        STATUS_AccountForbid(AccountForbid, 54, "账号被禁用");

        /**
         * Takes its arguments as status, index, message and assigns them in a different order;
         * each goes to its own field, so the order has no effect.
         */
        ReturnStatusMsg(String status, int idx, String msg) {
            this.Status = status;
            this.Message = msg;
            this.index = idx;
        }

        /**
         * The fields are public, and getMessage reads Message directly because it has no getter.
         */
        public int index;
        public String Status;
        public String Message;

        public String getStatus() {
            return Status;
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Scans values() in declaration order and returns the message of the first entry whose status
     * matches ignoring case; for example "tokenexpired" gives STATUS_TokenExpired's message. No
     * match gives "". status must not be null, because equalsIgnoreCase is called on it.
     */
    public static String getMessage(String status) {
        for (ReturnStatusMsg msg : ReturnStatusMsg.values()) {

            if (status.equalsIgnoreCase(msg.getStatus())) {
                return msg.Message;
            }
        }
        return "";
    }

    /**
     * Expects a JSON object with Status and a Data object holding error_code and message. For
     * example, Data {"error_code":"1001","message":"fail"} gives "fail,1001": the message comes
     * first, then the code, joined by a comma with no space.
     */
    public static String getSSOMessage(String str) {
        String message = "";
        JSONObject jsonObject = null;
        // Malformed JSON or any missing key throws JSONException, which is logged and swallowed,
        // so message keeps its initial "".
        try {
            jsonObject = new JSONObject(str);
            // A missing "Status" field makes the whole message empty
            jsonObject.getString("Status");
            JSONObject jsonObjectData = jsonObject.getJSONObject("Data");
            String error_code = jsonObjectData.getString("error_code");
            String err_msg = jsonObjectData.getString("message");
            // Both parts must be non-empty; if either one is empty the result is "" instead of
            // half a message.
            if (!TextUtils.isEmpty(error_code) && !TextUtils.isEmpty(err_msg)) {
                message = err_msg + "," + error_code;
            } else {
                message = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }


}
