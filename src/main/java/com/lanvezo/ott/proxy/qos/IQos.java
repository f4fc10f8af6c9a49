package com.lanvezo.ott.proxy.qos;

import com.lanvezo.ott.intf.IBase;

/**
 * The QoS reporter that AdapterManager starts.
 */
public interface IQos extends IBase {
}
