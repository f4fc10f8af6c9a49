/*
 * Extends RecyclerView for D-pad navigation: it draws the focused item on top and widens smooth
 * scrolls by a margin. In dispatchKeyEvent, a left, right or down press that finds no next item
 * becomes a short bounce animation, a category-page switch or a next-page load. Lists can be
 * linked into a parent/child tree, so focus state flows up to the root and a down press can be
 * handed to a nested list. Focusing or selecting a position that is not laid out yet is retried
 * through a static Handler with a shared retry count. The edge logic needs a GridLayoutManager and
 * an orientation set with setDirectionLayout or setLayoutOrientation.
 */
package com.zentaria.lib.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.widget.iface.OnCurrentPositionChangeListener;
import com.zentaria.lib.widget.iface.OnItemFocusCallBack;
import com.zentaria.lib.widget.iface.OnLoadNextPageDataListener;
import com.zentaria.lib.widget.iface.OnSwitchCategoryPageListener;

import java.util.ArrayList;
import java.util.List;

public class FxcRecyclerView extends RecyclerView {

	/**
	 * Adapter position the key handling and focus helpers treat as current; it is set through
	 * setCurrentFocusPosition, scrollToPosition and smoothScrollToPosition, not read back from the
	 * focused view.
	 */
	protected int currentFocusPosition;

	protected boolean isTopView = false;
	protected boolean enableMargin = true;

	protected boolean enableDownOverScroll = false;
	protected boolean enableLeftRightPlaySoundEffect = false;
	protected boolean isGridLayout;
	protected boolean enableGridAnim = false;
	protected boolean childFocus = false;

	protected RecyclerView.ViewHolder childFocusViewHolder;
	/**
	 * -1 means no orientation was set; dispatchKeyEvent then matches neither HORIZONTAL nor
	 * VERTICAL and leaves every key to the superclass.
	 */
	protected int layoutOrientation = -1;

	protected Activity activity;

	/**
	 * Extra pixels smoothScrollBy adds on each moving axis while enableMargin is true.
	 */
	protected int marginWidth = 60;
	protected int marginHeight = 60;
	/**
	 * Minimum gap in milliseconds between accepted bounces, checked by chkRepeatKeyDelay.
	 */
	protected int mRepeatKeyDelayTime = 200;
	/**
	 * Pixels the bounce animations move the list; OverScrollSizeDuration is the length of one
	 * animation pass in milliseconds.
	 */
	protected int OverScrollSize = 10;
	protected int OverScrollSizeDuration = 100;
	/**
	 * Message codes for mHandler; each message carries the target position in arg1 and the list in
	 * obj.
	 */
	private static final int HANDLER_FIND_POSITION_FOCUS = 1000;
	private static final int HANDLER_FIND_POSITION_SELECTED = 2000;
	private static final int HANDLER_FIND_POSITION_AND_FOCUS = 3000;
	private static int retryFocusTimes = 0;
	/**
	 * While true, dispatchKeyEvent consumes every key event, downs and ups alike; blockKeyDown
	 * sets it and its timer clears it.
	 */
	private boolean bStopKeyDown;
	/**
	 * Right-edge bounce animator, which pushes the list left; mAniEnd serves the left edge and
	 * mAniDown the bottom. Each is created on first use and then reused, starting from the current
	 * translation because only a target value is given.
	 */
	protected ObjectAnimator mAniFirst;
	private ObjectAnimator mAniDown;
	private ObjectAnimator mAniEnd;
	/**
	 * Counts ticks of the blocking timer and is cleared whenever the block ends.
	 */
	private int onTickCounter;
	private boolean isScrolling;
	private OnItemFocusCallBack itemFocusCallBack;
	/**
	 * Edge presses counted toward a category switch: the first press at an edge sets the count to
	 * 1, the next switches the page and resets it, and cleanOverScrollTime zeroes both counts 3000
	 * ms after each bounce.
	 */
	protected int OverScrollLeftTimes = 0;
	protected int OverScrollRightTimes = 0;
	protected static final int OverScrollDelayTime = 3000;
	/**
	 * Delay before the first retry message; later retries in mHandler wait twice this.
	 */
	protected static final int DELAY_REPEAT_TIME_MS = 200;
	private boolean expand;
	protected OnLoadNextPageDataListener mOnLoadNextPageDataListener;
	protected OnCurrentPositionChangeListener onCurrentPositionChangeListener;
	/**
	 * Parent link used by setChildFocus and setChildFocusViewHolder to pass values upward; the
	 * child lists below are consulted by dispatchKeyEvent for down presses.
	 */
	protected FxcRecyclerView ParentRecyclerView = null;
	protected FxcRecyclerView TopChildRecyclerView = null;
	protected FxcRecyclerView FocusChildRecyclerView = null;
	/**
	 * Created lazily in addChildsRecyclerview; null and empty both count as having no child lists.
	 */
	private List<FxcRecyclerView> childsRecyclerview = null;

	public boolean isStopKeyDown() {
		return bStopKeyDown;
	}

	public boolean isScrolling() {
		return isScrolling;
	}

	public void setScrolling(boolean scrolling) {
		isScrolling = scrolling;
	}

	public OnItemFocusCallBack getItemFocusCallBack() {
		return itemFocusCallBack;
	}

	public void setItemFocusCallBack(OnItemFocusCallBack itemFocusCallBack) {
		this.itemFocusCallBack = itemFocusCallBack;
	}

	public boolean isGridLayout() {
		return isGridLayout;
	}

	public void setGridLayout(boolean isGridLayout) {
		this.isGridLayout = isGridLayout;
	}

	public boolean isEnableGridAnim() {
		return enableGridAnim;
	}

	public void setEnableGridAnim(boolean enableGridAnim) {
		this.enableGridAnim = enableGridAnim;
	}

	public boolean isChildFocus() {
		return childFocus;
	}

	/**
	 * Passes the flag up through every ancestor linked by setParentRecyclerView, so each ancestor
	 * ends with the same value as this list.
	 */
	public void setChildFocus(boolean childFocus) {
		this.childFocus = childFocus;
		if (this.getParentRecyclerView() != null) {
			this.getParentRecyclerView().setChildFocus(childFocus);
		}
	}

	public RecyclerView.ViewHolder getChildFocusViewHolder() {
		return childFocusViewHolder;
	}

	/**
	 * Passed upward the same way as setChildFocus, so the root holds the holder last set anywhere
	 * in its chain.
	 */
	public void setChildFocusViewHolder(RecyclerView.ViewHolder childFocusViewHolder) {
		this.childFocusViewHolder = childFocusViewHolder;
		if (this.getParentRecyclerView() != null) {
			this.getParentRecyclerView().setChildFocusViewHolder(childFocusViewHolder);
		}
	}

	public boolean isExpand() {
		return expand;
	}

	public void setExpand(boolean expand) {
		this.expand = expand;
	}

	public OnLoadNextPageDataListener getOnLoadNextPageDataListener() {
		return mOnLoadNextPageDataListener;
	}

	public void setOnLoadNextPageDataListener(OnLoadNextPageDataListener onLoadNextPageDataListener) {
		this.mOnLoadNextPageDataListener = onLoadNextPageDataListener;
	}

	public OnCurrentPositionChangeListener getOnCurrentPositionChangeListener() {
		return onCurrentPositionChangeListener;
	}

	public void setOnCurrentPositionChangeListener(OnCurrentPositionChangeListener onCurrentPositionChangeListener) {
		this.onCurrentPositionChangeListener = onCurrentPositionChangeListener;
	}

	public OnSwitchCategoryPageListener getOnSwitchCategoryPageListener() {
		return onSwitchCategoryPageListener;
	}

	public void setOnSwitchCategoryPageListener(OnSwitchCategoryPageListener onSwitchCategoryPageListener) {
		this.onSwitchCategoryPageListener = onSwitchCategoryPageListener;
	}

	public List<FxcRecyclerView> getChildsRecyclerview() {
		return childsRecyclerview;
	}

	public void setChildsRecyclerview(List<FxcRecyclerView> childsRecyclerview) {
		this.childsRecyclerview = childsRecyclerview;
	}

	/**
	 * Creates the list on first use and skips a list already present, so adding the same child
	 * twice keeps one entry.
	 */
	public void addChildsRecyclerview(FxcRecyclerView mFxcRecyclerView) {
		if (null == this.childsRecyclerview) {
			childsRecyclerview = new ArrayList<>();
		}
		if (childsRecyclerview.indexOf(mFxcRecyclerView)<0) {
			this.childsRecyclerview.add(mFxcRecyclerView);
		}
	}

	/**
	 * Removes by index, not by identity; does nothing when no child list exists.
	 */
	public void removeLastChildRecyclerView() {
		if (null != this.childsRecyclerview&&childsRecyclerview.size()>0) {
			childsRecyclerview.remove(childsRecyclerview.size()-1);
		}
	}
	/**
	 * Removes the first matching entry; a list that is not present leaves the collection
	 * unchanged.
	 */
	public void removeChildRecyclerView(FxcRecyclerView mFxcRecyclerView) {
		if (null != this.childsRecyclerview&&childsRecyclerview.size()>0) {
			childsRecyclerview.remove(mFxcRecyclerView);
		}
	}

	public boolean checkChildRecyerViewExist() {
		if (null != this.childsRecyclerview&&childsRecyclerview.size()>0) {
			return true;
		}else{
			return false;
		}
	}

	public FxcRecyclerView(Context context) {
		this(context, null);
	}

	public FxcRecyclerView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Child drawing order must be enabled here, or the view system never calls
	 * getChildDrawingOrder and the focused item would not be drawn last.
	 */
	public FxcRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setChildrenDrawingOrderEnabled(true);
	}

	/**
	 * FOCUS_AFTER_DESCENDANTS lets items take focus before the list itself;
	 * FOCUS_BLOCK_DESCENDANTS keeps focus off every item. mHandler switches back to
	 * FOCUS_AFTER_DESCENDANTS when a retried position is found.
	 */
	public void setChildFocuseable(boolean isFocuseable) {

		if (isFocuseable) {
			setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		} else {
			setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		}
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public int getOverScrollSizeDuration() {
		return OverScrollSizeDuration;
	}

	public void setOverScrollSizeDuration(int overScrollSizeDuration) {
		OverScrollSizeDuration = overScrollSizeDuration;
	}

	/**
	 * Draws the focused child last so it stays on top of its neighbours.
	 */
	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		RecyclerView.LayoutManager manager = getLayoutManager();
		View view = manager.getFocusedChild();
		if (view == null)
			return super.getChildDrawingOrder(childCount, i);

		// Swaps the focused child's slot with the last one. Example: with 5 children and focus at
		// index 1, draw step 4 returns index 1 and draw step 1 returns index 4; every other step
		// keeps the default.
		int position = indexOfChild(view);
		if (position < 0) {
			return super.getChildDrawingOrder(childCount, i);
		} else {
			if (i == childCount - 1)
				return position;

			if (i == position)
				return childCount - 1;

			return super.getChildDrawingOrder(childCount, i);
		}
	}

	public boolean isTopView() {
		return isTopView;
	}

	/**
	 * Records the layout type on every call, so replacing a grid with a linear manager clears
	 * isGridLayout.
	 */
	@Override public void setLayoutManager(LayoutManager layout) {
		super.setLayoutManager(layout);
		if (layout instanceof GridLayoutManager) {
			this.isGridLayout = true;
		} else { this.isGridLayout = false; }
	}

	public void setTopView(boolean topView) {
		isTopView = topView;
	}

	public boolean isEnableMargin() {
		return enableMargin;
	}

	public void setEnableMargin(boolean enableMargin) {
		this.enableMargin = enableMargin;
	}

	public int getCurrentFocusPosition() {
		return currentFocusPosition;
	}

	/**
	 * The listener receives the old position and then the new one, and fires only on a change; it
	 * runs before the field is updated, so getCurrentFocusPosition inside the callback still
	 * returns the old value.
	 */
	public void setCurrentFocusPosition(int currentFocusPosition) {
		if (this.onCurrentPositionChangeListener != null) {
			if (currentFocusPosition != this.currentFocusPosition) {
				this.onCurrentPositionChangeListener.onChangeCurrentPosition(this, this.currentFocusPosition, currentFocusPosition);
			}
		}
		this.currentFocusPosition = currentFocusPosition;
	}

	public int getOverScrollSize() {
		return OverScrollSize;
	}

	public void setOverScrollSize(int overScrollSize) {
		OverScrollSize = overScrollSize;
	}

	protected int mScroolY;
	protected int mScroolX;

	public int getmScroolX() {
		return mScroolX;
	}

	public void setmScroolX(int mScroolX) {
		this.mScroolX = mScroolX;
	}

	public int getmScroolY() {
		return mScroolY;
	}

	public void setmScroolY(int mScroolY) {
		this.mScroolY = mScroolY;
	}

	public int getMarginWidth() {
		return marginWidth;
	}

	public void setMarginWidth(int marginWidth) {
		this.marginWidth = marginWidth;
	}

	public int getMarginHeight() {
		return marginHeight;
	}

	public void setMarginHeight(int marginHeight) {
		this.marginHeight = marginHeight;
	}

	public boolean isEnableLeftRightPlaySoundEffect() {
		return enableLeftRightPlaySoundEffect;
	}

	public void setEnableLeftRightPlaySoundEffect(boolean enableLeftRightPlaySoundEffect) {
		this.enableLeftRightPlaySoundEffect = enableLeftRightPlaySoundEffect;
	}

	@Override
	public void smoothScrollBy(int dx, int dy) {
		// Pads each moving axis by the margin in its own direction and keeps the result in
		// mScroolX and mScroolY. Example: dx 300 and dy -120 with margins of 60 become 360 and
		// -180; a zero axis stays zero, so the list does not drift on it.
		if (this.enableMargin) {
			mScroolY = dy;
			mScroolX = dx;
			if (mScroolX > 0) {
				mScroolX += this.marginWidth;
			} else if (mScroolX < 0) {
				mScroolX -= this.marginWidth;
			}
			if (mScroolY > 0) {
				mScroolY += this.marginHeight;
			} else if (mScroolY < 0) {
				mScroolY -= this.marginHeight;
			}
			super.smoothScrollBy(mScroolX, mScroolY);
		} else {
			super.smoothScrollBy(dx, dy);
		}

	}

	public int getmRepeatKeyDelayTime() {
		return mRepeatKeyDelayTime;
	}

	public void setmRepeatKeyDelayTime(int mRepeatKeyDelayTime) {
		this.mRepeatKeyDelayTime = mRepeatKeyDelayTime;
	}

	/**
	 * Returns true when this key comes too soon after the last accepted one. Example with the 200
	 * ms delay: accepted at 1000, a call at 1150 returns true and keeps 1000, while a call at 1250
	 * records 1250 and returns false. A clock that went backwards resets the stamp to 0, so the
	 * next call starts over.
	 */
	public boolean chkRepeatKeyDelay() {
		if (mKeyEventTime == 0) {
			mKeyEventTime = System.currentTimeMillis();
			return false;
		} else if (System.currentTimeMillis() - mKeyEventTime < 0) {
			mKeyEventTime = 0;
			return false;
		} else if (System.currentTimeMillis() - mKeyEventTime < mRepeatKeyDelayTime) {
			return true;
		} else {
			mKeyEventTime = System.currentTimeMillis();
			return false;
		}
	}

	/**
	 * Static, so every list shares this timestamp, and a bounce in one list can suppress a bounce
	 * in another within the delay.
	 */
	protected static long mKeyEventTime;

	/**
	 * Passing false clears the flag at once but lets a running timer go on; passing true cancels
	 * any running timer and starts a new one. The timer ticks every duration/2 ms and onFinish
	 * clears the flag; the tick counter also clears it after ten ticks.
	 */
	public void blockKeyDown(boolean b, long duration) {
		this.bStopKeyDown = b;
		if (b) {
			if (mCountDownTimer != null) {
				mCountDownTimer.cancel();
			}
			mCountDownTimer = new CountDownTimer(duration, duration / 2) {

				@Override
				public void onTick(long millisUntilFinished) {
					onTickCounter++;
					if (onTickCounter > 9) {
						onTickCounter = 0;
						bStopKeyDown = false;
						onFinish();
					}
				}

				@Override
				public void onFinish() {
					onTickCounter = 0;
					bStopKeyDown = false;
				}
			};
			mCountDownTimer.start();
		}

	}

	/**
	 * Orientation as RecyclerView.HORIZONTAL / RecyclerView.VERTICAL.
	 */
	public void setDirectionLayout(int orientation) {
		this.layoutOrientation = orientation;
	}

	public boolean isEnableDownOverScroll() {
		return enableDownOverScroll;
	}

	public void setEnableDownOverScroll(boolean enableDownOverScroll) {
		this.enableDownOverScroll = enableDownOverScroll;
	}

	public int getLayoutOrientation() {
		return layoutOrientation;
	}

	public void setLayoutOrientation(int layoutOrientation) {
		this.layoutOrientation = layoutOrientation;
	}

	public boolean isEnableLeftOverScroll() {
		return enableLeftOverScroll;
	}

	public void setEnableLeftOverScroll(boolean enableLeftOverScroll) {
		this.enableLeftOverScroll = enableLeftOverScroll;
	}

	public boolean isEnableRightOverScroll() {
		return enableRightOverScroll;
	}

	public void setEnableRightOverScroll(boolean enableRightOverScroll) {
		this.enableRightOverScroll = enableRightOverScroll;
	}

	/**
	 * Each bounce posts its own reset without cancelling earlier ones, so a reset from an earlier
	 * bounce can zero the counts sooner than 3000 ms after the latest one.
	 */
	private void cleanOverScrollTime() {
		postDelayed(new Runnable() {
			@Override
			public void run() {
				OverScrollLeftTimes = 0;
				OverScrollRightTimes = 0;
			}
		}, OverScrollDelayTime);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The block is checked before the adapter, so nothing reaches focus search while a bounce
		// or page load is in progress.
		if (bStopKeyDown) {
			return true;
		}
		if (this.getAdapter() != null) {
			// An empty adapter swallows every key, so no D-pad navigation happens from within the
			// list while it has no items.
			if (this.getAdapter().getItemCount() <= 0) {
				return true;
			}
			playSoundEffect(event);
			if (this.getLayoutManager() instanceof GridLayoutManager) {
				if (getLayoutOrientation() == RecyclerView.HORIZONTAL) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						// Searches from the view at the stored position, not from the focused
						// view; any key other than right searches left. A result that is null or
						// not a direct child of this list means the press is at the edge.
						View view = focusSearch(getLayoutManager().findViewByPosition(getCurrentFocusPosition()), event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : View.FOCUS_LEFT);
						if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
							if ((indexOfChild(view) < 0)) {
								if (enableRightOverScroll) {
									// a second press at the edge switches the category page
									if (OverScrollRightTimes >= 1) {
										OverScrollRightTimes = 0;
										if (onSwitchCategoryPageListener != null) {
											onSwitchCategoryPageListener.switchRight();
										}
									} else {
										OverScrollRightTimes++;
									}
									// The edge count above has already changed, so a press that
									// returns here while a bounce runs, or that chkRepeatKeyDelay
									// suppresses, still counts toward the switch.
									if (mAniFirst == null) {
										mAniFirst = ObjectAnimator.ofFloat(this, "translationX", new float[]{-OverScrollSize});
									} else if (mAniFirst.isRunning()) {
										return true;
									}
									if (chkRepeatKeyDelay()) {
										return true;
									}
									// REVERSE with two repeats plays out, back and out again:
									// three passes of OverScrollSizeDuration (300 ms by default)
									// that end offset by OverScrollSize. The end listener returns
									// the list to 0, and listeners are replaced on every use so
									// they do not pile up.
									mAniFirst.setRepeatMode(ObjectAnimator.REVERSE);
									mAniFirst.setDuration(OverScrollSizeDuration);
									mAniFirst.setRepeatCount(2);
									mAniFirst.removeAllListeners();
									mAniFirst.addListener(new Animator.AnimatorListener() {
										@Override
										public void onAnimationStart(Animator animator) {

										}

										@Override
										public void onAnimationEnd(Animator animator) {
											thisFxcRecyclerView.setTranslationX(0);
										}

										@Override
										public void onAnimationCancel(Animator animator) {

										}

										@Override
										public void onAnimationRepeat(Animator animator) {

										}
									});
									mAniFirst.start();
									playSoundEffect(event); cleanOverScrollTime();
									return true;
								}
							}
						} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
							if ((indexOfChild(view) < 0)) {
								if (enableLeftOverScroll) {
									if (OverScrollLeftTimes >= 1) {
										OverScrollLeftTimes = 0;
										if (onSwitchCategoryPageListener != null) {
											onSwitchCategoryPageListener.switchLeft();
										}
									} else {
										OverScrollLeftTimes++;
									}
									if (mAniEnd == null) {
										// Mirror of the right edge: the left edge pushes the list
										// right by OverScrollSize with its own animator.
										mAniEnd = ObjectAnimator.ofFloat(this, "translationX", new float[]{OverScrollSize});
									} else if (mAniEnd.isRunning()) {
										return true;
									}
									if (chkRepeatKeyDelay()) {
										return true;
									}
									mAniEnd.setRepeatMode(ObjectAnimator.REVERSE);
									mAniEnd.setDuration(OverScrollSizeDuration);
									mAniEnd.setRepeatCount(2);
									mAniEnd.removeAllListeners();
									mAniEnd.addListener(new Animator.AnimatorListener() {
										@Override
										public void onAnimationStart(Animator animator) {

										}

										@Override
										public void onAnimationEnd(Animator animator) {
											thisFxcRecyclerView.setTranslationX(0);
										}

										@Override
										public void onAnimationCancel(Animator animator) {

										}

										@Override
										public void onAnimationRepeat(Animator animator) {

										}
									});
									mAniEnd.start();
									playSoundEffect(event); cleanOverScrollTime();
									return true;
								}
							}
						}
					}

				} else if (getLayoutOrientation() == RecyclerView.VERTICAL) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						if (getLayoutManager() instanceof GridLayoutManager) {
							if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
								// Same search as the horizontal case but downward; the local flag
								// records only whether the search found nothing.
								View view = focusSearch(getLayoutManager().findViewByPosition(getCurrentFocusPosition()), View.FOCUS_DOWN);
								boolean indexOfChild = true;
								if (view != null) {
									indexOfChild = false;
								}
								if (indexOfChild(view) < 0) {
									// the next view may belong to a nested child list
									if ((view != null) && (childsRecyclerview != null) && (childsRecyclerview.size() > 0)) {
										for (FxcRecyclerView childFxcRecyclerView : childsRecyclerview) {
											if (childFxcRecyclerView.indexOfChild(view) > -1) {
												// The first child list that holds the target and
												// consumes the event ends handling; one that
												// declines lets the loop try the next.
												if (childFxcRecyclerView.dispatchKeyEvent(event)) {
													LogUtil.v("event.getKeyCode()=" + event.getKeyCode());
													return true;
												}
											}
										}
									}

									// The bounce and page load happen only when no view exists
									// below; a found view outside this list and its children falls
									// through to normal handling.
									if (indexOfChild) {
										if (enableDownOverScroll) {
											if (mAniDown == null) {
												mAniDown = ObjectAnimator.ofFloat(this, "translationY", new float[]{-OverScrollSize});
											} else if (mAniDown.isRunning()) {
												return true;
											}
											if (chkRepeatKeyDelay()) {
												return true;
											}
											mAniDown.setRepeatMode(ObjectAnimator.REVERSE);
											mAniDown.setDuration(OverScrollSizeDuration);
											// One repeat in REVERSE goes out and back, ending at
											// the starting translation, so no end listener is
											// needed here.
											mAniDown.setRepeatCount(1);
											mAniDown.start();
											playSoundEffect(event);
											if (mOnLoadNextPageDataListener != null) {
												// With a loader, keys are blocked for two passes
												// (200 ms by default) and loadNext runs after
												// OverScrollSizeDuration + 200 ms (300 ms), once the
												// bounce has settled; without one, keys are blocked
												// for one pass plus 100 ms.
												blockKeyDown(true, OverScrollSizeDuration * 2);
												postDelayed(new Runnable() {
													@Override public void run() {
														mOnLoadNextPageDataListener.loadNext();
													}
												}, OverScrollSizeDuration + 200);
											} else {
												blockKeyDown(true, OverScrollSizeDuration + 100);
											}
											return true;
										}
									}

								}
							}
						}

					}

				}

			}
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * Runs the edge response for a key without any focus search. Unlike dispatchKeyEvent, the
	 * first press at an edge also calls hintsLeft or hintsRight. It returns true for every event,
	 * including key ups and other keys.
	 */
	public boolean OverScrollKeyEvent(KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {

				// Down bounces here whatever enableDownOverScroll says.
				return DownOverScroll(event);

			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
				if (enableLeftOverScroll) {
					if (OverScrollLeftTimes >= 1) {
						OverScrollLeftTimes = 0;
						if (onSwitchCategoryPageListener != null) {
							onSwitchCategoryPageListener.switchLeft();
						}
					} else {
						OverScrollLeftTimes++;
						if (onSwitchCategoryPageListener != null) {
							onSwitchCategoryPageListener.hintsLeft();
						}
					}

					if (mAniEnd == null) {
						mAniEnd = ObjectAnimator.ofFloat(this, "translationX", new float[]{OverScrollSize});
					} else if (mAniEnd.isRunning()) {
						return true;
					}
					if (chkRepeatKeyDelay()) {
						return true;
					}
					mAniEnd.setRepeatMode(ObjectAnimator.REVERSE);
					mAniEnd.setDuration(OverScrollSizeDuration);
					mAniEnd.setRepeatCount(2);
					mAniEnd.removeAllListeners();
					mAniEnd.addListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animator) {

						}

						@Override
						public void onAnimationEnd(Animator animator) {
							thisFxcRecyclerView.setTranslationX(0);
						}

						@Override
						public void onAnimationCancel(Animator animator) {

						}

						@Override
						public void onAnimationRepeat(Animator animator) {

						}
					});
					mAniEnd.start();
					playSoundEffect(event); cleanOverScrollTime();
					return true;
				}
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
				if (enableRightOverScroll) {
					if (OverScrollRightTimes >= 1) {
						OverScrollRightTimes = 0;
						if (onSwitchCategoryPageListener != null) {
							onSwitchCategoryPageListener.switchRight();
						}
					} else {
						OverScrollRightTimes++;
						if (onSwitchCategoryPageListener != null) {
							onSwitchCategoryPageListener.hintsRight();
						}
					}
					if (mAniFirst == null) {
						mAniFirst = ObjectAnimator.ofFloat(this, "translationX", new float[]{-OverScrollSize});
					} else if (mAniFirst.isRunning()) {
						return true;
					}
					if (chkRepeatKeyDelay()) {
						return true;
					}
					mAniFirst.setRepeatMode(ObjectAnimator.REVERSE);
					mAniFirst.setDuration(OverScrollSizeDuration);
					mAniFirst.setRepeatCount(2);
					mAniFirst.removeAllListeners();
					mAniFirst.addListener(new Animator.AnimatorListener() {
						@Override
						public void onAnimationStart(Animator animator) {

						}

						@Override
						public void onAnimationEnd(Animator animator) {
							thisFxcRecyclerView.setTranslationX(0);
						}

						@Override
						public void onAnimationCancel(Animator animator) {

						}

						@Override
						public void onAnimationRepeat(Animator animator) {

						}
					});
					mAniFirst.start();
					playSoundEffect(event); cleanOverScrollTime();
					return true;
				}
			}
		}

		return true;
	}

	/**
	 * Unlike the down branch of dispatchKeyEvent, this skips the repeat-key check and calls
	 * loadNext at once rather than after the bounce; keys stay blocked for OverScrollSizeDuration
	 * + 100 ms.
	 */
	public boolean DownOverScroll(KeyEvent event) {
		if (mAniDown == null) {
			mAniDown = ObjectAnimator.ofFloat(this, "translationY", new float[]{-OverScrollSize});
		} else if (mAniDown.isRunning()) {
			return true;
		}
		mAniDown.setRepeatMode(ObjectAnimator.REVERSE);
		mAniDown.setDuration(OverScrollSizeDuration);
		mAniDown.setRepeatCount(1);
		mAniDown.start();
		blockKeyDown(true, OverScrollSizeDuration + 100);
		playSoundEffect(event);
		if (mOnLoadNextPageDataListener != null) {
			mOnLoadNextPageDataListener.loadNext();
		}
		return true;
	}

	/**
	 * Only left and right key downs pass this filter, and only while
	 * enableLeftRightPlaySoundEffect is set.
	 */
	private void playSoundEffect(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
				|| event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
			if (enableLeftRightPlaySoundEffect) {
				playSoundEffect(event, getContext());
			}
		}
	}

	/**
	 * Both side edges bounce by default, while enableDownOverScroll starts false.
	 */
	protected boolean enableLeftOverScroll = true;
	protected boolean enableRightOverScroll = true;

	/**
	 * Focuses the item at the next adapter position if it is laid out; at the last position it
	 * does nothing.
	 */
	protected Runnable mFindFocusDownView = new Runnable() {
		@Override
		public void run() {
			if (currentFocusPosition + 1 < getAdapter().getItemCount()) {
				View downView = getLayoutManager().findViewByPosition(currentFocusPosition + 1);
				if (null != downView) {
					downView.requestFocus();
				}
			}
		}
	};

	protected CountDownTimer mCountDownTimer;
	/**
	 * Reference to this list for the anonymous animator listeners, where this refers to the
	 * listener.
	 */
	protected FxcRecyclerView thisFxcRecyclerView = this;
	protected OnSwitchCategoryPageListener onSwitchCategoryPageListener;

	public FxcRecyclerView getTopChildRecyclerView() {
		return TopChildRecyclerView;
	}

	public void setTopChildRecyclerView(FxcRecyclerView topChildRecyclerView) {
		TopChildRecyclerView = topChildRecyclerView;
	}

	public FxcRecyclerView getFocusChildRecyclerView() {
		return FocusChildRecyclerView;
	}

	public void setFocusChildRecyclerView(FxcRecyclerView focusChildRecyclerView) {
		FocusChildRecyclerView = focusChildRecyclerView;
	}

	public FxcRecyclerView getParentRecyclerView() {
		return ParentRecyclerView;
	}

	public void setParentRecyclerView(FxcRecyclerView parentRecyclerView) {
		ParentRecyclerView = parentRecyclerView;
	}

	/**
	 * Plays the platform navigation sound for a key only when the system sound-effects setting is
	 * on; a missing setting reads as 0, so it counts as off. Keys other than center, enter and the
	 * four D-pad directions play nothing.
	 */
	public static void playSoundEffect(KeyEvent soundEffects, Context context) {
		try {
			AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			final boolean enabled = Settings.System.getInt(context.getContentResolver(),
					Settings.System.SOUND_EFFECTS_ENABLED, 0) > 0;
			if (enabled) {
				switch (soundEffects.getKeyCode()) {
					case KeyEvent.KEYCODE_DPAD_CENTER:
					case KeyEvent.KEYCODE_ENTER:
						mAudioManager.playSoundEffect(AudioManager.FX_KEY_CLICK);
						break;
					case KeyEvent.KEYCODE_DPAD_UP:
						mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_UP);
						break;
					case KeyEvent.KEYCODE_DPAD_DOWN:
						mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_DOWN);
						break;
					case KeyEvent.KEYCODE_DPAD_LEFT:
						mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_LEFT);
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						mAudioManager.playSoundEffect(AudioManager.FX_FOCUS_NAVIGATION_RIGHT);
						break;
				}
			}
		} catch (IllegalStateException e) {
			LogUtil.e("FATAL EXCEPTION when attempting to play sound effect: " + e);
			e.printStackTrace();
		}
	}

	@Override
	protected void attachLayoutAnimationParameters(View child,
			ViewGroup.LayoutParams params, int index, int count) {
		// With a grid manager and grid animation on, row and column are counted back from the last
		// item, so the last item lands in the last column and row. Example: 8 items in 4 columns
		// give 2 rows; index 0 has invertedIndex 7, column 0 and row 0, and index 5 has
		// invertedIndex 2, column 1 and row 1.
		RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
		if (this.getAdapter() != null) {
			if (layoutManager instanceof GridLayoutManager) {
				// With a grid manager but grid animation off, neither these parameters nor the
				// superclass ones are attached.
				if (this.isEnableGridAnim()) {
					// Reuses parameters already attached to the item's layout params and creates
					// them on the item's first layout.
					GridLayoutAnimationController.AnimationParameters animationParams = (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
					if (animationParams == null) {
						animationParams = new GridLayoutAnimationController.AnimationParameters();
						params.layoutAnimationParameters = animationParams;
					}
					int columns = ((GridLayoutManager) layoutManager)
							.getSpanCount();

					animationParams.count = count;
					animationParams.index = index;
					animationParams.columnsCount = columns;
					// Integer division, so a partly filled row is not counted in rowsCount.
					animationParams.rowsCount = count / columns;

					final int invertedIndex = count - 1 - index;
					animationParams.column = columns - 1 - (invertedIndex % columns);
					animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns;
				}

			} else {
				super.attachLayoutAnimationParameters(child, params, index, count);
			}
		} else {
			super.attachLayoutAnimationParameters(child, params, index, count);
		}
	}

	@Override
	public void smoothScrollToPosition(int position) {
		// The stored position changes as soon as the scroll starts, so listeners see the target
		// before the list reaches it.
		super.smoothScrollToPosition(position);
		setCurrentFocusPosition(position);
	}

	@Override
	public void scrollToPosition(int position) {
		super.scrollToPosition(position);
		setCurrentFocusPosition(position);
	}

	/**
	 * True only when v is a direct child and a focus search in the given direction finds another
	 * direct child of this list; with requestFocus set, that child is focused even from touch
	 * mode.
	 */
	public boolean checkChildNextInParent(View v, int direction, boolean requestFocus) {
		if ((v == null) || (indexOfChild(v) < 0)) {
			return false;
		} else {
			View view = focusSearch(v, direction);
			if (view == null) {
				return false;
			} else {
				if (indexOfChild(view) < 0) {
					return false;
				} else {
					if (requestFocus) {
						view.requestFocusFromTouch();
					}
					return true;
				}
			}
		}
	}

	/**
	 * Checks the position against the adapter, then focuses the item directly if it is laid out,
	 * or starts a smooth scroll and hands the rest to mHandler. A true result means the request
	 * was accepted, not that focus landed; a later failure arrives as onRetryFail on the callback.
	 */
	public boolean scrollToPositionRequestFocus(int position, OnItemFocusCallBack itemFocusCallBack) {
		retryFocusTimes = 0;

		if (getAdapter() == null || getAdapter().getItemCount() <= 0 || position >= getAdapter().getItemCount()) {
			return false;
		}
		// Stored on the list so mHandler can report to it later; it replaces any callback from an
		// earlier call.
		this.itemFocusCallBack = itemFocusCallBack;
		View child = getLayoutManager().findViewByPosition(position);
		if (child != null) {
			// The item's focus-change listener is invoked by hand with hasFocus true before the
			// real request, and the item is then redrawn.
			child.getOnFocusChangeListener().onFocusChange(child, true);
			child.invalidate();
			child.requestFocusFromTouch();
			if (getItemFocusCallBack() != null) {
				getItemFocusCallBack().onFocused();
			}
		} else {
			smoothScrollToPosition(position);
			LogUtil.v("HANDLER_FIND_POSITION_FOCUS,child ==null,position=" + position);

			// item not laid out yet: retry once scrolling has brought it in
			Message msg = new Message();
			msg.what = HANDLER_FIND_POSITION_FOCUS;
			msg.arg1 = position;
			msg.obj = this;
			mHandler.sendMessageDelayed(msg, DELAY_REPEAT_TIME_MS);
		}
		return true;
	}

	/**
	 * Like scrollToPositionRequestFocus, but it jumps without animation and marks the item
	 * selected instead of focusing it; onFocused runs only when the item is already laid out.
	 */
	public boolean scrollToPositionSelected(int position, OnItemFocusCallBack itemFocusCallBack) {
		retryFocusTimes = 0;

		if (getAdapter() == null || getAdapter().getItemCount() <= 0 || position >= getAdapter().getItemCount()) {
			return false;
		}
		this.itemFocusCallBack = itemFocusCallBack;
		View child = getLayoutManager().findViewByPosition(position);
		if (child != null) {
			scrollToPosition(position);
			child.setSelected(true);
			if (this.itemFocusCallBack != null) {
				this.itemFocusCallBack.onFocused();
			}
		} else {
			scrollToPosition(position);
			LogUtil.v("HANDLER_FIND_POSITION_FOCUS,child ==null,position=" + position);

			Message msg = new Message();
			msg.what = HANDLER_FIND_POSITION_SELECTED;
			msg.arg1 = position;
			msg.obj = this;
			mHandler.sendMessageDelayed(msg, DELAY_REPEAT_TIME_MS);
		}
		return true;
	}
	/**
	 * When the item is laid out, it smooth-scrolls and focuses at once; otherwise it jumps, then
	 * smooth-scrolls, then queues a retry under its own message code.
	 */
	public boolean scrollToPositionAndFocus(int position, OnItemFocusCallBack itemFocusCallBack) {
		retryFocusTimes = 0;

		if (getAdapter() == null || getAdapter().getItemCount() <= 0 || position >= getAdapter().getItemCount()) {
			return false;
		}
		this.itemFocusCallBack = itemFocusCallBack;
		View child = getLayoutManager().findViewByPosition(position);
		if (child != null) {
			smoothScrollToPosition(position);
			child.getOnFocusChangeListener().onFocusChange(child, true);
			child.invalidate();
			child.requestFocusFromTouch();
			if (getItemFocusCallBack() != null) {
				getItemFocusCallBack().onFocused();
			}
		} else {
			scrollToPosition(position);
			smoothScrollToPosition(position);
			LogUtil.v("HANDLER_FIND_POSITION_AND_FOCUS,child ==null,position=" + position);

			Message msg = new Message();
			msg.what = HANDLER_FIND_POSITION_AND_FOCUS;
			msg.arg1 = position;
			msg.obj = this;
			mHandler.sendMessageDelayed(msg, DELAY_REPEAT_TIME_MS);
		}
		return true;
	}

	/**
	 * Static Handler built with the no-argument constructor, so it runs on the Looper of the
	 * thread that first initializes this class; each queued message keeps a reference to its list
	 * until it is handled.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// The focus code falls through into the selected case; msg.what below chooses
				// between focusing and selecting.
				case HANDLER_FIND_POSITION_FOCUS:

				case HANDLER_FIND_POSITION_SELECTED: {
					FxcRecyclerView fxcRecyclerView = (FxcRecyclerView) msg.obj;
					int position = msg.arg1;
					View child = fxcRecyclerView.getLayoutManager().findViewByPosition(position);
					if (child != null) {
						// Descendant focus is allowed again first, so a list blocked by
						// setChildFocuseable(false) still lets the item take focus.
						fxcRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
						fxcRecyclerView.scrollToPosition(position);
						if (msg.what == HANDLER_FIND_POSITION_FOCUS) {
							child.getOnFocusChangeListener().onFocusChange(child, true);
							child.invalidate();
							child.requestFocusFromTouch();
							if (fxcRecyclerView.getItemFocusCallBack() != null) {
								fxcRecyclerView.getItemFocusCallBack().onFocused();
							}
						} else {
							child.setSelected(true);
						}
					} else {
						// give up after 5 attempts
						retryFocusTimes++;
						// retryFocusTimes is static, so every list shares one count. Only
						// scrollToPositionRequestFocus, scrollToPositionSelected and
						// scrollToPositionAndFocus reset it. The
						// first try runs at 200 ms, up to four more follow 400 ms apart, and then
						// onRetryFail is reported.
						if (retryFocusTimes < 5) {
							// Each retry jumps to the position again, so layout can bring the item
							// in before the next check.
							fxcRecyclerView.scrollToPosition(position);
							Message Reset_msg = new Message();
							Reset_msg.what = msg.what;
							Reset_msg.arg1 = position;
							Reset_msg.obj = fxcRecyclerView;
							mHandler.sendMessageDelayed(Reset_msg, DELAY_REPEAT_TIME_MS * 2);
						} else {
							if (fxcRecyclerView.getItemFocusCallBack() != null) {
								fxcRecyclerView.getItemFocusCallBack().onRetryFail();
							}
						}
					}
				}
				break;
				case HANDLER_FIND_POSITION_AND_FOCUS: {
					FxcRecyclerView fxcRecyclerView = (FxcRecyclerView) msg.obj;
					int position = msg.arg1;
					// scrollToPositionAndFocus runs again and posts a new message every 200 ms until
					// the item is laid out, or onRetryFail is reported after five tries find none.
					if (fxcRecyclerView.getLayoutManager().findViewByPosition(position) != null || ++retryFocusTimes < 5) {
						// scrollToPositionAndFocus zeroes the shared count, so the count is saved
						// and restored around the call. Example: on the third miss the count
						// becomes 3, drops to 0 inside the call and is set back to 3.
						int times = retryFocusTimes;
						fxcRecyclerView.scrollToPositionAndFocus(position, fxcRecyclerView.getItemFocusCallBack());
						retryFocusTimes = times;
					} else if (fxcRecyclerView.getItemFocusCallBack() != null) {
						fxcRecyclerView.getItemFocusCallBack().onRetryFail();
					}
				}
				break;
			}
		}
	};

	/**
	 * Returns this list typed as RecyclerView.
	 */
	public RecyclerView getView() {
		return this;
	}

}
