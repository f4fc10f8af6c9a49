/*
 * Base RecyclerView holder that turns its item view's key, focus and click events into overridable
 * hooks. By default each hook forwards the event, with the current adapter position and the holder
 * itself, to a listener fetched from the adapter at event time. A focus change first reports this
 * holder's position to the owning recycler and then runs the hook. Selection state is kept by the
 * adapter, which the holder only asks to set or clear. The two constructors differ only in which
 * activity and fragment fields they fill.
 */
package com.welrirel.fxc.recyclerview.holder;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.zentaria.lib.widget.FxcRecyclerView;
import com.welrirel.fxc.activity.BaseActivity;
import com.welrirel.fxc.activity.FxcReCoBaseActivity;
import com.welrirel.fxc.recordcollect.page.ReCoFragment;
import com.welrirel.fxc.recyclerview.adapter.FxcReCoBaseAdapter;
import com.welrirel.fxc.recyclerview.iface.OnItemFocusListener;

public abstract class FxcReCoBaseHolder<E> extends RecyclerView.ViewHolder {
    /**
     * Set only by the second constructor. The record-collect activity and fragment below are set
     * only by the first, so each holder has one side left null.
     */
    protected BaseActivity baseActivity;
    protected ReCoFragment mFragment;
    protected FxcReCoBaseActivity mActivity;
    protected FxcRecyclerView mOwnerRecycler;
    protected FxcReCoBaseAdapter mFxcReCoBaseAdapter;
    /**
     * Public and written by both setItem and setItemData, which do the same assignment.
     */
    public E itemData;

    public E getItem() {
        return itemData;
    }

    public void setItem(E data) {
        itemData = data;
    }

    public void setItemData(E data) {
        itemData = data;
    }

    public FxcReCoBaseHolder(View itemView, FxcReCoBaseActivity activity, ReCoFragment fragment, FxcRecyclerView ownerRecycler, FxcReCoBaseAdapter adapter) {
        super(itemView);
        mActivity = activity;
        mFragment = fragment;
        mOwnerRecycler = ownerRecycler;
        mFxcReCoBaseAdapter = adapter;

        // The hook's boolean is returned to the view: true consumes the key, and false lets
        // default handling such as focus search go on.
        itemView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return FxcReCoBaseHolder.this.onKey(v, keyCode, event);
            }
        });
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on focus gain and on focus loss. getAdapterPosition() may be NO_POSITION
                // (-1) while the holder is being removed or a layout is pending.
                ownerRecycler.setCurrentFocusPosition(getAdapterPosition());
                FxcReCoBaseHolder.this.onFocus(v, hasFocus);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxcReCoBaseHolder.this.onClick(v);
            }
        });
    }

    /**
     * Wires the same three listeners as the first constructor, but leaves mActivity and mFragment
     * null for subclasses.
     */
    public FxcReCoBaseHolder(View itemView, BaseActivity activity, FxcRecyclerView ownerRecycler, FxcReCoBaseAdapter adapter) {
        super(itemView);
        baseActivity = activity;
        mOwnerRecycler = ownerRecycler;
        mFxcReCoBaseAdapter = adapter;

        itemView.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return FxcReCoBaseHolder.this.onKey(v, keyCode, event);
            }
        });
        itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ownerRecycler.setCurrentFocusPosition(getAdapterPosition());
                FxcReCoBaseHolder.this.onFocus(v, hasFocus);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxcReCoBaseHolder.this.onClick(v);
            }
        });
    }
    /**
     * The listener is looked up on each event, so a listener set on the adapter later takes effect
     * at once. With no listener, a focus change does nothing here.
     */
    protected void onFocus(View view, boolean hasFocus) {
        OnItemFocusListener tOnItemFocusListener = mFxcReCoBaseAdapter.getOnItemFocusListener();
        if(null != tOnItemFocusListener){
            tOnItemFocusListener.onFocus(mOwnerRecycler,mFxcReCoBaseAdapter, view, getAdapterPosition(), hasFocus, this);
        }
    }

    public void onClick(View v) {
        if (null != mFxcReCoBaseAdapter.getOnItemClickedListener()) {
            mFxcReCoBaseAdapter.getOnItemClickedListener().onItemClicked(mOwnerRecycler,mFxcReCoBaseAdapter, v, getAdapterPosition(), this);
        }
    }
    /**
     * Returns false when the adapter has no key listener, so the key falls through to default
     * handling.
     */
    protected boolean onKey(View view, int keyCode, KeyEvent event) {
        if (null != mFxcReCoBaseAdapter.getOnItemKeyListener()) {
            return mFxcReCoBaseAdapter.getOnItemKeyListener().onKey(mOwnerRecycler, mFxcReCoBaseAdapter, view, keyCode, event, getAdapterPosition(), this);
        }
        return false;
    }

    public void setChecked(boolean checked) {
    }

    public void setFocus(boolean focus) {
    }
    /**
     * True marks this position as selected in the adapter. False clears it only if this holder is
     * the adapter's current selection: with current position 3, a holder at 5 calling
     * setSelected(false) changes nothing.
     */
    public void setSelected(boolean select) {
        if (select) {
            mFxcReCoBaseAdapter.setItemSelected(getAdapterPosition());
        } else if (mFxcReCoBaseAdapter.getSelectPosManger().getCurPos() == getAdapterPosition()) {
            mFxcReCoBaseAdapter.clearItemSelected(getAdapterPosition());
        }
    }

    public void setMargin(int left, int top, int right, int bottom) {
        // The cast expects the RecyclerView.LayoutParams an attached item gets. Setting them again
        // makes the new margins apply on the next layout.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        itemView.setLayoutParams(params);
    }
}
