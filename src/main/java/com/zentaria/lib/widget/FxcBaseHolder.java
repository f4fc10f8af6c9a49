/*
 * Base RecyclerView holder that keeps the bound item and references to its activity, fragment,
 * owning FxcRecyclerView and adapter, and passes the item view's key and focus events to listeners
 * held by the adapter. The constructor installs those listeners, so every key or focus event reads
 * the adapter. Most lifecycle and state hooks are empty, so subclasses override only what they
 * need, and initHolder must be implemented. Key debouncing uses a static timestamp, so all holders
 * in the process share one repeat window even though each has its own delay.
 */
package com.zentaria.lib.widget;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.page.FxcFragment;
import com.zentaria.lib.page.FxcFragmentActivity;
import com.zentaria.lib.widget.iface.BaseHolderInterface;

/**
 * ViewHolder
 */
public abstract class FxcBaseHolder<E> extends RecyclerView.ViewHolder implements BaseHolderInterface<E> {

    /**
     * Minimum interval between accepted key events, in milliseconds
     */
    protected int repeatKeyDelayTime = 250;
    /**
     * Fragment and activity stay null when the shorter constructors are used, so subclass code
     * must check them before use.
     */
    protected FxcFragment fxcFragment;
    protected FxcBaseAdapter fxcBaseAdapter;
    protected FxcFragmentActivity fxcFragmentActivity;
    protected FxcRecyclerView mOwnerRecycler;
    /**
     * Always the same object as this; it is handed to the adapter's listeners as the holder
     * argument.
     */
    protected FxcBaseHolder<E> thisHolder;

    /**
     * Static, so a value set through any holder is seen by every holder.
     */
    protected static float scaleSize;
    // Time of the last accepted key event
    protected static long mKeyEventTime;
    //Millisecond
    private static final int DELAY_REPEAT_TIME_MS = 250;


    /**
     * One field backs both getter pairs, so getItem and getItemData always return the same value.
     */
    public E itemData;

    public E getItem() {
        return itemData;
    }

    public E getItemData() {
        return itemData;
    }

    public void setItem(E itemData) {
        this.itemData = itemData;
    }

    public void setItemData(E itemData) {
        this.itemData = itemData;
    }

    /**
     * Binds the holder to its owners and forwards key and focus events of the item view
     */
    public FxcBaseHolder(View item, FxcFragmentActivity parent, FxcFragment context, FxcRecyclerView recyclerView, FxcBaseAdapter adapter) {
        super(item);
        this.fxcFragmentActivity = parent;
        this.fxcFragment = context;
        this.mOwnerRecycler = recyclerView;
        this.fxcBaseAdapter = adapter;
        thisHolder = this;
        // Setting these replaces any key or focus listener already on the item view, and routes
        // events into the overridable onKey and onFocus below.
        item.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return FxcBaseHolder.this.onKey(v, keyCode, event);
            }
        });

        item.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View itemView, boolean hasFocus) {
                onFocus(itemView, hasFocus);
            }
        });
    }

    public FxcBaseHolder(View item, FxcFragmentActivity parent, FxcRecyclerView recyclerView, FxcBaseAdapter adapter) {
        // Leaves the fragment null.
        this(item, parent, null, recyclerView, adapter);
    }

    public FxcBaseHolder(View item, FxcRecyclerView recyclerView, FxcBaseAdapter adapter) {
        // Leaves both the activity and the fragment null.
        this(item, null, null, recyclerView, adapter);
    }

    public void onResume() {
    }

    @Override
    public void updateHolder() {
    }

    /**
     * 初始化Holder
     */
    public abstract void initHolder();

    protected void updateMargin() {

    }

    /**
     * @param isFocus whether the item has focus
     */
    public void setFocus(boolean isFocus) {
    }

    /**
     * Returns the adapter listener's answer, or false with no listener, so the view's default key
     * handling runs. The adapter must be non-null because it is read on every event.
     */
    protected boolean onKey(View v, int keyCode, KeyEvent event) {
        if (fxcBaseAdapter.getOnItemKeyListener() != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION when the holder is no longer
            // bound, so listeners must handle -1.
            return fxcBaseAdapter.getOnItemKeyListener().onKey(mOwnerRecycler, fxcBaseAdapter,
                    v, keyCode, event, getAdapterPosition(), thisHolder);
        }
        return false;
    }

    protected void onFocus(View view, boolean hasFocus) {
        if (fxcBaseAdapter.getOnItemFocusListener() != null) {
            fxcBaseAdapter.getOnItemFocusListener().onFocus(mOwnerRecycler, fxcBaseAdapter,
                    view, getAdapterPosition(), hasFocus, thisHolder);
        }
    }

    public void setChecked(boolean checked) {
    }

    public void setSelected(boolean selected) {
    }

    public void viewRecycled() {

    }

    /**
     * Sets the margins of the item view if it has layout params
     */
    public void setMargin(int left, int top, int right, int bottom) {
        if (itemView != null) {
            // The cast assumes the item view is laid out directly by a RecyclerView; other params
            // types throw ClassCastException.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (lp != null) {
                lp.setMargins(left, top, right, bottom);
                // Setting the params again requests a layout, so the new margins take effect.
                itemView.setLayoutParams(lp);
            }
        }
    }

    protected void updateLayoutParams() {
    }

    /**
     * Set key delay time
     *
     * @param timeMS delay in milliseconds
     */
    public void setRepeatKeyDelayTime(int timeMS) {
        this.repeatKeyDelayTime = timeMS;
    }

    /**
     * Whether the key event comes within the repeat delay of the previous one
     *
     * @return true if the key should be ignored as a repeat
     */
    public boolean chkRepeatKeyDelay() {
        // Example with a 250 ms delay: accepted at 1000, a key at 1100 differs by 100 and is a
        // repeat without moving the timestamp; a key at 1300 differs by 300, is accepted and
        // stores 1300. The first call only seeds the time and returns false.
        boolean isRepeatKey = false;
        if (mKeyEventTime == 0) {
            mKeyEventTime = System.currentTimeMillis();
        } else if ((System.currentTimeMillis() - mKeyEventTime < 0)) {
            // The clock went backwards, so the timestamp is cleared; this call returns false and
            // the next one reseeds it.
            mKeyEventTime = 0;
        } else if (System.currentTimeMillis() - mKeyEventTime < repeatKeyDelayTime) {
            isRepeatKey = true;
        } else {
            mKeyEventTime = System.currentTimeMillis();
        }
        return isRepeatKey;
    }

    /**
     * Whether the key event comes within the given delay of the previous one
     *
     * @return true if the key should be ignored as a repeat
     */
    public boolean chkRepeatKeyDelay(int delayTime) {
        // Same rules as the method above, but with the delay given by the caller instead of
        // repeatKeyDelayTime; both write the same static timestamp.
        boolean isRepeatKey = false;
        if (mKeyEventTime == 0) {
            mKeyEventTime = System.currentTimeMillis();
        } else if ((System.currentTimeMillis() - mKeyEventTime < 0)) {
            mKeyEventTime = 0;
        } else if (System.currentTimeMillis() - mKeyEventTime < delayTime) {
            isRepeatKey = true;
        } else {
            mKeyEventTime = System.currentTimeMillis();
        }
        return isRepeatKey;
    }

    public boolean onKeyMenu(FxcRecyclerView recyclerView, FxcBaseAdapter fxcBaseAdapter, View currentFocusView, int keyCode, FxcBaseHolder fxcBaseHolder) {
        return true;
    }

    @Override
    public void onScrollIdle() {

    }

    @Override
    public void onScrolling() {

    }

    /**
     * view 恢复
     */
    @Override
    public void resumeImage() {

    }

    protected int getParentPosition(FxcRecyclerView recyclerView) {
        if (recyclerView.getParentRecyclerView() != null) {
            // RecyclerView layout params mean this recycler is itself a direct child of the parent
            // recycler, so its own position is looked up; otherwise the position of this holder's
            // item view is used.
            if (recyclerView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                return recyclerView.getParentRecyclerView().getLayoutManager().getPosition(recyclerView);
            }
            return recyclerView.getParentRecyclerView().getLayoutManager().getPosition(this.itemView);
        }
        LogUtil.v("mRecycler.getParentRecyclerView() == null");
        // 0 is also a valid position, so callers cannot tell a missing parent from the first item.
        return 0;
    }

    public void onViewAttachedToWindow() {

    }

    public void onViewDetachedFromWindow() {

    }

    public void onBackToTop() {

    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void multiFrameStart() {
    }

    public void multiFrameStop() {
    }

    public int getMultiFrameCurrentIndex() {
        return 0;
    }

    public void initMultiFrame() {
    }

    public void unfocusSelect() {
    }

    public void updatePlayingFlag() {

    }
}
