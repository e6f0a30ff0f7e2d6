/*
 * Puts text on a button, truncated with a trailing ellipsis when it overflows, and colors it from
 * the black color resource.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

public class ButtonUtil {

    public static void updateButtonText(Button button, String text) {
        // A null button or null text leaves the button unchanged.
        if (button != null && text != null) {
            button.setEllipsize(TextUtils.TruncateAt.END);
            Context context = button.getContext();
            button.setText(text);
            button.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
