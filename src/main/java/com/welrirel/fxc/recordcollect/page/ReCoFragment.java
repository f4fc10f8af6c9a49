/*
 * Base fragment for the record and collection pages, giving default no-op or zero answers for
 * every ImpFragment method except getMainRecyclerView. onAttach casts the host to
 * FxcReCoBaseActivity, and onCreate then calls the subclass's initShowTimeHandler.
 * onCreateAnimator ties the known enter animators to onShow and onShowFinish, and the known exit
 * animators to onHide and toDestoryView. Those hooks, together with onDestroyView, keep isShowing
 * current. The static instantiate builds subclasses by class name through a shared class cache.
 */
package com.welrirel.fxc.recordcollect.page;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.widget.FxcRecyclerView;
import com.welrirel.fxc.activity.FxcReCoBaseActivity;
import com.welrirel.fxc.recordcollect.R;

import java.util.HashMap;

public abstract class ReCoFragment extends Fragment implements ImpFragment {

    protected Context mContext;

    protected ReCoFragment mReCoFragment;

    protected View mRootView;

    protected Handler mHandler;

    protected FxcReCoBaseActivity mLauncher;

    protected FxcRecyclerView mMainRecyclerView;

    protected boolean isShowing = false;

    /**
     * Static, so it is shared by every instance and lasts for the whole process; each class is
     * loaded at most once per name.
     */
    private static final HashMap<String, Class<?>> sClassMap = new HashMap<String, Class<?>>();

    public View getRootView() {
        return mRootView;
    }

    public String tag() {
        return getClass().getSimpleName();
    }

    /**
     * On a cache miss the class is loaded with the context's class loader and stored. newInstance
     * needs a public no-argument constructor. A class that loads but is not a ReCoFragment fails
     * the cast with ClassCastException, which is not caught here.
     */
    public static ReCoFragment instantiate(Context context, String fname, Bundle args) {
        try {
            Class<?> clazz = sClassMap.get(fname);
            if (clazz == null) {
                // Class not found in the cache, see if it's real, and try to add it
                clazz = context.getClassLoader().loadClass(fname);

                sClassMap.put(fname, clazz);
            }
            ReCoFragment f = (ReCoFragment) clazz.newInstance();
            if (args != null) {
                // Gives the Bundle the fragment's class loader so that any custom Parcelable
                // values in args can be read back later.
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            return f;
        } catch (ClassNotFoundException e) {
            // Each of the three reflection failures is rethrown as Fragment.InstantiationException
            // with the same message and the original exception as its cause.
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fname
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (java.lang.InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fname
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + fname
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not an FxcReCoBaseActivity throws ClassCastException here. mContext holds
        // the application context, so it stays valid after the activity is gone.
        mLauncher = (FxcReCoBaseActivity)activity;
        mContext = mLauncher.getApplicationContext();
        mReCoFragment = this;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every onCreate, after the base fragment state is restored; subclasses must
        // provide it.
        initShowTimeHandler();
    }

    protected abstract void initShowTimeHandler();

    @Override public FxcRecyclerView getMainRecyclerView() {
        return mMainRecyclerView;
    }

    /**
     * isShowing becomes true at the start of the enter animation and stays true at its end. onHide
     * and onDestroyView set it back to false.
     */
    @Override public void onShow() {
        isShowing = true;
    }

    @Override public void onShowFinish() {
        isShowing = true;
    }

    @Override public void onHide() {
        isShowing = false;
    }

    /**
     * Empty defaults; subclasses override them to react to the exit animation's end or to a
     * return.
     */
    @Override public void toDestoryView() {}

    @Override public void onReturn() {}

    @Override public void onDestroyView() {
        super.onDestroyView();
        isShowing = false;
    }

    @Override public void updateUI() {}

    @Override public void notifyChildView() {}

    /**
     * Default answers for pages without a top list or focus tracking: no focus request, no top
     * recycler view, and index 0 for both focus getters.
     */
    @Override public boolean requestFocusPageTop() {
        return false;
    }

    @Override public FxcRecyclerView getTopRecyclerView() {
        return null;
    }

    @Override public int getFocusSection() {
        return 0;
    }

    @Override public int getFocusList() {
        return 0;
    }

    /**
     * Only delegates to super. The support Fragment's onAttach(Context) is what dispatches to the
     * onAttach(Activity) above, where the fields are set.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public Animator onCreateAnimator(int transit, boolean enter, final int nextAnim) {
        final Animator anim;
        // A nextAnim of 0 means no animation was requested, so null is returned and none of the
        // show or hide hooks fire.
        if (nextAnim != 0) {
            anim = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
        } else {
            anim = null;
        }
        if ( anim != null) {
            LogUtil.v("animator is not null");
            // Enter animators call onShow when they start and onShowFinish when they end.
            // Animator.cancel also fires onAnimationEnd, so a cancelled enter still reaches
            // onShowFinish. Animators not in either list are returned without a listener.
            if (nextAnim == R.animator.fragment_slide_in_left
                    || nextAnim == R.animator.fragment_slide_in_right
                    || nextAnim == R.animator.fragment_slide_in_right_fast
                    || nextAnim == R.animator.fragment_slide_in_left_fast
                    || nextAnim == R.animator.fade_in
                    || nextAnim == R.animator.fragment_record_slide_in_right_fast) {
                LogUtil.v("animator is not null");

                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        LogUtil.v("animator pause image");
                        onShow();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LogUtil.v("animator resume image");
                        onShowFinish();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            } else if (nextAnim == R.animator.fragment_slide_out_left
                    || nextAnim == R.animator.fragment_slide_out_right
                    || nextAnim == R.animator.fragment_slide_out_right_fast
                    || nextAnim == R.animator.fragment_slide_out_left_fast
                    || nextAnim == R.animator.fragment_record_slide_out_right) {
                LogUtil.v("animator is not null");
                // Exit animators call onHide as they start, so isShowing is false for the whole
                // slide-out, and toDestoryView once they end.
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        LogUtil.v("onAnimationStart");
                        onHide();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        LogUtil.v("onAnimationEnd");
                        toDestoryView();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        } else {
            LogUtil.v("animator is null");
        }
        return anim;
    }

    /**
     * Returns false and changes nothing when the main recycler view has not been set, so callers
     * can tell whether the focusability was applied.
     */
    public boolean updateMainRecyclerViewDescendantFocusability(int focusability) {
        if (mMainRecyclerView != null) {
            mMainRecyclerView.setDescendantFocusability(focusability);
            return true;
        }
        return false;
    }
}
