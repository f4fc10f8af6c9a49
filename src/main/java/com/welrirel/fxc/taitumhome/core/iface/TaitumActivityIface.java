/*
 * Contract for an activity that exposes its list of top categories and the current one.
 */
package com.welrirel.fxc.taitumhome.core.iface;

import com.zentaria.lib.page.item.TopCategoryItem;

import java.util.ArrayList;

public interface TaitumActivityIface {
    ArrayList<TopCategoryItem> getTopCategoryItems();
    TopCategoryItem getCurrentTopCategoryItem();
}
