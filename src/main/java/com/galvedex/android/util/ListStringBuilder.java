package com.galvedex.android.util;

/**
 * Builds a string of list items joined by a separator, skipping empty items.
 */
public class ListStringBuilder {
    protected final StringBuilder mBuilder = new StringBuilder();
    protected final String mSeparator;
    protected boolean mFirst = true;

    public ListStringBuilder(String separator) {
        mSeparator = separator;
    }

    /**
     * Appends the item, preceded by the separator unless it is the first item. Null or empty
     * items are skipped.
     */
    public void appendWithSeparator(String item) {
        if (StringUtil.isEmpty(item)) {
            return;
        }
        if (mFirst) {
            mFirst = false;
        } else {
            mBuilder.append(mSeparator);
        }
        mBuilder.append(item);
    }

    @Override
    public String toString() {
        return mBuilder.toString();
    }
}
