/*
 * Widget layout sizes, each with a package-qualified long name used in intent extras and a short
 * display label.
 */
package com.galvedex.android.zillowmap.ui.widget;

public enum WidgetSize {
    STACK("com.galvedex.android.zillowmap.ui.widget.WidgetSizes.STACK", "Stack"),
    SMALL("com.galvedex.android.zillowmap.ui.widget.WidgetSizes.SMALL", "Small"),
    LARGE("com.galvedex.android.zillowmap.ui.widget.WidgetSizes.LARGE", "Large");

    private final String mLongName;
    private final String mShortName;

    private WidgetSize(String longName, String shortName) {
        mLongName = longName;
        mShortName = shortName;
    }

    public String getLongName() {
        return mLongName;
    }
    
    public String getShortName() {
        return mShortName;
    }
    
    /**
     * Linear search over the three values. It matches long names only, so "Small" or a null
     * argument gives null, and callers must handle that.
     */
    public static WidgetSize fromLongName(String longName) {
    	for (WidgetSize type : WidgetSize.values()) {
    		if (type.mLongName.equals(longName)) {
    			return type;
    		}
    	}
    	return null;
    }
}
