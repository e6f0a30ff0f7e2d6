/*
 * Shows a list of homes in one of three modes: claimed homes, address search, or suggested homes
 * near the user's location. createInstance picks the mode by setting two boolean flags, which are
 * saved and restored with the instance state. The flags decide which views are visible, whether an
 * options menu exists and which items it shows, the empty-list text, and which manager callbacks
 * fill the list. In claimed mode the fragment listens to the claimed homes manager while resumed
 * and shows only confirmed or verified claimed homes from onSavedHomesReady. The location and
 * address modes fill the list from the download callbacks, which also switch the progress bar,
 * empty text and search-again button.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.galvedex.android.location.ZillowLocationManager;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.maps.mapitem.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.ClaimedHomesManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SavedHomesManager;
import com.galvedex.android.re.ui.homes.SortOrderUtil;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;

import java.util.Iterator;
import java.util.List;

/**
 * Displays the home listings within the HomesListFragment form.
 * This fragment decides if it's doing Suggested (Location) Search / Address Search/ Claimed Homes.
 */

public class YourHomesListFragment extends HomesListFragment implements
        ClaimedHomesManager.HomeToClaimByQueryDownloadListener,
        ClaimedHomesManager.HomesToClaimByLocationDownloadListener,
        SavedHomesManager.SavedHomesListener {

    /**
     * An enum to decide what data to download, search and display in this fragment.
     *
     */
    public enum YourHomesListDisplayMode {
        /**
         * Claimed homes is the mode with both flags false, so createInstance sets nothing for it.
         */
        CLAIMED_HOMES,
        ADDRESS_SEARCH,
        LOCATION_SEARCH
    }

    /**
     * Set for LOCATION_SEARCH and saved under showNearbyHomeSearchFlow. onViewCreated and onResume
     * test it before the address flag.
     */
    private boolean mShowNearbyHomeSearchFlow = false;
    /**
     * Set for ADDRESS_SEARCH and saved under showAddressSearchFlow. It also hides the options menu
     * on tablets.
     */
    private boolean mShowAddressSearchFlow = false;
    private SearchView mSearchView;
    private FrameLayout mSuggestedSearchesLayout;
    private ListView mSuggestedSearchesList;
    private ClaimedHomesManager mClaimedHomesManager;
    /**
     * Holds the last location or address results so that onResume can redraw location results;
     * onDestroyView clears it.
     */
    private MappableItemContainer mNearbyHomeSearchResults;
    protected CustomButtonBar mCustomButtonBar;
    /**
     * Location read in onViewCreated for the nearby flow; when it is null the location results are
     * shown unsorted and without the 25-item cap.
     */
    private ZGeoPoint mCurrentLocation;
    /**
     * Captured in onPrepareOptionsMenu so the search-again button can expand it later.
     */
    private MenuItem mSearchItem;

    /**
     * Modes are set only here, through private setters. The flags are plain fields, kept across
     * recreation through the saved instance state.
     */
    public static YourHomesListFragment createInstance(YourHomesListDisplayMode mode) {

        YourHomesListFragment fragment = new YourHomesListFragment();
        switch (mode) {
            case LOCATION_SEARCH: {
                fragment.setDisplayNearbySuggestedHomes(true);
                break;
            }
            case ADDRESS_SEARCH: {
                fragment.setDisplayAddressSearch(true);
                break;
            }
            // Both flags keep their false defaults, which is what claimed mode means everywhere
            // else in the class.
            case CLAIMED_HOMES:
            default: {
                break;
            }
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The framework can re-create a fragment without going through createInstance, so the mode
        // survives only through these saved flags.
        if (savedInstanceState != null) {
            mShowNearbyHomeSearchFlow = savedInstanceState.getBoolean("showNearbyHomeSearchFlow", false);
            mShowAddressSearchFlow = savedInstanceState.getBoolean("showAddressSearchFlow", false);
        }
        // The manager is released in onDestroy, which is why the saved-homes callbacks and
        // updateHomes check it for null.
        mClaimedHomesManager = ClaimedHomesManager.getManager();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("showNearbyHomeSearchFlow", mShowNearbyHomeSearchFlow);
        outState.putBoolean("showAddressSearchFlow", mShowAddressSearchFlow);
    }

    @Override
    public int getLayoutId() {

        return R.layout.your_homeslist_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        ZLog.verbose("onCreateView");

        View yourHomesView = super.onCreateView(inflater, container, savedInstanceState);

        // Get & set layout components
        mSearchView = (SearchView)yourHomesView.findViewById(R.id.search_expanded_searchview);
        mSuggestedSearchesList = (ListView)yourHomesView.findViewById(R.id.search_suggestions_list);
        mSuggestedSearchesLayout = (FrameLayout)yourHomesView.findViewById(R.id.suggested_searches);
        mCustomButtonBar = (CustomButtonBar)yourHomesView.findViewById(R.id.homelist_fragment_button_bar);

        // A tablet in address mode uses this inline SearchView in place of a menu search item (see
        // onActivityCreated). Every other case hides it and the suggestions panel, with null
        // checks for layouts that lack them.
        if (mShowAddressSearchFlow && UiUtil.isTablet(getContext())) {
            mSearchView.setVisibility(View.VISIBLE);
        } else {
            if (mSuggestedSearchesLayout != null) {
                mSuggestedSearchesLayout.setVisibility(View.GONE);
            }
            if (mSearchView != null) {
                mSearchView.setVisibility(View.GONE);
            }
        }

        // The sort order label is hidden in all three modes.
        mListAdapter.showSortOrderLabel(false);

        return yourHomesView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        if (mShowNearbyHomeSearchFlow) {
            setNoHomesMessaging();
            // The location may be null, and onHomesToClaimByLocationDownloadEnd handles that case.
            mCurrentLocation = ZillowLocationManager.getInstance()
                    .getLastLocationOrRequestNeededPermission(getActivity(), 15, true);
            // Passing this fragment as listener means the results come back through
            // onHomesToClaimByLocationDownloadStart and onHomesToClaimByLocationDownloadEnd.
            ClaimedHomesManager.getManager()
                    .retrieveSuggestedHomesToClaimByLocation(mCurrentLocation, this);
            // The options menu depends on the flow mode i.e. whether Address search mode
            // or location search mode, so this call is required here.
            getActivity().invalidateOptionsMenu();
        } else if (mShowAddressSearchFlow) {
            setNoHomesMessaging();
            // The search-again button tries three ways to reopen search. It refocuses an already
            // expanded action view, or else expands the menu search item, or else (when there is
            // no menu item, as in the tablet address flow) shows the inline SearchView with an
            // empty query and gives it focus.
            mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RealEstateAnalytics.trackYourHomeSearchAgainButtonClickEvent();
                    if (mSearchViewActivityHelper.isActionViewExpanded()) {
                        mSearchViewActivityHelper.focusOnSearchView(true);
                    } else if (mSearchItem != null) {
                        mSearchItem.expandActionView();
                    } else if (mSearchView != null) {
                        mSearchView.setVisibility(View.VISIBLE);
                        mSearchView.setQuery("", false);
                        mSearchView.requestFocus();
                    }
                }
            });
        } else {
            // Set the default empty list message for claimed homes
            setEmptyListProperties(getResources().getString(R.string.your_homes_empty_list_title),
                    getResources().getString(R.string.your_homes_empty_list_description));
        }

    }

    /**
     * Hides the progress bar and sets the no-match empty text for the current mode. It also
     * replaces the "searching" text set in onHomesToClaimByQueryDownloadStart.
     */
    private void setNoHomesMessaging() {
        mProgressBar.setVisibility(View.GONE);

        if (mShowNearbyHomeSearchFlow) {
            // Set the default empty list message for location search
            setEmptyListProperties(
                    // Title
                    getResources().getString(R.string.your_location_search_no_match),
                    // Description
                    getResources().getString(R.string.your_location_search_no_match_description)
            );
        } else {
            // Set the default empty list message for claimed homes & address search.
            setEmptyListProperties(
                    // Title
                    getResources().getString(R.string.your_home_address_search_no_match),
                    // Description
                    getResources().getString(R.string.your_home_address_search_no_match_description));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // No options menu for the address search flow on tablets.
        if (UiUtil.isTablet(getContext()) && mShowAddressSearchFlow) {
            // A tablet in address mode searches through the inline SearchView shown in
            // onCreateView, so it gets no menu.
            setHasOptionsMenu(false);
        } else {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Do not inflate the menu for tablet view of address search flow.
        if (!REUILibraryApplication.getInstance().isTablet() || !mShowAddressSearchFlow) {
            // The menu is inflated on phones in every mode, and on tablets outside address mode.
            // The helper then wires the search view from that menu.
            inflater.inflate(R.menu.your_home_search_menu, menu);
            mSearchViewActivityHelper.setupSearchViewForYourHomes(menu);

            // The hint text needs a context, so it is set only while the fragment is attached to
            // an activity.
            if (getActivity() != null) {
                mSearchViewActivityHelper.setQueryHintText(
                        getContext().getString(R.string.searchview_enter_home_address));
            }
        }
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // Kept in a field for the search-again button in onViewCreated.
        mSearchItem = menu.findItem(R.id.menu_search);
        MenuItem addClaimedHomes = menu.findItem(R.id.menu_add_more_claimed_homes_list);

        // In address mode the search item is expanded so the user starts out typing an address.
        // Location mode hides both items. Claimed mode hides search and shows the add-more item.
        if (mShowAddressSearchFlow) {
            mSearchItem.setEnabled(true);
            mSearchItem.setVisible(true);
            mSearchItem.expandActionView();
            // This is to stop adding a claimed home while the user is in the flow of searching
            // an address.
            addClaimedHomes.setVisible(false);
        } else if (mShowNearbyHomeSearchFlow) {
            mSearchItem.setEnabled(false);
            mSearchItem.setVisible(false);
            addClaimedHomes.setVisible(false);
        } else {
            mSearchItem.setVisible(false);
            mSearchItem.setEnabled(false);
            addClaimedHomes.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();
        boolean hasHandled = false;

        if (id == android.R.id.home) {

            // The home button is consumed only when it collapses an expanded search; otherwise it
            // falls through to the superclass.
            if (mSearchViewActivityHelper.isActionViewExpanded()) {
                // Collapse the search action view when task bar "back" button is tapped
                mSearchViewActivityHelper.focusOnSearchView(false);
                hasHandled = true;
            }
        } else if (id == R.id.menu_add_more_claimed_homes_list) {
            // Tablets open the map activity and phones open the list activity, each with the same
            // true argument.
            if (UiUtil.isTablet(getContext())) {
                YourHomesMapActivity.launch(getActivity(), true);
            } else {
                YourHomesActivity.launch(getActivity(), true);
            }
            hasHandled = true;
        }

        // The superclass is consulted only when neither branch above handled the item.
        return hasHandled || super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView parent, View v, int position, long id) {

        super.onListItemClick(parent, v, position, id);
        RealEstateAnalytics.trackYourHomeListHDPClick();
    }

    @Override
    public void onResume() {

        ZLog.verbose("onResume");
        super.onResume();
        // Only claimed mode registers for saved-homes callbacks. onPause removes the listener, so
        // no callbacks arrive while the fragment is paused.
        if (!mShowAddressSearchFlow && !mShowNearbyHomeSearchFlow) {
            mClaimedHomesManager.addListener(this);
        }

        if (mShowNearbyHomeSearchFlow) {
            // Location mode redraws its cached results, which are null until the first download
            // ends. Claimed mode requests fresh data, and address mode waits for the query
            // callbacks.
            updateHomes(mNearbyHomeSearchResults);
        } else {
            if (!mShowAddressSearchFlow) {
                // Display all claimed homes
                updateHomes(true);
            }
        }
    }

    @Override
    public void onPause() {

        ZLog.verbose("onPause");
        super.onPause();
        mClaimedHomesManager.removeListener(this);
    }

    @Override
    public void updateHomes(boolean refreshAd) {

        // Nothing is returned here: the manager loads saved homes, and the result arrives later in
        // onSavedHomesReady, where it is filtered and shown.
        if (mClaimedHomesManager != null) {
            mClaimedHomesManager.requestSavedHomesData();
        }
    }

    @Override
    public void onSavedHomesAdded(List<MappableItemID> savedHome, SavedHomesManager.SavedHomesType savedHomesType) {

        // A change triggers a reload only when its type equals the manager's own saved-homes type;
        // changes to other lists are ignored.
        if (mClaimedHomesManager != null &&
                mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            updateHomes(true);
        }
    }

    @Override
    public void onSavedHomesRemoved(List<MappableItemID> homes, SavedHomesManager.SavedHomesType savedHomesType) {

        if (mClaimedHomesManager != null &&
                mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            updateHomes(true);
        }
    }

    @Override
    public void onSavedHomesError(SavedHomesManager.SavedHomesType savedHomesType,
            SavedHomesManager.SavedHomeAction action, int errorCode) {
    }

    @Override
    public void onSavedHomesServerRequestStart(SavedHomesManager.SavedHomesType savedHomesType) {

        // The progress bar is shown only for requests of the matching type.
        if (mClaimedHomesManager != null &&
                mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            ZLog.verbose("Started Progress Bar");
            showProgressBar(true);
        }
    }

    @Override
    public void onSavedHomesReady(final MappableItemContainer container,
            SavedHomesManager.SavedHomesType savedHomesType) {

        if (mClaimedHomesManager != null &&
                mClaimedHomesManager.getSavedHomesType().equals(savedHomesType)) {
            // A null container leaves the current list untouched.
            if (container != null) {
                showProgressBar(false);
                if (container != null) {
                    // Filters in place with the iterator's remove, so the container passed to
                    // updateHomes holds only confirmed or verified claimed homes. For example, of
                    // 3 items with 1 unconfirmed, 2 are shown.
                    Iterator<MappableItem> iter = container.iterator();
                    while (iter.hasNext()) {
                        MappableItem item = iter.next();
                        if (!item.isConfirmedOrVerifiedClaimed()) {
                            iter.remove();
                        }
                    }
                }
                updateHomes(container);
            }
        }
        // The progress bar is hidden even when the type did not match or the container was null.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void trackPageView() {

        RealEstateAnalytics.trackYourHomesPageView();
    }

    @Override
    public void onHomesToClaimByLocationDownloadStart() {

        // Stays visible until onHomesToClaimByLocationDownloadEnd hides it.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHomesToClaimByLocationDownloadEnd(MappableItemContainer homes) {

        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }

        // With both results and a location, the homes are sorted by distance and only the nearest
        // 25 are kept. For example, 40 results give the 25 closest and 10 results give all 10.
        // Otherwise the raw container, possibly null, is passed through.
        MappableItemContainer homesNear = new MappableItemContainer();
        if (homes != null && mCurrentLocation != null) {

            ZLog.debug("Current location latitude : " + mCurrentLocation.getLatitude()
                    + " and longitude : " + mCurrentLocation.getLongitude());
            // Fetch the homes sorted by distance
            MappableItem[] mappableItems = SortOrderUtil
                    .getMappableItemsSortedByDistanceToPoint(homes, mCurrentLocation);

            int maxSize = (mappableItems.length <= 25) ? mappableItems.length : 25;
            for (int i = 0; i < maxSize; i++) {
                homesNear.add(mappableItems[i]);
            }
        } else {
            homesNear = homes;
        }
        // Cached so that onResume can redraw the same results after the fragment comes back.
        mNearbyHomeSearchResults = homesNear;

        updateHomes(homesNear);
        RealEstateAnalytics.trackClaimHomeUpsellFindByLocResultsPageView();
    }

    // Use the createInstance method to set the behaviour of the YourHomesListFragment
    private void setDisplayNearbySuggestedHomes(boolean displayNearbySuggestedHomes) {

        // Only createInstance calls this setter.
        mShowNearbyHomeSearchFlow = displayNearbySuggestedHomes;
    }

    private void setDisplayAddressSearch(boolean displayAddressSearch) {

        mShowAddressSearchFlow = displayAddressSearch;
    }

    @Override
    public void onHomesToClaimByQueryDownloadStart() {

        // No homes results while the API request is going on (also for when
        // there is a new address search)
        setEmptyListProperties(getString(R.string.your_home_address_search_searching),
                getString(R.string.your_home_address_search_searching_description));

        // Clear the homes in view
        updateHomes((MappableItemContainer)null);
        // Stays visible until onHomesToClaimByQueryDownloadEnd hides it.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHomesToClaimByQueryDownloadEnd(MappableItemContainer homes) {

        setNoHomesMessaging();
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        // Address results share the cache field used by location results.
        mNearbyHomeSearchResults = homes;
        updateHomes(homes);
        RealEstateAnalytics.trackClaimHomeUpsellSearchResultsPageView();
        // After results arrive, the button bar offers a new search. The search view is collapsed
        // and the inline SearchView hidden so the list can be seen.
        showSearchAgainButton(true);
        if (mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }
        if (mSearchView != null) {
            mSearchView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {

        // The anonymous click listener from onViewCreated holds a reference to this fragment, so
        // all button listeners are detached and the view references dropped. The manager is kept
        // until onDestroy.
        mNearbyHomeSearchResults = null;
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
            mCustomButtonBar.setButton3OnClickListener(null);
            mCustomButtonBar.setButton4OnClickListener(null);
        }

        mCustomButtonBar = null;
        mSearchView = null;
        mSuggestedSearchesLayout = null;
        mSuggestedSearchesList = null;
        mCurrentLocation = null;
        mSearchItem = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        mClaimedHomesManager = null;
        super.onDestroy();
    }

    private void showSearchAgainButton(boolean show) {

        // The bar is null before onCreateView and after onDestroyView.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    // Getters
    public SearchView getSearchView() {

        // Returns null before onCreateView and after onDestroyView, like the other view getters
        // below.
        return mSearchView;
    }

    public ListView getSuggestedSearchesList() {

        return mSuggestedSearchesList;
    }

    public FrameLayout getSuggestedSearchesLayout() {

        return mSuggestedSearchesLayout;
    }

    public boolean isAddressSearchModeOn() {

        // Reflects the flag from createInstance, or the one restored in onCreate.
        return mShowAddressSearchFlow;
    }
}
