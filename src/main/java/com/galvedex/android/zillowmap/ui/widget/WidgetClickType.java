/*
 * Kinds of widget click, each with a fully qualified long name and a short label. The long name is
 * what getName returns, and the short name is a compact label.
 */
package com.galvedex.android.zillowmap.ui.widget;

public enum WidgetClickType {
	VIEW_HDP("com.galvedex.android.zillowmap.ui.widget.WidgetClickType.VIEW_HDP", "ViewHdp"),
    SEARCH("com.galvedex.android.zillowmap.ui.widget.WidgetClickType.SEARCH", "Search"),
    VIEW_MAP("com.galvedex.android.zillowmap.ui.widget.WidgetClickType.VIEW_MAP", "ViewMap"),
    REFRESH("com.galvedex.android.zillowmap.ui.widget.WidgetClickType.REFRESH", "Refresh");
	
    private final String mLongName;
    private final String mShortName;

    /**
     * Both names are fixed per constant and never change after construction.
     */
    private WidgetClickType(String longName, String shortName) {
        mLongName = longName;
        mShortName = shortName;
    }

    /**
     * Returns the long, package-qualified name, not the enum constant name.
     */
    public String getName() {
        return mLongName;
    }
    
    public String getShortName() {
        return mShortName;
    }
}
