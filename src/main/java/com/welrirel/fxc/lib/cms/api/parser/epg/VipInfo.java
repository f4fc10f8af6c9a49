package com.welrirel.fxc.lib.cms.api.parser.epg;

/**
 * The VIP terms of an EPG item.
 */
public class VipInfo {
}
