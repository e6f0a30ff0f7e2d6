/*
 * Feeds the full-screen carousel with the given media minus its MAP items, builds each page
 * through that item's own full-screen fragment factory, and marks one item index to start playing
 * only once.
 */
package com.galvedex.android.re.ui.propertydetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Pagerview adapter for displaying carousel photos in full screen, with map items filtered out
 */
public class FullScreenPhotoCarouselPagerAdapter extends BasePhotoCarouselPagerAdapter {

    /**
     * An index into the filtered container, because getFragment receives item positions; -1 means
     * no page starts playing.
     */
    private int mIndexToStartPlaying = -1;

    public FullScreenPhotoCarouselPagerAdapter(FragmentManager fm, MediaPresenterContainer data, int indexToStartPlaying) {
        super(fm);

        mMediaPresenterContainer = data.filterOutMediaTypes( new MediaPresenter.MediaPresenterType[] {MediaPresenter.MediaPresenterType.MAP});
        mIndexToStartPlaying = indexToStartPlaying;
    }

    public void setData(MediaPresenterContainer data, int indexToStartPlaying) {
        mMediaPresenterContainer = data.filterOutMediaTypes( new MediaPresenter.MediaPresenterType[] {MediaPresenter.MediaPresenterType.MAP});
        mIndexToStartPlaying = indexToStartPlaying;
        // notifyDataSetChanged also resets the base class's photo view counters, and since
        // getItemPosition returns POSITION_NONE, every page is rebuilt.
        notifyDataSetChanged();
    }

    public Fragment getFragment(int position) {

        MediaPresenter mp = mMediaPresenterContainer.getMediaPresenter(position);
        boolean startPlaying = (mIndexToStartPlaying == position);

        Fragment frag = mp.getFullScreenCarouselViewerFragment(position, mMediaPresenterContainer.getTotalCount(), false, startPlaying);

        if (startPlaying) {
            // Cleared after first use, so a page that is created again later for the same index
            // does not start playing a second time.
            mIndexToStartPlaying = -1;
        }

        return frag;
    }
}
