/*
 * Widget content kinds, each with a package-qualified long name and a short label. The short label
 * for BLOG is "EyeCandy".
 */
package com.galvedex.android.zillowmap.ui.widget;

public enum WidgetType {
    NEARBYHOMES("com.galvedex.android.zillowmap.ui.widget.WidgetType.NEARBYHOMES", "NearbyHomes"),
    BLOG("com.galvedex.android.zillowmap.ui.widget.WidgetType.BLOG", "EyeCandy");
    
    private final String mLongName;
    private final String mShortName;

    private WidgetType(String longName, String shortName) {
        mLongName = longName;
        mShortName = shortName;
    }

    /**
     * Returns the long name, not name().
     */
    public String getName() {
        return mLongName;
    }
    
    public String getShortName() {
        return mShortName;
    }
}
