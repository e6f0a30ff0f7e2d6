package com.galvedex.android.video.recorder.ui;

import androidx.fragment.app.Fragment;

/**
 * Base class for a tutorial page.
 */
public abstract class TutorialPage {

    /**
     * Resource id for the title text to display.
     */
    private final int mTitleTextId;

    /**
     * Resource id for the description text to display.
     */
    private final int mDescriptionTextId;

    /**
     * Both ids are string resource ids that the fragment shows through setText.
     */
    public TutorialPage(int titleTextId, int descriptionTextId) {
        mTitleTextId = titleTextId;
        mDescriptionTextId = descriptionTextId;
    }

    /**
     * Get the resource id for the title text to display.
     * @return the resource id for the title text to display.
     */
    public int getTitleId() {
        return mTitleTextId;
    }

    /**
     * Get the resource id for the description text to display.
     * @return the resource id for the description text to display.
     */
    public int getDescriptionId() {
        return mDescriptionTextId;
    }

    /**
     * Called by the pager adapter for each position; implementations return a new fragment
     * configured for this page.
     */
    public abstract Fragment getFragment();
}
