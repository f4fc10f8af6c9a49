/*
 * Base class for paged fragments hosted by an FxcFragmentActivity: it creates fragment instances
 * from a class or a class name, tracks whether the page is showing, and forwards most UI, key and
 * analytics requests to the host activity. onAttach stores the host and the application context,
 * and every delegating method depends on them, so those methods only work while the fragment is
 * attached. Visibility follows the lifecycle and the custom animations: onResume and slide-in
 * animations (through onShow) mark the page as showing, and onPause, onStop, onHide and
 * onDestroyView clear it. Page-stay timing lives in pageStayEnterTimeStamp, which onShow resets
 * and AnalyticPageStay reports and clears when the view is destroyed.
 */
package com.zentaria.lib.page;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.page.iface.ImpFxcFragment;
import com.zentaria.lib.page.item.FxcPageItem;
import com.zentaria.lib.page.item.LastFocusItem;
import com.zentaria.lib.page.item.TopCategoryItem;
import com.zentaria.lib.parse.PageCmd;
import com.zentaria.lib.widget.FxcRecyclerView;
import com.zentaria.lib.widget.divider.LinearLayoutColorDivider;
import com.zentaria.lib.widget.iface.OnCurrentPositionChangeListener;

import java.util.HashMap;

/**
 * E is the page item type returned by getPageItem. Subclasses must decide which animation
 * resources count as slide-in or slide-out, and must set up the show-time handler that onCreate
 * calls.
 */
public abstract class FxcFragment<E extends FxcPageItem> extends Fragment implements ImpFxcFragment<E> {

    /**
     * Page item returned by getPageItem. AnalyticPageStay reads its name and page ID, so it must
     * be set before a page stay can be reported.
     */
    public E mTopCategoryItem;
    /**
     * Host activity, cast and stored in onAttach. Every delegating method below dereferences it,
     * so calling them before attach throws a NullPointerException.
     */
    public FxcFragmentActivity mLauncher;

    /**
     * Self-reference set in onAttach and cleared in toDestoryView.
     */
    protected FxcFragment fxcFragment;
    protected boolean updatePage = false;
    protected boolean findFocus = false;
    protected boolean needNotifyPage = false;
    protected boolean isShowing = false;
    protected Context mContext;
    /**
     * Only updateMainRecyclerViewDescendantFocusability reads this field. The scrolling and
     * listener code uses mainRecyclerView, and toDestoryView does not clear this field.
     */
    protected FxcRecyclerView mMainRecyclerView;
    protected View mRootView;
    /**
     * List used by scrollChildTop, MainRecyclerViewFocusTop and the position listener.
     * toDestoryView nulls it, so each user checks it for null first.
     */
    protected FxcRecyclerView mainRecyclerView;
    /**
     * Filled in onPause from getFocusSection and getFocusList.
     */
    protected LastFocusItem mLastFocusItem = new LastFocusItem();
    protected LinearLayoutColorDivider mLinearLayoutColorDivider;
    protected Thread mThread;
    /**
     * Static, so every instance shares this retry count.
     */
    protected static int requestFocusPageTopRetry = 0;
    protected static int loadrow = 4;
    protected boolean bLoadingDatabase = false;

    /**
     * The exit stamp is written as whole seconds by AnalyticPageStay. The enter stamp is only
     * tested for being above zero, and nothing here sets it except the setter and the resets.
     */
    protected long pageStayEnterTimeStamp;
    protected long pageStayExitingTimeStamp;

    /**
     * Caches classes already loaded by name, shared by every instance, so that repeated
     * instantiation skips ClassLoader.loadClass.
     */
    private static final HashMap<String, Class<?>> sClassMap = new HashMap<String, Class<?>>();

    /**
     * Creates a fragment through the public no-argument constructor of tagetClass. Both reflection
     * failures are rethrown as Fragment.InstantiationException, with the cause attached.
     */
    public static <T extends FxcFragment> T getInstantiate(Class<?> tagetClass, Bundle args) {
        try {
            FxcFragment f = (FxcFragment) tagetClass.newInstance();
            if (args != null) {
                // Sets the fragment class's loader on the Bundle so that Parcelable values in args
                // are unmarshalled with a loader that can see the app's classes.
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            // Unchecked cast: if the caller asks for a T that the created class does not match,
            // the ClassCastException appears at the caller's assignment, not here.
            return (T) f;
        } catch (java.lang.InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + tagetClass.toString()
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + tagetClass.toString()
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
    }

    /**
     * Same as the Class overload, but it resolves className first, via the cache or the context's
     * class loader. An unknown name becomes a Fragment.InstantiationException.
     */
    public static <T extends FxcFragment> T getInstantiate(Context context, String className, Bundle args) {
        try {
            Class<?> cl = sClassMap.get(className);
            if (cl == null) {
                cl = context.getClassLoader().loadClass(className);
                // The first lookup of a name stores the Class, so later calls with the same name
                // skip loadClass.
                sClassMap.put(className, cl);
            }
            FxcFragment f = (FxcFragment) cl.newInstance();
            if (args != null) {
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            return (T) f;
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (java.lang.InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
    }

    /**
     * Non-generic twin of the String overload of getInstantiate: the same cache, loading and error
     * wrapping, returning the base type.
     */
    public static FxcFragment instantiate(Context context, String className, Bundle args) {
        try {
            Class<?> cl = sClassMap.get(className);
            if (cl == null) {
                cl = context.getClassLoader().loadClass(className);
                sClassMap.put(className, cl);
            }
            FxcFragment f = (FxcFragment) cl.newInstance();
            if (args != null) {
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            return f;
        } catch (ClassNotFoundException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (java.lang.InstantiationException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        } catch (IllegalAccessException e) {
            throw new Fragment.InstantiationException("Unable to instantiate fragment " + className
                    + ": make sure class name exists, is public, and has an"
                    + " empty constructor that is public", e);
        }
    }

    /**
     * Called once from onCreate, before any view exists.
     */
    protected abstract void initShowTimeHandler();

    /**
     * Loads the animator for nextAnim and hooks the page callbacks onto it. For a slide-in, onShow
     * runs at start and onShowFinish at end. For a slide-out, onHide runs at start and
     * toDestoryView at end. Any other animation is returned with no listener.
     */
    @Override
    public Animator onCreateAnimator(int transit, boolean enter, final int nextAnim) {
        Animator animation;
        // A nextAnim of 0 means no animation resource, so null is returned and no show or hide
        // callback fires from here.
        if (nextAnim != 0) {
            animation = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
        } else {
            animation = null;
        }

        if (animation != null) {
            LogUtil.v("animator is not null");
            // Asks the subclass whether this resource is an entering slide.
            if (checkNextAnimSlideIn(nextAnim)) {
                LogUtil.v("animator is not null");
                animation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        LogUtil.v("animator pause image");
                        onShow();
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        LogUtil.v("animator resume image");
                        onShowFinish();
                    }

                    // Left empty, so a cancelled slide-in never calls onShowFinish.
                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            } else if (checkNextAnimSlideOut(nextAnim)) {

                // Exit branch: on start the page is marked hidden, and on end the list and self
                // references are dropped.
                LogUtil.v("animator is not null");
                animation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        LogUtil.v("onAnimationStart");
                        onHide();
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        LogUtil.v("onAnimationEnd");
                        // This can run before onDestroyView, which calls toDestoryView again. That
                        // is harmless because it only nulls fields.
                        toDestoryView();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
            }
        } else {
            LogUtil.v("animator is null");
        }

        return animation;
    }

    /**
     * Subclasses map animator resource IDs to entering or leaving slides. If both checks return
     * false, no listener is added.
     */
    protected abstract boolean checkNextAnimSlideIn(int nextAnim);

    protected abstract boolean checkNextAnimSlideOut(int nextAnim);

    /**
     * Passes the value straight to ViewGroup.setDescendantFocusability on mMainRecyclerView. It
     * returns false without changing anything when that field is null.
     */
    public boolean updateMainRecyclerViewDescendantFocusability(int blockFocusAfterDescendants) {
        if (mMainRecyclerView != null) {
            mMainRecyclerView.setDescendantFocusability(blockFocusAfterDescendants);
            return true;
        }
        return false;
    }

    public boolean isUpdatePage() {
        return updatePage;
    }

    public void setUpdatePage(boolean updatePage) {
        this.updatePage = updatePage;
    }

    public void setNeedNotifyPage(boolean needNotifyPage) {
        this.needNotifyPage = needNotifyPage;
    }

    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public E getPageItem() {
        return mTopCategoryItem;
    }

    public boolean getLoadingDatabase() {
        return bLoadingDatabase;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity is not an FxcFragmentActivity.
        this.mLauncher = (FxcFragmentActivity) activity;
        // Keeps the application context, which outlives the activity, rather than the activity
        // itself.
        this.mContext = mLauncher.getApplicationContext();
        fxcFragment = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass handler is set up once per fragment creation.
        initShowTimeHandler();
    }

    /**
     * The listener only logs the old and new positions. If mainRecyclerView is still null, nothing
     * is installed.
     */
    protected void initChildCurrentPositionChangeListener() {
        if (mainRecyclerView != null)
            mainRecyclerView.setOnCurrentPositionChangeListener(new OnCurrentPositionChangeListener() {

                @Override
                public void onChangeCurrentPosition(FxcRecyclerView fxcRecyclerView, int oldPosition, int newPosition) {
                    LogUtil.v("onChangeCurrentPosition,oldPosition=" + oldPosition + ",newPosition=" + newPosition);
                }
            });
    }

    protected void initChildAttachStateChangeListener() {
    }

    protected void initChildPagerAdapter() {
    }

    protected void initOneWayGridView() {
    }

    public long getPageStayEnterTimeStamp() {
        return pageStayEnterTimeStamp;
    }

    public void setPageStayEnterTimeStamp(long pageStayEnterTimeStamp) {
        this.pageStayEnterTimeStamp = pageStayEnterTimeStamp;
    }

    public long getPageStayExitingTimeStamp() {
        return pageStayExitingTimeStamp;
    }

    public void setPageStayExitingTimeStamp(long pageStayExitingTimeStamp) {
        this.pageStayExitingTimeStamp = pageStayExitingTimeStamp;
    }

    @Override
    public void onShow() {
        isShowing = true;
        // Clears any stamp left from an earlier stay, so AnalyticPageStay reports nothing until a
        // new enter stamp is set.
        pageStayEnterTimeStamp = 0;
        pageStayExitingTimeStamp = 0;

        // return child page top
        scrollChildTop();
    }

    @Override
    public void onShowFinish() {

    }

    @Override
    public void onHide() {
        isShowing = false;
    }

    //return top
    public void scrollChildTop() {
        // Scrolls only when the list, its adapter and at least one item exist, so an empty or
        // unbound list is left alone.
        if (mainRecyclerView != null)
            if (mainRecyclerView.getAdapter() != null)
                if (mainRecyclerView.getAdapter().getItemCount() > 0)
                    mainRecyclerView.scrollToPosition(0);
    }


    public void onScrollEndCallback() {
    }

    public void onScrollStartCallback() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming marks the page as showing even without a slide-in animation.
        isShowing = true;
    }

    @Override
    public void onReturn() {

    }

    @Override
    public void onPause() {
        super.onPause();
        isShowing = false;
        // Saves the focus position for a later return. Here both getters return 0 unless a
        // subclass overrides them.
        mLastFocusItem.SectionPosition = getFocusSection();
        mLastFocusItem.ListPosition = getFocusList();
    }

    protected void findLastFocus() {

    }

    @Override
    public void onStop() {
        super.onStop();
        isShowing = false;
    }

    public void AnalyticPageStay() {
        // Reports only when an enter stamp was set. Example: an enter stamp of 1000 and an exit
        // time of 1060 reach the host as 1000 and 1060. Both are then reset to 0, so a second call
        // reports nothing.
        if (pageStayEnterTimeStamp > 0) {
            pageStayExitingTimeStamp = System.currentTimeMillis() / 1000;
            long start = new Long(pageStayEnterTimeStamp);
            long duration = new Long(pageStayExitingTimeStamp);
            // Reads the page item's name and page ID, so mTopCategoryItem must be non-null
            // whenever the enter stamp is above zero.
            mLauncher.AnalyticPageStay(mTopCategoryItem.getItemName(), start, duration, mTopCategoryItem.getPageID());
            pageStayEnterTimeStamp = 0;
            pageStayExitingTimeStamp = 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.v("onDestroyView");

        // Reports the stay first, then clears the showing flag and the references.
        AnalyticPageStay();

        isShowing = false;
        toDestoryView();
    }


    @Override
    public void toDestoryView() {
        LogUtil.v("toDestoryView");
        mainRecyclerView = null;
        fxcFragment = null;
    }

    @Override
    public FxcRecyclerView getMainRecyclerView() {
        return mainRecyclerView;
    }

    @Override
    public void MainRecyclerViewFocusTop() {
        if (mainRecyclerView != null) {
            mainRecyclerView.scrollToPosition(0);
        }
    }


    /**
     * This method and most of the ones below only forward to mLauncher, so their behaviour is
     * defined by the host activity.
     */
    public void UnFocusSelectedTopCategory() {
        mLauncher.UnFocusSelectedTopCategory();
    }


    /**
     * Posts action through the host's runOnUiThread, which needs the fragment to be attached.
     */
    public void runOnUiThread(Runnable action) {
        mLauncher.runOnUiThread(action);
    }

    public void updateActivityBackground(String uri) {
        mLauncher.updateActivityBackground(uri);
    }

    public void updateActivityBackground() {
        mLauncher.updateActivityBackground();
    }

    public void addMainRecyclerViewOnScrollListener(FxcRecyclerView mMainRecyclerView) {
        mLauncher.addMainRecyclerViewOnScrollListener(mMainRecyclerView);
    }

    public void RunPost(String action, String parm) {
        mLauncher.RunPost(action, parm);
    }

    public void blockKeyDown(boolean b) {
        mLauncher.blockKeyDown(b);
    }

    public void blockKeyDown(boolean b, long delayMS) {
        mLauncher.blockKeyDown(b, delayMS);
    }

    public void setTopCategoryGridFocusable(boolean focusable) {
        mLauncher.setTopCategoryGridFocusable(focusable);
    }

    public Intent KeyCenterAccount(Intent intent) {
        return mLauncher.KeyCenterAccount(intent);
    }

    public boolean KeyCenterMMP(View view) {
        return mLauncher.KeyCenterMMP(view);
    }

    public boolean KeyCenterSettings(View view) {
        return mLauncher.KeyCenterSettings(view);
    }

    public boolean KeyCenterInputSerd(View view) {
        return mLauncher.KeyCenterInputSerd(view);
    }

    public boolean KeyCenterNetWorkSetting(View view) {
        return mLauncher.KeyCenterNetWorkSetting(view);
    }

    public void AnalyticAppOpen(Activity context, String packageName, String pageName, String pageType, Integer sectionPosition, Integer positionItem) {
        mLauncher.AnalyticAppOpen(context, packageName, pageName, pageType, sectionPosition, positionItem);
    }

    public void AnalyticAppStoreOnClick(Activity context, String pageName, String publicPackageName, String pageType, Integer sectionPosition, Integer positionItem) {
        mLauncher.AnalyticAppStoreOnClick(context, pageName, publicPackageName, pageType, sectionPosition, positionItem);
    }

    public void AnalyticsChildActionListItemClick(String url, String parm) {
        mLauncher.AnalyticsChildActionListItemClick(url, parm);
    }


    public boolean chkFilenameExtension(String path, String extension) {
        return mLauncher.chkFilenameExtension(path, extension);
    }

    public boolean isTopActivity(Context context, String packageName) {
        // Calls the static helper directly, so unlike the other delegates this works without an
        // attached host.
        return FxcFragmentActivity.isTopActivity(context, packageName);
    }

    public void initView() {
    }

    public void TopStatusLayoutHide() {
        mLauncher.TopStatusLayoutHide();
    }

    public void TopStatusLayoutShow() {
        mLauncher.TopStatusLayoutShow();
    }

    public void updateCellBackground(String uri) {
        mLauncher.updateCellBackground(uri);
    }

    public void focusTopCategory() {
        mLauncher.focusTopCategory();
    }

    public void TopStatusLayoutPlusFuncRecyclerViewVisibility(int visibility) {
        mLauncher.TopStatusLayoutPlusFuncRecyclerViewVisibility(visibility);
    }

    public boolean chkTopCategoryAdapterIsNotNull() {
        return mLauncher.chkTopCategoryAdapterIsNotNull();
    }

    public int getRuntimeCurrentPageID() {
        return mLauncher.getRuntimeCurrentPageID();
    }

    public String getRunningActivityName(Context context) {
        return mLauncher.getRunningActivityName(context);
    }

    /**
     * Returns null by default, so callers must handle a missing command unless a subclass
     * overrides this.
     */
    public PageCmd getPageCmd() {
        return null;
    }

    public FxcFragment<TopCategoryItem> getCurrentFragment() {
        return mLauncher.getCurrentFragment();
    }

    @Override
    public void notifyChildView() {
        return;
    }

    @Override
    public void updateUI() {
        return;
    }

    public void showToast(String title, int ImageResource) {
        mLauncher.showToast(title, ImageResource);
    }

    public void showErrorToast(String title) {
        mLauncher.showErrorToast(title);
    }

    public void callbackFromActivity() {

    }


    protected void UpdateDefineFromDatabase() {

    }

    /**
     * Asks the host to block key input (true, 800 ms), then calls requestFocusPageTop.
     */
    protected Runnable mUpdateFromDatabaseRunnable = new Runnable() {
        @Override
        public void run() {
            mLauncher.blockKeyDown(true, 800);
            requestFocusPageTop();
        }
    };

    /**
     * Stops the parent from intercepting the rest of the touch gesture. Returning false leaves the
     * event to the view's own handling.
     */
    protected View.OnTouchListener mTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
    };

    /**
     * Default no-op for the page's own item type. The overload below takes a TopCategoryItem
     * instead.
     */
    protected void getHomePage(E pageItem) {

    }

    /**
     * Default no-op for a TopCategoryItem.
     */
    protected void getHomePage(TopCategoryItem pageItem) {

    }

    @Override
    public int getFocusList() {
        return 0;
    }

    @Override
    public int getFocusSection() {
        return 0;
    }


}
