package com.welrirel.fxc.lib.cms.api.parser.video.listnew;

/**
 * The videos of a VideoListNew item.
 */
public class Videos {
}
