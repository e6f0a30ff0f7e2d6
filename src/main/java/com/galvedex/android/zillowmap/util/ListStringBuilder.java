package com.galvedex.android.zillowmap.util;

/**
 * Utility class to make formatting strings as lists easier
 */
public class ListStringBuilder
{
    protected StringBuilder mBuilder;
    protected String mSeparator;
    protected boolean mFirst;
    
    /**
     * Creates a ListStringBuilder which will separate list items by separator.
     * 
     * @param separator
     */
    public ListStringBuilder(String separator)
    {
        mSeparator = separator;
        mBuilder = new StringBuilder();
        
        mFirst = true;
    }
    
    /**
     * Appends any string to the list
     * @param append
     */
    public void append(String append)
    {
        // No separator is added, and the first-item state is left unchanged.
        mBuilder.append(append);
    }
    
    /**
     * Appends a string with the separator
     * @param append
     */
    public void appendWithSeparator(String append)
    {
        appendWithSeparator(append, mSeparator);
    }

    /**
     * Appends a string with a one-off separator
     * @param append
     * @param separator
     */
    public void appendWithSeparator(String append, String separator)
    {
        // Null or empty items are skipped completely, and no separator is written for them.
        if (!StringUtil.isEmpty(append))
        {
            if (!mFirst)
            {
                mBuilder.append(separator);
            }
            else
            {
                // mFirst is cleared only by appendWithSeparator. Text added with plain append()
                // does not count as a first item.
                mFirst = false;
            }
            
            mBuilder.append(append);
        }
    }

    /**
     * Conditionally appends a string
     * @param condition
     * @param append
     * @param useSeparator
     */
    public void appendIfTrue(boolean condition, String append, boolean useSeparator)
    {
        if (condition)
        {
            if (useSeparator)
            {
                appendWithSeparator(append);
            }
            else
            {
                append(append);
            }
        }
    }
    

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        return mBuilder.toString();
    }
}
