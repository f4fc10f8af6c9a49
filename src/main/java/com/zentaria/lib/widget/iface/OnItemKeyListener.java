/*
 * Callback for a key event on an item, passing the key code, event, position and typed holder, and
 * returning a boolean result to the caller.
 */
package com.zentaria.lib.widget.iface;

import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnItemKeyListener<VH extends FxcBaseHolder, A extends FxcBaseAdapter> {
    boolean onKey(FxcRecyclerView parent, A adapter, View view, int keyCode, KeyEvent event, int position, VH vh);
}
