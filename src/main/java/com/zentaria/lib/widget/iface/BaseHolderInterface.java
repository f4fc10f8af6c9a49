package com.zentaria.lib.widget.iface;

/**
 * Callbacks a holder gets for data refresh, scroll state changes and image resume.
 */
public interface BaseHolderInterface<E> {
    /**
     * Update data and UI of current holder.
     */
    void updateHolder();

    /**
     * Method call on recycle view scrolling state idle.
     */
    void onScrollIdle();

    /**
     * Method call on recycle view scrolling.
     */
    void onScrolling();

    /**
     * Method call when the holder's image needs to be resumed.
     */
    void resumeImage();
}
