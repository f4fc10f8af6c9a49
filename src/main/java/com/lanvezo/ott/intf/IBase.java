package com.lanvezo.ott.intf;

import android.content.Context;

/**
 * What every proxy of the OTT SDK offers: it is started with a context before use.
 */
public interface IBase {
	void init(Context ct);
}
