/*
 * Drives a list of the user's homes in three modes: confirmed claimed homes, address query results
 * and homes suggested near the current location. The view model registers with the claimed-homes
 * manager when constructed and unregisters in onCleared. In between, saved-homes and download
 * callbacks feed four LiveData values: the list container, a progress flag, an empty-state
 * title/description resource pair and the display mode. setYourHomeListDisplayMode picks which
 * request to send. Location mode needs a fragment for the permission prompt and stores the
 * location it finds, which later query searches reuse. Most values are updated with postValue, so
 * they can change from any thread, but the mode uses setValue and so must be set on the main
 * thread.
 */
package com.galvedex.android.feature.claimhome;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.List;

public class YourHomesViewModel extends ViewModel
        implements SaveHomeManagerInterface.SavedHomesListener,
        ClaimHomeManagerInterface.HomesToClaimByLocationDownloadListener,
        ClaimHomeManagerInterface.HomeToClaimByQueryDownloadListener {

    /**
     * The mode decides which request fills the list and which empty-state message is shown.
     */
    public enum YourHomesListDisplayMode {
        CLAIMED_HOMES,
        ADDRESS_SEARCH,
        LOCATION_SEARCH,
    }

    /**
     * Set to null in onCleared; callbacks check for null so late events after clearing are
     * ignored.
     */
    private ClaimedHomesManager mClaimedHomesManager;
    private ZillowLocationManager mLocationManager;
    /**
     * Null until a location search succeeds; it is the sort anchor for location results and is
     * passed along with query searches.
     */
    private ZGeoPoint mCurrentLocation;

    private MutableLiveData<MappableItemContainer> mYourHomesMappableItemContainer = new MutableLiveData<MappableItemContainer>();
    private MutableLiveData<Boolean> mShowProgressBar = new MutableLiveData<>();
    /**
     * String resource ids for the empty-list title (first) and description (second).
     */
    private MutableLiveData<Pair<Integer, Integer>> mNoHomesMessage = new MutableLiveData<Pair<Integer, Integer>>();
    private MutableLiveData<YourHomesListDisplayMode> mDisplayMode = new MutableLiveData<YourHomesListDisplayMode>();

    /**
     * Uses the shared manager singletons; the second constructor accepts other instances.
     */
    public YourHomesViewModel() {
        this(ClaimedHomesManager.getManager(), ZillowLocationManager.getInstance());
    }

    public YourHomesViewModel(ClaimedHomesManager claimedHomesManager, ZillowLocationManager locationManager) {
        mClaimedHomesManager = claimedHomesManager;
        mLocationManager = locationManager;
        mClaimedHomesManager.addListener(this);
        // The mode is still null here, so this posts the default claimed-homes empty message.
        setNoHomesMessaging();
    }

    /**
     * The location manager either returns the last location or prompts for permission through the
     * fragment. On success the location is stored and a suggestion request is sent, unless the
     * view model has already been cleared.
     */
    public void retrieveSuggestHomesByCurrentLocation(Fragment context) {
        mLocationManager.getLastLocationOrRequestNeededPermission(context,
                15,
                true, new ZillowLocationManager.LastLocationListener() {
                    @Override
                    public void onGetLastLocationSuccess(ZGeoPoint location) {
                        if (mClaimedHomesManager != null) {
                            mCurrentLocation = location;
                            mClaimedHomesManager.retrieveSuggestedHomesToClaimByLocation(location,
                                    YourHomesViewModel.this);
                        }
                    }
                });
    }

    public void setYourHomesMappableItemContainer(MappableItemContainer container) {
        mYourHomesMappableItemContainer.postValue(container);
    }

    public MutableLiveData<MappableItemContainer> getMappableItemContainer() {
        return mYourHomesMappableItemContainer;
    }

    public void setYourHomeListDisplayMode(YourHomesListDisplayMode mode, Fragment inputFragment) {
        // setValue updates at once, so the getValue checks below see the new mode.
        mDisplayMode.setValue(mode);

        if (mDisplayMode.getValue() == YourHomesListDisplayMode.ADDRESS_SEARCH) {
            // Clears old results until the user runs a query.
            setYourHomesMappableItemContainer(null);
        }
        if (mDisplayMode.getValue() == YourHomesListDisplayMode.LOCATION_SEARCH) {
            // Only this branch uses the fragment, so callers that pass null must not choose
            // location mode.
            retrieveSuggestHomesByCurrentLocation(inputFragment);
        }
        if (mDisplayMode.getValue() == YourHomesListDisplayMode.CLAIMED_HOMES) {
            // The claimed homes come back through onSavedHomesReady.
            mClaimedHomesManager.requestSavedHomesData();
        }

        setNoHomesMessaging();
    }

    public void retrieveSuggestedHomeToClaimByQueryString(String queryString) {
        // mCurrentLocation may still be null if no location search has run.
        mClaimedHomesManager.retrieveSuggestedHomeToClaimByQueryString(mCurrentLocation,
                queryString,
                this);

    }

    public MutableLiveData<YourHomesListDisplayMode> getYourHomesListDisplayMode() {
        return mDisplayMode;
    }

    @SuppressLint("KotlinPropertyAccess")
    public void setShowProgressBar(boolean shouldShow) {
        mShowProgressBar.postValue(shouldShow);
    }

    @SuppressLint("KotlinPropertyAccess")
    public MutableLiveData<Boolean> getShowProgressBar() {
        return mShowProgressBar;
    }

    public void setNoHomeMessage(Integer title, Integer description) {
        mNoHomesMessage.postValue(new Pair<Integer, Integer>(title, description));
    }

    public MutableLiveData<Pair<Integer, Integer>> getNoHomeMessage() {
        return mNoHomesMessage;
    }

//////////// overrides //////////////

    @Override
    protected void onCleared() {
        // Unregistering stops the manager from calling back into a cleared view model; setting the
        // fields to null makes any callbacks still in flight skip their work.
        mClaimedHomesManager.removeListener(this);
        mClaimedHomesManager = null;
        mLocationManager = null;
    }


    //////////// implements SavedHomesListener //////////////

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> addedHomes,
            SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction action) {
        // Switch to CLAIMED_HOMES display mode if this homesType was just updated.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            // Any add of the manager's own type switches to the claimed list and reloads it, even
            // in the middle of a search.
            setYourHomeListDisplayMode(YourHomesListDisplayMode.CLAIMED_HOMES, null);
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> removedHomes,
            SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction action) {
        // Refresh the listView, if this homesType was just updated and we're in CLAIMED_HOMES display mode.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType) &&
                YourHomesListDisplayMode.CLAIMED_HOMES == mDisplayMode.getValue()) {
            // Reloads only while the claimed list is on screen, so search results are left alone.
            mClaimedHomesManager.requestSavedHomesData();
        }
    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType savedHomesType,
            SaveHomeManagerInterface.SavedHomeAction action, int errorId) {
        //turn off progressbar for any request error
        setShowProgressBar(false);
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType savedHomesType) {
        setShowProgressBar(true);
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer savedHomes, SaveHomeManagerInterface.SavedHomesType savedHomesType) {
        // The progress bar goes off for every ready event, whatever its type.
        setShowProgressBar(false);

        // Filters the container in place, keeping only confirmed or verified claims. For example,
        // three homes with one unconfirmed become two before posting.
        if (mClaimedHomesManager != null && mClaimedHomesManager.getSavedHomesType().equals(savedHomesType) && savedHomes != null) {
            if (savedHomes != null) {
                Iterator<MappableItem> it = savedHomes.iterator();
                while (it.hasNext()) {
                    MappableItem mappableItem = it.next();
                    if (!mappableItem.isConfirmedOrVerifiedClaimed()) {
                        it.remove();
                    }
                }
            }

            mYourHomesMappableItemContainer.postValue(savedHomes);
        }
    }

    ////////// implements ClaimHomeManagerInterface download listeners //////////////

    @Override
    public void onHomesToClaimByLocationDownloadStart() {
        // "Searching" text is shown while the request runs; setNoHomesMessaging replaces it at the
        // end.
        setNoHomeMessage(R.string.your_home_address_search_searching, R.string.your_home_address_search_searching_description);
        setShowProgressBar(true);
    }

    @Override
    public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer homesContainer) {
        setShowProgressBar(false);
        MappableItemContainer sortedContainer = homesContainer;

        // Sorting needs both results and a location; without them the container is posted
        // unchanged, so null stays null.
        if (homesContainer != null && mCurrentLocation != null) {
            MappableItemContainer newSortedContainer = new MappableItemContainer();
            ZLog.debug("Current location latitude : " + mCurrentLocation.getLatitude() + " and longitude : " + mCurrentLocation.getLongitude());
            MappableItem[] mappableItems = SortOrderUtil.getMappableItemsSortedByDistanceToPoint(homesContainer, mCurrentLocation);
            // Keeps at most the 25 nearest homes: 40 results give the first 25 by distance, 10
            // results give all 10.
            int itemsToShow = Math.min(mappableItems.length, 25);
            for (int i = 0; i < itemsToShow; i++) {
                newSortedContainer.add(mappableItems[i]);
            }
            sortedContainer = newSortedContainer;
        }

        setYourHomesMappableItemContainer(sortedContainer);
        ZillowBaseApplication.getInstance().getAnalytics().trackClaimHomeUpsellFindByLocResultsPageView();
        // Brings back the mode's no-match message, so an empty result reads as no match rather
        // than "searching".
        setNoHomesMessaging();
    }

    @Override
    public void onHomesToClaimByQueryDownloadStart() {
        setNoHomeMessage(R.string.your_home_address_search_searching, R.string.your_home_address_search_searching_description);
        setShowProgressBar(true);
        // Clears old results as soon as a new query starts.
        setYourHomesMappableItemContainer(null);
    }

    @Override
    public void onHomesToClaimByQueryDownloadEnd(MappableItemContainer homesContainer) {
        setShowProgressBar(false);
        setYourHomesMappableItemContainer(homesContainer);
        ZillowBaseApplication.getInstance().getAnalytics().trackClaimHomeUpsellSearchResultsPageView();
        setNoHomesMessaging();
    }

    /**
     * A null mode and CLAIMED_HOMES both fall through to the empty-list strings.
     */
    private void setNoHomesMessaging() {
        if (mDisplayMode.getValue() == YourHomesListDisplayMode.LOCATION_SEARCH) {
            setNoHomeMessage(R.string.your_location_search_no_match, R.string.your_location_search_no_match_description);
        } else if (mDisplayMode.getValue() == YourHomesListDisplayMode.ADDRESS_SEARCH) {
            setNoHomeMessage(R.string.your_home_address_search_no_match, R.string.your_home_address_search_no_match_description);
        } else {
            setNoHomeMessage(R.string.your_homes_empty_list_title, R.string.your_homes_empty_list_description);
        }
    }

}
