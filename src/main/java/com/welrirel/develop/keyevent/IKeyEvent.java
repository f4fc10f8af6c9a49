/*
 * Declares string-returning get, set and execute calls, each keyed by an int keycode.
 */
package com.welrirel.develop.keyevent;

public interface IKeyEvent {
	public String getEvent(int keycode, String msg);
	public String setEvent(int keycode, String msg);
	public String executeEvent(int keycode);
}
