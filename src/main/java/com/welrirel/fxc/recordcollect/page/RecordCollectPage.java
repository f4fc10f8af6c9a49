/*
 * Shows one tab of a TV-style list of watch records, collected videos or collected stars, reading
 * the rows from a local SQLite database each time onShow runs. onShow picks a query from typeName,
 * tabType, User_id and the kids-mode flags, turns the cursor rows into FilmItem entries, and wires
 * a FilmAdapter and a 30-span SnappyGridLayoutManager into the recycler view that onCreateView
 * found. Record lists get today, last-week and earlier headers, and every non-empty list gets a
 * trailing blank entry. The adapter's key listener drives D-pad focus, playback or detail intents
 * and the menu-key delete dialog, whose confirm handler deletes from the database and from
 * filmItemList and then drops headers whose group became empty. filmItemList is shared by onShow,
 * the adapter and the delete handler, so onCreateView must run before onShow, and positions handed
 * to the dialogs index into that list.
 */
package com.welrirel.fxc.recordcollect.page;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.OvershootInterpolator;

import com.zentaria.lib.FxcDefine;
import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.tools.NetTools;
import com.zentaria.lib.tools.ScreenParameter;
import com.zentaria.lib.util.ViewFindUtils;
import com.zentaria.lib.widget.FxcRecyclerView;
import com.nshmura.snappysmoothscroller.SnapType;
import com.nshmura.snappysmoothscroller.SnappyGridLayoutManager;
import com.welrirel.fxc.analytics.Analytics;
import com.welrirel.fxc.qqtv.QqtvDataReport;
import com.welrirel.fxc.recordcollect.R;
import com.welrirel.fxc.recordcollect.RecordCollectActivity;
import com.welrirel.fxc.recordcollect.adapter.FilmAdapter;
import com.welrirel.fxc.recordcollect.db.FxcRecordDBOption;
import com.welrirel.fxc.recordcollect.db.RecordDB;
import com.welrirel.fxc.recordcollect.dialog.ClickVodDialog;
import com.welrirel.fxc.recordcollect.dialog.DeletedAllDialog;
import com.welrirel.fxc.recordcollect.holder.FilmHolder;
import com.welrirel.fxc.recordcollect.holder.FilmItem;
import com.welrirel.fxc.recordcollect.listener.GlideImageOnScrollListener;
import com.welrirel.fxc.recordcollect.widget.ReCoLinLayoutColorDivider;
import com.welrirel.fxc.recyclerview.adapter.FxcReCoBaseAdapter;
import com.welrirel.fxc.recyclerview.holder.FxcReCoBaseHolder;
import com.welrirel.fxc.recyclerview.iface.OnItemFocusListener;
import com.welrirel.fxc.recyclerview.iface.OnItemKeyListener;
import com.welrirel.fxc.share.dialog.DialogNetworkError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page for one tab; the hosting launcher has to be a RecordCollectActivity, because the code casts
 * mLauncher to it for tab focus and for the no-data icon.
 */
public class RecordCollectPage extends ReCoFragment {
    /**
     * Total spans per grid row, used both by the layout manager and as the span of every header
     * row.
     */
    private static final int COLUMN_SPAN_SIZE = 30;
    /**
     * Used as the value matched against the stored type column in Record queries, and as the tab
     * id passed to the adapter, the divider and the dialogs.
     */
    public int tabType;
    /**
     * Selects the behaviour everywhere: the code branches on the exact strings Record, Collect and
     * Star.
     */
    public String typeName;
    public FxcRecordDBOption mRecordDBOption;
    protected ReCoLinLayoutColorDivider mLinearLayoutColorDivider;
    /**
     * Backing list for the adapter; onShow clears and refills this same instance rather than
     * replacing it, so an adapter built by an earlier onShow still sees the refreshed contents.
     */
    protected List<FilmItem> filmItemList;
    /**
     * Header entries recreated on each non-empty onShow; the delete handler looks up these same
     * fields to find headers whose group has emptied.
     */
    protected FilmItem filmItemToday;
    protected FilmItem filmItemWeek;
    protected FilmItem filmItemEarlier;
    /**
     * Trailing blank entry added after all data rows; the delete handler removes it once it is the
     * only entry left.
     */
    protected FilmItem filmItemEmpty;
    protected FilmAdapter filmAdapter;
    /**
     * Created lazily in onShow and closed and set to null at its end, so each onShow opens the
     * database anew.
     */
    protected RecordDB recordDB;
    /**
     * Position that had focus when a left press moved focus out of the list to the tab layout;
     * stays -1 until that happens.
     */
    public int rightPosition = -1;
    protected SnappyGridLayoutManager snappyGridLayoutManager;
    protected DeletedAllDialog mDeletedAllDialog;
    protected ClickVodDialog mClickVodDialog;
    /**
     * Owner id used to filter Collect and Star rows and to delete them; keeps the value "0" when
     * the two-argument factory is used.
     */
    public String User_id = "0";


    /**
     * Builds a page without a user id, so User_id keeps its default; the values are written
     * straight into fields, not into fragment arguments.
     */
    public static RecordCollectPage getInstance(int tab_type, String type_name) {
        RecordCollectPage pageInstance = new RecordCollectPage();
        pageInstance.tabType = tab_type;
        pageInstance.typeName = type_name;
        return pageInstance;
    }


    /**
     * Same as the two-argument factory, but also sets the user id used by the non-kids Collect and
     * Star queries and by deletes.
     */
    public static RecordCollectPage getInstance(int tab_type, String type_name, String user_id) {
        RecordCollectPage pageInstance = new RecordCollectPage();
        pageInstance.tabType = tab_type;
        pageInstance.typeName = type_name;
        pageInstance.User_id = user_id;
        return pageInstance;
    }


    /**
     * Returns the live list, not a copy, so callers see later onShow refills and deletions.
     */
    public List<FilmItem> getFilmItem() {
        return filmItemList;
    }


    public int getTabType() {
        return tabType;
    }


    public String getTypeName() {
        return typeName;
    }


    /**
     * Exposes the recycler view that onCreateView stored in the inherited field; it is null before
     * onCreateView has run.
     */
    @Override
    public FxcRecyclerView getMainRecyclerView() {
        return mMainRecyclerView;
    }


    /**
     * Reads back the position saved by the left-key handler when focus left the list.
     */
    public int getRightPosition() {
        return rightPosition;
    }


    /**
     * Inflates the page layout and keeps its recycler view; down-overscroll is switched on here
     * because the down-key handler passes unresolved presses to DownOverScroll.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.inner_layout_recordcollect_page, container, false);
        mMainRecyclerView = (FxcRecyclerView) ViewFindUtils.find(view, R.id.recordcollect_recyclerview);
        mMainRecyclerView.setEnableMargin(false);
        mMainRecyclerView.setEnableDownOverScroll(true);
        return view;
    }


    /**
     * Overrides the base hook with an empty body, so this page adds no show-time handler work.
     */
    @Override
    protected void initShowTimeHandler() {
    }


    /**
     * Rebuilds the whole list from the database every time the page is shown. Only a
     * NullPointerException is caught; it ends the rebuild at that point and skips the page-open
     * report.
     */
    @Override
    public void onShow() {
        super.onShow();
        LogUtil.v("onShow");

        boolean isEmptyList = true;
        String pSelectString = "";
        String[] pSelectArgs = null;
        try {

            // Without a context nothing is queried, adapted or reported.
            if (mContext != null) {
                if (recordDB == null) {
                    recordDB = new RecordDB(mContext);
                }
                // The query and the whole list rebuild run while holding this RecordDB's monitor.
                synchronized (recordDB) {
                    if (filmItemList == null) {
                        filmItemList = new ArrayList<>();
                    }
                    // Clearing first means a zero-row query leaves an empty list, which the else
                    // branch below pushes to the existing adapter.
                    filmItemList.clear();


                    int pTodayDate = 0, pRecordDate = 0, pCountDate = 0;
                    int CountDate = 7;               //上週分組的天數
                    Cursor pCursor;
                    // getTodayDate returns eight yyyyMMdd digits, so this int compares directly
                    // with the eight-digit prefix taken from modifytime.
                    pTodayDate = Integer.valueOf(getTodayDate());

                    // Kids mode applies when either flag says so; its queries drop the user filter
                    // and keep only rows with CID 8.
                    if (!FxcDefine.isKidsMode && !FxcDefine.mMode.equals("kids")) {
                        if (typeName.equals("Collect")) {
                            // group by uuid keeps one row per video and limit 100 caps the list at
                            // 100 data entries before headers; Collect covers stored types 1 and
                            // 3.
                            pSelectString = "select useid,uuid,title,image,type,modifytime,cid,position,duration,setnum,totalset,prevue,score,subtitle,vod_type,link from vod_recode where type in ('1','3') and useid =? group by uuid order by modifytime desc limit 100";
                            pSelectArgs = new String[]{String.valueOf(User_id)};

                        } else if (typeName.equals("Record")) {
                            // Record rows match the stored type against this page's tabType and
                            // are not filtered by user.
                            pSelectString = "select useid,uuid,title,image,type,modifytime,cid,position,duration,setnum,totalset,prevue,score,subtitle,vod_type,link from vod_recode where type = '" + String.valueOf(tabType) + "' group by uuid order by modifytime desc limit 100";
                        } else if (typeName.equals("Star")) {
                            // Star rows come from a separate table with only five columns, which
                            // is why getStarItem reads them below.
                            pSelectString = "select useid,uuid,title,image,modifytime from star_list where useid =? group by uuid order by modifytime desc limit 100";
                            pSelectArgs = new String[]{String.valueOf(User_id)};
                        }


                        LogUtil.v("SQL=" + pSelectString);
                        // pSelectArgs stays null for the Record query, which has no placeholder.
                        pCursor = recordDB.getDatabase(mContext).rawQuery(pSelectString, pSelectArgs);
                    } else {
                        // ikids
                        if (typeName.equals("Collect")) {
                            pSelectString = "select useid,uuid,title,image,type,modifytime,cid,position,duration,setnum,totalset,prevue,score,subtitle,vod_type,link from vod_recode where type in ('1','3') and  CID =8 group by uuid order by modifytime desc limit 100";
                        } else {
                            pSelectString = "select useid,uuid,title,image,type,modifytime,cid,position,duration,setnum,totalset,prevue,score,subtitle,vod_type,link from vod_recode where type = '" + String.valueOf(tabType) + "' and  CID =8 group by uuid order by modifytime desc limit 100";
                        }

                        LogUtil.v("SQL=" + pSelectString);
                        // Neither kids query has a placeholder, so no selection args are passed.
                        pCursor = recordDB.getDatabase(mContext).rawQuery(pSelectString, null);
                    }
                    // A zero-row result goes to the else branch, which keeps the old adapter and
                    // refreshes it against the now empty list.
                    if (pCursor != null && pCursor.getCount() > 0) {
                        LogUtil.v("pCursor.getCount()=" + pCursor.getCount());
                        // Header texts come from string resources; the objects are new on each
                        // build, so the delete handler always works against the headers of the
                        // latest list.
                        filmItemToday = new FilmItem(mContext.getResources().getString(R.string.list_title_today));
                        filmItemWeek = new FilmItem(mContext.getResources().getString(R.string.list_title_last_week));
                        filmItemEarlier = new FilmItem(mContext.getResources().getString(R.string.list_title_earlier));

                        // Counts items since the last header was inserted; every data item gets
                        // this 1-based value through setIndex, while headers are not numbered
                        // here.
                        int pTitleCount = 0;
                        //execute SQL
                        pCursor.moveToFirst();
                        while (!pCursor.isAfterLast()) {

                            // Headers are only added for Record. Rows are sorted newest first, so
                            // the groups appear as today, last week, earlier, and each header is
                            // inserted once, just before the first item of its group.
                            if (this.typeName.equals("Record")) {

                                // 看記錄 根據觀看的時間分為今天、上週、更早三組
                                pRecordDate = Integer.valueOf(pCursor.getString(pCursor.getColumnIndex("modifytime")).substring(0, 8));
                                // modifytime must begin with eight yyyyMMdd digits. pCountDate is
                                // the number of calendar days between both dates, so a record five
                                // days earlier gives pCountDate 5 and joins the last-week group. A
                                // shorter or non-numeric prefix throws an exception that the
                                // NullPointerException catch below does not handle.
                                pCountDate = getDayDiff(pTodayDate, pRecordDate);
                                // A record dated today or later counts as today; one exactly 7
                                // days old still lands in the last-week group, and 8 days or more
                                // goes to earlier.
                                if (pRecordDate >= pTodayDate) {
                                    // Today
                                    if (filmItemList.indexOf(filmItemToday) < 0) {
                                        filmItemList.add(filmItemToday);
                                        pTitleCount = 0;
                                    }
                                } else if (pCountDate <= CountDate) {
                                    // Last Week
                                    if (filmItemList.indexOf(filmItemWeek) < 0) {
                                        filmItemList.add(filmItemWeek);
                                        pTitleCount = 0;
                                    }
                                } else {
                                    // Earlier
                                    if (filmItemList.indexOf(filmItemEarlier) < 0) {
                                        filmItemList.add(filmItemEarlier);
                                        pTitleCount = 0;
                                    }
                                }
                            }

                            if (typeName.equals("Star")) {
                                filmItemList.add(getStarItem(pCursor));
                            } else {
                                filmItemList.add(getFilmItem(pCursor));
                            }
                            // Example for Record: Today header, two films indexed 1 and 2, then
                            // the Week header resets the count so its first film is 1 again.
                            // Collect and Star have no headers, so indexes run 1, 2, 3 down the
                            // whole list.
                            pTitleCount++;
                            filmItemList.get(filmItemList.size() - 1).setIndex(pTitleCount);
                            // move cursor next record
                            pCursor.moveToNext();
                        }
                        isEmptyList = (filmItemList.size() == 0);
                        LogUtil.v("isEmptyList=" + isEmptyList);
                        if (isEmptyList) {
                            LogUtil.v("show no data");
                        } else {
                            // 補一行空白列
                            filmItemEmpty = new FilmItem("");
                            // The blank row goes last with index 0, after every data row.
                            if (filmItemList.indexOf(filmItemEmpty) < 0) {
                                filmItemList.add(filmItemEmpty);
                                filmItemList.get(filmItemList.size() - 1).setIndex(0);
                            }

                            LogUtil.v("show data");
                            // Set RecyclerView
                            filmAdapter = new FilmAdapter(FxcDefine.isKidsMode, mLauncher, this, mMainRecyclerView, filmItemList, FxcDefine.mMode, tabType, typeName);
                            // A new adapter and layout manager are built on every non-empty
                            // onShow; the manager is vertical with 30 spans and centres the item
                            // it snaps to.
                            snappyGridLayoutManager = new SnappyGridLayoutManager(mLauncher, COLUMN_SPAN_SIZE, SnappyGridLayoutManager.VERTICAL, false);
                            snappyGridLayoutManager.setExtraLayoutSpace(3240);
                            snappyGridLayoutManager.setSnapPaddingEnd(120);
                            snappyGridLayoutManager.setSnapDuration(500);
                            snappyGridLayoutManager.setSeekDuration(400);
                            snappyGridLayoutManager.setSnapType(SnapType.CENTER);
                            // Example: a header spans all 30 columns, a Record or Collect film
                            // spans 30 / 5 = 6 so five share a row, and a Star item spans 5 so six
                            // share a row.
                            snappyGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    // 標題項目佔滿整行
                                    if (filmItemList != null && !filmItemList.isEmpty()) {
                                        if (filmItemList.get(position).isTitle()) {
                                            return COLUMN_SPAN_SIZE;
                                        }
                                    }
                                    if (typeName.equals("Record") || typeName.equals("Collect")) {
                                        return COLUMN_SPAN_SIZE / 5;
                                    }
                                    return 5;
                                }
                            });

                            // The divider is created once per page and reused; removing it before
                            // adding it keeps a repeated onShow from stacking two copies of the
                            // same decoration.
                            if (mLinearLayoutColorDivider == null) {
                                mLinearLayoutColorDivider = new ReCoLinLayoutColorDivider(mLauncher, R.color.transparent, ScreenParameter.calculationSize(-46), 0, tabType, typeName);
                            }
                            mMainRecyclerView.removeItemDecoration(mLinearLayoutColorDivider);
                            mMainRecyclerView.addItemDecoration(mLinearLayoutColorDivider);
                            // Animation
                            LayoutAnimationController animController = AnimationUtils.loadLayoutAnimation(mContext, R.anim.grid_layout_animation_from_bottom);
                            mMainRecyclerView.setLayoutAnimation(animController);
                            mMainRecyclerView.addOnScrollListener(new GlideImageOnScrollListener(this.mLauncher, true, true));
                            // Children cannot take focus until the recycler itself is focused; the
                            // focus listener below lifts this block.
                            mMainRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                            mMainRecyclerView.setLayoutOrientation(1);
                            mMainRecyclerView.setLayoutManager(snappyGridLayoutManager);
                            mMainRecyclerView.setAdapter(filmAdapter);

                            // 設定RecyclerView All 的 OnFocus
                            mMainRecyclerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    // On gaining focus the recycler lets its children take focus
                                    // and hands focus to the first film: position 1 for Record,
                                    // where position 0 holds a header, and position 0 for the
                                    // other types. If that child already has focus, its own focus
                                    // listener is re-run and it is redrawn; if it is not laid out,
                                    // nothing more happens.
                                    if (hasFocus) {
                                        mMainRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                        View childView = null;
                                        if (typeName.equals("Record")) {        //位置0為標題
                                            childView = mMainRecyclerView.getLayoutManager().findViewByPosition(1);
                                            if (childView != null) {
                                                if (childView.hasFocus()) {
                                                    childView.getOnFocusChangeListener().onFocusChange(childView, true);
                                                    childView.invalidate();
                                                } else {
                                                    childView.requestFocus();
                                                }
                                            }
                                        } else {
                                            childView = mMainRecyclerView.getLayoutManager().findViewByPosition(0);
                                            if (childView != null) {
                                                if (childView.hasFocus()) {
                                                    childView.getOnFocusChangeListener().onFocusChange(childView, true);
                                                    childView.invalidate();
                                                } else {
                                                    childView.requestFocus();
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                            filmAdapter.setOnItemFocusListener(new OnItemFocusListener() {
                                @Override
                                public void onFocus(FxcRecyclerView recyclerView, FxcReCoBaseAdapter adapter, View itemView, int position, boolean isFocused, FxcReCoBaseHolder holder) {
                                    // A focused item grows to 105% with an overshoot and shrinks
                                    // back to 100% when focus leaves; any running animation is
                                    // cancelled first and the new one is posted so it starts after
                                    // the current focus pass.
                                    holder.setSelected(isFocused);
                                    if (isFocused) {
                                        itemView.animate().cancel();
                                        itemView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                itemView.animate()
                                                        .scaleX(1.05f)
                                                        .scaleY(1.05f)
                                                        .setDuration(500)
                                                        .setInterpolator(new OvershootInterpolator(5.5f))
                                                        .start();
                                            }
                                        });
                                        // Items flagged as first row scroll the list to position 0
                                        // rather than to their own position, so the top of the
                                        // list stays in view.
                                        if (((FilmHolder) holder).itemData.isFirstRow()) {
                                            recyclerView.smoothScrollToPosition(0);
                                        } else {
                                            recyclerView.smoothScrollToPosition(position);
                                        }
                                    } else {
                                        itemView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                itemView.animate().scaleX(1.00f).scaleY(1.00f).setDuration(200).start();
                                            }
                                        });
                                    }
                                }
                            });

                            filmAdapter.setOnItemKeyListener(new OnItemKeyListener() {
                                // Kept across presses, so the delayed runnable below reads
                                // whatever the latest press left here; the VOD dialog path sets it
                                // to null so nothing is launched.
                                private Intent mIntent;

                                @Override
                                public boolean onKey(FxcRecyclerView recyclerView, FxcReCoBaseAdapter adapter, View view, int keyCode, KeyEvent event, int position, FxcReCoBaseHolder holder) {

                                    // Only key-down events are handled; key-up and other actions
                                    // fall through to return false.
                                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                        FilmHolder itemHolder = (FilmHolder) holder;
                                        // Codes 23 and 66 are the D-pad centre and Enter keys; the
                                        // press is consumed whether or not anything gets launched.
                                        if (keyCode == 23 || keyCode == 66) {
                                            LogUtil.v("KEYCODE_DPAD_CENTER");
                                            // 先判斷是否有網路，無網路就出網路錯誤的Dialog
                                            Boolean check = NetTools.getNetworkConnect(mContext);

                                            // Without a network connection the error dialog is
                                            // shown and no intent, analytics event or report is
                                            // produced.
                                            if (!check) {
                                                showNetworkErrorDialog();
                                                return true;
                                            } else if (typeName.equals("Record") || typeName.equals("Collect")) {
                                                // A saved playback position above 0 marks a partly
                                                // watched item, so a dialog offers continuing or
                                                // restarting instead of starting playback directly.
                                                if (itemHolder.itemData.getPosition() > 0) {
                                                    LogUtil.v("VOD Continue or Restart");
                                                    FxcDefine.ViewPress(view);
                                                    String uuid = filmItemList.get(position).getUuid();
                                                    String caption = filmItemList.get(position).getTitle();
                                                    String link = filmItemList.get(position).getLink();
                                                    String img_url = filmItemList.get(position).getImage();
                                                    showVodClickDialog(tabType, position, view, uuid, caption, link, img_url);
                                                    // 由Dialog處理播放，不啟動先前的Intent
                                                    mIntent = null;
                                                } else {
                                                    LogUtil.v("VOD Start");
                                                    // Unwatched items start the player directly, with
                                                    // from set to 3 and param carrying the item's link.
                                                    mIntent = new Intent("com.welrirel.fxc.intent.action.VideoPlayer");
                                                    mIntent.putExtra("uuid", itemHolder.itemData.getUuid());
                                                    mIntent.putExtra("caption", itemHolder.itemData.getTitle());
                                                    mIntent.putExtra("from", "3");
                                                    mIntent.putExtra("param", filmItemList.get(position).getLink());
                                                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                    FxcDefine.ViewPress(view);
                                                }
                                            } else if (typeName.equals("Star")) {
                                                LogUtil.v("Intent STAR Info");
                                                // The star detail intent carries only the uuid and
                                                // adds no launch flags.
                                                mIntent = new Intent("com.welrirel.fxc.intent.action.TopicActor");
                                                mIntent.putExtra("uuid", itemHolder.itemData.getUuid());
                                            }
                                            String top_tittle = "";
                                            // GA
                                            try {
                                                // Sends the click to analytics with the page title
                                                // chosen by typeName plus the item's title and uuid;
                                                // a JSONException only skips the event.
                                                JSONObject data = new JSONObject();
                                                if (typeName.equals("Record")) {
                                                    top_tittle = getActivity().getString(R.string.title_record);
                                                } else if (typeName.equals("Collect")) {
                                                    top_tittle = getActivity().getString(R.string.title_collect);
                                                } else if (typeName.equals("Star")) {
                                                    top_tittle = getActivity().getString(R.string.title_star_collect);
                                                }
                                                data.put("top_tittle", top_tittle);
                                                data.put("title", itemHolder.itemData.getTitle());
                                                data.put("uuid", itemHolder.itemData.getUuid());
                                                Analytics.onEvent(getActivity(), "record_item_click", data);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // Also reported to the third-party service, which only
                                            // reacts when the site is 3.
                                            dataReportTo3rdSDK("record_item_click", itemHolder.itemData.getLink());
                                            // The launch waits 300 ms after the press; any
                                            // exception from startActivity, such as no matching
                                            // activity, is caught and printed so the page keeps
                                            // running.
                                            view.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        if (mIntent != null) {
                                                            mLauncher.startActivity(mIntent);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 300);
                                            return true;
                                        } else if (keyCode == 22) {
                                            // 在影片項目間移動，排除空白項目，遇到標題則跳到下一個項目
                                            // KEYCODE_DPAD_RIGHT ****
                                            if (position < adapter.getItemCount()) {
                                                // Only when the next position is laid out: a next
                                                // entry that is a title with empty text keeps focus
                                                // where it is; a named header is skipped by focusing
                                                // position + 2, the first film of the next group;
                                                // otherwise the next film takes focus. Example: on
                                                // the last today film the next entry is the Week
                                                // header, so focus jumps to the first week film.
                                                if (recyclerView.getLayoutManager().findViewByPosition(position + 1) != null) {
                                                    LogUtil.v("KEYCODE_DPAD_RIGHT = " + position);
                                                    if (filmItemList.get(position + 1).isTitle()) {
                                                        String s = filmItemList.get(position + 1).getTitle();
                                                        if (TextUtils.isEmpty(s)) {
                                                            return true;
                                                        } else {
                                                            recyclerView.getLayoutManager().findViewByPosition(position + 2).requestFocus();
                                                            return true;
                                                        }
                                                    } else {
                                                        recyclerView.getLayoutManager().findViewByPosition(position + 1).requestFocus();
                                                        return true;
                                                    }
                                                }
                                            }
                                            // When the next view is not laid out, the last
                                            // position consumes the press; any other position
                                            // falls through to false and leaves focus to default
                                            // handling.
                                            if (position == adapter.getItemCount() - 1) {
                                                // 已在最後項目，保持原狀
                                                LogUtil.v("KEYCODE_DPAD_RIGHT END");
                                                return true;
                                            }
                                        } else if (keyCode == 21) {
                                            // When the left search finds nothing, focus goes to
                                            // the activity's tab layout and the list's children
                                            // are allowed to take focus again.
                                            View focusView = recyclerView.focusSearch(view, View.FOCUS_LEFT);
                                            if (focusView == null) {
                                                // 在影片項目選左，會跳到TAB上而非NavgationBar上
                                                ((RecordCollectActivity) mLauncher).focusTabLayout();
                                                recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                                return true;
                                            }

                                            // A target that is a direct child of the recycler gets
                                            // focus; any other target means focus would leave the
                                            // list, so it goes to the tab layout instead and this
                                            // position is saved in rightPosition.
                                            if (recyclerView.indexOfChild(focusView) >= 0) {
                                                focusView.requestFocus();
                                                return true;
                                            }

                                            ((RecordCollectActivity) mLauncher).focusTabLayout();
                                            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                            rightPosition = position;
                                            return true;

                                        } else if (keyCode == 19) {
                                            LogUtil.v("KEYCODE_DPAD_UP");
                                            // Up is always consumed: focus moves only to a target
                                            // that is a direct child of the recycler, otherwise it
                                            // stays put.
                                            View focusView = recyclerView.focusSearch(view, View.FOCUS_UP);
                                            if (focusView == null) {
                                                return true;
                                            }

                                            if (recyclerView.indexOfChild(focusView) >= 0) {
                                                focusView.requestFocus();
                                                return true;
                                            }
                                            return true;
                                        } else if (keyCode == 20) {
                                            LogUtil.v("KEYCODE_DPAD_DOWN");
                                            // Repeated down presses inside the recycler's
                                            // repeat-delay window are swallowed.
                                            if (recyclerView.chkRepeatKeyDelay()) {
                                                return true;
                                            }
                                            View focusView = recyclerView.focusSearch(view, View.FOCUS_DOWN);
                                            if (focusView == null) {
                                                // With no target below, the event goes to
                                                // DownOverScroll and its result becomes the return
                                                // value; the same happens when the target lies
                                                // outside the recycler.
                                                return recyclerView.DownOverScroll(event);
                                            }

                                            if (recyclerView.indexOfChild(focusView) >= 0) {
                                                focusView.requestFocus();
                                                return true;
                                            }
                                            return recyclerView.DownOverScroll(event);
                                        } else if (keyCode == 82) {
                                            // KEYCODE_MENU
                                            LogUtil.v("KEYCODE_MENU");

                                            // The menu key opens the single-delete dialog for all
                                            // three types; any other typeName falls through to
                                            // false.
                                            if (typeName.equals("Record")) {
                                                LogUtil.v("Record_Single_Delete");
                                                showDeletedSingleDialog(tabType, position);
                                                return true;
                                            } else if (typeName.equals("Collect")) {
                                                LogUtil.v("Collect_Single_Delete");
                                                showDeletedSingleDialog(tabType, position);
                                                return true;
                                            } else if (typeName.equals("Star")) {
                                                LogUtil.v("Collect_Single_Delete");
                                                showDeletedSingleDialog(tabType, position);
                                                return true;
                                            }
                                        }
                                    }
                                    return false;
                                }
                            });
                        }
                        ((RecordCollectActivity) mLauncher).setNodataIcon(filmItemList.size(), typeName);

                    } else {
                        // The adapter wraps the same filmItemList instance that was just cleared,
                        // so this refresh empties the visible list.
                        if (filmAdapter != null) {
                            filmAdapter.notifyDataSetChangedRunnable();
                        }
                        ((RecordCollectActivity) mLauncher).setNodataIcon(filmItemList.size(), typeName);

                        LogUtil.v("pCursor.getCount()=0");
                    }
                    // The cursor is closed before the database it came from is closed below.
                    if (pCursor != null) {
                        pCursor.close();
                    }
                }
                // The database is closed after every rebuild that reaches this point and the field
                // is cleared, so the next onShow constructs a new RecordDB.
                if (recordDB != null && recordDB.getDatabase(mContext).isOpen()) {
                    recordDB.getDatabase(mContext).close();
                    recordDB = null;
                }
                // Reports that the page loaded; the service only reacts when the site is 3.
                dataReportTo3rdSDK("record_page_open", null);
            }
        } catch (
                NullPointerException e) {
            e.printStackTrace();
        }

    }


    // filmItem賦值
    private FilmItem getFilmItem(Cursor pCursor) {
        // Reads all sixteen columns by name, so it needs a Record or Collect row; position,
        // duration and prevue are read as ints and the rest as strings. It is a private overload
        // of the public getFilmItem that returns the list.
        FilmItem mItem = new FilmItem(pCursor.getString(pCursor.getColumnIndex("useid")),
                pCursor.getString(pCursor.getColumnIndex("uuid")),
                pCursor.getString(pCursor.getColumnIndex("title")),
                pCursor.getString(pCursor.getColumnIndex("image")),
                pCursor.getString(pCursor.getColumnIndex("type")),
                pCursor.getString(pCursor.getColumnIndex("modifytime")),
                pCursor.getString(pCursor.getColumnIndex("cid")),
                pCursor.getInt(pCursor.getColumnIndex("position")),
                pCursor.getInt(pCursor.getColumnIndex("duration")),
                pCursor.getString(pCursor.getColumnIndex("setnum")),
                pCursor.getString(pCursor.getColumnIndex("totalset")),
                pCursor.getInt(pCursor.getColumnIndex("prevue")),
                pCursor.getString(pCursor.getColumnIndex("score")),
                pCursor.getString(pCursor.getColumnIndex("subtitle")),
                pCursor.getString(pCursor.getColumnIndex("vod_type")),
                pCursor.getString(pCursor.getColumnIndex("link")));
        return mItem;
    }


    // starItem賦值
    private FilmItem getStarItem(Cursor pCursor) {
        // Star rows carry only useid, uuid, title, image and modifytime, so they use FilmItem's
        // five-argument constructor.
        FilmItem mItem = new FilmItem(pCursor.getString(pCursor.getColumnIndex("useid")),
                pCursor.getString(pCursor.getColumnIndex("uuid")),
                pCursor.getString(pCursor.getColumnIndex("title")),
                pCursor.getString(pCursor.getColumnIndex("image")),
                pCursor.getString(pCursor.getColumnIndex("modifytime")));
        return mItem;
    }


    /**
     * Formats the device's current date in the default time zone and strips the dashes, giving the
     * eight-digit yyyyMMdd string that onShow turns into an int.
     */
    public String getTodayDate() {
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(d);
        return dateString.replace("-", "");
    }

    /**
     * Counts calendar days from record to today by parsing both ints as yyyyMMdd and dividing the
     * millisecond gap by 86400000, the milliseconds in a day. Rounding absorbs an hour gained or
     * lost at a daylight-saving change, so a 23-hour gap still counts as 1. A record one day old
     * gives 86400000 / 86400000.0 = 1.0, rounded to 1.
     */
    private int getDayDiff(int today, int record) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            long diff = sdf.parse(String.valueOf(today)).getTime() - sdf.parse(String.valueOf(record)).getTime();
            return (int) Math.round(diff / 86400000.0);
        } catch (ParseException e) {
            // If either value fails to parse, the plain integer difference is returned; for two
            // values in the same month, last digits 12 and 05 give 7, the same as the day count.
            return today - record;
        }
    }

    /**
     * A new network-error dialog is created and shown on each call.
     */
    public void showNetworkErrorDialog() {
        DialogNetworkError networkErrorDialog = new DialogNetworkError(getActivity());
        networkErrorDialog.show();
    }

    // 收藏與記錄的Dialog
    public void DeletedRecordCollectSingleDialog() {
        // Creates and shows a new delete dialog and stores it in mDeletedAllDialog, which
        // showDeletedSingleDialog then fills in; each call replaces the previous reference.
        LogUtil.v("DeletedRecordCollectSingleDialog");
        mDeletedAllDialog = new DeletedAllDialog(getActivity());
        mDeletedAllDialog.show();
    }

    //<-- Dialog -->
    public void showDeletedSingleDialog(int tab, int position) {
        // Shows a confirm dialog for deleting the entry at position in filmItemList. Star pages
        // take the else branch and so get the collect title and the collect analytics label; the
        // tab argument is not read.
        LogUtil.v("showDeletedSingleDialog");
        DeletedRecordCollectSingleDialog();
        // A new DB helper is built for each dialog and used by the confirm handler below.
        mRecordDBOption = new FxcRecordDBOption(mContext);

        if (typeName.equals("Record")) {
            mDeletedAllDialog.setTitleString(getResources().getString(R.string.Delete_Single_Record));
            Analytics.onEvent(getActivity(), "record_delete_show_count", getString(R.string.title_record));
        } else {
            mDeletedAllDialog.setTitleString(getResources().getString(R.string.Delete_Single_Collect));
            Analytics.onEvent(getActivity(), "record_delete_show_count", getString(R.string.title_collect));
        }

        // Confirm: Collect and Star first call the launcher's delete method, then every type
        // deletes locally by user and uuid, with Collect removing stored types 1 and 3 and Record
        // removing type 0; afterwards the list entry and any headers left without films are
        // removed.
        mDeletedAllDialog.setButtonOne(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.v("ClickButton1");
                if (typeName.equals("Collect")) {
                    mLauncher.deleteMovieCollect(User_id, filmItemList.get(position).getUuid());
                    mRecordDBOption.DeleteDBRecord(User_id, filmItemList.get(position).getUuid(), new String[]{"1", "3"});
                } else if (typeName.equals("Record")) {
                    mRecordDBOption.DeleteDBRecord(User_id, filmItemList.get(position).getUuid(), new String[]{"0"});

                } else if (typeName.equals("Star")) {
                    mLauncher.deleteStarCollect(User_id, filmItemList.get(position).getUuid());
                    mRecordDBOption.DeleteDBStar(User_id, filmItemList.get(position).getUuid());
                }
                //Set GA
                String top_tittle = "";
                // GA
                try {
                    JSONObject data = new JSONObject();
                    if (typeName.equals("Record")) {
                        top_tittle = getActivity().getString(R.string.title_record);
                    } else if (typeName.equals("Collect")) {
                        top_tittle = getActivity().getString(R.string.title_collect);
                    } else if (typeName.equals("Star")) {
                        top_tittle = getActivity().getString(R.string.title_star_collect);
                    }

                    LogUtil.v("toptittle = " + top_tittle);
                    // The analytics payload is read from the list before the entry is removed
                    // below, so position still points at the deleted item here.
                    data.put("top_title", top_tittle);
                    data.put("title", filmItemList.get(position).getTitle());
                    data.put("uuid", filmItemList.get(position).getUuid());
                    Analytics.onEvent(getActivity(), "record_item_delete", data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Update RecyclerView

                filmItemList.remove(position);
                filmAdapter.notifyItemRangeRemoved(position, 1);

                // A header is dropped when the entry right after it is another header or when it
                // is second to last, just before the blank row; either means its group is empty.
                // Example: [Today, A, Week, B, blank] minus A leaves Today at 0 and Week at 1, so
                // Today goes. The notify uses position - 1 because a header emptied by this delete
                // sat right above the deleted item.
                if (filmItemList.indexOf(filmItemToday) > -1) {
                    if ((filmItemList.indexOf(filmItemToday) == filmItemList.indexOf(filmItemWeek) - 1) ||
                            (filmItemList.indexOf(filmItemToday) == filmItemList.indexOf(filmItemEarlier) - 1) ||
                            (filmItemList.indexOf(filmItemToday) == filmItemList.size() - 2)) {

                        LogUtil.v("Today data is empty");
                        filmItemList.remove(filmItemToday);
                        filmAdapter.notifyItemRangeRemoved(position - 1, 1);

                    }
                }
                if (filmItemList.indexOf(filmItemWeek) > -1) {
                    if ((filmItemList.indexOf(filmItemWeek) == filmItemList.indexOf(filmItemEarlier) - 1) ||
                            (filmItemList.indexOf(filmItemWeek) == filmItemList.size() - 2)) {
                        LogUtil.v("Week data is empty");
                        filmItemList.remove(filmItemWeek);
                        filmAdapter.notifyItemRangeRemoved(position - 1, 1);
                    }
                }
                if (filmItemList.indexOf(filmItemEarlier) > -1) {
                    if ((filmItemList.indexOf(filmItemEarlier) == filmItemList.size() - 2)) {
                        LogUtil.v("Earlier data is empty");
                        filmItemList.remove(filmItemEarlier);
                        filmAdapter.notifyItemRangeRemoved(position - 1, 1);
                    }
                }
                // Once only the blank row is left it is removed too: [Today, A, blank] loses A,
                // then Today as second to last, then the blank, leaving size 0 for the no-data
                // icon.
                if (filmItemList.indexOf(filmItemEmpty) > -1) {
                    if (filmItemList.size() == 1) {
                        LogUtil.v("remove filmItemEmpty");
                        filmItemList.remove(filmItemEmpty);
                        filmAdapter.notifyItemRangeRemoved(0, 1);
                    }
                }
                LogUtil.v("size = " + filmItemList.size());

                // The dialog closes and the activity updates its no-data icon from the new list
                // size.
                mDeletedAllDialog.dismiss();
                ((RecordCollectActivity) mLauncher).setNodataIcon(filmItemList.size(), typeName);
            }
        });
        mDeletedAllDialog.setButtonTwo(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Dismiss
                LogUtil.v("ClickButton2");
                // Cancel only closes the dialog; nothing is deleted.
                mDeletedAllDialog.dismiss();
            }
        });
    }


    /**
     * Wraps the tab number as a string and opens a new ClickVodDialog for the chosen item;
     * position is not passed on.
     */
    public void showVodClickDialog(int tab, int position, View view, String uuid, String caption, String link, String img_url) {
        LogUtil.v("showVodClickDialog");
        String tabFrom = Integer.toString(tab);

        mClickVodDialog = new ClickVodDialog(getActivity(), view, caption, uuid, tabFrom, link, img_url);
        mClickVodDialog.show();
    }


    /**
     * Dismisses whichever dialogs this page last created before the base pause handling runs.
     */
    @Override
    public void onPause() {
        if (mClickVodDialog != null) {
            mClickVodDialog.dismiss();
        }
        if (mDeletedAllDialog != null) {
            mDeletedAllDialog.dismiss();
        }
        super.onPause();
    }


    /**
     * Acts only when FxcDefine.getSite() returns 3: it binds the QqtvDataReport service and, once
     * connected, reports record_page_open as HistoryLoadFinished or record_item_click as
     * HistoryListClicked with the link, while any other type is only logged. A bind is requested
     * on every call.
     */
    public void dataReportTo3rdSDK(final String type, final String link) {
        LogUtil.d("type = " + type);
        if (FxcDefine.getSite().equals("3")) {
            QqtvDataReport.getInstance().bindService(mContext, new QqtvDataReport.ServiceCallBack() {
                @Override
                public void onServiceConnected() {
                    if (type.equals("record_page_open")) {
                        QqtvDataReport.getInstance().HistoryLoadFinished();
                    } else if (type.equals("record_item_click")) {
                        QqtvDataReport.getInstance().HistoryListClicked(link);
                    }
                }

                @Override
                public void onServiceDisconnected() {
                    LogUtil.d("type = " + type);
                }
            });
        }
    }

}
