/*
 * Callback for switching category pages left or right, and for left or right hints.
 */
package com.zentaria.lib.widget.iface;

public interface OnSwitchCategoryPageListener {
    void switchLeft();

    void switchRight();

    void hintsLeft();

    void hintsRight();
}
