/*
 * Generic RecyclerView adapter base that keeps a list of T and tracks one selected position. It
 * also holds click, key and focus listeners and a reference to its owning FxcRecyclerView.
 * Subclasses create and bind holders. This class supplies list changes paired with matching notify
 * calls, wrap-around lookup in loop mode, focus queries over the attached child views, and a
 * key-repeat throttle that all instances share through a static timestamp. PageKeyRunnable moves
 * focus to a neighbouring item when it is run.
 */
package com.welrirel.fxc.recyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zentaria.lib.widget.FxcRecyclerView;
import com.zentaria.lib.widget.divider.LinearLayoutColorDivider;
import com.welrirel.fxc.activity.BaseActivity;
import com.welrirel.fxc.activity.FxcReCoBaseActivity;
import com.welrirel.fxc.recordcollect.page.ReCoFragment;
import com.welrirel.fxc.recyclerview.holder.FxcReCoBaseHolder;
import com.welrirel.fxc.recyclerview.iface.BastAdapterInterface;
import com.welrirel.fxc.recyclerview.iface.OnItemClickedListener;
import com.welrirel.fxc.recyclerview.iface.OnItemFocusListener;
import com.welrirel.fxc.recyclerview.iface.OnItemKeyListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FxcReCoBaseAdapter<T, VH extends FxcReCoBaseHolder> extends RecyclerView.Adapter<VH> implements BastAdapterInterface {

    protected final Object mLock = new Object();
    /**
     * Window in milliseconds within which chkRepeatKeyDelay treats a key as a repeat. It is copied
     * into mRepeatKeyDelayTime so a subclass can change it per instance.
     */
    private final static int DELAY_REPEAT_TIME_MS = 300;
    //数据源
    protected List<T> data;
    protected Context context;
    protected BaseActivity baseActivity;
    protected FxcReCoBaseActivity mLauncher;
    protected ReCoFragment mFragment;
    protected LinearLayoutColorDivider mLinearLayoutColorDivider;
    protected LinearLayoutColorDivider mVerticalColorDivider;
    protected OnItemClickedListener mOnItemClickedListener;
    protected OnItemFocusListener mItemFocusListener;
    protected OnItemKeyListener mOnItemKeyListener;
    /**
     * Created when the class is initialized, so it posts to the Looper of that thread and is
     * shared by every adapter.
     */
    protected static Handler sHandler = new Handler();
    public static final int mDuration = 450;
    protected boolean isLoop = false; //是否需要实现多条数据循环显示
    private SelectPosManger mSelectPosManger = new SelectPosManger();
    private boolean isAutoRequsetFocus = true;
    protected static long RecycledCount;

    /**
     * Each constructor keeps the caller's list as-is and stores only the application context. This
     * form leaves mLauncher and mFragment null, and the others leave baseActivity null.
     */
    public FxcReCoBaseAdapter(BaseActivity baseActivity, FxcRecyclerView mRecyclerView, List<T> data) {
        this.data = data;
        isLoop = false;
        this.baseActivity = baseActivity;
        this.context = this.baseActivity.getApplicationContext();
        setOwnerRecycler(mRecyclerView);
    }

    public FxcReCoBaseAdapter(FxcReCoBaseActivity mLauncher, FxcRecyclerView mRecyclerView, List<T> data) {
        this.data = data;
        isLoop = false;
        this.mLauncher = mLauncher;
        this.context = this.mLauncher.getApplicationContext();
        setOwnerRecycler(mRecyclerView);
    }

    public FxcReCoBaseAdapter(FxcReCoBaseActivity mLauncher, ReCoFragment mFragment, FxcRecyclerView mRecyclerView, List<T> data) {
        this.data = data;
        isLoop = false;
        this.mLauncher = mLauncher;
        this.mFragment = mFragment;
        this.context = this.mLauncher.getApplicationContext();
        setOwnerRecycler(mRecyclerView);
    }

    public FxcReCoBaseAdapter(FxcReCoBaseActivity mLauncher, ReCoFragment mFragment, boolean loop, FxcRecyclerView mRecyclerView, List<T> data) {
        this.data = data;
        isLoop = loop;
        this.mLauncher = mLauncher;
        this.mFragment = mFragment;
        this.context = this.mLauncher.getApplicationContext();
        setOwnerRecycler(mRecyclerView);
    }

    /**
     * Static, so a key accepted by any adapter instance starts the repeat window for all of them.
     */
    protected static long mKeyEventTime;
    protected int mRepeatKeyDelayTime = DELAY_REPEAT_TIME_MS;



    public Context getmContext() {
        return context;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void onDestroyView() {
        //如果是绘制背景图片的Adapter，此时就必须在此释放。
    }

    /**
     * In loop mode the position wraps: with five items, position 12 returns item 2. Otherwise
     * out-of-range positions, and an empty or null list, give null.
     */
    public T getData(final int position) {
        if (data != null && data.size() > 0)
            return isLoop ? data.get(position % data.size()) : (position >= 0 && position < data.size() ? data.get(position) : null);
        else
            return null;
    }

    public List<T> getDataList() {
        return data;
    }

    public int indexOfData(T t) {
        if (data != null && data.size() > 0)
            return data.indexOf(t);
        else
            return -1;
    }

    /**
     * Removes by equality and issues no notify call, unlike removeItem(int), so the view changes
     * only on a later notification.
     */
    public void reomveItem(T t) {
        if (data != null && data.size() > 0)
            data.remove(t);
    }

    public void setItemSelected(int pos) {
        mSelectPosManger.setSelect(pos);
    }

    /**
     * Clears only when pos is the current selection, so clearing a stale position leaves a newer
     * selection intact.
     */
    public void clearItemSelected(int pos) {
        if (pos == mSelectPosManger.getCurPos())
            mSelectPosManger.clearCurPos();
    }

    protected FxcRecyclerView mOwnerRecycler;

    /**
     * @param recycler RecyclerView实现自动定位时，以代码的形式请求焦点选中。
     */
    public void setOwnerRecycler(FxcRecyclerView recycler) {
        this.mOwnerRecycler = recycler;
    }

    @Override
    public OnItemClickedListener getOnItemClickedListener() {
        return mOnItemClickedListener;
    }

    @Override
    public void setOnItemClickedListener(OnItemClickedListener itemClickedListener) {
        this.mOnItemClickedListener = itemClickedListener;
    }

    @Override
    public OnItemKeyListener getOnItemKeyListener() {
        return mOnItemKeyListener;
    }

    @Override
    public void setOnItemKeyListener(OnItemKeyListener itemKeyListener) {
        this.mOnItemKeyListener = itemKeyListener;
    }


    @Override
    public OnItemFocusListener getOnItemFocusListener() {
        return mItemFocusListener;
    }

    @Override
    public void setOnItemFocusListener(OnItemFocusListener itemFocusListener) {
        this.mItemFocusListener = itemFocusListener;
    }


    /**
     * 清楚所有数据
     */
    public void clear() {
        if (this.data != null) {
            this.data.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isSelected(int pos) {
        return pos == mSelectPosManger.getCurPos();
    }

    public int getSelectedIndex() {
        return mSelectPosManger.getCurPos();
    }

    public FxcReCoBaseAdapter(FxcReCoBaseActivity mLauncher, ReCoFragment mFragment, boolean loop, FxcRecyclerView mRecyclerView,
                              OnItemKeyListener itemKeyListener, OnItemClickedListener itemClickedListener, List<T> data) {
        this(mLauncher, mFragment, loop, mRecyclerView, data);
        this.mOnItemClickedListener = itemClickedListener;
        this.mOnItemKeyListener = itemKeyListener;
    }

    public FxcReCoBaseAdapter(FxcReCoBaseActivity mLauncher, ReCoFragment mFragment, boolean loop, FxcRecyclerView mRecyclerView, OnItemClickedListener itemClickedListener, List<T> data) {
        this(mLauncher, mFragment, loop, mRecyclerView, data);
        this.mOnItemClickedListener = itemClickedListener;
    }

    /**
     * Null becomes an empty list so later add calls work. No notification is sent.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * 回收所有widget资源
     */
    protected void unbindDrawables(View view) {
        if (view == null)
            return;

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

    /**
     * add all worker data in the last.
     */
    public void addAll(List<T> data) {
        addAll(data, false);
    }

    /**
     * add data in the last.
     */
    public void addData(T data) {
        if (this.data == null) this.data = new ArrayList<T>();
        this.data.add(data);
        // After the add, the new item sits at size - 1; for example, index 3 when the list grows
        // from 3 to 4.
        notifyItemRangeInserted(this.data.size() - 1, 1);
    }


    /**
     * add data in first.
     */
    public void addDataFirst(T data) {
        if (this.data == null) this.data = new ArrayList<T>();
        this.data.add(0, data);
        notifyItemRangeInserted(0, 1);
    }


    public void addPreAll(List<T> data) {
        addAll(data, true);
    }

    /**
     * add all worker data
     *
     * @param toPre - add data to data list begin or last.
     */
    public void addAll(List<T> appList, boolean toPre) {
        // With no list yet, the caller's list becomes the backing list with no notification. A
        // null or empty appList changes nothing, and exceptions from the list are only printed.
        if (this.data != null) {
            try {
                if (appList != null && appList.size() > 0) {

                    // Prepending notifies the inserted block and marks the shifted items as
                    // changed. With 3 existing and 2 new items this gives inserted(0, 2) and
                    // changed(2, 3); appending the same gives inserted(3, 2).
                    if (toPre) {
                        this.data.addAll(0, appList);
                        notifyItemRangeInserted(0, appList.size());
                        notifyItemRangeChanged(appList.size(), data.size() - appList.size());
                    } else {
                        this.data.addAll(appList);
                        notifyItemRangeInserted(getItemCount() - appList.size(), appList.size());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.setData(appList);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public T getItem(int index) {
        // Bounds-checked access that never wraps, unlike getData in loop mode.
        return data != null && index >= 0 && index < data.size() ? data.get(index) : null;
    }

    /**
     * 根据View获取ViewHolder对象
     *
     * @Return 找不到时为null
     */
    public RecyclerView.ViewHolder getHolderByView(View view) {
        return null != mOwnerRecycler && null != view ? mOwnerRecycler.getChildViewHolder(view) : null;
    }

    public SelectPosManger getSelectPosManger() {
        return mSelectPosManger;
    }

    public boolean hasChildFocus() {
        return getChildFocusIndex() >= 0;
    }

    /**
     * Returns the index among the currently attached child views, not the adapter position. It
     * returns -1 when nothing has focus or no recycler is set.
     */
    public int getChildFocusIndex() {
        if (this.mOwnerRecycler != null) {
            //遍历子View
            for (int i = 0; i < mOwnerRecycler.getChildCount(); ++i) {
                View v = mOwnerRecycler.getChildAt(i);
                if (null != v && v.hasFocus())
                    return i;
            }
        }
        return -1;
    }

    /**
     * 使用RecyclerView替代GridView的时候，是否需要自动聚焦
     */
    public void setAutoRequestFocus(final boolean autoRequsetFocus) {
        isAutoRequsetFocus = autoRequsetFocus;
    }

    /**
     * Returns true when the key should be treated as a repeat. With 300 ms: the first call seeds
     * the time and returns false. A call 100 ms later returns true without moving the time, and
     * one 350 ms later returns false and restarts the window. If the clock went backwards, the
     * time resets to 0 so the next call reseeds it.
     */
    protected boolean chkRepeatKeyDelay() {
        if (0 == mKeyEventTime) {
            mKeyEventTime = System.currentTimeMillis();
            return false;
        }

        if (System.currentTimeMillis() - mKeyEventTime < 0) {
            mKeyEventTime = 0;
            return false;
        }

        if (System.currentTimeMillis() - mKeyEventTime < mRepeatKeyDelayTime) {
            return true;
        }

        mKeyEventTime = System.currentTimeMillis();
        return false;
    }

    public void notifyDataSetChangedRunnable() {
        // Posting defers the refresh to a later turn of the handler's loop instead of notifying
        // during the current call.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public class SelectPosManger {
        /**
         * -1 means nothing is selected; hasSelect and clearCurPos both rely on it.
         */
        private int mCurSelect = -1;

        public void setSelect(int pos) {
            this.mCurSelect = pos;
        }

        public int getCurPos() {
            return mCurSelect;
        }

        public void clearCurPos() {
            this.mCurSelect = -1;
        }

        public boolean hasSelect() {
            return -1 != mCurSelect;
        }
    }

    //翻页时将焦点移到相邻的Item
    protected class PageKeyRunnable implements Runnable {
        private RecyclerView mRecycler;
        private final int position;
        private boolean RightPage = false;

        public PageKeyRunnable(RecyclerView recycler, int position, boolean isRightPage) {
            mRecycler = recycler;
            this.position = position;
            RightPage = isRightPage;
        }

        @Override
        public void run() {
            // Focuses the item one position over only if its view is currently laid out; otherwise
            // nothing happens.
            if (RightPage) {
                // 向右翻页时聚焦下一个Item
                if (mRecycler.getLayoutManager().findViewByPosition(position + 1) != null) {
                    mRecycler.getLayoutManager().findViewByPosition(position + 1).requestFocus();
                }
            } else {
                // 向左翻页时聚焦上一个Item
                if (mRecycler.getLayoutManager().findViewByPosition(position - 1) != null) {
                    mRecycler.getLayoutManager().findViewByPosition(position - 1).requestFocus();
                }
            }
        }
    }

    protected PageKeyRunnable mPageKeyRunnable;

    public void removeItem(int pos) {
        // getItemCount is 0 for a null list, so this bounds check also keeps data.remove from
        // running on null.
        if (pos >= 0 && pos < getItemCount()) {
            data.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id shifts when items before it are inserted
        // or removed.
        return position;
    }
}
