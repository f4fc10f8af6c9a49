/*
 * Declares the hooks a page receives around its show and hide animations and on return, plus
 * accessors for its recycler views, focus indices and UI refresh.
 */
package com.welrirel.fxc.recordcollect.page;

import com.zentaria.lib.widget.FxcRecyclerView;

public interface ImpFragment {

  void toDestoryView();

  void onReturn();

  void onShow();// show animation started

  void onShowFinish();// show animation finished

  void onHide();// hide

  FxcRecyclerView getMainRecyclerView();

  boolean requestFocusPageTop();

  FxcRecyclerView getTopRecyclerView();

  public int getFocusSection();

  public int getFocusList();

  public void notifyChildView();

  public void updateUI();

}
