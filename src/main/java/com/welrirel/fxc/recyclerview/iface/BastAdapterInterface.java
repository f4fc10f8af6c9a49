/*
 * Contract for adapters that keep one item click, key and focus listener each, with a getter and
 * setter for every one.
 */
package com.welrirel.fxc.recyclerview.iface;

public interface BastAdapterInterface {
    OnItemClickedListener getOnItemClickedListener();

    OnItemKeyListener getOnItemKeyListener();

    OnItemFocusListener getOnItemFocusListener();

    void setOnItemClickedListener(OnItemClickedListener tmp);

    void setOnItemKeyListener(OnItemKeyListener tmp);

    void setOnItemFocusListener(OnItemFocusListener tmp);
}
