/*
 * Reads and triggers parental-control state through a content provider. One shared instance keeps
 * the application context that init sets, and each call runs a ContentResolver query on one of
 * three fixed URIs. isParentalControlsMode reads a flag from the result, while the other two calls
 * only query and close the cursor. All failures are caught and printed, so callers get false or
 * nothing instead of an exception.
 */
package com.lanvezo.ott.proxy.parental;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lanvezo.ott.intf.IParental;

public class ParentalProxy implements IParental {

	private static ParentalProxy mInstance;

	private ParentalProxy() {
	};

	public static ParentalProxy getInstance() {
		if (mInstance == null) {
			mInstance = new ParentalProxy();
		}
		return mInstance;
	}

	/**
	 * Stays null until init runs; before that, every query below throws inside its try block, so
	 * isParentalControlsMode returns false.
	 */
	Context mCT = null;

	@Override
	public void init(Context ct) {
		mCT = ct.getApplicationContext();

	}

	final Uri CONTROLMODEL_URI = Uri
			.parse("content://com.lanvezo.ott.provider.parentalcontrols/mode");
	final Uri CONTROLSTART_URI = Uri
			.parse("content://com.lanvezo.ott.provider.parentalcontrols/startservice");
	final Uri CONTROLHOMETRIGER_URI = Uri
			.parse("content://com.lanvezo.ott.provider.parentalcontrols/hometriger");

	public static final String ISACTIVATED = "ISACTIVATED";

	@Override
	public boolean isParentalControlsMode() {
		boolean b = false;
		Cursor c = null;
		try {
			c = mCT.getContentResolver().query(CONTROLMODEL_URI, null, null,
					null, null);
			if (c != null) {
				c.moveToFirst();
				// An empty cursor or a missing ISACTIVATED column (index -1) throws here and
				// yields false; a stored 1 gives true, and 0 gives false.
				int tmp = c.getInt(c.getColumnIndex(ISACTIVATED));
				b =  tmp > 0 ? true : false;
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}finally{
			if(c != null){
				c.close();
			}
		}
		return b;
	}

	@Override
	public void hometriger() {
		Cursor c = null;
		try {
			c = mCT.getContentResolver().query(CONTROLHOMETRIGER_URI, null,
					null, null, null);
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (null != c) {
				c.close();
			}
		}
	}

	@Override
	public void startservice() {
		Cursor c = null;
		try {
			c = mCT.getContentResolver().query(CONTROLSTART_URI, null, null,
					null, null);
		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			if (null != c) {
				c.close();
			}
		}
	}

}
