/*
 * Stand-in for the launcher's QQTV report service (com.welrirel.launcher3, action
 * com.welrirel.fxc.QqtvReprotService): a Messenger that keeps the event Bundles it receives.
 */
package standin;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class QqtvReportServiceStandIn {
    public static final int MSG_DATA_REPORT = 2;
    public final List<Bundle> events = new CopyOnWriteArrayList<>();
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DATA_REPORT && msg.obj instanceof Bundle) {
                events.add((Bundle) msg.obj);
            }
        }
    });

    public IBinder binder() {
        return messenger.getBinder();
    }
}
