/*
 * Stand-in for the TV core's AIDL service of mtk boards (com.welrirel.core, TvAPIService), a device
 * service: it counts the network-settings launches asked of it.
 */
package standin;

import com.welrirel.core.aidl.TvAPI;

import java.util.concurrent.atomic.AtomicInteger;

public class TvApiServiceStandIn extends TvAPI.Stub {
    public final AtomicInteger networkSettingLaunches = new AtomicInteger();

    @Override
    public void launchNetworkSetting() {
        networkSettingLaunches.incrementAndGet();
    }
}
