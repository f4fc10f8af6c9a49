/*
 * Interface for a page fragment that exposes its page item, main recycler view and focus indices,
 * and receives show, hide, return and destroy callbacks.
 */
package com.zentaria.lib.page.iface;

import com.zentaria.lib.widget.FxcRecyclerView;

public interface ImpFxcFragment<E> {
    E getPageItem();

    void updateUI();

    int getFocusSection();

    int getFocusList();

    boolean requestFocusPageTop();

    void MainRecyclerViewFocusTop();

    void onShowFinish();

    void notifyChildView();

    FxcRecyclerView getMainRecyclerView();

    void onShow();

    void onHide();

    void onReturn();

    void toDestoryView();
}
