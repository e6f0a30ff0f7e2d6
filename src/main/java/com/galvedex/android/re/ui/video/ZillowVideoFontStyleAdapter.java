/*
 * Answers the video library's font queries with fixed app font styles, one per text role, all of
 * them white variants; nothing is computed or stored.
 */
package com.galvedex.android.re.ui.video;

import com.galvedex.android.font.FontStyle;
import com.galvedex.android.ui.font.ZFontStyle;
import com.galvedex.android.video.adapters.VideoFontStyleAdapter;

/**
 * Font style adapter for Zillow. Supplies Zillow font styles to the video library screens.
 */
public class ZillowVideoFontStyleAdapter implements VideoFontStyleAdapter {

    @Override
    public FontStyle getTitleFont() {
        return ZFontStyle.H2_WHITE;
    }

    @Override
    public FontStyle getToolbarFont() {
        return ZFontStyle.H3_WHITE;
    }

    @Override
    public FontStyle getBodyFont() {
        return ZFontStyle.PRIMARY_BODY_WHITE;
    }

    @Override
    public FontStyle getButtonFont() {
        return ZFontStyle.BUTTON_WHITE;
    }

    @Override
    public FontStyle getCountDownTimerFont() {
        // The countdown timer uses the H1 step, one above the title's H2 and two above the
        // toolbar's H3.
        return ZFontStyle.H1_WHITE;
    }

    @Override
    public FontStyle getManualFocusFont() {
        return ZFontStyle.EMPHASIS_WHITE;
    }
}
