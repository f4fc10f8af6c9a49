package com.welrirel.fxc.api.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.welrirel.fxc.api.login.R;
import com.welrirel.fxc.api.login.api.callback.IAsyncActCodeConversionNewCallBack;
import com.welrirel.fxc.api.login.api.callback.IBuyVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IChangePasswordCallBack;
import com.welrirel.fxc.api.login.api.callback.ICheckAccountExistCallBack;
import com.welrirel.fxc.api.login.api.callback.ICreateWithPhoneNumberCallBack;
import com.welrirel.fxc.api.login.api.callback.IEditUserInfoCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetClientIDCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetLocalAccountDataCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetPayOrderStatusCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetQRcodeImgCallBack;
import com.welrirel.fxc.api.login.api.callback.IHasFreeVipCallBack;
import com.welrirel.fxc.api.login.api.callback.IImgSecretCodeCallBack;
import com.welrirel.fxc.api.login.api.callback.ILogoutCallBack;
import com.welrirel.fxc.api.login.api.callback.IObtainServiceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryDeviceRightsCallBack;
import com.welrirel.fxc.api.login.api.callback.IQueryUserInfoCallBack;
import com.welrirel.fxc.api.login.api.callback.ISendRegisterAccountCallBack;
import com.welrirel.fxc.api.login.api.callback.ISignInToServerCallBack;
import com.welrirel.fxc.api.login.api.callback.IVerifyRegisterAccountCallBack;
import com.welrirel.fxc.api.login.util.ShaUtil;
import com.welrirel.fxc.testing.Callbacks;
import com.zentaria.lib.util.SharedPreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AccountServerStandIn;
import standin.StandInServer;
import standin.StandIns;

/** The account library against the account / VIP server's stand-in (jobs L2 to L5). */
@RunWith(RobolectricTestRunner.class)
public class AccountServerTest {
    private static int accounts = 0;
    /** Each test registers its own number: the stand-in keeps its accounts for the whole run. */
    private final String PHONE = "1390000" + String.format("%04d", ++accounts);
    private static final String PASSWORD = "secret-1";
    private Application app;
    private final Account account = Account.getInstance();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
        AccountServerStandIn.start();
    }

    @After
    public void tearDown() throws Exception {
        AccountServerStandIn.start();
    }

    private String clientId() throws Exception {
        Callbacks<IGetClientIDCallBack> got = Callbacks.of(IGetClientIDCallBack.class);
        account.asyncGetClientID(app, got.callback);
        return (String) got.await()[0];
    }

    /** Registers PHONE as the app does: the password goes hashed, as sign-in hashes it. */
    private void register() throws Exception {
        RegisterDM dm = new RegisterDM();
        dm.setAccount(PHONE);
        dm.setPassword(ShaUtil.encrypt256(PASSWORD));
        dm.setDisplayName("Viewer");
        Callbacks<ICreateWithPhoneNumberCallBack> created = Callbacks.of(ICreateWithPhoneNumberCallBack.class);
        account.asyncRegister(app, dm, created.callback);
        created.await();
    }

    private Object[] signIn(String password) throws Exception {
        Callbacks<ISignInToServerCallBack> signedIn = Callbacks.of(ISignInToServerCallBack.class);
        account.asyncSignInWithPhoneNumber(app, PHONE, password, signedIn.callback);
        return signedIn.await();
    }

    /** Signs in and asks for the login status, which is what marks the account signed in locally. */
    private void signInAndCheckStatus(String password) throws Exception {
        Callbacks<ISignInToServerCallBack> status = Callbacks.of(ISignInToServerCallBack.class);
        account.asyncGetLoginStatus_v2(app, account.obtainClientID(app), (String) signIn(password)[2], status.callback);
        status.await();
    }

    /** Job L2: client id, password sign-in, login status, SMS login, account check and logout. */
    @Test
    public void serverSessionFromSignInToLogout() throws Exception {
        String clientId = clientId();
        assertTrue(clientId.startsWith("client-"));
        register();

        Object[] signedIn = signIn(PASSWORD);
        assertEquals(true, signedIn[0]);
        String token = (String) signedIn[2];
        Callbacks<IGetLocalAccountDataCallBack> local = Callbacks.of(IGetLocalAccountDataCallBack.class);
        account.asyncGetLocalAccountData(app, local.callback);
        assertEquals(PHONE, ((AccountDB) local.await()[0]).getAccount());

        Callbacks<ISignInToServerCallBack> status = Callbacks.of(ISignInToServerCallBack.class);
        account.asyncGetLoginStatus_v2(app, clientId, token, status.callback);
        assertEquals("Login", status.await()[1]);
        assertTrue(account.isLogin(app).isLogin);

        Callbacks<ISignInToServerCallBack> sms = Callbacks.of(ISignInToServerCallBack.class);
        account.asyncSendLoginMsg(app, PHONE, sms.callback);
        String smsToken = (String) sms.await()[2];
        Callbacks<ISignInToServerCallBack> smsLogin = Callbacks.of(ISignInToServerCallBack.class);
        // The second argument travels as the code typed, the third as the SMS token.
        account.asyncLoginWithVerificationCode(app, PHONE, "246810", smsToken, smsLogin.callback);
        assertEquals(true, smsLogin.await()[0]);

        Callbacks<ICheckAccountExistCallBack> exists = Callbacks.of(ICheckAccountExistCallBack.class);
        account.asyncCheckAccountExist(app, PHONE, exists.callback);
        assertEquals(true, exists.await()[0]);

        Callbacks<ILogoutCallBack> logout = Callbacks.of(ILogoutCallBack.class);
        account.asyncLogout(app, logout.callback);
        assertEquals(true, logout.await()[0]);
    }

    /** Job L3: the login and activation pages come back as 450 px QR codes of their URLs. */
    @Test
    public void qrCodesAreDrawnForTheServersPages() throws Exception {
        Callbacks<IGetQRcodeImgCallBack> login = Callbacks.of(IGetQRcodeImgCallBack.class);
        account.asyncGetLoginQRcodeImg(app, login.callback);
        Object[] answer = login.await();
        assertEquals(true, answer[0]);
        assertTrue(((String) answer[2]).endsWith("/fsk_vip/index.html?ClientID=" + account.obtainClientID(app)));
        assertEquals(450, ((Bitmap) answer[3]).getWidth());

        Callbacks<IGetQRcodeImgCallBack> activation = Callbacks.of(IGetQRcodeImgCallBack.class);
        account.asyncObtainActivationQrCode(app, PHONE, activation.callback);
        assertTrue(((String) activation.await()[2]).contains("/fsk_vip/ToActCodePage?Site="));
    }

    /** Job L4: registration by SMS, a password change, and the profile read and edited. */
    @Test
    public void registrationPasswordAndProfile() throws Exception {
        clientId();
        Callbacks<ISendRegisterAccountCallBack> sent = Callbacks.of(ISendRegisterAccountCallBack.class);
        account.asyncSendRegisterAccount(app, PHONE, sent.callback);
        String smsToken = (String) sent.await()[1];
        Callbacks<IVerifyRegisterAccountCallBack> verified = Callbacks.of(IVerifyRegisterAccountCallBack.class);
        account.asyncVerifyRegisterAccount(app, PHONE, "246810", smsToken, verified.callback);
        assertEquals(true, verified.await()[0]);
        register();

        ChangePasswordDM change = new ChangePasswordDM();
        change.setAccount(PHONE);
        change.setOldPassword(ShaUtil.encrypt256(PASSWORD));
        change.setPassword(ShaUtil.encrypt256("secret-2"));
        change.setConfirmPassword(ShaUtil.encrypt256("secret-2"));
        Callbacks<IChangePasswordCallBack> changed = Callbacks.of(IChangePasswordCallBack.class);
        account.asyncChangePassword(app, change, changed.callback);
        assertEquals(true, changed.await()[0]);
        assertEquals(false, signIn(PASSWORD)[0]);
        signInAndCheckStatus("secret-2");

        Callbacks<IImgSecretCodeCallBack> image = Callbacks.of(IImgSecretCodeCallBack.class);
        account.asyncImgSecretCode(app, image.callback);
        Object[] imageCode = image.await();
        assertEquals(true, imageCode[0]);
        assertTrue(new JSONObject((String) imageCode[1]).getJSONObject("Data").getString("ImgSecretCode").startsWith("img-"));

        Callbacks<IEditUserInfoCallBack> edited = Callbacks.of(IEditUserInfoCallBack.class);
        account.asyncEditUserInfo(app, "New name", "F", "2000-01-01", edited.callback);
        assertEquals(true, edited.await()[0]);
        Callbacks<IQueryUserInfoCallBack> info = Callbacks.of(IQueryUserInfoCallBack.class);
        account.asyncQueryUserInfo(app, info.callback);
        JSONObject data = new JSONObject((String) info.await()[2]).getJSONObject("Data");
        assertEquals("New name", data.getString("DisplayName"));
    }

    /** Job L5: a signed-in account that has paid nothing has no rights, and what it buys stays unpaid. */
    @Test
    public void vipRightsAndPaymentsAnswerUnpaid() throws Exception {
        clientId();
        register();
        signInAndCheckStatus(PASSWORD);

        Callbacks<IQueryDeviceRightsCallBack> rights = Callbacks.of(IQueryDeviceRightsCallBack.class);
        account.asyncQueryDeviceRights(app, rights.callback);
        assertEquals(true, rights.await()[0]);
        Callbacks<IHasFreeVipCallBack> freeVip = Callbacks.of(IHasFreeVipCallBack.class);
        account.asyncHaveFreeVip(app, freeVip.callback);
        assertEquals("false", freeVip.await()[1]);
        Callbacks<IObtainServiceRightsCallBack> service = Callbacks.of(IObtainServiceRightsCallBack.class);
        account.asyncObtainServiceRights(app, service.callback);
        assertEquals(false, service.await()[0]);

        Callbacks<IBuyVipCallBack> bought = Callbacks.of(IBuyVipCallBack.class);
        account.asyncBuyVip(app, "vip-month", "qrcode", "", "", "", 0, "", bought.callback);
        JSONObject order = new JSONObject((String) bought.await()[2]).getJSONObject("Data");
        Callbacks<IGetPayOrderStatusCallBack> paid = Callbacks.of(IGetPayOrderStatusCallBack.class);
        account.asyncGetPayOrderStatus(app, order.getString("OrderId"), order.getString("OrderId"), "", paid.callback);
        assertEquals("Unpaid", new JSONObject((String) paid.await()[1]).getJSONObject("Data").getString("PayStatus"));

        Callbacks<IAsyncActCodeConversionNewCallBack> actCode = Callbacks.of(IAsyncActCodeConversionNewCallBack.class);
        account.asyncActCodeConversionNew(app, "", "", "CODE-1234", actCode.callback);
        assertEquals(false, actCode.await()[0]);
    }

    /** The failures the callers branch on: a wrong password, the server down, no client id. */
    @Test
    public void failuresReachTheCallerAsTheirCauses() throws Exception {
        clientId();
        register();
        Object[] wrong = signIn("not-the-password");
        assertEquals("LoginFailure", wrong[1]);

        StandInServer.stop();
        Object[] down = signIn(PASSWORD);
        assertEquals("IOException", down[1]);
        assertEquals(app.getString(R.string.Error_Msg_IOException), down[2]);

        SharedPreferenceUtil.getInstance(app).saveSharedPreference("ClientID", "");
        Object[] noClient = signIn(PASSWORD);
        assertEquals("ClinetIDIsNull", noClient[1]);
    }
}
