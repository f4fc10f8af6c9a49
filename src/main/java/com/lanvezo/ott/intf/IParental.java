package com.lanvezo.ott.intf;

/**
 * Defines the parental control module, which AdapterManager stores from ParentalProxy.
 */
public interface IParental extends IBase {
	boolean isParentalControlsMode();
	void hometriger();
	void startservice();
}
