/*
 * Abstract RecyclerView adapter base that holds a list of items plus click, key and focus
 * listeners, and adds D-pad and page-key navigation for the FxcRecyclerView it is bound to. Items
 * are read by position, with optional wrap-around. The list can be replaced, appended, prepended
 * or trimmed, some paths with the matching RecyclerView change notifications and some without.
 * Left/right keys scroll one recycler width when the neighbour view is not laid out, and a delayed
 * PageKeyRunnable on the class-wide Handler then focuses that neighbour. Page up/down climbs to
 * the outermost parent recycler and moves focus between its sections the same way, while lifecycle
 * and scroll events are relayed to the holders of the currently visible positions.
 */
package com.zentaria.lib.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.page.FxcFragment;
import com.zentaria.lib.page.FxcFragmentActivity;
import com.zentaria.lib.page.item.TopCategoryItem;
import com.zentaria.lib.widget.divider.LinearLayoutColorDivider;
import com.zentaria.lib.widget.iface.BaseAdapterInterface;
import com.zentaria.lib.widget.iface.OnItemClickedListener;
import com.zentaria.lib.widget.iface.OnItemFocusListener;
import com.zentaria.lib.widget.iface.OnItemKeyListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 属性：
 * 1.Data
 * 2.OnItemClickedListener
 * 3.OnItemKeyListener
 * 4.OnItemFocusListener
 * 5.OwnerRecycler
 * <p>
 * <T, VH, A> T 是单项Model 的数据类型，VH 是这个Item 的ViewHolder，A是这个Adapter
 */
public abstract class FxcBaseAdapter<T, VH extends FxcBaseHolder, A extends FxcBaseAdapter> extends RecyclerView.Adapter<VH> implements BaseAdapterInterface<VH, A> {

    /**
     * One Handler shared by all instances. It is built with the no-argument constructor, so it
     * uses the looper of the thread that initialises the class, and posts from every adapter land
     * in the same queue.
     */
    protected static Handler sHandler = new Handler();
    protected static long RecycledCount = 0;
    public static final int mDuration = 450;
    /**
     * Backing list, possibly null until data arrives. setData and the constructors store the
     * caller's list reference directly, so the add and remove helpers change that same list in
     * place.
     */
    protected List<T> data;
    protected Intent mIntent;
    protected OnItemClickedListener mOnItemClickedListener;
    protected OnItemKeyListener<VH, A> mOnItemKeyListener;
    protected OnItemFocusListener<VH, A> mItemFocusListener;
    /**
     * Recycler this adapter serves. Focus, visibility and holder lookups go through it, and most
     * of them return -1, 0 or null when it is null.
     */
    protected FxcRecyclerView mOwnerRecycler;
    protected FxcFragment<TopCategoryItem> fxcFragment;
    /**
     * Read only by getData, where it turns on remainder-based wrap-around of positions.
     */
    protected boolean isLoop = false;
    protected boolean isChildTab = false;
    /**
     * While true, getItemCount reports Integer.MAX_VALUE instead of the real list size.
     */
    protected boolean loopCenterFocus = false;
    protected Context context;
    /**
     * Taken only by addLast; the other mutators change data without it.
     */
    protected final Object mLock = new Object();
    protected LinearLayoutColorDivider mLinearLayoutColorDivider;
    protected FxcFragmentActivity mLauncher;
    /**
     * Focus move pending from the last left/right paging step. It is kept so the next left or
     * right key can cancel it before it runs.
     */
    protected PageKeyRunnable mPageKeyRunnable;


    public FxcFragment getFxcFragment() {
        return fxcFragment;
    }

    /**
     * 判斷是否需要循環
     */
    public boolean isLoop() {
        return isLoop;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public boolean isChildTab() {
        return isChildTab;
    }

    public void setChildTab(boolean childTab) {
        isChildTab = childTab;
    }

    public Context getmContext() {
        return context;
    }

    /**
     * In loop mode a position maps into the list by remainder: with 5 items, position 12 reads
     * index 2. This lets a recycler that reports a huge count keep cycling the same items. Without
     * looping, a position outside 0..size-1 gives null, and so does a null or empty list.
     */
    public T getData(int pos) {
        if (data != null && data.size() > 0) {
            if (isLoop) {
                return data.get(pos % data.size());//取余 实现循环
            } else {
                if (pos >= 0 && pos < data.size())
                    return data.get(pos);
                else
                    return null;
            }
        } else {
            return null;
        }
    }

    public List<T> getDataList() {
        return data;
    }

    /**
     * Returns -1 both for a null or empty list and for an object that is not found.
     */
    public int indexOfData(T object) {
        if (data != null && data.size() > 0) {
            return data.indexOf(object);
        }
        return -1;
    }

    /**
     * Removes the first element equal to object and sends no notification, so the caller must tell
     * the recycler about the change.
     */
    public void reomveItem(T object) {
        if (data != null && data.size() > 0) {
            data.remove(object);
        }
    }

    public void setOwnerRecycler(FxcRecyclerView ownerRecycler) {
        this.mOwnerRecycler = ownerRecycler;
    }

    @Override
    public OnItemClickedListener getOnItemClickedListener() {
        return mOnItemClickedListener;
    }

    @Override
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.mOnItemClickedListener = onItemClickedListener;
    }

    @Override
    public OnItemKeyListener<VH, A> getOnItemKeyListener() {
        return mOnItemKeyListener;
    }

    @Override
    public void setOnItemKeyListener(OnItemKeyListener<VH, A> onItemKeyListener) {
        this.mOnItemKeyListener = onItemKeyListener;
    }

    @Override
    public OnItemFocusListener<VH, A> getOnItemFocusListener() {
        return mItemFocusListener;
    }

    @Override
    public void setOnItemFocusListener(OnItemFocusListener<VH, A> itemFocusListener) {
        this.mItemFocusListener = itemFocusListener;
    }

    /**
     * 清除RecyclerView 的数据并刷新
     */
    public void clear() {
        // Nothing is cleared or notified while the list is null.
        if (data != null) {
            data.clear();
            this.notifyDataSetChanged();
        }
    }

    /**
     * Same as clear but without a notification; the caller must notify before the recycler relies
     * on the old count.
     */
    public void clearWithoutNotify() {
        if (data != null) {
            data.clear();
        }
    }

    /**
     * Compares against the owner recycler's focus position. Without an owner recycler, no position
     * counts as selected.
     */
    public boolean isSelected(int position) {
        if (null != mOwnerRecycler) {
            return mOwnerRecycler.getCurrentFocusPosition() == position;
        }

        return false;
    }

    public int getSelectedIndex() {
        if (null != mOwnerRecycler) {
            return mOwnerRecycler.getCurrentFocusPosition();
        }
        return -1;
    }

    /**
     * Every constructor ends in the five-argument one. Listeners passed here are set after that
     * chain returns.
     */
    public FxcBaseAdapter(FxcFragmentActivity launcher, FxcFragment fxcFragment, boolean isLoop, FxcRecyclerView ownerRecyclerView, OnItemKeyListener onItemKeyListener, OnItemClickedListener onItemClickedListener, List<T> list) {
        this(launcher, fxcFragment, isLoop, ownerRecyclerView, list);
        mOnItemClickedListener = onItemClickedListener;
        mOnItemKeyListener = onItemKeyListener;
    }

    public FxcBaseAdapter(FxcFragmentActivity launcher, FxcFragment fxcFragment, boolean isLoop, FxcRecyclerView ownerRecyclerView, OnItemClickedListener onItemClickedListener, List<T> list) {
        this(launcher, fxcFragment, isLoop, ownerRecyclerView, list);
        mOnItemClickedListener = onItemClickedListener;
    }

    /**
     * No fragment and no looping.
     */
    public FxcBaseAdapter(FxcFragmentActivity launcher, FxcRecyclerView ownerRecyclerView, List<T> list) {
        this(launcher, null, false, ownerRecyclerView, list);
    }

    /**
     * launcher must be non-null, because its application context is read here at once.
     */
    public FxcBaseAdapter(FxcFragmentActivity launcher, FxcFragment fxcFragment, boolean isLoop, FxcRecyclerView ownerRecyclerView, List<T> list) {
        this.data = list;
        this.isLoop = isLoop;
        this.fxcFragment = fxcFragment;
        mLauncher = launcher;
        context = mLauncher.getApplicationContext();
        setOwnerRecycler(ownerRecyclerView);
    }

    /**
     * A null list is replaced by an empty ArrayList, so later add calls have a list to work on. No
     * notification is sent.
     */
    public void setData(List<T> datas) {
        if (null == datas) {
            this.data = new ArrayList<T>();
        } else {
            this.data = datas;
        }
    }


    public void setItemSelected(int position) {
    }


    /**
     * Walks the tree depth-first. Each view's background drawable callback is cleared, then each
     * group's children are visited before removeAllViews runs, so the child count stays stable
     * during the loop.
     */
    public void unbindDrawables(View view) {
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setCallback(null);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    unbindDrawables(((ViewGroup) view).getChildAt(i));
                }
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    /**
     * Appends at the end; see addAll(List, boolean).
     */
    public void addAll(List<T> datas) {
        addAll(datas, false);
    }

    /**
     * Inserts before the existing items; see addAll(List, boolean).
     */
    public void addPreAll(List<T> datas) {
        addAll(datas, true);
    }

    /**
     * Creates the list if needed and adds under mLock. No notification is sent.
     */
    public void addLast(T t) {
        synchronized (mLock) {
            if (data != null) {
                data.add(t);
            } else {
                data = new ArrayList<T>();
                data.add(t);
            }
        }


    }

    /**
     * Null or empty input is ignored when a list exists. When data is null, the given list becomes
     * the data through setData without any notification. Exceptions from the list or the
     * notifications are printed and swallowed.
     */
    public void addAll(List<T> datas, boolean isPre) {
        /**
         * 取头部
         * 新增数据
         * 插入到0位置，此时，数组插入的是新加进去数据的第一条
         */
        if (data != null) {

            try {
                if (datas != null && datas.size() > 0) {
                    if (isPre) {
                        // Example: 4 existing items, prepend 3. The new items take indices 0-2,
                        // the inserted range is (0, 3), and the 4 old items that moved to 3-6 are
                        // marked changed as (3, 4) so they rebind with their new positions.
                        data.addAll(0, datas);
                        notifyItemRangeInserted(0, datas.size());
                        notifyItemRangeChanged(datas.size(), (data.size() - datas.size()));

                    } else {
                        data.addAll(datas);
                        // Example: 4 existing items, append 3. The size becomes 7 and the inserted
                        // range is (7 - 3, 3) = (4, 3).
                        notifyItemRangeInserted(data.size() - datas.size(), datas.size());
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            setData(datas);
        }
    }

    /**
     * Unlike addLast, this drops the item when the list is null and sends no notification.
     */
    public void add(T t) {

        if (data != null) {
            data.add(t);
        }
    }

    /**
     * Creates the list if needed, then announces a single insertion at index 0.
     */
    public void addDataFirst(T pako) {
        if (data == null) {
            data = new ArrayList<T>();
        }
        data.add(0, pako);
        notifyItemRangeInserted(0, 1);
    }

    /**
     * The MAX_VALUE count lets the recycler scroll almost without end. It is paired with isLoop so
     * that getData wraps positions back into the real list; getItem does not wrap.
     */
    @Override
    public int getItemCount() {
        if (loopCenterFocus) {
            return Integer.MAX_VALUE;
        } else {
            if (data != null) {
                return data.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Never wraps, even in loop mode: positions outside the real list give null.
     */
    public T getItem(int position) {//子数据类型
        if (data != null && position >= 0 && position < data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    /**
     * Ids are the adapter position, so an item's id changes whenever items are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public void onDestroyView() {

    }


    /**
     * @param view item 的View
     * @return 当前item的ViewHolder
     */
    public RecyclerView.ViewHolder getHolderByView(View view) {
        // view must be a direct child of the owner recycler; RecyclerView.getChildViewHolder
        // throws IllegalArgumentException for any other view.
        if (null != mOwnerRecycler && null != view) {
            return mOwnerRecycler.getChildViewHolder(view);
        }
        return null;
    }

    public boolean hasChildFocus() {
        return getChildFocusIndex() >= 0;
    }

    /**
     * Returns the index among the recycler's attached child views, not an adapter position. For
     * example, if the third attached child holds focus, the result is 2 no matter which item it
     * shows.
     */
    public int getChildFocusIndex() {
        if (null != mOwnerRecycler) {
            for (int i = 0; i < mOwnerRecycler.getChildCount(); ++i) {
                View child = mOwnerRecycler.getChildAt(i);
                if (child != null && child.hasFocus()) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * The notify runs on the shared handler's looper on a later pass. A key paging step does not
     * cancel it.
     */
    public void notifyDataSetChangedRunnable() {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                FxcBaseAdapter.this.notifyDataSetChanged();
            }
        });

    }

    /**
     * Removes the item at position and notifies the removal.
     */
    public void removeItem(int position) {
        // The bound comes from the data size, not getItemCount(), which is Integer.MAX_VALUE
        // while loopCenterFocus is on.
        if (data != null && position < data.size()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Removes from data first, then checks focus. position serves both as the data index and as
     * the recycler's child index, so it matches the item only when the first attached child is
     * item 0. If the removed child had focus, focus goes to the first attached child when position
     * > 0, otherwise to the child after it. The removal notification is sent last.
     */
    public void removeInsertAd(int position) {
        if (getItemCount() >= 0 && position < getItemCount()) {
            data.remove(position);
            if (mOwnerRecycler.getChildAt(position) != null && mOwnerRecycler.getChildAt(position).hasFocus()) {
                LogUtil.v("mOwnerRecycler.getChildAt(position).hasFocus()");
                if (position > 0) {
                    mOwnerRecycler.getChildAt(0).requestFocusFromTouch();
                } else {//廣告不大於 0 就往下移
                    if ((position + 1) < getItemCount()) {
                        mOwnerRecycler.getChildAt(position + 1).requestFocusFromTouch();
                    }
                }
            }
            notifyItemRemoved(position);
        }

    }


    public boolean isLoopCenterFocus() {
        return loopCenterFocus;
    }

    public void setLoopCenterFocus(boolean loopCenterFocus) {
        this.loopCenterFocus = loopCenterFocus;
    }

    /**
     * Default key hooks: this one and onKeyCenter report the key as unhandled (false),
     * KeyCenterSettings and KeyCenterMMP return true, and KeyCenterAccount returns its Intent
     * unchanged. Subclasses override them.
     */
    protected boolean onKeyUpDown(FxcRecyclerView recyclerView, FxcBaseAdapter adapter, View v, int keyCode, int position) {
        return false;
    }

    protected boolean KeyCenterSettings(View v){
        return true;
    }
    protected Intent KeyCenterAccount(Intent mIntent) {
        return mIntent;
    }
    protected boolean KeyCenterMMP(View v) {
        return true;
    }

    protected boolean onKeyCenter(FxcRecyclerView recyclerView, FxcBaseAdapter adapter, View v, int keyCode) {
        return false;
    }

    /**
     * Left: a pending page focus move is cancelled first. At position 0 with left over-scroll
     * enabled, the key is consumed and nothing moves. If position - 1 is not laid out, the
     * recycler scrolls one page left and position - 1 is focused later. Otherwise ordinary focus
     * search to the left runs. Right mirrors this. Every path returns true, so the key is consumed
     * even when focus search finds nothing or the key is neither left nor right.
     */
    protected boolean onKeyLeftRight(FxcRecyclerView recyclerView, FxcBaseAdapter adapter, View v, int keyCode, int position) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {

            if (mPageKeyRunnable != null) {
                sHandler.removeCallbacks(mPageKeyRunnable);
            }

            //左邊完成
            if (position == 0 && recyclerView.isEnableLeftOverScroll()) {

                return true;
            }

            /**
             * 要左移找position-1
             */
            if ((position - 1) >= 0
                    && recyclerView.getLayoutManager().findViewByPosition(position - 1) == null
                    && recyclerView.isEnableLeftOverScroll()) {

                // The step is the recycler's measured width: a 1920 px wide recycler scrolls by
                // -1920, one page.
                recyclerView.smoothScrollBy(0 - recyclerView.getMeasuredWidth(), 0);

                // This clears only this adapter's page runnable, leaving other posts on the
                // handler shared by all adapters in place.
                sHandler.removeCallbacks(mPageKeyRunnable);
                mPageKeyRunnable = new PageKeyRunnable(recyclerView, position, false);
                // The focus move is posted 200 ms after the smooth scroll starts, giving the
                // scroll time to lay out position - 1 before findViewByPosition is asked for it.
                mLauncher.blockKeyDown(true, 400);
                sHandler.postDelayed(mPageKeyRunnable, 200);

                return true;
            }
            View findView = recyclerView.focusSearch(v, View.FOCUS_LEFT);
            if (findView != null) {
                findView.requestFocus();
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {

            if (mPageKeyRunnable != null) {
                sHandler.removeCallbacks(mPageKeyRunnable);
            }

            //右邊已完成，不需要加其他 Item
            if (position == adapter.getItemCount() - 1 && recyclerView.isEnableRightOverScroll()) {

                return true;
            }

            /**
             * 要右移找position+1
             */
            if (position < recyclerView.getAdapter().getItemCount()
                    && recyclerView.getLayoutManager().findViewByPosition(position + 1) == null
                    && recyclerView.isEnableRightOverScroll()) {

                // Same one-page step to the right: a 1920 px wide recycler scrolls by +1920.
                recyclerView.smoothScrollBy(0 + recyclerView.getMeasuredWidth(), 0);

                sHandler.removeCallbacks(mPageKeyRunnable);
                // rightPage=true makes the runnable focus position + 1 instead of position - 1.
                mPageKeyRunnable = new PageKeyRunnable(recyclerView, position, true);

                mLauncher.blockKeyDown(true, 400);
                sHandler.postDelayed(mPageKeyRunnable, 200);
                return true;
            }
            View findView = recyclerView.focusSearch(v, View.FOCUS_RIGHT);
            if (findView != null) {
                findView.requestFocus();
            }
        }
        return true;
    }

    /**
     * Works on the outermost recycler, found by following getParentRecyclerView until it returns
     * null, and always returns false so the key is reported as unhandled. A section's adapter
     * position is read from that recycler's current focus position.
     */
    public boolean onKeyPageUpDown(FxcRecyclerView recyclerView, FxcBaseAdapter adapter, View v, int keyCode, int position) {

        //find the top-level parent recycler
        FxcRecyclerView mRecyclerView = recyclerView.getParentRecyclerView();

        while (mRecyclerView.getParentRecyclerView() != null) {
            mRecyclerView = mRecyclerView.getParentRecyclerView();
        }
        //check the parent section amount

        int sectionSize = 0;

        if (mRecyclerView != null) {
            sectionSize = mRecyclerView.getAdapter().getItemCount();
        }

        if (sectionSize == 0) {
            LogUtil.v("Check Page Down Up sectionSize=0");
        }

        // Final so the delayed runnables below can capture it. They compare against the focus
        // position as it was when the key arrived, not when they run.
        final int sectionPosition = mRecyclerView.getCurrentFocusPosition();


        if (keyCode == KeyEvent.KEYCODE_PAGE_DOWN) {
            // Example: with 10 sections, focus on 5 targets 7 (or 6 if 7 is not focusable). Focus
            // on 8 or 9 does nothing, since 10 is not below the size.
            if ((sectionPosition + 2) < sectionSize) {

                // If section + 2 is already bound, focus is moved at once without scrolling.
                if (mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 2) != null
                        && mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 2).itemView != null) {

                    if (mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 2).itemView.isFocusable()) {
                        mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 2).itemView.requestFocusFromTouch();
                    } else {
                        if ((sectionPosition + 1) < sectionSize
                                && mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 1) != null
                                && mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 1).itemView != null
                                && mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 1).itemView.isFocusable()) {
                            mRecyclerView.findViewHolderForAdapterPosition(sectionPosition + 1).itemView.requestFocusFromTouch();
                        }
                    }
                } else {
                    if ((sectionPosition + 1) < sectionSize) {
                        // Section + 2 is not bound, so the recycler scrolls toward section + 1 and
                        // focuses it 400 ms later. The holder is looked up again inside the
                        // runnable, because it may only exist once the scroll has laid it out, and
                        // it may still be missing.
                        mRecyclerView.smoothScrollToPosition(sectionPosition + 1);
                        final FxcRecyclerView finalRecycler = mRecyclerView;
                        sHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (finalRecycler.findViewHolderForAdapterPosition(sectionPosition + 1) != null
                                        && finalRecycler.findViewHolderForAdapterPosition(sectionPosition + 1).itemView != null
                                        && finalRecycler.findViewHolderForAdapterPosition(sectionPosition + 1).itemView.isFocusable()) {
                                    finalRecycler.findViewHolderForAdapterPosition(sectionPosition + 1).itemView.requestFocusFromTouch();
                                }

                            }
                        }, 400);
                        mLauncher.blockKeyDown(true, 400);

                    }
                }
            }

        } else if (keyCode == KeyEvent.KEYCODE_PAGE_UP) {

            // Section positions 0, 1 and 2 all go to item 1; page up never focuses item 0.
            if (((sectionPosition - 2) <= 0)) { //top or sectionPosition<2
                mRecyclerView.smoothScrollToPosition(1);
                if (mRecyclerView.findViewHolderForAdapterPosition(1) != null
                        && mRecyclerView.findViewHolderForAdapterPosition(1).itemView != null) {
                    // Item 1 is already bound, so it is focused right away while the scroll runs.
                    mRecyclerView.findViewHolderForAdapterPosition(1).itemView.requestFocusFromTouch();
                } else {
                    //那就是在最上面了
                    final FxcRecyclerView finalRecycler = mRecyclerView;

                    sHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (finalRecycler.findViewHolderForAdapterPosition(1) != null
                                    && finalRecycler.findViewHolderForAdapterPosition(1).itemView != null
                                    && finalRecycler.findViewHolderForAdapterPosition(1).itemView.isFocusable()) {
                                finalRecycler.findViewHolderForAdapterPosition(1).itemView.requestFocusFromTouch();
                            }

                        }
                    }, 400);
                    mLauncher.blockKeyDown(true, 400);

                }
            } else {
                // Example: focus on section 6 scrolls toward 5 and focuses 4 if bound and
                // focusable, else 5. If 4 is not bound, 5 is focused after 400 ms.
                mRecyclerView.smoothScrollToPosition(sectionPosition - 1);

                if (mRecyclerView != null
                        && mRecyclerView.findViewHolderForAdapterPosition(sectionPosition - 2) != null
                        && mRecyclerView.findViewHolderForAdapterPosition(sectionPosition - 2).itemView != null) {

                    //focus the view
                    if (mRecyclerView.findViewHolderForAdapterPosition(sectionPosition - 2).itemView.isFocusable()) {
                        mRecyclerView.findViewHolderForAdapterPosition(sectionPosition - 2).itemView.requestFocusFromTouch();
                    } else if (mRecyclerView.findViewHolderForAdapterPosition(sectionPosition - 1) != null
                            && mRecyclerView.findViewHolderForAdapterPosition(sectionPosition - 1).itemView != null
                            && mRecyclerView.findViewHolderForAdapterPosition((sectionPosition - 1)).itemView.isFocusable()) {
                        mRecyclerView.findViewHolderForAdapterPosition(sectionPosition - 1).itemView.requestFocusFromTouch();
                    }
                } else {//Loading itemView
                    final FxcRecyclerView finalRecycler = mRecyclerView;
                    sHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (finalRecycler.findViewHolderForAdapterPosition(sectionPosition - 1) != null
                                    && finalRecycler.findViewHolderForAdapterPosition(sectionPosition - 1).itemView != null
                                    && finalRecycler.findViewHolderForAdapterPosition(sectionPosition - 1).itemView.isFocusable()) {
                                finalRecycler.findViewHolderForAdapterPosition(sectionPosition - 1).itemView.requestFocusFromTouch();
                            }

                        }
                    }, 400);
                    mLauncher.blockKeyDown(true, 400);
                }
            }
        }
        return false;
    }

    protected void AnalyticsChildActionListItemClick(final String title, final String contentID) {

    }

    /**
     * Without an owner recycler this returns 0, which cannot be told apart from a real first
     * visible position of 0. The same applies to getLastVisibleItemPosition.
     */
    public int getFirstVisibleItemPosition() {
        if (null != mOwnerRecycler) {
            return RecyclerViewPositionHelper.createHelper(mOwnerRecycler).findFirstVisibleItemPosition();
        }
        return 0;
    }

    public int getLastVisibleItemPosition() {
        if (null != mOwnerRecycler) {
            return RecyclerViewPositionHelper.createHelper(mOwnerRecycler).findLastVisibleItemPosition();
        }
        return 0;
    }

    /**
     * Collects holders from the first to the last visible position. It adds one more position when
     * the layout manager already has a view for the one after the last visible, such as a partly
     * shown item. Positions without a bound holder are skipped. Unlike the position getters, this
     * dereferences mOwnerRecycler without a null check.
     */
    public ArrayList<VH> getVisibleItemHolderList() {
        ArrayList<VH> visibleItems = new ArrayList<VH>();

        int firstVisibleItemPosition = getFirstVisibleItemPosition();
        int lastVisibleItemPosition = getLastVisibleItemPosition();
        int lastVisible;
        RecyclerView.LayoutManager layoutManager = mOwnerRecycler.getLayoutManager();
        if (layoutManager.findViewByPosition(lastVisibleItemPosition + 1) != null) {
            lastVisible = lastVisibleItemPosition + 1;
        } else {
            lastVisible = lastVisibleItemPosition;
        }
        VH holder;

        for (int i = firstVisibleItemPosition; i <= lastVisible; i++) {
            holder = (VH) mOwnerRecycler.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                visibleItems.add(holder);
            }
        }
        return visibleItems;
    }


    /**
     * This and the relays below reach only holders of the positions collected by
     * getVisibleItemHolderList; holders that are not attached receive nothing.
     */
    public void onScrolling() {
        for (VH holder : getVisibleItemHolderList()) {
            holder.onScrolling();
        }
    }

    public void onScrollIdle() {
        for (VH holder : getVisibleItemHolderList()) {
            holder.onScrollIdle();
        }
    }

    public void onResume() {
        for (VH holder : getVisibleItemHolderList()) {
            holder.onResume();
        }
    }

    public void onPause() {
        for (VH holder : getVisibleItemHolderList()) {
            holder.onPause();
        }
    }

    public void onStop() {
        for (VH holder : getVisibleItemHolderList()) {
            holder.onStop();
        }
    }


    public void onBackToTop() {
        for (VH holder : getVisibleItemHolderList()) {
            holder.onBackToTop();
        }
    }

    public void onRuntimeScrolling(int dx, int dy) {
    }

    /**
     * Captures the recycler and the position the paging key was pressed on. It runs after the
     * scroll delay and focuses the neighbour only if the layout manager has a view for it by then;
     * otherwise it does nothing.
     */
    protected class PageKeyRunnable implements Runnable {

        private final int position;
        private RecyclerView mRecycler;
        private boolean RightPage = false;

        public PageKeyRunnable(RecyclerView recycler, int position, boolean rightPage) {
            mRecycler = recycler;
            this.position = position;
            RightPage = rightPage;
        }

        @Override
        public void run() {
            if (RightPage) {
                if (mRecycler.getLayoutManager().findViewByPosition(position + 1) != null) {
                    mRecycler.getLayoutManager()
                            .findViewByPosition(position + 1).requestFocus();
                }
            } else {
                if (mRecycler.getLayoutManager().findViewByPosition(position - 1) != null) {
                    mRecycler.getLayoutManager().findViewByPosition(position - 1).requestFocus();

                }
            }
        }
    }

    /**
     * Each touch asks the parent chain not to intercept the rest of the gesture, so an enclosing
     * scroll container does not take it over. Returning false lets the touched view's own handling
     * still run.
     */
    protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            //return false to allow touch event passes to parent
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    };

}
