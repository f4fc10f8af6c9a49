/*
 * Callback that receives a BlockFrame and a string tag to draw a flag resource.
 */
package com.welrirel.fxc.sharelib.widget.listener;

import com.welrirel.fxc.sharelib.widget.BlockFrame;

public interface DrawFlagListener {
    void drawFlagResource(BlockFrame currentItem, String tag);
}
