package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * A Parcelable unit of media in the details carousel. The type decides view binding and filtering.
 */
public interface MediaPresenter extends Parcelable {

    /**
     * Define the type of MediaPresenter.  This is needed for binding.
     * ADD type to the end of the list. The routing on binding is based on ordinal()
     */
    enum MediaPresenterType {
        NO_VIDEO,
        PHOTOS,
        STREETVIEW,
        SATELLITE_VIEW,
        INSTANT_OFFER,
        MAP,
        TOUR,
        ZILLOW_3D_TOUR_WEBVIEW,
        THIRD_PARTY_3D_TOUR_IMAGE,
        THIRD_PARTY_VIRTUAL_TOUR_TILE,
        FLOORPLAN;

        private static MediaPresenterType[] sValues = values();
        /**
         * Out-of-range indexes fall back to PHOTOS instead of throwing. A negative index does the
         * same.
         */
        public static MediaPresenterType getMediaPresenter(int index) {
            try {
                return sValues[index];
            } catch (ArrayIndexOutOfBoundsException ex) {
                return PHOTOS;
            }
        }
    }

    /**
     * Only these types open the full-screen viewer from the details page.
     */
    MediaPresenter.MediaPresenterType[] HDP_FULLSCREEN_ELIGIBLE_TYPES = {
        MediaPresenterType.PHOTOS,
        MediaPresenterType.TOUR,
        MediaPresenterType.FLOORPLAN,
        MediaPresenterType.INSTANT_OFFER
    };

    // Get a unique id for this media presenter
    String getId();

    // Each MediaPresenter should have a type
    MediaPresenterType getType();

    Fragment getHDPCarouselViewerFragment(int position, boolean isFirst, int width, int height);

    Fragment getFullScreenCarouselViewerFragment(int position, int totalCount, boolean isFirst, boolean isLast);

    void onViewAttachedToWindow(MediaStreamListAdapter.MediaStreamViewHolderBase holder);

    boolean canBeDeleted();

    void reportGAForTouchInHDPCarousel();

    void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase mediaStreamViewHolderBase, MediaPresenterContainer container, MappableItemID mappableItemID);

    interface MediaPresenterListener {

        void itemClicked(View view, MediaPresenter presenter);
    }
}
