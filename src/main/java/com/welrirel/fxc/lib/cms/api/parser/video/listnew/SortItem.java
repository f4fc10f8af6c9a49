package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

/**
 * A sort order of a VideoListNew category.
 */
public class SortItem {
}
