/*
 * Shared constants: page-name strings that FilmAdapter compares to pick layouts and sizes, and
 * numeric indexes for the record and collect pages.
 */
package com.welrirel.fxc.recordcollect;

public class ReCoDefine {
    public static final String RECORD_PAGE = "Record";
    public static final String COLLECT_PAGE = "Collect";
    public static final String STAR_PAGE = "Star";

    public static final int PAGE_RECORD = 0;
    public static final int PAGE_COLLECT = 1;
}
