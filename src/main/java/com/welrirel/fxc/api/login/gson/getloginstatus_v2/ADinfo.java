package com.welrirel.fxc.api.login.gson.getloginstatus_v2;

/**
 * The ad info of a GetLoginStatusV2 reply.
 */
public class ADinfo {
}
