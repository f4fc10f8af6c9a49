/*
 * Registers the stand-ins of the other apps that the app talks to, for the tests and the start
 * command: their providers by authority, their services by the intent the app binds with.
 */
package standin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

public class StandIns {

    /** The launcher's QQTV report service, registered with the others. */
    public static QqtvReportServiceStandIn qqtvReports;

    public static void register(Application app) {
        Robolectric.setupContentProvider(FxcIQIYIProviderStandIn.class, FxcIQIYIProviderStandIn.AUTHORITY);
        BesTvHostStandIn.reset();
        Robolectric.setupContentProvider(BesTvHostStandIn.class, BesTvHostStandIn.USER_AUTHORITY);
        Robolectric.setupContentProvider(BesTvHostStandIn.class, BesTvHostStandIn.AUTHEN_AUTHORITY);
        Robolectric.setupContentProvider(BesTvHostStandIn.class, BesTvHostStandIn.CONFIG_AUTHORITY);
        Robolectric.setupContentProvider(BesTvHostStandIn.class, BesTvHostStandIn.APP_AUTHORITY);
        Robolectric.setupContentProvider(BesTvHostStandIn.class, BesTvHostStandIn.WEATHER_AUTHORITY);
        Robolectric.setupContentProvider(BesTvHostStandIn.class, BesTvHostStandIn.PARENTAL_AUTHORITY);
        Robolectric.setupContentProvider(BesTvHostStandIn.class, BesTvHostStandIn.UPGRADE_AUTHORITY);
        for (String authority : OttDataProviderStandIn.AUTHORITIES) {
            Robolectric.setupContentProvider(OttDataProviderStandIn.class, authority);
        }
        Robolectric.setupContentProvider(QqtvProviderStandIn.class, QqtvProviderStandIn.AUTHORITY);
        qqtvReports = new QqtvReportServiceStandIn();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.welrirel.fxc.QqtvReprotService").setPackage("com.welrirel.launcher3"),
                new ComponentName("com.welrirel.launcher3", "com.welrirel.launcher3.QqtvReprotService"), qqtvReports.binder());
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.welrirel.fxc.upgrade.intent.action.SettingsAgentService").setPackage("com.welrirel.fxc.upgrade"),
                new ComponentName("com.welrirel.fxc.upgrade", "com.welrirel.fxc.upgrade.SettingsAgentService"),
                new SettingsAgentStandIn(app));
        Intent accountService = new Intent("com.welrirel.fxc.account.AccountService").setPackage("com.welrirel.fxc.account");
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(accountService,
                new ComponentName("com.welrirel.fxc.account", "com.welrirel.fxc.account.AccountService"),
                new AccountServiceStandIn(app));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.welrirel.fxc.adservice", "com.welrirel.fxc.adservice.BridgeService"), new BridgeServiceStandIn());
    }
}
