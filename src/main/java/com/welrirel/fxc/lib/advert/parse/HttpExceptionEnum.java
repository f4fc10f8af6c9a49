package com.welrirel.fxc.lib.advert.parse;

/**
 * Why a request to the ad servers failed: an I/O error, an HTTP status, or anything else.
 */
public enum HttpExceptionEnum {
    OTHERS,
    IOEXCEPTION,
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_FOUND,
    METHOD_NOT_ALLOWED,
    GONE,
    INTERNAL_SERVER_ERROR,
    BAD_GATEWAY,
    SERVICE_UNAVAILABLE,
    GATEWAY_TIMEOUT,
    NOT_ACCEPTABLE,
    PROXY_AUTHENTICATION_REQUIRED,
    REQUEST_TIMEOUT,
    CONFLICT
}
