/*
 * Callback reporting a selected view and its position.
 */
package com.welrirel.fxc.recyclerview.iface;

import android.view.View;

public interface OnItemSelectedListener {
    void onItemSelected(View view, int position);
}
