/*
 * Image-loading contract that activities implement, with separate entry points for activity and
 * fragment callers.
 */
package com.welrirel.fxc.activity;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

public interface ImpActivity {

    void loadImageFromActivity(String url, ImageView imgV);

    void loadImageFromFragment(Fragment fragment, String url, ImageView imgV);
}
