package com.zentaria.lib.parse;

/**
 * The command a page is opened with (FxcFragment.getPageCmd).
 */
public class PageCmd {
}
