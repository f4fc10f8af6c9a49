package com.welrirel.fxc.lib.cms.api.parser.epg;

/**
 * Plain state holder with no Gson annotations. The int fields start at 0 and checked starts false
 * until they are set.
 */
public class EpgPages {

	/**
	 * The field name is capitalized, so setPageName assigns it without "this". The getter and
	 * setter still use pageName.
	 */
	private String PageName;
	private int pagePos;
	private int firstCountPos;
	private int lastCountPos;
	private boolean checked = false;
	private int totalPages;
	private int pageTab;
	private int totalTabs;

	/**
	 * @return the totalTabs
	 */
	public int getTotalTabs() {
		return totalTabs;
	}

	/**
	 * @param totalTabs
	 *            the totalTabs to set
	 */
	public void setTotalTabs(int totalTabs) {
		this.totalTabs = totalTabs;
	}

	/**
	 * @return the pageTab
	 */
	public int getPageTab() {
		return pageTab;
	}

	/**
	 * @param pageTab
	 *            the pageTab to set
	 */
	public void setPageTab(int pageTab) {
		this.pageTab = pageTab;
	}

	/**
	 * @return the totalPages
	 */
	public int getTotalPages() {
		return totalPages;
	}

	/**
	 * @param totalPages
	 *            the totalPages to set
	 */
	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	/**
	 * @return the pageName
	 */
	public String getPageName() {
		return PageName;
	}

	/**
	 * @param pageName
	 *            the pageName to set
	 */
	public void setPageName(String pageName) {
		PageName = pageName;
	}

	/**
	 * @return the pagePos
	 */
	public int getPagePos() {
		return pagePos;
	}

	/**
	 * @param pagePos
	 *            the pagePos to set
	 */
	public void setPagePos(int pagePos) {
		this.pagePos = pagePos;
	}

	/**
	 * @return the firstCountPos
	 */
	public int getFirstCountPos() {
		return firstCountPos;
	}

	/**
	 * @param firstCountPos
	 *            the firstCountPos to set
	 */
	public void setFirstCountPos(int firstCountPos) {
		this.firstCountPos = firstCountPos;
	}

	/**
	 * @return the lastCountPos
	 */
	public int getLastCountPos() {
		return lastCountPos;
	}

	/**
	 * @param lastCountPos
	 *            the lastCountPos to set
	 */
	public void setLastCountPos(int lastCountPos) {
		this.lastCountPos = lastCountPos;
	}

	/**
	 * Sets both count positions in one call, the same as the two separate setters. Nothing checks
	 * that the first is not past the last.
	 */
	public void setcontentItem(int firstCountPos, int lastCountPos) {
		this.firstCountPos = firstCountPos;
		this.lastCountPos = lastCountPos;
	}

	/**
	 * @return the checked
	 */
	public boolean isChecked() {
		return checked;
	}

	/**
	 * @param checked
	 *            the checked to set
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
	}

}
