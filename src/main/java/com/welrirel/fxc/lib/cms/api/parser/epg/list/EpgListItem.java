package com.welrirel.fxc.lib.cms.api.parser.epg.list;

/**
 * One programme of an EpgList.
 */
public class EpgListItem {
}
