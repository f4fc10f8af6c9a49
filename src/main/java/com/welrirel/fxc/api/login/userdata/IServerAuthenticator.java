package com.welrirel.fxc.api.login.userdata;

/**
 * The authenticator of the accounts kept in AccountManager (AccountUtils.mServerAuthenticator).
 */
public interface IServerAuthenticator {
}
