package com.lanvezo.ott.proxy.qos;

import android.app.Activity;

/**
 * The base of the SDK's activities.
 */
public class QosBaseActivity extends Activity {
}
