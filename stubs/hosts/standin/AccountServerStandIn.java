/*
 * Stand-in for the account / VIP server (the sign-in and billing service of FxcAccountAPI), served
 * by StandInServer. It keeps
 * the accounts registered with it, signs them in and out, and answers each path in the JSON shape
 * that the code parses. Billing answers as for an account that has paid nothing: orders stay
 * unpaid, films are not purchased, there are no rights, and no activation code or coupon is valid.
 * It also hands out the user-info QR codes of a signed-in account, which another device authorises.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;


public class AccountServerStandIn {
    private static AccountServerStandIn instance;

    /** The accounts by name: password (as sent, hashed), uuid, uid, display name, gender, birthday. */
    final Map<String, JSONObject> accounts = new ConcurrentHashMap<>();
    /** Signed-in sessions: access token to account name, and client id to access token. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> clientSessions = new ConcurrentHashMap<>();
    /** SMS tokens issued, and the tickets of verified codes, to the number they belong to. */
    final Map<String, String> smsTokens = new ConcurrentHashMap<>();
    final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** The user-info QR codes handed out, to their status (INIT until authorised). */
    final Map<String, String> userInfoCodes = new ConcurrentHashMap<>();
    private final AtomicInteger serial = new AtomicInteger();

    /** Serves the account paths (all but those of the other stand-ins) once for this JVM. */
    public static synchronized AccountServerStandIn start() throws Exception {
        if (instance == null) {
            instance = new AccountServerStandIn();
            StandInServer.serve("/", instance::handle);
        }
        // Its "/" answers the connectivity probes too, so the licence servers must be there to refuse.
        LicenceServerStandIn.start();
        StandInServer.start();
        return instance;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if ("GET".equals(exchange.getRequestMethod()) && !path.contains("/AccountAction/validation/") && !path.endsWith("/ImgSecretCode")) {
                // The login, profile, activation and WeChat pages, which the app shows as QR codes.
                StandInServer.reply(exchange, "text/html; charset=utf-8",
                        ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                StandInServer.reply(exchange, "application/json; charset=utf-8",
                        answer(path, request(exchange)).toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            StandInServer.reply(exchange, "text/plain", new byte[0]);
        }
    }

    /** The request's JSON body, or its form or query fields as one object. */
    private static JSONObject request(HttpExchange exchange) throws IOException, JSONException {
        String text = StandInServer.body(exchange).trim();
        if (text.startsWith("{")) {
            return new JSONObject(text);
        }
        String query = exchange.getRequestURI().getRawQuery();
        return new JSONObject(StandInServer.query(text + "&" + (query == null ? "" : query)));
    }

    JSONObject answer(String path, JSONObject req) throws JSONException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (path.contains("/AccountAction/validation/")) {
            boolean exists = accounts.containsKey(name);
            return ok(new JSONObject().put("Result", String.valueOf(exists)).put("Msg", exists ? "账号已存在" : "账号不存在"));
        }
        switch (name) {
            case "GetClientID":
                return new JSONObject().put("CODE", "1").put("Status", "Success").put("Message", "Success")
                        .put("ReturnObject", new JSONObject().put("ClientID", "client-" + serial.incrementAndGet()));
            case "CreateWithPhoneNumber":
                return register(req);
            case "SignInWithPhoneNumber":
                return signIn(req);
            case "SendLoginMsg":
            case "SendRegisterAccount":
            case "SendChangePassword":
            case "SendChangeAccount":
                return sendSms(req.optString("LocalCode"));
            case "LoginWithVerificationCode":
                return smsLogin(req);
            case "VerifyRegisterAccount":
            case "VerifyChangePassword":
            case "VerifyChangeAccount":
                return verify(req);
            case "GetLoginStatus_v2":
                return loginStatus(req);
            case "Logout":
                clientSessions.values().remove(req.optString("AccessToken"));
                return tokens.remove(req.optString("AccessToken")) != null ? new JSONObject().put("Status", "Success") : fail("InvaliadToken");
            case "QueryUserInfo":
            case "EditUserInfo":
                return userInfo(name, req);
            case "ChangePassword":
            case "ChangePasswordUseTicket":
                return changePassword(req);
            case "ChangeAccount":
                return changeAccount(req);
            case "ImgSecretCode":
                return ok(new JSONObject().put("ImgSecretCode", "img-" + serial.incrementAndGet()));
            case "QueryDeviceRights":
                return ok(new JSONObject().put("DeviceRights", new JSONObject())
                        .put("AccountRights", new JSONObject().put("VipRights", new JSONArray()).put("SignRights", new JSONArray())
                                .put("CDRights", new JSONArray()).put("CouponRights", new JSONArray()).put("VCDRights", new JSONArray())));
            case "DescribeServiceRights":
                return ok(new JSONObject().put("Services", new JSONArray()));
            case "ObtainServiceRights":
                return ok(new JSONObject().put("BindingPackages", new JSONArray()));
            case "GetPurchasability_v2":
            case "QueryKnowledgePurchasability":
                return ok(new JSONObject().put("Purchased", false)).put("msg", "未购买");
            case "BuyVip":
            case "BuyVip_v2":
            case "BuyVCD":
            case "VodCoupon":
                return ok(new JSONObject().put("OrderId", "order-" + serial.incrementAndGet()).put("PayStatus", "Unpaid"));
            case "GetPayOrderStatus":
            case "GetPayOrderStatusList":
                return ok(new JSONObject().put("OrderId", req.optString("OrderId")).put("PayStatus", "Unpaid"));
            case "QueryPurchaseRecords":
            case "PresentHistory":
                return ok(new JSONObject().put("Records", new JSONArray()));
            case "ActCodeConversionNew":
            case "QueryActCodeStatus":
                return fail("InvalidActCode");
            case "CancelRenewals":
                return new JSONObject().put("code", 204).put("msg", "没有自动续费");
            case "QueryMovieSellingWay":
                return tokens.containsKey(req.optString("AccessToken"))
                        ? ok(new JSONObject().put("Aid", req.optString("Aid")).put("Purchased", false)) : fail("InvaliadToken");
            case "GenUserInfoQrcode":
            case "CheckUserInfoQrcode":
            case "ModifyUserInfoQrcode":
                return userInfoCode(name, req);
            case "QueryProtocolsBySite":
                return new JSONObject().put("CODE", "1000").put("Message", "Success").put("Data", new JSONArray());
            default:
                return fail("ParameterError");
        }
    }

    private JSONObject register(JSONObject req) throws JSONException {
        String account = req.optString("Account");
        if (account.isEmpty()) {
            return fail("ParameterError");
        }
        if (accounts.containsKey(account)) {
            return fail("AccountExist");
        }
        int n = serial.incrementAndGet();
        accounts.put(account, new JSONObject().put("Account", account).put("Password", req.optString("Password"))
                .put("AccountUUID", "account-" + n).put("UID", "uid-" + n)
                .put("DisplayName", req.optString("DisplayName", account)).put("Gender", req.optString("Gender"))
                .put("Birthday", req.optString("Birthday")));
        return ok(new JSONObject().put("Account", account));
    }

    private JSONObject signIn(JSONObject req) throws JSONException {
        JSONObject account = accounts.get(req.optString("Account"));
        boolean byToken = req.has("AccessToken");
        if (account == null) {
            return fail("AccountNotExist", "账号不存在");
        }
        if (byToken ? !account.getString("Account").equals(tokens.get(req.getString("AccessToken")))
                : !account.getString("Password").equals(req.optString("Password"))) {
            return fail("LoginFailure", "账号或密码错误");
        }
        return session(account, req.optString("ClientID"));
    }

    private JSONObject sendSms(String number) throws JSONException {
        if (number.isEmpty()) {
            return fail("PhoneNumberFormatError");
        }
        String token = "sms-" + serial.incrementAndGet();
        smsTokens.put(token, number);
        return ok(new JSONObject().put("SmsToken", token));
    }

    /** A code checked against its SMS token gives a ticket for the change it was sent for. */
    private JSONObject verify(JSONObject req) throws JSONException {
        String number = smsTokens.get(req.optString("SmsToken"));
        if (number == null || req.optString("Captcha").isEmpty()) {
            return fail("SMSVerifyFail");
        }
        String ticket = "ticket-" + serial.incrementAndGet();
        tickets.put(ticket, number);
        return ok(new JSONObject().put("Fingerprint", number).put("ChallengeToken", ticket));
    }

    private JSONObject smsLogin(JSONObject req) throws JSONException {
        String number = smsTokens.get(req.optString("SmsToken"));
        if (number == null || req.optString("Captcha").isEmpty()) {
            return fail("SMSVerifyFail", "验证码错误");
        }
        if (!accounts.containsKey(number)) {
            register(new JSONObject().put("Account", number));
        }
        return session(accounts.get(number), req.optString("ClientID"));
    }

    /** Signs the account in for the client: a new access token, and the account's data. */
    private JSONObject session(JSONObject account, String clientId) throws JSONException {
        String token = "token-" + serial.incrementAndGet();
        tokens.put(token, account.getString("Account"));
        if (!clientId.isEmpty()) {
            clientSessions.put(clientId, token);
        }
        return ok(new JSONObject().put("AccessToken", token).put("Expiration", "2099-12-31 00:00:00")
                .put("UID", account.getString("UID")).put("Account", account.getString("Account"))
                .put("PhoneNumber", account.getString("Account")).put("DisplayName", account.getString("DisplayName"))
                .put("ClientID", clientId).put("AccountType", "Sharp").put("AccountUUID", account.getString("AccountUUID"))
                .put("DeviceUUID", "device-" + clientId).put("gitvcode", "").put("Device2AccountUUID", ""));
    }

    private JSONObject loginStatus(JSONObject req) throws JSONException {
        String token = req.optString("AccessToken");
        if (token.isEmpty()) {
            token = clientSessions.getOrDefault(req.optString("ClientID"), "");
        }
        String name = tokens.get(token);
        if (name == null) {
            return new JSONObject().put("Status", "Success").put("CODE", "1").put("Message", "Logout")
                    .put("ReturnObject", new JSONObject().put("LoginStatus", "Logout"));
        }
        JSONObject account = accounts.get(name);
        return new JSONObject().put("Status", "Success").put("CODE", "1").put("Message", "Login")
                .put("UID", account.getString("UID"))
                .put("ReturnObject", new JSONObject().put("LoginStatus", "Login").put("AccessToken", token)
                        .put("AccountUUID", account.getString("AccountUUID")).put("AccountName", account.getString("DisplayName"))
                        .put("AccountNumber", name).put("Email", "").put("AccessTokenExpireDateTime", "2099-12-31 00:00:00")
                        .put("LoginDateTime", "2026-01-01 00:00:00").put("DeviceUUID", "device-" + req.optString("ClientID")));
    }

    private JSONObject userInfo(String name, JSONObject req) throws JSONException {
        String accountName = tokens.get(req.optString("AccessToken"));
        if (accountName == null) {
            return fail("InvaliadToken");
        }
        JSONObject account = accounts.get(accountName);
        if ("EditUserInfo".equals(name)) {
            for (String key : new String[]{"DisplayName", "Gender", "Birthday"}) {
                if (req.has(key)) {
                    account.put(key, req.getString(key));
                }
            }
        }
        return ok(new JSONObject().put("Account", accountName).put("DisplayName", account.getString("DisplayName"))
                .put("Gender", account.getString("Gender")).put("Birthday", account.getString("Birthday"))
                .put("UID", account.getString("UID")));
    }

    /** A signed-in account's user-info QR code: made, its status checked, and authorised. */
    private JSONObject userInfoCode(String name, JSONObject req) throws JSONException {
        if ("GenUserInfoQrcode".equals(name)) {
            if (!tokens.containsKey(req.optString("AccessToken"))) {
                return new JSONObject().put("resultMsg", "InvaliadToken");
            }
            String code = "userinfo-" + serial.incrementAndGet();
            userInfoCodes.put(code, "INIT");
            return new JSONObject().put("resultMsg", "Ok").put("Qrcode", code);
        }
        String code = req.optString("Qrcode");
        if (!userInfoCodes.containsKey(code)) {
            return new JSONObject().put("resultMsg", "QrcodeNotExist");
        }
        if ("ModifyUserInfoQrcode".equals(name)) {
            userInfoCodes.put(code, req.optString("Status"));
        }
        return new JSONObject().put("resultMsg", "Ok").put("Qrcode", code).put("Status", userInfoCodes.get(code));
    }

    private JSONObject changePassword(JSONObject req) throws JSONException {
        JSONObject ticket = req.optJSONObject("SecureTicket");
        String accountName = req.has("Account") ? req.getString("Account")
                : ticket == null ? null : tickets.remove(ticket.optString("ChallengeToken"));
        JSONObject account = accountName == null ? null : accounts.get(accountName);
        if (account == null) {
            return fail("AccountNotExist");
        }
        if (req.has("OldPassword") && !account.getString("Password").equals(req.getString("OldPassword"))) {
            return fail("OldPwdError");
        }
        if (!req.optString("Password").equals(req.optString("ConfirmPassword"))) {
            return fail("ParameterError");
        }
        account.put("Password", req.optString("Password"));
        return ok(new JSONObject());
    }

    private JSONObject changeAccount(JSONObject req) throws JSONException {
        String oldName = tokens.get(req.optString("AccessToken"));
        String newName = req.optString("Account");
        if (oldName == null) {
            return fail("InvaliadToken");
        }
        if (accounts.containsKey(newName)) {
            return fail("AccountExist");
        }
        accounts.put(newName, accounts.remove(oldName).put("Account", newName));
        tokens.replaceAll((token, name) -> name.equals(oldName) ? newName : name);
        return ok(new JSONObject());
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return new JSONObject().put("Status", "Ok").put("Data", data);
    }

    private static JSONObject fail(String status) throws JSONException {
        return fail(status, status);
    }

    private static JSONObject fail(String status, String msg) throws JSONException {
        return new JSONObject().put("Status", status).put("Data", new JSONObject().put("Msg", msg));
    }
}
