package com.galvedex.android.zillowmap.util;

import android.text.TextPaint;
import android.widget.TextView;

/**
 * utilities for UI views and other presentation stuff
 *
 */
public class ViewUtil
{
    /**
     * Given string and a suggested max pixel width, returns maybe a
     * substring of string that will actually fit in a TextView on the screen
     * and adds ellipses if necessary
     * 
     * @param view The view to render the string into
     * @param stringValue string to truncate
     * @param ellipses the ... portion indicating string dropped
     * @returns truncated string if too long, else string
     */
    public static String truncateStringToFitView(TextView view, String stringValue, String ellipses)
    {
        return truncateStringToFitView(view, stringValue, ellipses, 0, 0);
    }

    /**
     * Given string and a suggested max pixel width, returns maybe a
     * substring of string that will actually fit in a TextView on the screen
     * and adds ellipses if necessary
     * 
     * @param view The view to render the string into
     * @param stringValue string to truncate
     * @param ellipses the ... portion indicating string dropped
     * @param leftInset Number of pixels to exclude on the left (beyond padding)
     * @param rightInset Number of pixels to exclude on the right (beyond padding)
     * @returns truncated string if too long, else string
     */
    public static String truncateStringToFitView(TextView view, String stringValue, String ellipses, int leftInset, int rightInset)
    {
        String result = stringValue;

        // only if the string is non-empty and the view is visible
        if (view != null && view.isShown() && !(stringValue == null || stringValue.length() == 0))
        {
            TextPaint paint = view.getPaint();

            int stringPixelWidth = (int)paint.measureText(stringValue);
            int horizontalPadding = view.getPaddingLeft() + view.getPaddingRight() + leftInset + rightInset;
            int maxPixelWidth = view.getWidth() - horizontalPadding;
            
            if (stringPixelWidth > maxPixelWidth)
            {
                int ellipsesPixelWidth = (ellipses != null) ? (int)paint.measureText(ellipses) : 0;
                
                // drop trailing characters until it fits, keeping at least 5
                while (stringValue.length() > 5 &&
                       (int)paint.measureText(stringValue) + ellipsesPixelWidth > maxPixelWidth)
                {
                    stringValue = stringValue.substring(0, stringValue.length()-1);
                }

                result = (ellipses != null) ? stringValue + ellipses : stringValue;
            }
        }
        
        return result;
    }
}
