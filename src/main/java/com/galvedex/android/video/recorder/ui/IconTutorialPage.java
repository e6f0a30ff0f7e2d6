/*
 * Tutorial page that adds an icon resource to the title and description, and builds its page
 * fragment from all three ids.
 */
package com.galvedex.android.video.recorder.ui;

import androidx.fragment.app.Fragment;

public class IconTutorialPage extends TutorialPage {

    private final int mIconId;

    public IconTutorialPage(int titleTextId, int iconId, int descriptionTextId) {
        super(titleTextId, descriptionTextId);
        mIconId = iconId;
    }

    @Override
    public Fragment getFragment() {
        return TutorialIconPageFragment.getInstance(getTitleId(), mIconId, getDescriptionId());
    }
}
