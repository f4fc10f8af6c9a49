package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

/**
 * A type filter of a VideoListNew category.
 */
public class TypeItem {
}
