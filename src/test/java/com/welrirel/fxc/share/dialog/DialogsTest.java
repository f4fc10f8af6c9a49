package com.welrirel.fxc.share.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.welrirel.fxc.mod.dialog.R;
import com.welrirel.fxc.testing.Remote;
import com.zentaria.lib.FxcDefine;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import standin.TvApiServiceStandIn;

/** The shared dialogs open from their users' calls, show their texts and do what their buttons say (job A8). */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FxcDefine.getInstance(activity);
        FxcDefine.isKidsMode = false;
    }

    private Intent clickButtonOne(FxcPopupDialog dialog) {
        dialog.show();
        ShadowLooper.idleMainLooper();
        Remote.press(ShadowDialog.getLatestDialog(), KeyEvent.KEYCODE_DPAD_CENTER);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    private static void board(String manufacturer, String chip) {
        ShadowSystemProperties.override("ro.board.manufacturer", manufacturer);
        ShadowSystemProperties.override("ro.board.chip.name", chip);
        FxcDefine.chkManufacturer();
    }

    /** The network error opens the network settings: Android's on most boards. */
    @Test
    public void networkErrorOpensTheNetworkSettings() {
        board("zentaria", "msd648");
        DialogNetworkError dialog = new DialogNetworkError(activity);
        assertEquals(activity.getString(R.string.internet_error),
                ((TextView) dialog.findViewById(R.id.fxc_id_dialog_title)).getText().toString());

        Intent settings = clickButtonOne(dialog);
        assertEquals("android.settings.NETWORK_SETTINGS", settings.getAction());
        assertFalse(dialog.isShowing());
    }

    /** The chip decides the way there: the vendor's settings on serd boards, the TV core's service on mtk ones. */
    @Test
    public void networkSettingsFollowTheChip() {
        board("serd", "hi3751v620");
        assertEquals("com.welrirel.setting.net", clickButtonOne(new DialogAuthID(activity, DialogAuthID.AUTHID_OVERTIME)).getAction());

        board("serd", "mtkt30h");
        TvApiServiceStandIn tvCore = new TvApiServiceStandIn();
        Shadows.shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.welrirel.core", "com.welrirel.core.service.TvAPIService"), tvCore);
        DialogNetworkError dialog = new DialogNetworkError(activity);
        ShadowLooper.idleMainLooper();
        clickButtonOne(dialog);
        assertEquals(1, tvCore.networkSettingLaunches.get());
    }

    /** The login prompts open the login screen, saying they came from a dialog. */
    @Test
    public void loginPromptsOpenTheLoginScreen() {
        for (FxcPopupDialog dialog : new FxcPopupDialog[]{new DialogRemindLogin(activity), new DialogTokenExpired(activity)}) {
            Intent login = clickButtonOne(dialog);
            assertEquals("com.welrirel.fxc.intent.action.account.Login", login.getAction());
            assertTrue(login.getBooleanExtra("dlg_login", false));
        }
    }

    /** The notices: the loading spinner keeps every key, Back too; the karaoke notice shows its text. */
    @Test
    public void noticesShowAndHold() {
        DialogLoadingIcon loading = new DialogLoadingIcon(activity);
        loading.show();
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(loading.isShowing());

        DialogKaraoketv karaoke = new DialogKaraoketv(activity);
        assertEquals(activity.getString(R.string.dialog_karaoke),
                ((TextView) karaoke.findViewById(R.id.fxc_id_dialog_content)).getText().toString());
        clickButtonOne(karaoke);
        assertFalse(karaoke.isShowing());
    }

    /** FxcDialog, the plain Dialog builder: title, message and a button doing what it is given. */
    @Test
    public void fxcDialogShowsWhatItIsGiven() {
        final FxcDialog dialog = new FxcDialog(activity);
        dialog.withTitle("标题");
        dialog.withMessage("内容");
        dialog.withButton1Text("确定");
        final boolean[] pressed = {false};
        dialog.setButton1Click(v -> {
            pressed[0] = true;
            dialog.dismiss();
        });
        dialog.show();
        assertEquals("内容", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        Remote.press(dialog, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(pressed[0]);
        assertFalse(dialog.isShowing());
    }
}
