/*
 * Host-supplied font styles, one getter per text role in the video screens, from titles to the
 * countdown timer.
 */
package com.galvedex.android.video.adapters;

import com.galvedex.android.font.FontStyle;

public interface VideoFontStyleAdapter {
    FontStyle getTitleFont();
    FontStyle getToolbarFont();
    FontStyle getBodyFont();
    FontStyle getButtonFont();
    FontStyle getCountDownTimerFont();
    FontStyle getManualFocusFont();
}
