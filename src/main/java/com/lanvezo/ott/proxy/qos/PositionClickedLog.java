package com.lanvezo.ott.proxy.qos;

/**
 * A QoS log record of intf.IQos; nothing builds or reads one.
 */
public class PositionClickedLog {
}
