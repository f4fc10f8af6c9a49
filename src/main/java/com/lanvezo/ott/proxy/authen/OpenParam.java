package com.lanvezo.ott.proxy.authen;

/**
 * The parameters of an OSS open (AuthenProxy.ossOpen), sent as JSON; the default open needs none.
 */
public class OpenParam {
}
