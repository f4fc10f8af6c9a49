package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

/**
 * The topics of a VideoListNew item.
 */
public class Topics {
}
