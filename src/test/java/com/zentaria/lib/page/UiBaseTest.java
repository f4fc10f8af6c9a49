package com.zentaria.lib.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentaria.lib.log.FxcToast;
import com.zentaria.lib.page.item.FxcPageItem;
import com.zentaria.lib.widget.FxcBaseAdapter;
import com.zentaria.lib.widget.FxcBaseHolder;
import com.zentaria.lib.widget.FxcRecyclerView;
import com.zentaria.lib.widget.view.CountDownTimerTextView;
import com.zentaria.lib.widget.view.CountDownTimerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The UI base library under the screens that subclass it (job Z4). */
@RunWith(RobolectricTestRunner.class)
public class UiBaseTest {

    /** A screen of the library's caller; the image and dialog hooks are its own and unused here. */
    public static class Screen extends FxcFragmentActivity {
        final List<String> heard = new ArrayList<>();
        @Override protected void initHandler() {}
        @Override public void changeNetStateAndType(boolean isOnline, int type) { heard.add("online " + isOnline); }
        @Override public void dismissProgressDialog(boolean completed) { heard.add("dismissed"); }
        @Override public void receiverCommand(String result) {}
        @Override public void downloadAndRun(String url) {}
        @Override public void broadcastPageDetail() {}
        @Override public void glideLoadFullScreenImage(String url, ImageView imageView, Integer resId) {}
        @Override public void glideLoadImage(String url, ImageView imageView) {}
        @Override public void glideLoadImageChangeDefault(String url, ImageView view, int defaultResId) {}
        @Override public void glideLoadGifImage(String url, ImageView view) {}
        @Override public void glideLoadGifImage(int resId, ImageView imageView) {}
        @Override public void glideLoadFullScreenBackground(String url, ViewGroup view, Integer resId) {}
        @Override public void glideLoadFullScreenImage(String url, ImageView imageView, Integer resId, int w_dp) {}
        @Override public void autoDetectGlideLoadingImageFuncBar(String url, ImageView imageView) {}
        @Override public void autoDetectGlideLoadingImage(String url, ImageView imageView) {}
        @Override public void glideLoadNoPlaceHolderImage(String url, ImageView imageView) {}
        @Override public void glideLoadImageCircleCrop(String url, ImageView view) {}
        @Override public void glideLoadDrawableImage(int resourceId, ImageView imageView) {}
        @Override public void glideParseLoadImage(String url, ImageView imageView) {}
        @Override public boolean checkNetwork() { return true; }
        @Override public void showProgressDialog(int msgId) {}
        @Override public void showErrorToast(String msg) {}
        @Override public void showToast(String msg, int duration) {}
        @Override public void glideResume() {}
        @Override public void glidePause() {}
    }

    /** A page of the screen, as in the README. */
    public static class Page extends FxcFragment<FxcPageItem> {
        @Override protected void initShowTimeHandler() {}
        @Override protected boolean checkNextAnimSlideIn(int nextAnim) { return false; }
        @Override protected boolean checkNextAnimSlideOut(int nextAnim) { return false; }
        @Override public void updateUI() {}
        @Override public boolean requestFocusPageTop() { return false; }
        @Override public void notifyChildView() {}
    }

    static class Row extends FxcBaseHolder<String> {
        Row(View item, FxcRecyclerView list, FxcBaseAdapter adapter) { super(item, list, adapter); }
        @Override public void initHolder() {}
    }

    static class Rows extends FxcBaseAdapter<String, Row, Rows> {
        Rows(FxcFragmentActivity screen, FxcRecyclerView list, List<String> names) { super(screen, list, names); }
        @Override public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView item = new TextView(parent.getContext());
            item.setFocusable(true);
            return new Row(item, mOwnerRecycler, this);
        }
        @Override public void onBindViewHolder(Row row, int position) {
            row.setItem(getData(position));
            ((TextView) row.itemView).setText(row.getItem());
        }
    }

    @Test
    public void screenHostsItsPageAndHearsTheHomeKeyAndNetwork() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());

        Page page = FxcFragment.getInstantiate(screen, Page.class.getName(), null);
        screen.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        assertSame(screen, page.mLauncher);
        page.blockKeyDown(true);
        assertTrue(screen.isStopKeyDown());
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        assertFalse(screen.isStopKeyDown());

        screen.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Shadows.shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("dismissed", "online false"), screen.heard);
    }

    @Test
    public void listShowsItsRowsAndHandsOnTheirKeys() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        FxcRecyclerView list = new FxcRecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        Rows rows = new Rows(screen, list, new ArrayList<>(Arrays.asList("Film", "Drama", "Kids")));
        List<String> keys = new ArrayList<>();
        rows.setOnItemKeyListener((parent, adapter, view, keyCode, event, position, row) ->
                keys.add(row.getItem() + " at " + position + " key " + keyCode));
        list.setAdapter(rows);
        screen.setContentView(list, new ViewGroup.LayoutParams(1280, 720));
        list.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1280, 720);

        assertEquals(3, list.getChildCount());
        assertEquals("Drama", ((TextView) list.getChildAt(1)).getText().toString());
        list.getChildAt(1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(Arrays.asList("Drama at 1 key " + KeyEvent.KEYCODE_DPAD_CENTER), keys);

        rows.setLoop(true);
        assertEquals("Drama", rows.getData(4));
    }

    @Test
    public void toastShowsTheMessageAtTheBottom() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        FxcToast.makeText(screen, "已收藏", FxcToast.LENGTH_SHORT);
        ShadowLooper.idleMainLooper();
        ViewGroup toast = (ViewGroup) ShadowToast.getLatestToast().getView();
        assertEquals(View.GONE, toast.getChildAt(0).getVisibility());
        assertEquals("已收藏", ((TextView) toast.getChildAt(1)).getText().toString());
    }

    @Test
    public void countdownsShowTheTimeLeftThenTheEnd() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        long end = System.currentTimeMillis() / 1000 + 3725;
        CountDownTimerView clock = new CountDownTimerView(screen);
        CountDownTimerTextView caption = new CountDownTimerTextView(screen);
        caption.setInitData(0, end, "距结束", "已结束", "#EEEEEE", "#FFD409", "#D12625", "即将开始");
        LinearLayout root = new LinearLayout(screen);
        root.addView(clock);
        root.addView(caption);
        screen.setContentView(root);
        clock.setCountDownTimeStamp(end);
        ShadowLooper.idleMainLooper();
        LinearLayout digits = (LinearLayout) clock.getChildAt(0);
        assertEquals("01:02:05", text(digits, 0) + ":" + text(digits, 2) + ":" + text(digits, 4));
        assertEquals("距结束  01:02:05", caption.getText().toString());

        clock.setCountDownTimeStamp(0);
        assertEquals("00", text(digits, 0));
    }

    private static String text(LinearLayout digits, int index) {
        return ((TextView) digits.getChildAt(index)).getText().toString();
    }
}
