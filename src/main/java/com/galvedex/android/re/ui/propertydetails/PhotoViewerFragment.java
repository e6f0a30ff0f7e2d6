/*
 * Shows a property's media in a swipeable carousel and routes taps to the full-screen, satellite,
 * street view, map and 3D tour screens. createInstance packs the media container and flags into
 * the arguments, and onCreate unpacks them. onCreateView then filters the container down to photo,
 * satellite, instant offer, map and street view pages and hands that subset to the pager adapter.
 * Pager positions and item indexes can differ, so taps and buttons convert between them through
 * the adapter before looking up a presenter. Street view coordinates arrive either through the
 * arguments or later through addStreetViewInfo, and photos can be added or deleted while the
 * carousel is shown.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.maps.R;
import com.galvedex.android.maps.SatelliteViewActivity;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.hdp.HdpMapActivity;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsViewModel;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.PhotoCarouselViewPager;
import com.galvedex.android.ui.dialog.ProgressDialogHelper;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi;

public class PhotoViewerFragment extends Fragment {

    /**
     * Read from the showButton argument and only passed on to the adapter's setData; it does not
     * decide which buttons this fragment shows.
     */
    private boolean mIsComingSoon;
    private boolean mIsZillowOwned;
    /**
     * Set either from the arguments in onCreate or by addStreetViewInfo. When true, onCreateView
     * shows the street view shortcut and the three coordinate fields below hold the values to
     * launch with.
     */
    private boolean mStreetViewInfoValid = false;
    private PhotoCarouselViewPager mPager;

    private PhotoCarouselPagerAdapter mPagerAdapter;
    /**
     * Full container from the arguments, including tour and other types that the pager never
     * shows; every full-screen launch receives this one, not the filtered subset.
     */
    private MediaPresenterContainer mMediaPresenterContainer;
    /**
     * Subset the pager actually shows, built in onCreateView and given to the adapter. It is null
     * until the view is created, so the tap handlers and getIndexOfSatelliteView depend on
     * onCreateView having run.
     */
    private MediaPresenterContainer mFilteredMediaPresenterContainer;
    private String mInfoButtonText;

    private double mStreetViewLatitude;
    private double mStreetViewLongitude;
    private double mStreetViewAngle;

    private String mPageName;
    private MappableItemID mMappableItemId;

    HomeDetailsViewModel homeDetailsViewModel;

    /**
     * Stores each value under the key onCreate reads back. Note that showButton is saved as the
     * coming-soon flag. The street view keys are not written here; addStreetViewInfo adds them
     * later if it runs before the container is known.
     */
    public static PhotoViewerFragment createInstance(MediaPresenterContainer mediaContainer,
            boolean showButton, String pageName, String buttonText, MappableItemID mappableItemId,
            boolean isZillowOwned) {
        Bundle args = new Bundle();
        args.putParcelable("key_media_container", mediaContainer);
        args.putBoolean("key_is_coming_soon", showButton);
        args.putString("key_page_name", pageName);
        args.putSerializable("key_mappable_item_id", mappableItemId);
        args.putString("key_info_button_text", buttonText);
        args.putBoolean("key_is_zillow_owned", isZillowOwned);
        PhotoViewerFragment f = new PhotoViewerFragment();
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // read the arguments
        Bundle args = getArguments();
        if (args != null) {
            mMediaPresenterContainer = args.getParcelable("key_media_container"); //Also includes plain photos

            mIsComingSoon = args.getBoolean("key_is_coming_soon");
            mIsZillowOwned = args.getBoolean("key_is_zillow_owned", false);

            mInfoButtonText = args.getString("key_info_button_text");

            mMappableItemId = (MappableItemID) args.getSerializable("key_mappable_item_id");

            // This flag and the coordinates are present only when addStreetViewInfo wrote them
            // into the arguments; otherwise the flag is false and the coordinate fields keep their
            // default of zero.
            mStreetViewInfoValid = args.getBoolean("key_sv_info_valid", false);
            if (mStreetViewInfoValid) {
                // open up the argument
                mStreetViewLatitude = args.getDouble("key_sv_latitude", 1000);
                mStreetViewLongitude = args.getDouble("key_sv_longitude", 1000);
                mStreetViewAngle = args.getDouble("key_sv_viewangle", 1000);
            }

            // and the page name for analytics
            mPageName = args.getString("key_page_name");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.photo_viewer_layout, container, false);
        View rootView = binding.getRoot();

        mPager = (PhotoCarouselViewPager) rootView.findViewById(R.id.pager);
        // Pages are managed through this fragment's child fragment manager, which ties them to
        // this fragment rather than to the activity.
        mPagerAdapter = new PhotoCarouselPagerAdapter(getChildFragmentManager());

        // Taps are recognised by a gesture detector fed from the pager's touch listener below,
        // rather than by a click listener, so that swipes still reach the ViewPager.
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new TapGestureListener());

        // filter down the media presenter container first
        mFilteredMediaPresenterContainer = mMediaPresenterContainer.getFilteredMediaPresenterContainer(new MediaPresenter.MediaPresenterType[]{
                                                                        MediaPresenter.MediaPresenterType.PHOTOS,
                                                                        MediaPresenter.MediaPresenterType.SATELLITE_VIEW,
                                                                        MediaPresenter.MediaPresenterType.INSTANT_OFFER,
                                                                        MediaPresenter.MediaPresenterType.MAP,
                                                                        MediaPresenter.MediaPresenterType.STREETVIEW});

        // set up the fullscreen icon
        addFullscreenPhotoShortcutButton(rootView);

        // make the mixed media layout visible
        View mixedMediaLayout = rootView.findViewById(R.id.mixed_media_layout);
        // The container must already be set by onCreate at this point; it is dereferenced here and
        // again below without a null check.
        mixedMediaLayout.setVisibility(View.VISIBLE);

        // add in the streetview shortcut button, if needed
        if (mStreetViewInfoValid) {
            // True if the arguments carried street view info, or if addStreetViewInfo ran after
            // onCreate but before the view existed; in that second case this is where the button
            // gets added.
            addStreetViewShortcutButton(rootView);
        }

        // add in the 3D tour, if needed
        if (mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.TOUR) != 0) {
            // Tours are counted in the full container because the filtered one leaves them out.
            add3DHomeShortcutButton(rootView);
        }

        // The adapter gets the filtered container before it is attached to the pager, because
        // every later position conversion indexes into that data.
        mPagerAdapter.setData(mFilteredMediaPresenterContainer, mIsComingSoon);

        mPager.setAdapter(mPagerAdapter);

        // set up the gesture detector for when screen taps happen
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // return false here because otherwise, scrolling doesn't work
                return false;
            }
        });

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // do nothing
            }

            @Override
            public void onPageSelected(int i) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Counted each time scrolling comes to rest. That includes an animated
                // scrollToPosition, not only a swipe by the user.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    UIRealEstateInjectors.get(App.application)
                            .getReuiAnalyticsInterface()
                            .trackPhotoCarouselSwiped();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Using requireActivity marks this as dependent on activity lifecycle
        ViewModelProvider provider = new ViewModelProvider(requireActivity());

        // The view model is scoped to the activity, so launchAmenityMap reads the same current
        // mappable item as the rest of the screen. The field stays null until this runs.
        homeDetailsViewModel = provider.get(HomeDetailsViewModel.class);
    }

    public void handleImageUploaded(ImageURL imageURL) {
        if (imageURL != null) {
            // The uploaded image is added as a photo, then the pager jumps to the first photo
            // page. A null image is ignored.
            mPagerAdapter.addImage(imageURL, mIsZillowOwned, false);
            mPager.setCurrentItem(mPagerAdapter.pagerPositionOfFirstMediaPresenterType(
                    MediaPresenter.MediaPresenterType.PHOTOS));
        }
    }

    /**
     * Saves the coordinates that launchStreetView uses. Before onCreate has read a container, the
     * values are also written into the arguments so onCreate restores them. Once the container is
     * known, the button is added right away if the view exists. Otherwise onCreateView adds it,
     * because the flag set here is now true.
     */
    public void addStreetViewInfo(double latitude, double longitude, double angle) {
        // store all the info
        mStreetViewLatitude = latitude;
        mStreetViewLongitude = longitude;
        mStreetViewAngle = angle;
        mStreetViewInfoValid = true;

        if (mMediaPresenterContainer == null) {
            // Relies on arguments having been set, as createInstance always does.
            Bundle args = getArguments();

            // put in the streetview info
            args.putDouble("key_sv_latitude", latitude);
            args.putDouble("key_sv_longitude", longitude);
            args.putDouble("key_sv_viewangle", angle);
            // and the option to actually show it
            args.putBoolean("key_sv_info_valid", true);

            setArguments(args);
        }

        // if the media presenter container and the view exist, add in the button
        // otherwise, the button will be added later when the view is created
        if (mMediaPresenterContainer != null && getView() != null) {
            // set up the streetview now
            addStreetViewShortcutButton(getView());
        }
    }

    /**
     * Returns an item index in the filtered container, not necessarily a pager position;
     * scrollToPosition shows how such an index is mapped to a page. Requires onCreateView to have
     * run.
     */
    public int getIndexOfSatelliteView() {

        return mFilteredMediaPresenterContainer.indexOfFirstMediaPresenterType(
                MediaPresenter.MediaPresenterType.SATELLITE_VIEW);
    }

    // add in the streetview
    public void addStreetViewPresenter(double angle, String url, MappableItem mappable, int streetviewState) {

        // The state value is passed to the adapter unchanged.
        MediaPresenter presenter = new StreetViewPresenter(url, angle, mappable);
        mPagerAdapter.addMediaPresenter(presenter, streetviewState);
    }

    public void addMapImagePresenter(MappableItem mappable, int mapState) {
        MapImagePresenter presenter = new MapImagePresenter(mappable, true);
        mPagerAdapter.addMediaPresenter(presenter, mapState);
        // The click listener is attached after the presenter is handed to the adapter. A tap on
        // the map image logs analytics, then opens the amenity map for the view model's current
        // item.
        presenter.setMapImageClickListener(view -> {
            UIRealEstateInjectors.get(App.application)
                    .getReuiAnalyticsInterface()
                    .trackPGMapClicked();

            launchAmenityMap();
        });
    }

    public void scrollToPosition(int position) {
        // position is the order in the Media Presenter Container
        int pagerPosition = mPagerAdapter.convertItemPositionToPagerPosition(position);
        mPager.setCurrentItem(pagerPosition, true); //animated scroll
    }

    /**
     * Counts photos in the full container. It returns 0 before onCreate or after onDestroy has
     * cleared the container.
     */
    public int getPhotoCount() {
        int count = 0;

        if (mMediaPresenterContainer == null) {
            return count;
        }

        count = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS);

        return count;
    }

    /**
     * For a single tap, resolves the current page to a presenter and reports the touch. It then
     * opens satellite view, street view or the full-screen viewer depending on the presenter type.
     */
    private class TapGestureListener
            extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // currentPosition stays a pager position and is what the full-screen viewer receives;
            // position is the converted item index used for lookups.
            int currentPosition = mPager.getCurrentItem();
            int position = mPagerAdapter.convertPagerPositionToItemPosition(currentPosition);
            MediaPresenter mediaPresenter;

            if (mFilteredMediaPresenterContainer != null) {
                // When the carousel's first item is not a photo, a tapped photo launches one index
                // lower. For example, with a satellite page first, a photo on pager page 3
                // launches full screen at 2.
                if (mFilteredMediaPresenterContainer.getMediaPresenter(position)
                                                    .getType()
                        == MediaPresenter.MediaPresenterType.PHOTOS
                        && mFilteredMediaPresenterContainer.getMediaPresenter(0)
                                                           .getType() !=
                        MediaPresenter.MediaPresenterType.PHOTOS) {
                    currentPosition = currentPosition
                            - 1;
                }

                mediaPresenter = mFilteredMediaPresenterContainer.getMediaPresenter(position);

                mFilteredMediaPresenterContainer.getMediaPresenter(position)
                                                .reportGAForTouchInHDPCarousel();
            } else {
                // Reached only when the filtered container is null; the full container is then
                // indexed with the same converted position.
                mediaPresenter = mMediaPresenterContainer.getMediaPresenter(position);

                mMediaPresenterContainer.getMediaPresenter(position)
                                        .reportGAForTouchInHDPCarousel();
            }

            if (mediaPresenter.getType() == MediaPresenter.MediaPresenterType.SATELLITE_VIEW) {
                SatelliteImagePresenter satellitePresenter = (SatelliteImagePresenter) mediaPresenter;

                Bitmap iconBMP = satellitePresenter.getIconBitmap();
                FragmentActivity activity = getActivity();
                if (null != activity) {
                    // Launched only while attached to an activity. The marker bitmap may be null
                    // when the presenter has no mappable item.
                    SatelliteViewActivity.launch(activity, satellitePresenter.getLatitude(),
                            satellitePresenter.getLongitude(), 18, iconBMP);
                }

                // satellite view shortcut button clicked
                UIRealEstateInjectors.get(App.application)
                        .getReuiAnalyticsInterface()
                        .trackPGSatelliteClicked();
            } else if (mediaPresenter.getType() == MediaPresenter.MediaPresenterType.STREETVIEW) {
                // Only street view returns true, marking the tap as consumed; the satellite and
                // full-screen paths fall through to return false.
                launchStreetView();
                return true;
            } else {
                if (MediaPresenter.MediaPresenterType.NO_VIDEO.equals(mediaPresenter.getType())) {
                    // launch from the first photo instead of the video placeholder
                    position = mMediaPresenterContainer.indexOfFirstMediaPresenterType(
                            MediaPresenter.MediaPresenterType.PHOTOS);
                    // the above 'position' is from the non-filtered media presenter container, but now as data source for PhotoViewerFragment & Adapter,
                    // we will be using the Filtered Media Presenter container, thus position needs to be re-adjusted
                    currentPosition = mPagerAdapter.convertItemPositionToPagerPosition(
                            position);
                }

                // user touches just launch the full screen
                FullScreenPhotoViewerActivity.launch(getActivity(), currentPosition, mMediaPresenterContainer,
                                                     mMappableItemId, mediaPresenter.getType(), null);
            }

            return false;
        }
    }

    /**
     * Each call makes the button visible and enabled, replaces its listener and records the
     * enabled event again. Calling addStreetViewInfo more than once after the view exists
     * therefore logs more than once.
     */
    private void addStreetViewShortcutButton(View rootView) {
        // also need to show the button
        Button streetviewShortcut = (Button) rootView.findViewById(R.id.mixed_media_street_view_button);
        streetviewShortcut.setVisibility(View.VISIBLE);

        streetviewShortcut.setAlpha(1.0f);
        streetviewShortcut.setEnabled(true);
        streetviewShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchStreetView();
            }
        });

        UIRealEstateInjectors.get(App.application)
                .getReuiAnalyticsInterface()
                .trackMixedMediaStreetViewEnabled();
    }

    /**
     * Uses whatever coordinates are stored; if no street view info has been given yet, they are
     * still zero.
     */
    private void launchStreetView() {
        StreetViewUtil.launchAndTrackStreetViewActivity(
                getActivity(), mStreetViewLatitude, mStreetViewLongitude, mStreetViewAngle, mPageName, StreetViewUtil.StreetViewLaunchLocation.PHOTO_BUTTON);
    }

    private void launchAmenityMap() {
        // Reads the view model's current item, not the mappable passed to addMapImagePresenter.
        // When that item is null, it only logs.
        MappableItem mappable = homeDetailsViewModel.getCurrentMappableItem();

        if (mappable != null) {
            HdpMapActivity.launch(getActivity(), mappable, null, null, false);
        } else {
            ZLog.error("mappable item is null");
        }
    }

    /**
     * Called only when the full container holds at least one tour; the button's click opens the
     * full-screen viewer on the first tour.
     */
    private void add3DHomeShortcutButton(View rootView) {
        Button _3DHomeButton = (Button) rootView.findViewById(R.id.mixed_media_3d_home_button);
        _3DHomeButton.setVisibility(View.VISIBLE);
        _3DHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is taken from the full container and one is added before launch, so a
                // tour at index 4 opens full screen at 5.
                int position = mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.TOUR); // 3D home media presenter type is "Tour"

                // 3D Home button tapped
                UIRealEstateInjectors.get(App.application)
                        .getReuiAnalyticsInterface()
                        .trackMixedMedia3DHomeTapped();

                // Launch the Full Screen page for the tour
                FullScreenPhotoViewerActivity.launch(getActivity(), (position + 1),
                        mMediaPresenterContainer, mMappableItemId,
                        MediaPresenter.MediaPresenterType.TOUR, null);
            }
        });

        // 3D home button shown
        UIRealEstateInjectors.get(App.application)
                .getReuiAnalyticsInterface()
                .trackMixedMedia3DHomeShown();
    }

    /**
     * The button is enabled only when the full container has a photo; otherwise its alpha and
     * enabled state stay as the layout defines them. The click listener is attached either way.
     */
    private void addFullscreenPhotoShortcutButton(View rootView) {
        // setup the button's enabled state and functionality
        Button fullscreenPhotoShortcut =
                (Button) rootView.findViewById(R.id.mixed_media_fullscreen_photo_button);
        if (mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS) != 0) {
            // there is at least 1 photo
            fullscreenPhotoShortcut.setAlpha(1.0f);
            fullscreenPhotoShortcut.setEnabled(true);
        }
        fullscreenPhotoShortcut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = mPager.getCurrentItem();

                int position = mPagerAdapter.convertPagerPositionToItemPosition(currentPosition);

                MediaPresenter mediaPresenter = mFilteredMediaPresenterContainer.getMediaPresenter(position);

                // Photo and instant offer pages launch at an index derived from the pager
                // position. For example, with a map page first, a photo on pager page 2 gives 2 -
                // 1 = 1, and an instant offer page there gives 2 - 1 - 1 = 0.
                if (mediaPresenter.getType() == MediaPresenter.MediaPresenterType.PHOTOS ||
                        mediaPresenter.getType() == MediaPresenter.MediaPresenterType.INSTANT_OFFER) {
                    // adjust the position of media we launch with when the carousel doesn't start with photos
                    if (mFilteredMediaPresenterContainer.getMediaPresenter(0)
                                                        .getType() == MediaPresenter.MediaPresenterType.PHOTOS) {
                        position = currentPosition;
                    } else {
                        position = currentPosition - 1;
                    }

                    if (mediaPresenter.getType() == MediaPresenter.MediaPresenterType.INSTANT_OFFER) {
                        position = position - 1;
                    }

                    // photos button was clicked
                    FullScreenPhotoViewerActivity.launch(getActivity(), position, mMediaPresenterContainer,
                            mMappableItemId,
                            mediaPresenter.getType(), null);
                } else {
                    // Any other page type opens the photos at a fixed index of 1.
                    FullScreenPhotoViewerActivity.launch(getActivity(), 1, mMediaPresenterContainer, mMappableItemId,
                            MediaPresenter.MediaPresenterType.PHOTOS, null);
                }

                UIRealEstateInjectors.get(App.application)
                        .getReuiAnalyticsInterface()
                        .trackMixedMediaPhotoTapped();
            }
        });
    }

    /**
     * Deletes the current page's presenter on the server by its id, with a progress dialog shown
     * while the call runs. The page is removed from the adapter only when the call succeeds, and
     * when isCurrentPhotoDeletable is false the method only logs.
     */
    public void deletePhoto() {
        if (!isCurrentPhotoDeletable()) {
            ZLog.warn("Cannot delete this photo!");
            return;
        }

        // The pager page is converted to an index into the adapter data, the same index that is
        // removed once the delete succeeds.
        int currentItemPosition = mPagerAdapter.convertPagerPositionToItemPosition(mPager.getCurrentItem());
        PropertyImageApi.PropertyImageDeleteApiInput deleteInput =
                new PropertyImageApi.PropertyImageDeleteApiInput(mPagerAdapter.getData()
                                                                              .getMediaPresenter(currentItemPosition)
                                                                              .getId());
        // fire off the delete
        UIRealEstateInjectors.get(App.application)
                .getPropertyImageApi()
                .deleteImage(deleteInput, new PropertyImageApi.IPropertyImageApiCallback<PropertyImageApi.PropertyImageDeleteApiInput, Void>() {
                    @Override
                    public void onApiCallStart(PropertyImageApi.PropertyImageDeleteApiInput apiInput) {
                        // Cancelling only dismisses the dialog and logs; the request itself is not
                        // stopped here, so onApiCallEnd still runs its branch later.
                        ProgressDialogHelper.displayProgressDialog(getActivity(), 0,
                                                                   R.string.delete_photo_dialog_msg, true, new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        // cancel the dialog
                                        ProgressDialogHelper.dismissProgressDialog();

                                        ZLog.error(
                                                "Currently there is no way to dismiss a retrofit request.");
                                    }
                                }
                        );
                    }

                    @Override
                    public void onApiCallEnd(
                            PropertyImageApi.PropertyImageDeleteApiInput apiInput,
                            ApiResponse<Void, PropertyImageApi.PropertyImageApiError> response) {
                        // A null response is treated the same as an error response.
                        if (response != null && response.getError() == null) {
                            // success!
                            // need to remove this item from the view pager
                            if (mPager != null && mPagerAdapter != null) {
                                // The page removed is whichever is current when the response
                                // arrives. The null checks cover the view having been destroyed in
                                // the meantime, because onDestroyView clears both fields.
                                mPagerAdapter.removeImage(mPagerAdapter.convertPagerPositionToItemPosition(mPager.getCurrentItem()));
                            }

                            ProgressDialogHelper.dismissProgressDialog();
                            DialogUtil.displayToast(getActivity(), R.string.delete_photo_success_msg);
                        } else {
                            // failure :(
                            ProgressDialogHelper.dismissProgressDialog();
                            DialogUtil.displayToast(getActivity(), R.string.delete_photo_failure_msg);
                        }
                    }
                });
    }

    public boolean isCurrentPhotoDeletable() {
        // Checks are ordered so each later call only runs once the earlier ones pass. The page's
        // item, the one deletePhoto deletes, must be in 0..totalCount-1 before getMediaPresenter
        // is called.
        if (mPager == null || mPagerAdapter.getData() == null || mPager.getCurrentItem() == -1) {
            return false;
        }
        int item = mPagerAdapter.convertPagerPositionToItemPosition(mPager.getCurrentItem());
        // An index below 0 or equal to the total count returns false before getMediaPresenter is
        // reached.
        return item >= 0
                && item < mPagerAdapter.getData()
                                       .getTotalCount()
                && mPagerAdapter.getData()
                                .getMediaPresenter(item)
                                .canBeDeleted();
    }

    /**
     * Reports how many photos the adapter counted as viewed, then resets the counter, so each call
     * covers only views since the previous one. It does nothing once the view has been destroyed.
     */
    public void trackPhotoViewCount() {
        if (mPager != null) {
            if (mPagerAdapter != null) {
                // track photo count event
                UIRealEstateInjectors.get(App.application)
                        .getReuiAnalyticsInterface()
                        .trackHomeDetailsPhotoViewedCountEvent(mPageName, mPagerAdapter.getPhotoViewCount());

                // and clear
                mPagerAdapter.resetPhotoViewCount();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // release the pager and its adapter along with the view
        mPager = null;
        // With these null, deletePhoto's success path, isCurrentPhotoDeletable and
        // trackPhotoViewCount stop touching the pager after the view is gone.
        mPagerAdapter = null;

        // clear out whatever listeners we have set up in case they have a reference to the fragment
        View streetviewShortcut = (Button) this.getView()
                                               .findViewById(R.id.mixed_media_street_view_button);
        if (streetviewShortcut != null) {
            streetviewShortcut.setOnClickListener(null);
        }

        View photoButton = (Button) this.getView()
                                        .findViewById(R.id.mixed_media_fullscreen_photo_button);
        if (photoButton != null) {
            photoButton.setOnClickListener(null);
        }

        View videoButton = (Button) this.getView()
                                        .findViewById(R.id.mixed_media_video_button);
        if (videoButton != null) {
            videoButton.setOnClickListener(null);
        }

        View homeButton = (Button) this.getView()
                                        .findViewById(R.id.mixed_media_3d_home_button);
        if (homeButton != null) {
            homeButton.setOnClickListener(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // release the media presenters
        mMediaPresenterContainer = null;

        // The full container outlives view re-creation and is dropped only here, which is why
        // getPhotoCount checks it for null.
        super.onDestroy();
    }
}
