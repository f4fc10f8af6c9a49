package com.lanvezo.ott.intf;

/**
 * Declares no methods of its own and only inherits from IBase.
 */
public interface IEpgPosition extends IBase {
}
