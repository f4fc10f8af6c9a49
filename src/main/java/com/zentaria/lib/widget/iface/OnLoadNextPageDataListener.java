/*
 * Callback with separate requests to load the next and the previous page.
 */
package com.zentaria.lib.widget.iface;

public interface OnLoadNextPageDataListener {
    void loadNext();
    void loadPre();
}
