package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

/**
 * A quality filter of a VideoListNew category.
 */
public class QualityItem {
}
