/*
 * Listens for the VIP order broadcast and reports its payment_status extra to a callback, as
 * success when the extra is true and as fail otherwise.
 */
package com.zentaria.lib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OrderVIPReceiver extends BroadcastReceiver {
    public static final String ORDER_VIP_RECEIVER = "com.welrirel.fxc.broadcast.intent.action.OrderVIP";
    public static final String ORDER_VIP_PAYMENY_STATUS = "payment_status";

    private OrderVIPListenerCallback orderVIPListenerCallback;

    public interface OrderVIPListenerCallback {
        void success();

        void fail();
    }

    public OrderVIPReceiver(OrderVIPListenerCallback orderVIPListenerCallback) {
        this.orderVIPListenerCallback = orderVIPListenerCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, and every action while the callback is null, are ignored; a missing
        // payment_status extra reads as false and so reports fail.
        if (intent.getAction().equals(ORDER_VIP_RECEIVER)
                && orderVIPListenerCallback != null) {
            if (intent.getBooleanExtra(ORDER_VIP_PAYMENY_STATUS, false)) {
                orderVIPListenerCallback.success();
            } else {
                orderVIPListenerCallback.fail();
            }
        }
    }
}
