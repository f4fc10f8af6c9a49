/*
 * Interface for a page fragment that exposes its main recycler view, top category item and focus
 * indices.
 */
package com.zentaria.lib.page.iface;

import com.zentaria.lib.widget.FxcRecyclerView;

public interface ImpFragment<E> {
    FxcRecyclerView getMainRecyclerView();

    E getTopCategoryItem();

    void updateUI();

    int getFocusSection();

    int getFocusList();

    boolean requestFocusPageTop();

    void notifyChildView();
}
