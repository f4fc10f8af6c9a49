/*
 * Stand-in for the snappysmoothscroller library, which no registry serves: the members the app
 * calls. Where a scroll leaves its target item.
 */
package com.nshmura.snappysmoothscroller;

public enum SnapType {
    /** In the middle of the list. */
    CENTER
}
