/*
 * Declares RetrofitService as a public class whose body declares no members.
 */
package com.welrirel.fxc.lib.advert.utils;

public class RetrofitService {

}
