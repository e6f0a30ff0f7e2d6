/*
 * Shows a building's details screen on top of the templated property details fragment. A factory
 * puts the building's map item id and template resource name into the arguments, and once the base
 * class reports the mappable item populated, the fragment requests building details from the web
 * service. The response feeds template JSON into the base rendering path, builds a photo viewer
 * from image URLs plus an optional satellite view, and decides whether the bottom contact button
 * bar is shown. A per-unit popup menu is opened with values from the page's JavaScript and offers
 * contact, save, unsave and share; share runs a one-zpid home lookup whose start and end drive the
 * progress bar.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.data.BuildingDetails;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.amenity.AmenityMapActivity;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer;
import com.galvedex.android.re.ui.propertydetails.PhotoViewerFragment;
import com.galvedex.android.re.ui.propertydetails.SatelliteImagePresenter;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.facebook.FacebookBuildingDetailsEvent;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.share.ShareSheetFragment;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.buildingdetails.GetBuildingDetailsApi;
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi;
import com.galvedex.android.webservices.parser.GetBuildingDetailsResultsProtoBufParser;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.util.ArrayList;
import java.util.List;

public class TemplatedBuildingDetailsFragment extends TemplatedPropertyDetailsFragment implements GetBuildingDetailsApi.IGetBuildingDetailsApiCallback {

    /**
     * Set only by a successful building details response in onApiCallEnd and null until then,
     * which is why getZipCode falls back to the mappable item and why the save-unit menu action
     * reads city and state from it.
     */
    BuildingDetails mBuildingDetails;

    /**
     * The map item is assigned straight onto the new instance, while only its id goes into the
     * arguments bundle, together with an initial option of -1 and the resource name of the
     * building details template.
     */
    public static TemplatedBuildingDetailsFragment createInstance(BuildingInfo building) {
        TemplatedBuildingDetailsFragment fragment = new TemplatedBuildingDetailsFragment();
        Bundle args = new Bundle();

        BuildingMapItem mapItem = BuildingMapItem.getNewBuildingMapItem(building);
        fragment.mMappableItem = mapItem;
        args.putParcelable("TemplatedPropertyDetailsFragment.mappableItemId", mapItem.getId());
        args.putInt("HDPFragment_initialOption", -1);
        args.putString("HDPFragment_url", null);
        args.putString("BaseTemplateFragment.resourceName", ResourceManager.ResourceEnum.RE_BDP.getFullResourceName());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        args.getString("TemplatedBuildingDetailFragment_adcounty", "");
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        // Default contact label, set after the base onCreate; onApiCallEnd only re-derives the
        // label when this has ended up empty.
        mInfoButtonText =
                getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button_rental);

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentFragmentLayout = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the super call so the base layout exists; the buttons are wired on the
        // mFragmentLayout field, while the method still returns the view the base class produced.
        initActionButtons(mFragmentLayout);
        recordContactButtonSetup();

        return parentFragmentLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen counts as another page view.
        mZillowApp.getAnalytics().notifyComscoreBDPPageView();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // if this is a new view, track it
        if(mMappableItem != null && (savedInstanceState == null)) {
            // A non-null saved state means the fragment is being re-created, so the view event
            // fires once per fresh view; the cast relies on the item being a BuildingMapItem, as
            // createInstance makes it.
            BuildingInfo buildingInfo = ((BuildingMapItem) mMappableItem).getBuilding();
            FacebookBuildingDetailsEvent fbEvent = new FacebookBuildingDetailsEvent(buildingInfo);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedBDP(getActivity(), fbEvent);
        }
    }

    @Override
    protected void onMappableItemPopulated() {
        super.onMappableItemPopulated();
        // The title is cleared before any details arrive; the request is started only here because
        // its input needs the item's location and the building's lot id.
        setEmptyTitle();

        getBuildingDetails();

    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Each listed entry is hidden if the inflated menu has it; the null check skips ids the
        // current menu does not contain.
        final ArrayList<Integer> menuIdsToHide = new ArrayList<Integer>();
        menuIdsToHide.add(R.id.menu_share_email);
        menuIdsToHide.add(R.id.menu_upload_photo);
        menuIdsToHide.add(R.id.menu_delete_photo);
        menuIdsToHide.add(R.id.menu_note);
        menuIdsToHide.add(R.id.menu_share_facebook);
        menuIdsToHide.add(R.id.menu_share);
        menuIdsToHide.add(R.id.menu_claim_home);
        menuIdsToHide.add(R.id.menu_add_more_claimed_homes);
        menuIdsToHide.add(R.id.menu_save_favorite);
        menuIdsToHide.add(R.id.menu_delete_favorite);

        for(Integer menuItemId : menuIdsToHide) {
            MenuItem item = menu.findItem(menuItemId);
            if(item != null) {
                item.setVisible(false);
            }
        }
    }

    private void getBuildingDetails() {

        // The input combines the item's latitude and longitude, the current search filter, the
        // server sort order and the building's lot id; results come back to this fragment through
        // onApiCallStart and onApiCallEnd.
        GetBuildingDetailsApi.GetBuildingDetailsApiInput input =
                new GetBuildingDetailsApi.GetBuildingDetailsApiInput(
                        mMappableItem.getLocation().getLatitude(),
                        mMappableItem.getLocation().getLongitude(),
                        SearchFilterManager.getInstance().getFilter(),
                        SortOrderUtil.getServerSortOrder(),
                        ((BuildingMapItem)mMappableItem).getBuilding().getLotId());
        ZillowWebServiceClient.getInstance().getBuildingDetailsApi().callGetBuildingDetails(input, this);
    }

    @Override
    public void onApiCallStart(GetBuildingDetailsApi.GetBuildingDetailsApiInput getBuildingDetailsApiInput) {
        // Tells the base class that template data is now being fetched.
        onJsonDataRequested();
    }

    @Override
    public void onApiCallEnd(final GetBuildingDetailsApi.GetBuildingDetailsApiInput input,
                             ApiResponse<GetBuildingDetailsResultsProtoBufParser.GetBuildingDetailsResult,
                                     GetBuildingDetailsApi.GetBuildingDetailsApiError> response) {

        // The callback can land after the fragment is detached, so the next three guards (no
        // activity, photo container gone after the view was destroyed, no response) each return
        // silently with only a debug log.
        if(getActivity() == null) {
            ZLog.debug("No activity available!  Aborting.");
            return;
        }

        if(mPhotoView == null) {
            ZLog.debug("onDestroyView() has been called!  Aborting.");
            return;
        }

        if (response == null) {
            ZLog.debug("response is null.  Aborting. ");
            return;
        }

        final GetBuildingDetailsResultsProtoBufParser.GetBuildingDetailsResult result = response.getResponse();
        // A non-zero error code or missing details is treated as failure: a toast is shown and
        // mBuildingDetails keeps its previous value.
        if (result == null || result.getErrorCode() != 0 ||
                result.getBuildingDetails() == null) {

            // Display an error message and bail
            DialogUtil.displayToast(getActivity(), R.string.service_call_failed_message);
            return;
        }

        mBuildingDetails = result.getBuildingDetails();
        // The server-supplied template JSON is handed to the base class for rendering before any
        // photo work.
        onJsonDataAvailable(mBuildingDetails.getBdpTemplateJsonString());

        // Load some photos, falling back to the reference image
        List<ImageURL> imageUrlList = mBuildingDetails.getImageUrlList();
        // Fallback case: with no image URLs but a reference image URL, the list becomes that one
        // URL; if the reference is also null the list stays null or empty, and the viewer is only
        // built when the map photo applies.
        if(imageUrlList == null || imageUrlList.size() == 0) {
            String ref = mBuildingDetails.getReferenceImageUrl();
            if(ref != null) {
                imageUrlList = ImageURL.convertStringsToImageURLs(new String[] {ref});
            }
        }
        // The satellite tile is added only when both a directions intent can be built for the item
        // and the item has a satellite view URL.
        boolean shouldShowMapPhoto = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext()) != null && mMappableItem.getSatelliteViewURL() != null;

        if ((imageUrlList != null && imageUrlList.size() > 0) || shouldShowMapPhoto) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            List<MediaPresenter> mediaPresenterList = MediaPresenterUtil.convertToImagePresenterList(imageUrlList,
                    mMappableItem.isZillowOwned());

            if (shouldShowMapPhoto) {
                // Example: presenters [generated photo] with a satellite view become [satellite]
                // alone, while [photo1, photo2] become [photo1, photo2, satellite], since only a
                // single image-generated entry is dropped.
                if (mediaPresenterList.size() == 1 && mMappableItem.isImageGeneratedPhoto()) {
                    //then we have a map photo AND a dummy ss/gen photo
                    mediaPresenterList.clear();
                }
                String mapUrl = mMappableItem.getSatelliteViewURL();
                SatelliteImagePresenter mapViewMediaPresenter = new SatelliteImagePresenter(mapUrl, mMappableItem);
                mediaPresenterList.add(mapViewMediaPresenter);
            }
            MediaPresenterContainer mediaPresenterContainer =
                    new MediaPresenterContainer(mediaPresenterList);
            // The viewer's info button label is passed only when the server asks for the contact
            // button; otherwise null is passed.
            mPhotoViewer = PhotoViewerFragment.createInstance(
                    mediaPresenterContainer,
                    false,
                    "/homedetails/b/",
                    mBuildingDetails.getDisplayBAL() ? mInfoButtonText : null,
                    mMappableItemId,
                    mMappableItem.isZillowOwned());
            ft.replace(mPhotoView.getId(), mPhotoViewer);
            // The API callback can arrive after the activity has saved its state, where a plain
            // commit would throw, so the replacement is committed allowing state loss.
            ft.commitAllowingStateLoss();

            // check if we have Street View data for this photo
            initiateCheckForStreetViewAvailability();
        }


            // Show Info dialog button at bottom of page, if:
            //   - the server tells us to, AND
            //   - Templated Javascript didn't already bind a click listener
        if(mBuildingDetails.getDisplayBAL() && !mContactButtonsSetByJavascript) {

            // Initialize contact button's text if none is set yet
            if(StringUtil.isEmpty(mInfoButtonText)) {
                // Inside this branch getDisplayBAL is already true, so the rental contact label is
                // what gets picked here.
                mInfoButtonText = mBuildingDetails.getDisplayBAL() ? getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button_rental) : null;

                if (!TextUtils.isEmpty(mInfoButtonText)) {
                    // The bar's first button text is only changed when a non-empty label exists.
                    mCustomButtonBar.setButton1Text(mInfoButtonText);
                }
            }

            // A click passes null JavaScript arguments, so for non-rentals the page is notified
            // with the argument-less callback form.
            mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchBuildingContactActivity(null);
                }
            });
        }
        else {
            // When the server does not ask for the button, or page JavaScript already bound one,
            // the whole bar is hidden and the action bar flag is cleared.
            mCustomButtonBar.setVisibility(View.GONE);
            mShowActionBar = false;
        }
    }

    @Override
    protected void templateRenderCompletionUiThreadLogic() {
        super.templateRenderCompletionUiThreadLogic();
        // Guards against the progress bar not existing when rendering completes.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void trackMapholeClick() {
        // Hook the base class calls on a map tile click, recorded as a building details event.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackBDPMapholeClick();
    }

    @Override
    protected void trackNeighborhoodAmenityClick() {
        // Hook the base class calls for neighborhood amenity clicks, recorded as a building
        // details event.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackBDPNeighborhoodAmenity();
    }

    @Override
    protected void launchNearbyAmenitiesActivity() {

        // Launches only while the fragment is attached and has both an item and an id; a missing
        // target activity is logged instead of crashing, and the street view flag and bearing set
        // by the availability check are passed along.
        if ((mMappableItem != null) && (mMappableItemId != null) && (getActivity() != null)
                && isAdded()) {
            ZLog.info("Launching amenities activity, id = " + mMappableItemId);
            try {
                AmenityMapActivity.launch(getActivity(), mMappableItem, mStreetViewExist, mStreetViewBearing);
            } catch (ActivityNotFoundException e) {
                ZLog.error(e.toString());
            }
        }
    }

    /**
     * Opens the email screen with the building zpid from getZpid, then records the email event
     * using the item's analytics page name and custom dimensions.
     */
    @Override
    protected void launchEmailAgentActivity(String address, String message) {
        // Launch email activity
        ContactUtil.launchEmailActivity(getActivity(), address, message,
                getZpid());
        REUILibraryApplication.getInstance().getREUIAnalytics().trackEmailAgentEventOnHome(
                MappableItemUtil.getAnalyticsPageName(mMappableItem),
                MappableItemUtil.getAnalyticsCustomDimensions(mMappableItem, false));
    }

    @Override
    public int getZpid() {
        // Returns the building zpid only for a BuildingMapItem; a null or other item type yields
        // -1.
        if ((mMappableItem != null)
                && (mMappableItem instanceof BuildingMapItem)) {
            return ((BuildingMapItem)mMappableItem).getBuilding().getBuildingZpid();
        }
        return -1;
    }

    /**
     * Records the launch with the zip from getZipCode, then branches on the item's sale status.
     */
    public void launchBuildingContactActivity(String jsArguments) {
        // Start the contact activity

        REUILibraryApplication.getInstance().getREUIAnalytics().trackBuildingContactActivityLaunchEvent(getZipCode());

        // Rentals go to the contact form in a web view; otherwise notify the page's javascript
        if (mMappableItem.getSaleStatusForHDP() == SaleStatus.RENTAL) {
            // The contact form URL is built from the web host domain, the building zpid, the
            // building page type and the app's package name, then opened in a web view.
            String contactUrl = ZillowUrlUtil.getNewContactFormUrl(ZillowWebServiceClient.getInstance()
                    .getWebHostDomain(), getZpid(), false, ZillowUrlUtil.PropertyPageType.BDP,
                    ZillowBaseApplication.getInstance().getApplicationInfo().packageName);
            ZLog.info("Loading webview at URL: " + contactUrl);
            WebViewActivity.launch(getActivity(), contactUrl, null, null, false,
                    mMappableItem.getAnalyticsCustomDimensions(true));
        } else {
            String callbackUrl;
            if (jsArguments != null) {
                // Example: jsArguments {"unit":5} yields
                // javascript:ZMOB_Notify("bdp-contact-button-pushed",{"unit":5}); the arguments
                // are inserted raw, so they must already be a valid JavaScript expression.
                callbackUrl =
                        String.format("%s(\"%s\",%s)", "javascript:ZMOB_Notify",
                                "bdp-contact-button-pushed", jsArguments);
            }
            else {
                // With no arguments the call is
                // javascript:ZMOB_Notify("bdp-contact-button-pushed").
                callbackUrl =
                        String.format("%s(\"%s\")", "javascript:ZMOB_Notify",
                                "bdp-contact-button-pushed");
            }
            ZLog.info("Making javascript call: " + callbackUrl);
            // Loading a javascript: URL runs the call inside the page already shown in mWebView
            // rather than navigating away.
            mWebView.loadUrl(callbackUrl);
        }
    }

    /**
     * Receives the unit zpid as a string and offsets in dips from page JavaScript, positions a
     * hidden anchor view at those offsets, and shows a popup menu for that unit once the new
     * layout takes effect.
     */
    @Override
    public void showUnitMoreMenuV2(String jsZpid, final boolean showContact, final String webDataExtra,
                                 int jsXOffset, int jsYOffset) {
        if (ZLog.getLogging()) {
            ZLog.info("JS: more menu xoffset=" + jsXOffset + ",yoffset=" + jsYOffset);
        }
        final int zpid;
        try {
            // Example: "123" parses to 123, while "12a" or an empty string is logged and no menu
            // is shown.
            zpid = Integer.parseInt(jsZpid);
        } catch (NumberFormatException e) {
            ZLog.error("Received non-int zpid from the server side: " + jsZpid + "\n" + e.getMessage());
            return;
        }

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            ZLog.verbose("JS: Aborting -- null activity");
            return;
        }
        // Offsets are converted to pixels with the activity's display metrics before posting to
        // the main thread.
        final int topInPixels = DisplayUtilities.dipsToPixels(activity, jsYOffset);
        final int leftInPixels = DisplayUtilities.dipsToPixels(activity, jsXOffset);
        // View and menu changes have to happen on the main thread, so all of them are posted
        // through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Place the PopupMenu over the correct anchor
                final View anchor = mFragmentLayout.findViewById(R.id.bdp_ula_more_menu_placement_reference);
                // Build the layout params representing the absolute position we desire
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anchor.getLayoutParams();
                // The anchor is moved by setting margins on its layout params; the cast requires
                // the anchor to sit in a RelativeLayout.
                params.leftMargin = leftInPixels;
                params.topMargin = topInPixels;
                anchor.setLayoutParams(params);

                // Call show() when the layout has actually taken effect
                anchor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                        // The listener removes itself first, so the menu shows once per call;
                        // otherwise every later layout pass would open another popup.
                        anchor.removeOnLayoutChangeListener(this);
                        PopupMenu popupMenu = new PopupMenu(activity, anchor);
                        popupMenu.getMenuInflater().inflate(R.menu.bdp_unit_level_availability_more_menu, popupMenu.getMenu());
                        // The contact entry stays visible only when the page asked for it.
                        if (!showContact) {
                            popupMenu.getMenu().findItem(R.id.contact).setVisible(false);
                        }

                        // Handle 'save' ui on PopupMenu items
                        final HomeMapItemId homeMapItemId = new HomeMapItemId(zpid);
                        final MenuItem saveMenuItem = popupMenu.getMenu().findItem(R.id.save_unit);
                        final MenuItem unsaveMenuItem = popupMenu.getMenu().findItem(R.id.unsave_unit);
                        // Exactly one of save and unsave is visible, chosen from whether the unit
                        // is a favorite at the moment the menu opens.
                        if (ZillowBaseApplication.getInstance().getFavoriteHomeManager().isFavorite(homeMapItemId)) {
                            saveMenuItem.setVisible(false);
                            unsaveMenuItem.setVisible(true);
                        } else {
                            saveMenuItem.setVisible(true);
                            unsaveMenuItem.setVisible(false);
                        }

                        popupMenu.show();

                        // Handle selection in popupMenu
                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                if (menuItem.getItemId() == R.id.contact) {
                                    launchBuildingContactActivity(webDataExtra);
                                } else if (menuItem.getItemId() == R.id.save_unit) {
                                    // The save event uses city and state from the building details
                                    // and the zip from the mappable item before the home is saved.
                                    REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveHomeBDPEvent(
                                            homeMapItemId.getZpid(), mBuildingDetails.getCity(), mBuildingDetails.getState(),
                                            mMappableItem.getZipCode());

                                    UrbanAirshipTracker.trackSavedHome();
                                    // Save the home
                                    ZillowBaseApplication.getInstance().getFavoriteHomeManager().saveFavoriteHome(homeMapItemId, getActivity(), null);
                                } else if (menuItem.getItemId() == R.id.unsave_unit) {
                                    ZillowBaseApplication.getInstance().getFavoriteHomeManager().removeFavoriteHome(homeMapItemId, getActivity(), null);
                                } else if (menuItem.getItemId() == R.id.share_unit) {
                                    // A one-element zpid array, so the lookup result passes the
                                    // length check in onGetHomesEnd.
                                    final Integer[] one = {zpid};
                                    HomeLookupApi.HomeLookupApiInput unitSingleInput = new HomeLookupApi.HomeLookupApiInput(one);
                                    ZillowWebServiceClient.getInstance().getHomeLookupApi(false).callHomeLookup(unitSingleInput, new HomeLookupApi.IHomeLookupApiCallback() {

                                        @Override
                                        public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {

                                            onGetHomesStart();
                                        }

                                        @Override
                                        public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput input,
                                                                 ApiResponse<HomeInfoContainer,
                                                                         HomeLookupApi.HomeLookupApiError> response) {

                                            // With a null response onGetHomesEnd is not called.
                                            if (response != null) {
                                                onGetHomesEnd(response.getResponse(),
                                                        input.getZpidList());
                                            }

                                        }
                                    });
                                } else {
                                    // Any other item id is logged with its title and answered with
                                    // a generic error toast.
                                    ZLog.info("Unrecognized option selected for " +
                                            "the BDP floorplan/unit 'more' menu: " +
                                            menuItem.getTitle());
                                    DialogUtil.displayToast(getActivity(), R.string.master_were_sorry_error_connecting);
                                }

                                // Returning false reports the click as not consumed for every
                                // item, handled or not.
                                return false;
                            }
                        });
                    }
                });
            }
        });
    }


    final void onGetHomesStart() {
        // Shown when the share lookup starts; onGetHomesEnd hides it again on both its failure and
        // success paths.
        mProgressBar.setVisibility(View.VISIBLE);
    }

    final void onGetHomesEnd(final HomeInfoContainer homeInfoContainer, Integer[] input) {

        // Bails unless exactly one zpid was asked for and at least one home came back. The
        // progress bar is hidden on this path too.
        if (homeInfoContainer == null || input == null || input.length != 1 || homeInfoContainer.getHomeCount() == 0) {
            mProgressBar.setVisibility(View.INVISIBLE);
            // Display an error message and bail
            DialogUtil.displayToast(getActivity(), R.string.master_were_sorry_error_connecting);
            return;
        }

        // Success path: the progress bar is hidden, then share analytics and the shared-home tag
        // are recorded before sharing.
        mProgressBar.setVisibility(View.INVISIBLE);

        REUILibraryApplication.getInstance().getREUIAnalytics().trackShareHomeBDPEvent(mMappableItem.getAnalyticsCustomDimensions(true));

        UrbanAirshipTracker.trackSharedHome();
        UrbanAirshipClient.addSharedHomeTag();

        // The home is looked up by the one zpid that was requested.
        HomeInfo homeInfo = homeInfoContainer.getHome(input[0]);

        // The feature setting picks the route: a share sheet for TAGS_ON_COMBINED_LIST, otherwise
        // the generic chooser with the home's short description text.
        if (FeatureUtil.getSavedHomesListVersion() == FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST) {
            ShareSheetFragment.Companion.createInstance(homeInfo).showAllowingStateLoss(getActivity());
        } else {
            SharingUtil.launchGenericShareChooser(getActivity(), HomeFormat.getShortDescription(getActivity(), homeInfo));

        }
    }

    /**
     * Prefers the zip from the loaded building details, then the mappable item's zip, and returns
     * null when neither exists.
     */
    private String getZipCode() {
        String zip = null;
        if (mBuildingDetails != null) {
            zip = mBuildingDetails.getZipCode();
        } else if (mMappableItem != null) {
            zip = mMappableItem.getZipCode();
        }
        return zip;
    }

    /**
     * Overrides the base behavior with a no-op, so the base class never places a sticky button on
     * this screen.
     */
    @Override
    protected void setStickyActionBarButton(ModuleButtonType buttonType) {
        /* No sticky action bar on this screen, so no-op. */
    }

}
