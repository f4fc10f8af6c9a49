/*
 * Shows pricing details for one video and lets the user query them again on demand. onCreate reads
 * title, type, CID and VID from the launching Intent's extras and binds a QqtvDataReport that this
 * page owns. The retry button asks QqtvInfo for an access token, then requests playable info for
 * the stored CID and VID. It parses the JSON reply into a Playable and posts it to mHandler, which
 * writes price and VIP fields to the text views. QqtvInfo is rebuilt on every onResume, and onStop
 * finishes the page, so a stopped page is closed rather than restarted.
 */
package com.welrirel.fxc.qqtv;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zentaria.lib.log.LogUtil;
import com.zentaria.lib.receiver.ImpCallback;
import com.google.gson.Gson;
import com.welrirel.fxc.qqtv.gson.Playable;

public class DemoPage extends Activity {
    private static final String TAG = "QQTV";
    /**
     * Message.what value that mHandler treats as a parsed Playable in msg.obj; any other value is
     * ignored.
     */
    public static final int MSG_UPDATE = 100;

    /**
     * Extra keys read by initBundleData; a missing key yields an empty string, not null.
     */
    public static final String VIDEO_TITLE = "TITLE";
    public static final String VIDEO_TYPE = "TYPE";
    public static final String VIDEO_CID = "CID";
    public static final String VIDEO_VID = "VID";

    private TextView vTextTitle;
    private TextView vTextPrice;
    private TextView vTextVipPrice;
    private TextView vTextInfo;
    private TextView vTextGuid;

    private String mTitle;
    private String mType;
    private String mCid;
    private String mVid;

    /**
     * Replaced on each onResume, so both button handlers use the instance from the latest resume.
     */
    QqtvInfo mQqtvInfo;
    /**
     * Last Playable delivered through mHandler; null until the first successful query.
     */
    Playable mApiPlayable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_qqtvpay);
        // initView has to run before initBundleData, which writes into vTextTitle.
        initView();
        initBundleData();
        // A fresh instance rather than getInstance(), so this page owns its binding; reports sent
        // before the service connects are dropped because mBound is still false.
        mQqtvDataReport = new QqtvDataReport();
        mQqtvDataReport.bindService(this, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created here rather than in onCreate, so a new QqtvInfo replaces the old one each time
        // the page returns to the foreground.
        mQqtvInfo = new QqtvInfo(DemoPage.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The page closes as soon as it stops being visible, which leads on to onDestroy and the
        // unbind there.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onCreate; unbindService does nothing if the bind request had
        // thrown.
        mQqtvDataReport.unbindService(this);
    }

    private void initView() {
        vTextTitle = (TextView)findViewById(R.id.textTitle);
        vTextPrice = (TextView)findViewById(R.id.textPrice);
        vTextVipPrice = (TextView)findViewById(R.id.textVipPrice);
        vTextInfo = (TextView)findViewById(R.id.textInfo);

        Button retry = (Button)findViewById(R.id.bottomRetry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the token and playable query, whose results arrive through callbacks; the
                // history-load report is sent right away, not after the query finishes.
                QueryVipInfo();
                mQqtvDataReport.HistoryLoadFinished();
            }
        });

        vTextGuid = (TextView) findViewById(R.id.textGuid);
        Button Guid = (Button)findViewById(R.id.bottomGuid);
        Guid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mQqtvInfo, which onResume has already set by the time the button can be
                // clicked.
                vTextGuid.setText("QUA : " + mQqtvInfo.getQua() + "," + "Guid : " + mQqtvInfo.getGuid());
            }
        });
    }

    private void initBundleData() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString(VIDEO_TITLE, "");
            mType = bundle.getString(VIDEO_TYPE, "");
            mCid = bundle.getString(VIDEO_CID, "");
            mVid = bundle.getString(VIDEO_VID, "");
            // Absent keys still show the labels with blank values; only a missing Bundle shows No
            // Data, and then the four fields stay null.
            vTextTitle.setText(mTitle + ", CID = " + mCid + ", VID = " + mVid + ", Type = " + mType);
        }else {
            vTextTitle.setText("No Data");
        }
    }

    /**
     * Bound to the main looper, so the text views are updated on the UI thread whatever thread the
     * query callback ran on.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_UPDATE) {
                // The cast and the chained Data.Tvod reads rely on QueryPlayableInfo posting
                // MSG_UPDATE only with a Playable whose Data and Tvod it has checked to be
                // non-null.
                mApiPlayable = (Playable) msg.obj;
                LogUtil.v(TAG, "Vip = " + mApiPlayable.Data.Tvod.Vip);
                LogUtil.v(TAG, "PreviewDuration = " + mApiPlayable.Data.Tvod.PreviewDuration);
                LogUtil.v(TAG, "Price = " + mApiPlayable.Data.Tvod.Price);
                LogUtil.v(TAG, "VipPrice = " + mApiPlayable.Data.Tvod.VipPrice);
                LogUtil.v(TAG, "ValidDays = " + mApiPlayable.Data.Tvod.ValidDays);
                LogUtil.v(TAG, "Lifetime = " + mApiPlayable.Data.Tvod.Lifetime);
                LogUtil.v(TAG, "Start = " + mApiPlayable.Data.Tvod.Start);
                LogUtil.v(TAG, "End = " + mApiPlayable.Data.Tvod.End);
                vTextPrice.setText("Price = " + mApiPlayable.Data.Tvod.Price);
                vTextVipPrice.setText("VipPrice = " + mApiPlayable.Data.Tvod.VipPrice);
                String info = "Vip = " + mApiPlayable.Data.Tvod.Vip;
                info += ", PreviewDuration = " + mApiPlayable.Data.Tvod.PreviewDuration;
                info += ", Lifetime = " + mApiPlayable.Data.Tvod.Lifetime;
                vTextInfo.setText(info);
            }
        }
    };

    private void QueryVipInfo() {
        mQqtvInfo.getApiAccessToken(new ImpCallback() {
            @Override
            public void onSuccess(String data) {
                // An empty token ends the chain here with only a log line, and the views keep
                // their previous text.
                if ( ! data.isEmpty()) {
                    QueryPlayableInfo(data);
                }else {
                    LogUtil.v(TAG, "accessToken is Empty!!");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                LogUtil.v(TAG, "[" + errorCode + "]" + message);
            }
        });
    }

    private void QueryPlayableInfo(String accessToken) {
        LogUtil.v(TAG, "QueryPlayableInfo: title = " + mTitle);
        LogUtil.v(TAG, "QueryPlayableInfo: vid = " + mVid);
        LogUtil.v(TAG, "QueryPlayableInfo: cid = " + mCid);
        // the token itself is kept out of the log
        LogUtil.v(TAG, "QueryPlayableInfo: accessToken length = " + (accessToken == null ? 0 : accessToken.length()));
        mQqtvInfo.QueryPlayableInfo(accessToken, 0, mCid, mVid, new ImpCallback() {
            @Override
            public void onSuccess(String data) {
                try {
                    // Any JSON or mapping failure lands in the catch below, so a bad reply is
                    // logged and nothing is posted.
                    Playable playable = new Gson().fromJson(data, Playable.class);
                    if (playable.Data == null) {
                        LogUtil.v(TAG, "apiPlayable Data is null");
                        return;
                    }
                    if (playable.Data.Tvod == null) {
                        LogUtil.v(TAG, "apiPlayable Tvod is null");
                        return;
                    }
                    // Posting to mHandler moves the view update onto the main thread.
                    mHandler.obtainMessage(MSG_UPDATE, playable).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.v(TAG, "apiPlayable parser error");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                LogUtil.v(TAG, "[" + errorCode + "]" + message);
            }
        });

    }

    /**
     * Owned by this page: created and bound in onCreate, unbound in onDestroy.
     */
    QqtvDataReport mQqtvDataReport;
}
