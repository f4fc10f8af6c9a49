/*
 * Callback for an item click, given the recycler view, adapter, clicked view, item position and
 * holder.
 */
package com.zentaria.lib.widget.iface;

import android.view.View;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnItemClickedListener {
    void onItemClicked(FxcRecyclerView parent, FxcBaseAdapter adapter, View view, int position, FxcBaseHolder holder);
}
