/*
 * Callback for an item gaining or losing focus; isFocus tells which, and the adapter and holder
 * arguments keep their generic types.
 */
package com.zentaria.lib.widget.iface;

import android.view.View;

import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;

public interface OnItemFocusListener<VH extends FxcBaseHolder, A extends FxcBaseAdapter> {
    void onFocus(FxcRecyclerView parent, A adapter, View view, int position, boolean isFocus, VH vh);
}
