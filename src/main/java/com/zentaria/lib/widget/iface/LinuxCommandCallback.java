package com.zentaria.lib.widget.iface;

/**
 * Outcome of a command run: onSuccess carries a result string, onFail carries nothing.
 */
public interface LinuxCommandCallback {
    /**
     * Call on success progress.
     * @param str string result return
     */
    void onSuccess(String str);

    /**
     * Call on fail progress.
     */
    void onFail();
}
