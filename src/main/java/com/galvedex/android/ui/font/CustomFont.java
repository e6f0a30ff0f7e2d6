/*
 * Maps each of five text styles to a bundled font file and a system typeface to fall back on.
 * getTypeface loads the file from app assets on the first call for a constant, keeps the result in
 * that constant, and returns the fallback whenever loading failed.
 */
package com.galvedex.android.ui.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.galvedex.android.util.ZLog;

public enum CustomFont
{
    // these need font files added to assets/fonts with the appropriate filenames
    REGULAR (Typeface.DEFAULT, "fonts/opensans-regular.ttf"),
    BOLD (Typeface.DEFAULT_BOLD, "fonts/opensans-bold.ttf"),
    ITALIC (Typeface.create(Typeface.DEFAULT, Typeface.ITALIC), "fonts/opensans-italic.ttf"),
    LIGHT (Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), "fonts/opensans-light.ttf"),
    SEMIBOLD (Typeface.create(Typeface.DEFAULT, Typeface.BOLD), "fonts/opensans-semibold.ttf");

    private final Typeface system;
    private final String filename;
    private Typeface font = null;
    /**
     * Set after the first load attempt whether or not it succeeded, so a missing or unreadable
     * font file is tried only once and later calls go straight to the fallback.
     */
    private boolean attempted = false;

    private CustomFont(Typeface system, String filename)
    {
        this.system = system;
        this.filename = filename;
    }

    public Typeface getTypeface(Context context)
    {
        if (!attempted)
        {
            try
            {
                AssetManager assetManager = context.getAssets();
                font = Typeface.createFromAsset(assetManager, filename);
            }
            catch (Exception e)
            {
                ZLog.error(e);
            }

            attempted = true;
        }

        return font == null ? system : font;
    }
}
