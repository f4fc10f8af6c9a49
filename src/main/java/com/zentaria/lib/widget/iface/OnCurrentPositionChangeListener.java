/*
 * Callback reporting that a FxcRecyclerView's current position moved from oldPos to newPos.
 */
package com.zentaria.lib.widget.iface;

import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnCurrentPositionChangeListener {
    void onChangeCurrentPosition(FxcRecyclerView parent, int oldPos, int newPos);
}
