package com.welrirel.fxc.api.login.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;

import com.welrirel.fxc.api.login.FxcLogin;
import com.welrirel.fxc.api.login.api.callback.IAccessTokenCallBack;
import com.welrirel.fxc.api.login.api.callback.IDisplayNameCallBack;
import com.welrirel.fxc.api.login.api.callback.IGetLocalAccountDataCallBack;
import com.welrirel.fxc.api.login.api.callback.ILocalLogOutCallBack;
import com.welrirel.fxc.api.login.userdata.AccountUtils;
import com.zentaria.lib.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class AccountLocalTest {
    private Application app;
    private final Account account = Account.getInstance();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StandIns.register(app);
    }

    private static <T> T await(CompletableFuture<T> future) throws Exception {
        return future.get(10, TimeUnit.SECONDS);
    }

    /** Signs in as the sign-in path does: the account's copy goes to the FxcIQIYIProvider. */
    private void signIn() throws Exception {
        AccountDB db = new AccountDB();
        db.setAccount("13800000001");
        db.setAccountUUID("account-uuid-1");
        db.setUID("uid-1");
        db.setAccessToken("token-1");
        db.setDisplayName("Viewer");
        new FxcLogin(app, db).UpdateLoginAccount();
        account.asyncTransAccountsStoredLocation(app);
        AccountManager manager = AccountManager.get(app);
        for (int i = 0; i < 100 && manager.getAccountsByType(AccountUtils.ACCOUNT_TYPE).length == 0; i++) {
            Thread.sleep(50);
        }
    }

    /** Job L1: the local account state, from the migrated sign-in to the local logout. */
    @Test
    public void localAccountStateFollowsSignInAndLogout() throws Exception {
        signIn();
        assertTrue(account.isLogin(app).isLogin);
        assertEquals("uid-1", account.getSharpUID(app));

        CompletableFuture<String> token = new CompletableFuture<>();
        account.asyncGetAccessToken(app, new IAccessTokenCallBack() {
            public void onAccessTokenPrepared(String accessToken) { token.complete(accessToken); }
            public void onError(String errMsg) { token.complete("error: " + errMsg); }
        });
        assertEquals("token-1", await(token));

        CompletableFuture<String> name = new CompletableFuture<>();
        account.asyncGetDisplayName(app, new IDisplayNameCallBack() {
            public void onDisplayNamePrepared(String displayName) { name.complete(displayName); }
            public void onError(String errMsg) { name.complete("error: " + errMsg); }
        });
        assertEquals("Viewer", await(name));

        List<Account.AccountPassword> remembered = account.getRecordAccounts(app).getJsonArrayAccount();
        assertEquals(1, remembered.size());
        assertEquals("13800000001", remembered.get(0).getAccount());

        CompletableFuture<Boolean> loggedOut = new CompletableFuture<>();
        account.asyncSetLocalLoginOut(app, new ILocalLogOutCallBack() {
            public void onLocalLogOutStatus(boolean status) { loggedOut.complete(status); }
            public void onError(String errMsg) { loggedOut.completeExceptionally(new AssertionError(errMsg)); }
        });
        assertTrue(await(loggedOut));
        assertFalse(account.isLogin(app).isLogin);
        assertFalse(AccountUtils.isAccountLogin(app));
        Intent broadcast = Shadows.shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.welrirel.fxc.intent.action.loginstatus".equals(i.getAction()))
                .findFirst().orElseThrow(AssertionError::new);
        assertFalse(broadcast.getBooleanExtra("login_status", true));
    }

    /** A remembered account that another app stored without a login time is still listed. */
    @Test
    public void rememberedAccountWithoutALoginTimeIsListed() throws Exception {
        signIn();
        ContentValues row = new ContentValues();
        row.put("ACCOUNT", "13800000002");
        app.getContentResolver().insert(Uri.parse("content://com.welrirel.FxcIQIYIProvider/SHARP_MEMBER"), row);
        List<Account.AccountPassword> remembered = account.getRecordAccounts(app).getJsonArrayAccount();
        assertEquals(2, remembered.size());
        assertEquals("13800000001", remembered.get(0).getAccount());
    }

    /** A checked VST token is refused once, and not handed out after that. */
    @Test
    public void checkedVstTokenIsRefusedOnce() throws Exception {
        SharedPreferenceUtil.getInstance(app).saveSharedPreference("CHECK_VST_TOKEN", 1);
        List<String> heard = new CopyOnWriteArrayList<>();
        account.asyncGetVSTAccessToken(app, new IAccessTokenCallBack() {
            public void onAccessTokenPrepared(String accessToken) { heard.add(accessToken); }
            public void onError(String errMsg) { heard.add("error: " + errMsg); }
        });
        Thread.sleep(500);
        SharedPreferenceUtil.getInstance(app).saveSharedPreference("CHECK_VST_TOKEN", 0);
        assertEquals(Arrays.asList("error: vst token is checked"), heard);
    }

    /** Job L6: the account service hands over the account it holds, over AIDL. */
    @Test
    public void accountServiceHandsOverTheLocalAccount() throws Exception {
        signIn();
        // Both requests are made before the service connects, and each is answered.
        CompletableFuture<String> status = new CompletableFuture<>();
        account.asyncGetAccountStatusAIDL(app, status::complete);
        CompletableFuture<AccountDB> data = new CompletableFuture<>();
        account.asyncGetLocalAccountDataAIDL(app, new IGetLocalAccountDataCallBack() {
            public void onAccountDataPrepared(AccountDB accountDB) { data.complete(accountDB); }
            public void onError(String errMsg) { data.completeExceptionally(new AssertionError(errMsg)); }
        });
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("13800000001", await(data).getAccount());
        assertTrue(await(status).contains("\"LoginStatus\":1"));
        account.unbindAccountAidl(app);
    }

    /** Without the account app the screen gets an error, not an account, and no account is read. */
    @Test
    public void missingAccountServiceIsReportedAsAnError() throws Exception {
        Shadows.shadowOf(app).declareActionUnbindable("com.welrirel.fxc.account.AccountService");
        CompletableFuture<String> error = new CompletableFuture<>();
        account.asyncGetLocalAccountDataAIDL(app, new IGetLocalAccountDataCallBack() {
            public void onAccountDataPrepared(AccountDB accountDB) { error.complete("account " + accountDB); }
            public void onError(String errMsg) { error.complete(errMsg); }
        });
        assertEquals("service bind fail!", await(error));
    }
}
