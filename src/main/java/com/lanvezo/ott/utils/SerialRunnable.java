/*
 * A Runnable whose empty run carries an arbitrary public data object.
 */
package com.lanvezo.ott.utils;

public class SerialRunnable implements Runnable {
	public Object data = null;
	
	public SerialRunnable(Object data) {
		this.data = data;
	}

	public void run() {
		
	}
}
