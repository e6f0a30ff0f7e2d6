package com.galvedex.android.util;

import android.text.TextPaint;
import android.widget.TextView;

public class ViewUtil {
    /**
     *
     * @deprecated use {@link #truncateStringToFitView(android.widget.TextView, String, String, int, int)} instead
     */
    @Deprecated
    public static String truncateStringToFitView(TextView view, String originalTitle, String addToEnd) {
        return truncateStringToFitView(view, originalTitle, addToEnd, 0, 0);
    }

    /**
     * Cuts the string off until the string fits the view.
     *
     * Will not shrink the string beyond 5 characters.
     *
     * @param  view the view the text will go into
     * @param  originalTitle the string to show
     * @param addToEnd if the string is shortened/truncated, this will be concatenated to the end of the truncated string.
     *                 Good for adding ellipsis.  If no truncation is necessary, this will not be concatenated.
     * @param upperLeftX extra space subtracted from the available width
     * @param upperLeftY extra space subtracted from the available width
     * @return the possibly truncated string
     */
    public static String truncateStringToFitView(TextView view, String originalTitle, String addToEnd, int upperLeftX, int upperLeftY) {
        String title = originalTitle;
        int minCharacters = 5;

        if (view != null && view.isShown() && title != null && title.length() != 0) {
            TextPaint paint = view.getPaint();

            // get the rendered width of title
            int textWidth = (int)paint.measureText(title);

            // get the available width of view
            int offsets = upperLeftX + upperLeftY;
            offsets += view.getPaddingLeft() + view.getPaddingRight();

            int availWidth = view.getWidth() - offsets;
            if (textWidth > availWidth) {
                int addToEndTextSize = 0;
                if (addToEnd != null) {
                    addToEndTextSize = (int) paint.measureText(addToEnd);
                }

                // Drops one trailing character at a time until title plus suffix fits, but keeps
                // at least minCharacters; the result may still overflow.
                while (title.length() > minCharacters) {
                    if ((int)paint.measureText(title) + addToEndTextSize > availWidth) {
                        title = title.substring(0, title.length() - 1);
                    } else {
                        break;
                    }
                }

                // The suffix is appended whenever truncation was needed, even if no character was
                // actually removed.
                if (addToEnd != null) {
                    title += addToEnd;
                }
            }
        }

        return title;
    }
}
