/*
 * Pager adapter that serves one fragment per TutorialPage in list order, asking each page to build
 * its own fragment.
 */
package com.galvedex.android.video.recorder.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Adapter for a tutorial pager to display tutorial pages.
 */
public class TutorialPagerAdapter extends FragmentPagerAdapter {

    /**
     * List of tutorial pages to display.
     */
    private final List<TutorialPage> mTutorialPages;

    public TutorialPagerAdapter(FragmentManager fragmentManager, List<TutorialPage> tutorialPages) {
        super(fragmentManager);
        mTutorialPages = tutorialPages;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment from the page at that position; FragmentPagerAdapter calls this
        // only when it has no fragment for that position yet.
        return mTutorialPages.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return mTutorialPages.size();
    }
}
