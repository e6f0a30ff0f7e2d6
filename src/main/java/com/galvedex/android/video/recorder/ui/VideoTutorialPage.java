/*
 * A tutorial page that turns its title, video URL and description into a TutorialVideoPageFragment
 * each time getFragment is called.
 */
package com.galvedex.android.video.recorder.ui;

import androidx.fragment.app.Fragment;

public class VideoTutorialPage extends TutorialPage {
    private final String mVideoUrl;

    public VideoTutorialPage(int titleId, String videoUrl, int descriptionId) {
        super(titleId, descriptionId);
        mVideoUrl = videoUrl;
    }

    @Override
    public Fragment getFragment() {
        return TutorialVideoPageFragment.getInstance(getTitleId(), mVideoUrl, getDescriptionId());
    }
}
