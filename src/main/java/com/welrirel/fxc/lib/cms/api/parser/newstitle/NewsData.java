package com.welrirel.fxc.lib.cms.api.parser.newstitle;

/**
 * One news title of a News reply.
 */
public class NewsData {
}
