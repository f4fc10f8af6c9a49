package com.lanvezo.ott.proxy.authen;

/**
 * An order of the user (AuthResult.OrderList).
 */
public class UserOrder {
}
