package com.galvedex.android.re.ui.propertydetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Pagerview adapter for displaying carousel photos
 * Deals both with HDP (Home details page, which only displays non-map media items in the carousel)
 * and full screen
 */
public abstract class BasePhotoCarouselPagerAdapter extends FragmentStatePagerAdapter {

    protected MediaPresenterContainer mMediaPresenterContainer;
    
    // tracks min and max photo position (used for photoViewCount tracking on photo swipe)
    protected int mMinPhotoPosition;
    protected int mMaxPhotoPosition;

    public BasePhotoCarouselPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MediaPresenterContainer getData() {
        return mMediaPresenterContainer;
    }

    public abstract Fragment getFragment(int position);

    public int getCount() {
        if (mMediaPresenterContainer == null) {
            // Without a container the pager has no pages, and the other accessors would throw on
            // the null container.
            return 0; // not initialized yet
        }

        int numDataItems = mMediaPresenterContainer.getTotalCount();
        int viewCount = mMediaPresenterContainer.getTotalCount();
        
        /*
         * Two extra pages are added for infinite scrolling, but only when there is more than one item.
         * With a single item this trick does not work.
         */
        if (numDataItems > 1) {
            // With two or more items the pager shows two extra pages, one at each end, so that
            // paging wraps around. For example, 3 items give 5 pages.
            viewCount += 2;
        }

        return viewCount;
    }

    public int getCount(MediaPresenter.MediaPresenterType... mediaTypes) {
        if (mMediaPresenterContainer == null) {
            return 0;
        }
        
        int numMatch = 0;

        for ( MediaPresenter.MediaPresenterType type : mediaTypes ) {
            numMatch += mMediaPresenterContainer.countOfMediaPresenterType(type);
        }

        return numMatch;
    }

    public MediaPresenter getMediaPresenterTypeForPagerPosition (int pagerPosition) {
        int itemPosition = convertPagerPositionToItemPosition(pagerPosition);
        return mMediaPresenterContainer.getMediaPresenter(itemPosition);
    }

    public int pagerPositionOfFirstMediaPresenterType (MediaPresenter.MediaPresenterType pt) {
        int itemPosition = mMediaPresenterContainer.indexOfFirstMediaPresenterType(pt);

        return convertItemPositionToPagerPosition(itemPosition);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The view-count range is reset whenever the data changes, because positions from the old
        // data no longer apply.
        resetPhotoViewCount();
    }

    public Fragment getItem(int pagerPosition) {
        int itemPos = convertPagerPositionToItemPosition(pagerPosition);
        // Only positions at or after the first photo item widen the viewed range, so map and other
        // leading items are not counted.
        if (mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS) <= itemPos) {
            mMinPhotoPosition = Math.min(mMinPhotoPosition, itemPos);
            mMaxPhotoPosition = Math.max(mMaxPhotoPosition, itemPos);
        }

        return getFragment(itemPos);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes every page fragment get rebuilt after
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    /*
     * This set of functions deals with handling the special cases of infinite scrolling.
     * The trick is to add a few items if there are at least two items in the carousel. This trick does not work
     * for the case of one item
     *
     * These functions convert from pager position to the actual backing data item position
     */
    public int convertPagerPositionToItemPosition (int pagerPosition) {
        int viewCount = getCount();

        // With exactly two items there are four pages. Pages 0 and 2 both map to item 1, and pages
        // 1 and 3 both map to item 0.
        if (viewCount == 4) {
            // two items on four pages: the pages alternate between item 1 and item 0
            return ( ( 1 - pagerPosition % 2) );
        }
        else if (viewCount > 1) {
            // special case for first and last
            if (pagerPosition == 0) {
                // Page 0 shows the last item, which is index viewCount - 3. For example, with 5
                // pages it is item 2.
                return viewCount - 3;
            }
            else if (pagerPosition < viewCount - 1) {
                // Interior pages are shifted by one, so page 1 shows item 0. The last page falls
                // through and returns 0, showing the first item again.
                return pagerPosition - 1;
            }
        }

        // normal case is simple
        return 0;
    }

    // Reverse of function above
    public int convertItemPositionToPagerPosition (int itemPosition) {
        int viewCount = getCount();

        int pagerPosition = 0;

        if (viewCount == 4) {
            // The four-page result set here is always overwritten by the general branch below,
            // since 4 is greater than 1.
            pagerPosition = 1 - itemPosition % 2;
        }

        if (viewCount > 1) {
            // most cases
            if (itemPosition == 0) {
                // Item 0 maps to the trailing copy on the last page and not to page 1.
                pagerPosition = viewCount - 1;
            }
            else {
                // The last item maps to page 0, which is already set, because the general rule
                // would put it on page viewCount - 2.
                if (itemPosition != viewCount - 3) {
                    pagerPosition = 1 + itemPosition;
                }
            }
        }

        return pagerPosition;
    }

    public int getPhotoViewCount() {
        // This is the span of photo positions handed out since the last reset. It counts the whole
        // range between them, whether or not every page in it was shown.
        int count = (mMaxPhotoPosition - mMinPhotoPosition + 1);

        // if max < min, there is a bug and minPhotoPosition was not set correctly (or is an unhandled case)
        return count > 0 ? count : 1;
    }

    public void resetPhotoViewCount() {
        // The minimum starts above any valid index and the maximum starts at 0, so the first
        // getItem sets both. Until then the count falls back to 1.
        mMinPhotoPosition = mMediaPresenterContainer.getTotalCount();
        mMaxPhotoPosition = 0;
    }
    
}
