/*
 * Item key callback, whose boolean is passed back to the view's key listener. Returning true
 * consumes the key and false leaves it to default handling.
 */
package com.welrirel.fxc.recyclerview.iface;

import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.widget.FxcRecyclerView;
import com.welrirel.fxc.recyclerview.adapter.FxcReCoBaseAdapter;
import com.welrirel.fxc.recyclerview.holder.FxcReCoBaseHolder;

public interface OnItemKeyListener {
    boolean onKey(FxcRecyclerView ownerRecycler, FxcReCoBaseAdapter adapter, View v, int keyCode, KeyEvent event, int position, FxcReCoBaseHolder itemHolder);
}
