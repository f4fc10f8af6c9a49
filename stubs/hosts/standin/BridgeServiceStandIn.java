/*
 * Stand-in for the boot-ad app's BridgeService (com.welrirel.fxc.adservice), another app: it hands
 * out the boot slot's task JSON, which it takes from the ad server's stand-in.
 */
package standin;

import com.welrirel.fxc.adservice.IBootAdInterface;

public class BridgeServiceStandIn extends IBootAdInterface.Stub {
    @Override
    public String getAdTask() {
        try {
            return AdServerStandIn.start().bootTask();
        } catch (Exception e) {
            return null;
        }
    }
}
