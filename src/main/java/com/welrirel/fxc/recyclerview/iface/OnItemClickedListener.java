/*
 * Item click callback, given the owning recycler, the adapter, the clicked view, its adapter
 * position and the holder that raised it.
 */
package com.welrirel.fxc.recyclerview.iface;

import android.view.View;

import com.zentaria.lib.widget.FxcRecyclerView;
import com.welrirel.fxc.recyclerview.adapter.FxcReCoBaseAdapter;
import com.welrirel.fxc.recyclerview.holder.FxcReCoBaseHolder;

public interface OnItemClickedListener {
    void onItemClicked(FxcRecyclerView ownerRecycler, FxcReCoBaseAdapter adapter, View v, int position, FxcReCoBaseHolder itemHolder);
}
