/*
 * Sends analytics events to a remote service through a Messenger. Callers must call bindService
 * first; mBound becomes true only when the system delivers onServiceConnected, and until then
 * SendDataReport silently drops every event. The event methods differ only in the fields they
 * pack, with channel ids resolved through DataChannelMap and content ids cut from a link's albumId
 * parameter. unbindService releases the connection and clears both flags, so the same object can
 * bind again. A lazily created shared instance is offered, though callers may also construct their
 * own.
 */
package com.welrirel.fxc.qqtv;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import com.zentaria.lib.log.LogUtil;

/**
 * Client of the report service in com.welrirel.launcher3, found by action and package. Each report
 * method builds a Bundle keyed by QqtvConstants and sends it as one MSG_DATA_REPORT message.
 */
public class QqtvDataReport {
    private static final String TAG = "QQTV";
    /** Messenger for communicating with service. */
    private Messenger mService = null;
    /** Flag indicating whether the service is currently connected. */
    private boolean   mBound;
    /** Flag indicating whether bindService has been called and not yet released. */
    private boolean   mBindRequested;

    /**
     * Optional listener passed to bindService; may be null, and each bindService call replaces the
     * previous one.
     */
    private ServiceCallBack mCallBack;

    /**
     * The target is named by action plus an explicit package, since Android requires an explicit
     * Intent for bindService.
     */
    private static final String SERVICE_ACTION = "com.welrirel.fxc.QqtvReprotService";
    private static final String SERVICE_PKG_NAME = "com.welrirel.launcher3";

    private static QqtvDataReport mInstance = null;
    /**
     * Creates the shared instance on first use; the inner check repeats under the class lock so
     * two first callers end up with one instance.
     */
    public static QqtvDataReport getInstance() {
        if (mInstance == null) {
            synchronized (QqtvDataReport.class) {
                if (mInstance == null) {
                    mInstance = new QqtvDataReport();
                }
            }
        }
        return mInstance;
    }

    public void HomeLoadFinished(String Name, String TopID) {
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_HOME_LOAD);
        // TopID is tried first, and Name is used only when TopID matches no channel.
        data.putString(QqtvConstants.DATA_CH_ID, QqtvConstants.DataChannelMap.getChId(TopID, Name));

        SendDataReport(data);
    }

    public void HomeTabFocused(String Tab, String TopID) {
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_HOME_FOCUS);
        data.putString(QqtvConstants.DATA_CH_ID, QqtvConstants.DataChannelMap.getChId(TopID, Tab));
        data.putString(QqtvConstants.DATA_TAB  , Tab);

        SendDataReport(data);
    }

    public void HomeTabClicked(String Tab, String TopID) {
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_HOME_CLICKED);
        data.putString(QqtvConstants.DATA_CH_ID, QqtvConstants.DataChannelMap.getChId(TopID, Tab));
        data.putString(QqtvConstants.DATA_TAB  , Tab);

        SendDataReport(data);
    }

    public void ListLoadFinished(String TopID) {
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID     , QqtvConstants.EVENT_LIST_LOAD);
        // Channel type is the fixed value list; id and name come from TopID alone, with no name
        // fallback, so an unknown TopID sends two empty strings.
        data.putString(QqtvConstants.DATA_CH_TYPE , QqtvConstants.DATA_LIST);
        data.putString(QqtvConstants.DATA_CH_ID , QqtvConstants.DataChannelMap.getChIdByTopId(TopID));
        data.putString(QqtvConstants.DATA_CH_NAME , QqtvConstants.DataChannelMap.getChNameByTopId(TopID));

        SendDataReport(data);
    }

    public void DetailLoadFinished(String Link) {
        // An empty albumId is still reported when the link has none.
        String albumId = getAlbumIdByLink(Link);
        LogUtil.d(TAG, "albumId = " + albumId);
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_DETAIL_LOAD);
        data.putString(QqtvConstants.DATA_CID  , albumId);

        SendDataReport(data);
    }

    public void DetailPlayBtnClick(String Link) {
        String albumId = getAlbumIdByLink(Link);
        LogUtil.d(TAG, "albumId = " + albumId);
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_DETAIL_CLICK);
        data.putString(QqtvConstants.DATA_CID  , albumId);

        SendDataReport(data);
    }

    public void SearchResultItemNum(String keyword, String Num) {
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_SEARCH_RESULT);
        data.putString(QqtvConstants.DATA_KEY  , keyword);
        data.putString(QqtvConstants.DATA_NUM  , Num);

        SendDataReport(data);
    }

    public void SearchResultItemClick(String keyword, String Cid, String Vid, String Name) {
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_SEARCH_CLICK);
        data.putString(QqtvConstants.DATA_KEY  , keyword);
        // Only the first non-empty identifier is sent, in the order cid, vid, name;
        // TextUtils.isEmpty treats null as empty.
        if ( ! TextUtils.isEmpty(Cid)) {
            data.putString(QqtvConstants.DATA_CID ,Cid);
        } else if ( ! TextUtils.isEmpty(Vid)) {
            data.putString(QqtvConstants.DATA_VID ,Vid);
        } else if ( ! TextUtils.isEmpty(Name)) {
            data.putString(QqtvConstants.DATA_NAME ,Name);
        } else {
            // With no identifier at all the event is dropped instead of being sent with only the
            // keyword.
            return;
        }

        SendDataReport(data);
    }

    public void HistoryLoadFinished() {
        Bundle data = new Bundle();
        // Carries only the event id, with no further fields.
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_HISTORY_LOAD);

        SendDataReport(data);
    }

    public void HistoryListClicked(String Link) {
        LogUtil.d(TAG, "link = " + Link);
        String albumId = getAlbumIdByLink(Link);
        LogUtil.d(TAG, "albumId = " + albumId);
        Bundle data = new Bundle();
        data.putString(QqtvConstants.EVENT_ID  , QqtvConstants.EVENT_HISTORY_CLICK);
        data.putString(QqtvConstants.DATA_CID, albumId);
        SendDataReport(data);
    }

    /**
     * Returns the text between albumId= and the next ampersand. Example: a=1&albumId=abc&x=1 gives
     * keyIndex 4, fromIndex 12 and endIndex 15, so abc; a null link or one without the key returns
     * an empty string.
     */
    private String getAlbumIdByLink(String link) {
        if (link != null) {
            String spltStr = "albumId=";
            int keyIndex = link.indexOf(spltStr);
            if (keyIndex < 0) {
                return "";
            }
            int fromIndex = keyIndex + spltStr.length();
            int endIndex = link.indexOf("&",fromIndex);
            LogUtil.d(TAG, "indexOf albumId= " + fromIndex + "->" + endIndex);
            // albumId may be the last parameter of the link
            if (endIndex < 0) {
                endIndex = link.length();
            }
            String albumId = link.substring(fromIndex, endIndex);
            return albumId;
        } else {
            return "";
        }
    }

    /** Defines callbacks for service binding, passed to bindService(). */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            LogUtil.v(TAG, "className : " + className);
            // This is called when the connection with the service has been
            // established, giving us the service object we can use to
            // interact with the service.  We are communicating with the
            // service using a Messenger, so here we get a client-side
            // representation of that from the raw IBinder object.
            mService = new Messenger(service);
            mBound = true;
            // The callback is optional; DemoPage passes null.
            if (mCallBack != null) {
                mCallBack.onServiceConnected();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            LogUtil.v(TAG, "className : " + className);
            // This is called when the connection with the service has been
            // unexpectedly disconnected -- that is, its process crashed.
            mService = null;
            mBound = false;
            if (mCallBack != null) {
                mCallBack.onServiceDisconnected();
            }
        }
    };

    /**
     * Stores the callback first, so a repeat call on a connected object reports connected at once
     * without binding twice; otherwise it requests a bind and waits for onServiceConnected.
     */
    public void bindService(Context context, ServiceCallBack callBack) {
        LogUtil.v(TAG, "");
        this.mCallBack = callBack;
        if (mBound) {
            if (mCallBack != null) {
                mCallBack.onServiceConnected();
            }
            return;
        }
        try{
            Intent intent = new Intent();
            intent.setAction(SERVICE_ACTION);
            intent.setPackage(SERVICE_PKG_NAME);
            context.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            // Set only when context.bindService did not throw, so unbindService skips the unbind
            // after a failed request.
            mBindRequested = true;
        } catch (Exception e) {
            LogUtil.v(TAG, "" + e);
            e.printStackTrace();
        }
    }

    /**
     * A second call does nothing, because mBindRequested is cleared here.
     */
    public void unbindService(Context context) {
        if (mBindRequested) {
            context.unbindService(mConnection);
            mBindRequested = false;
            // mBound is cleared here because Android does not call onServiceDisconnected after a
            // deliberate unbind; without this SendDataReport would keep sending through the old
            // Messenger.
            mBound = false;
        }
    }

    public void SendDataReport(Bundle data) {
        LogUtil.v(TAG, "mBound : " + mBound);
        // Events sent before the connection arrives, or after unbinding, are dropped, not queued.
        if (!mBound) {
            return;
        }
        // The Bundle travels as msg.obj with what set to MSG_DATA_REPORT; Messenger can carry it
        // to another process because Bundle is Parcelable.
        Message msg = new Message();
        msg.what = QqtvConstants.MSG_DATA_REPORT;
        msg.obj = data;
        try {
            mService.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
            LogUtil.v(TAG, "RemoteException : " + e);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.v(TAG, "Exception : " + e);
        }
    }

    /**
     * Listener told when the connection comes up or drops; onServiceConnected also fires straight
     * from bindService when already bound.
     */
    public interface ServiceCallBack {
        void onServiceConnected();
        void onServiceDisconnected();
    }
}
