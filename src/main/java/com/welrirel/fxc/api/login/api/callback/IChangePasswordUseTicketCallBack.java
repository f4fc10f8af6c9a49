/*
 * Reports a ticket-based password change as a success flag and error text.
 */
package com.welrirel.fxc.api.login.api.callback;

public interface IChangePasswordUseTicketCallBack {
    void onResponseChangePasswordUseTicket(boolean status, String errorInfo);
}
