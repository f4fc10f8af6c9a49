package com.lanvezo.ott.proxy.authen;

/**
 * A product that an order can buy (AuthResult.OrderProduct).
 */
public class Product {
}
