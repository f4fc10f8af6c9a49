package com.welrirel.fxc.lib.cms.api.parser.event;

/**
 * The paging of an EventVideos reply.
 */
public class EventInfo {
}
