/*
 * Abstract contract exposing layout numbers (getSpace, snap type and offset, width, height,
 * getMLeft through getMBottom) and a ContentListItem list; subclasses supply every value, nothing
 * stored here.
 */
package com.welrirel.fxc.lib.cms.api.parser;

import com.welrirel.fxc.lib.cms.api.parser.model.ContentListItem;

import java.util.List;

public abstract class MediaFace {

    public abstract int getSpace();

    public abstract int getSnapType();

    public abstract int getSnapOffset();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getMLeft();

    public abstract int getMTop();

    public abstract int getMRight();

    public abstract int getMBottom();

    public abstract List<ContentListItem> getContentList();
}
