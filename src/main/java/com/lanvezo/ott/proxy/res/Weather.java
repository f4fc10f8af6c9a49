package com.lanvezo.ott.proxy.res;

/**
 * One day's weather of the weather provider's JSON. Nothing reads its fields, so it holds none.
 */
public class Weather {
}
