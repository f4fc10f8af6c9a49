package com.welrirel.fxc.api.login.gson.querydevicerights;

/**
 * One sign-in right of AccountRights.
 */
public class SignRight {
}
