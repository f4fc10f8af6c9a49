/*
 * Contract for an adapter that stores and hands back one listener each for item clicks, focus
 * changes and key events; the focus and key listeners share its holder and adapter types.
 */
package com.zentaria.lib.widget.iface;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;

public interface BaseAdapterInterface<VH extends FxcBaseHolder, A extends FxcBaseAdapter> {
    void setOnItemClickedListener(OnItemClickedListener listener);
    OnItemClickedListener getOnItemClickedListener();

    void setOnItemFocusListener(OnItemFocusListener<VH, A> listener);
    OnItemFocusListener<VH, A> getOnItemFocusListener();

    void setOnItemKeyListener(OnItemKeyListener<VH, A> listener);
    OnItemKeyListener<VH, A> getOnItemKeyListener();
}
