package com.lanvezo.ott.proxy.authen;

/**
 * A trailer's play address (AuthResult.TrailerPlayUrlList).
 */
public class TrailerPlayUrl {
}
