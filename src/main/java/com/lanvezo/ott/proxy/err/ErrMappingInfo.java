package com.lanvezo.ott.proxy.err;

/**
 * The entry of ErrorCodeMapping.json for one error code: the code it maps to.
 */
public class ErrMappingInfo {
	public String MappingCode;
}
