package com.welrirel.fxc.recordcollect.listener;

import android.support.v7.widget.RecyclerView;

import com.welrirel.fxc.activity.FxcReCoBaseActivity;

/**
 * Pauses Glide requests while the list moves and resumes them when it stops, then forwards every
 * event to an optional wrapped listener.
 */
public class GlideImageOnScrollListener extends RecyclerView.OnScrollListener {

  private final RecyclerView.OnScrollListener externalListener;
  protected FxcReCoBaseActivity fxcFragmentActivity;
  private final boolean pauseOnScroll;
  private final boolean pauseOnSettling;

  /**
   * @param activity Activity which contains list
   * @param pauseOnScroll Whether to pause Glide loading tasks during touch scrolling
   * @param pauseOnSettling Whether to pause Glide loading tasks during fling
   */
  public GlideImageOnScrollListener(FxcReCoBaseActivity activity, boolean pauseOnScroll, boolean pauseOnSettling) {
    this(activity, pauseOnScroll, pauseOnSettling, null);
  }

  /**
   * @param activity Activity which contains list
   * @param pauseOnScroll Whether to pause Glide loading tasks during touch scrolling
   * @param pauseOnSettling Whether to pause Glide loading tasks during fling
   * @param customListener Your custom {@link RecyclerView.OnScrollListener} for {@link RecyclerView} which is
   * wrapped by {@link GlideImageOnScrollListener} and still receives all scroll events.
   */
  public GlideImageOnScrollListener(FxcReCoBaseActivity activity, boolean pauseOnScroll, boolean pauseOnSettling, RecyclerView.OnScrollListener customListener) {
    // activity must be non-null; every scroll state change calls into it.
    fxcFragmentActivity = activity;
    this.pauseOnScroll = pauseOnScroll;
    this.pauseOnSettling = pauseOnSettling;
    externalListener = customListener;
  }

  @Override public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
    switch (scrollState) {
      // Idle always resumes, even when both pause flags are false, so a pause from an earlier
      // state never outlives the scroll.
      case RecyclerView.SCROLL_STATE_IDLE:
        fxcFragmentActivity.glideResume();
        break;
      case RecyclerView.SCROLL_STATE_DRAGGING:
        if (pauseOnScroll) {
          fxcFragmentActivity.glidePause();
        }
        break;
      case RecyclerView.SCROLL_STATE_SETTLING:
        if (pauseOnSettling) {
          fxcFragmentActivity.glidePause();
        }
        break;
    }
    // The wrapped listener is told after Glide has been paused or resumed.
    if (externalListener != null) {
      externalListener.onScrollStateChanged(recyclerView, scrollState);
    }
  }

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (externalListener != null) {
      externalListener.onScrolled(recyclerView, dx, dy);
    }
  }

}
