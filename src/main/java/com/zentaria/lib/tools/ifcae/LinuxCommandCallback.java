/*
 * Callback pair: onSuccess receives a message string, while onFail receives nothing.
 */
package com.zentaria.lib.tools.ifcae;

public interface LinuxCommandCallback {
    void onSuccess(String msg);

    void onFail();
}
