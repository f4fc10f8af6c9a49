/*
 * Mutable holder for a saved focus position: top, section and list indices, plus flags.
 */
package com.zentaria.lib.page.item;

/**
 * save Focus data
 */
public class LastFocusItem {
    public boolean needUpdate = false;
    public boolean isTopCategory;
    public int TopPosition;
    public int SectionPosition;
    public int ListPosition;
}
