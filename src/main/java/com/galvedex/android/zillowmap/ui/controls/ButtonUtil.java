/*
 * Shortens a summary to fit the button's width between its compound paddings, adding a localized
 * ellipsis, then sets it as black text; a null button or summary leaves the button untouched.
 */
package com.galvedex.android.zillowmap.ui.controls;

import android.content.Context;
import android.widget.Button;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.util.ViewUtil;

public class ButtonUtil
{
    public static void updateButtonText(Button button, String summary)
    {
        if (button != null && summary != null)
        {
            int paddingLeft = button.getCompoundPaddingLeft();
            int paddingRight = button.getCompoundPaddingRight();
            Context context = button.getContext();
            String ellipsis = context.getString(R.string.homes_filter_summary_ellipsis);
            String truncatedSummary = ViewUtil.truncateStringToFitView(button, summary, ellipsis, paddingLeft, paddingRight);
            button.setText(truncatedSummary);
            button.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
