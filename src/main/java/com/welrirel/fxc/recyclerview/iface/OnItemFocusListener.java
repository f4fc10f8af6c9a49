/*
 * Item callback for each focus gain or loss, given the same context as a click plus the new focus
 * state.
 */
package com.welrirel.fxc.recyclerview.iface;

import android.view.View;

import com.zentaria.lib.widget.FxcRecyclerView;
import com.welrirel.fxc.recyclerview.adapter.FxcReCoBaseAdapter;
import com.welrirel.fxc.recyclerview.holder.FxcReCoBaseHolder;

public interface OnItemFocusListener {
    void onFocus(FxcRecyclerView ownerRecycler, FxcReCoBaseAdapter adapter, View v, int position, boolean hasFocus, FxcReCoBaseHolder itemHolder);
}
