/*
 * Subclass of FxcBaseDB whose initDBName sets both its load and save database names to homefxc.db.
 */
package com.zentaria.lib.db;

import android.content.Context;

public class HomeDBHelper extends FxcBaseDB{

	public HomeDBHelper(Context context) {
		super(context);
	}

	@Override
	protected void initDBName() {
		LOAD_DBNAME = "homefxc.db";
		SAVE_DBNAME = "homefxc.db";
	}

}
