/*
 * Callback that is handed a FlagListItem to draw a series flag.
 */
package com.welrirel.fxc.sharelib.widget.listener;

import com.welrirel.fxc.sharelib.widget.flag.FlagListItem;

public interface DrawSeriesFlagListener {
    void drawSeriesFlag(FlagListItem item);
}
