package com.welrirel.fxc.api.login.userdata;

public class MyServerAuthenticator implements IServerAuthenticator {
}
