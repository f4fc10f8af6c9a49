/*
 * Two-method callback: one reports focus gained, the other a failed retry.
 */
package com.zentaria.lib.widget.iface;

public interface OnItemFocusCallBack {
    void onFocused();
    void onRetryFail();
}
