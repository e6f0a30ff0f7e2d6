/*
 * Shows the homes of one saved search on a map and in a list, paging through server results and
 * handing the current page number and notification count back to the caller. The filter comes from
 * the launch intent or, failing that, from the saved search cache by id. onCreate turns off the
 * map fragment's own move-driven home updates, so homes are fetched only through requestHomes:
 * first from onMapLoaded, then from updateHomes when the user pages. Each response arrives in
 * onApiCallEnd, which rebuilds mCurrentItems, feeds the list and map overlay, and updates the
 * values that addIntent returns as the activity result.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesmapscreen.HomeInfoRetriever;
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.util.REUIMappableItemBuilder;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser;

import java.util.HashMap;
import java.util.List;

public class SavedSearchMapActivity extends RealEstateMapActivity implements GetZRectResults2Api.IGetZRectResults2ApiCallback
{

    /**
     * Keys are built from the class's canonical name so they stay unique; the two request keys are
     * read in onCreate and the two result keys are written by addIntent.
     */
    public static final String INTENT_EXTRA_PAGE_NUMBER = SavedSearchMapActivity.class.getCanonicalName()
        + ".page.number";
    public static final String INTENT_EXTRA_SAVED_SEARCH_NOTIFICATION_COUNT = SavedSearchMapActivity.class
        .getCanonicalName()
        + ".notification.count";
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_PAGE_NUMBER =
        SavedSearchMapActivity.class.getCanonicalName() + ".result.page.number";
    public static final String ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_COUNT =
        SavedSearchMapActivity.class.getCanonicalName() + ".result.notification.count";

    /**
     * Filter for this screen; onCreate may replace it with a private copy when a commute
     * destination exists, and onDestroy clears it.
     */
    public HomeSearchFilter mSearchFilter;
    /**
     * Items from the latest successful response; null until the first one arrives, which makes
     * onSavedHomesAdded return early.
     */
    public MappableItemContainer mCurrentItems;

    /**
     * One-based page number, taken from the intent and then overwritten by the page number each
     * response reports.
     */
    public int mCurrentPageNumber = 1;
    /**
     * Stays -1 when the caller passed no count; it is sent with every request and replaced by the
     * count from each response.
     */
    public int mNotificationCount = -1;
    /**
     * Never reassigned in this class, so every request and the list use this order.
     */
    private ServerSortOrder mSortOrder = ServerSortOrder.RECENTLY_CHANGED;
    /**
     * -1 means no home to open; any other value makes onMapLoaded fetch and show that home.
     */
    public int mHomeToLaunchZpid = -1;
    public boolean mShowBal = false;

    /**
     * Starts the screen for a result with request code 3999, so the caller can read back the page
     * number and notification count; a null activity or filter only logs an error and starts
     * nothing.
     */
    public static void launch(Activity currentActivity, HomeSearchFilter searchFilter, final int pageNumber, final int originalNotificationCount)
    {
        if (currentActivity == null || searchFilter == null)
        {
            ZLog
                .error("You cannot start a SavedSearchMapActivity without a valid activity and filter.");
            return;
        }
        Intent mapIntent = new Intent(currentActivity, SavedSearchMapActivity.class);
        // This literal key must match the one read back in onCreate.
        mapIntent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter", searchFilter);
        mapIntent.putExtra(INTENT_EXTRA_PAGE_NUMBER, pageNumber);
        mapIntent.putExtra(INTENT_EXTRA_SAVED_SEARCH_NOTIFICATION_COUNT, originalNotificationCount);
        currentActivity.startActivityForResult(mapIntent, 3999);
    }

    @Override
    public void onCreate(Bundle savedState)
    {
        ZLog.verbose("onCreate()");
        super.onCreate(savedState);
        // These calls run right after the parent's onCreate and use mMapFragment; with them off,
        // the map does not refresh summaries or homes on move, leaving requestHomes as the only
        // fetch path.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);

        mSearchFilter =
            (HomeSearchFilter) getIntent().getSerializableExtra(
                "com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter");
        String savedSearchId = null;
        // With no serialized filter, the intent is expected to carry a saved search id, looked up
        // in the manager's cache; if that also gives null, the activity finishes further down.
        if (mSearchFilter == null)
        {
            savedSearchId = getIntent().getStringExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId");
            mSearchFilter = SavedSearchManager.getInstance().getSavedSearchFromCache(savedSearchId);
        }
        mHomeToLaunchZpid = getIntent().getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", -1);
        mShowBal = getIntent().getBooleanExtra("com.galvedex.android.re.ui.savedsearchesscreen.ShowBal", false);

        mCurrentPageNumber = getIntent().getIntExtra(INTENT_EXTRA_PAGE_NUMBER, 1);
        mNotificationCount = getIntent().getIntExtra(INTENT_EXTRA_SAVED_SEARCH_NOTIFICATION_COUNT, -1);
        // -1 means the launch did not come from a posted notification, so nothing is cancelled.
        int notificationId = getIntent().getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", -1);
        if(notificationId != -1)
        {
        	// cancel the notification if there is one.
        	NotificationManagerInterface netManager = ZillowBaseApplication.getInstance().notificationManager();
            if(netManager != null)
        	  netManager.cancelNotification(notificationId);
        }
        
        // Sent before the null-filter check, so failed launches are still recorded.
        mAnalytics.sendGAEventFromIntent(getIntent());

        // Logs the id and whether the cache was empty (manager null, list null, or zero searches),
        // then finishes and returns so nothing below runs on a null filter.
        if (mSearchFilter == null)
        {
            HashMap<String, Object> propertiesMap = new HashMap<String, Object>();
            propertiesMap.put("savedSearchId", savedSearchId);
            propertiesMap
                .put("isSavedSearchManagerEmpty",
                    (SavedSearchManager.getInstance() == null)
                        || (SavedSearchManager.getInstance().getCachedSavedSearchList() == null)
                        || SavedSearchManager.getInstance().getCachedSavedSearchList().getSearchCount() == 0);

            ZillowTelemetryUtil.logEvent("SavedSearchNotificationLaunchFailed", propertiesMap);
            this.finish();
            return;
        }

        // A region filter drops any client-drawn clip region; its boundary is drawn from the
        // region id instead, in onApiCallEnd and drawNeighborhoodBoundary.
        if (mSearchFilter.getRegionId() != -1)
        {
            // clear client-side drawn polygons
            mSearchFilter.setClipRegion(null);
        }

        if (mListFragment != null)
        {
            configureEmptyListMessage();
        }

        // Only the third action stays usable; it sets the result before finishing so the caller
        // still gets the page and count.
        if (mFilterSaveActions != null)
        {
            mFilterSaveActions.setButton1Visibility(false);
            mFilterSaveActions.setButton2Visibility(false);
            mFilterSaveActions.setButton3OnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    addIntent();
                    finish();
                }
            });
        }

        // Copying keeps the commute destination change local, so the filter passed in or held in
        // the cache is not altered.
        if (SearchFilterManager.getInstance().hasValidCommuteDestination())
        {
            // create copy of search filter for local use and set the destination location to our current filter one
            mSearchFilter = mSearchFilter.copy();
            mSearchFilter.setDriveDestination(SearchFilterManager.getInstance().getFilter().getDriveDestination());
        }
    }

    /**
     * Replaces the list's default empty message with saved search instructions.
     */
    private void configureEmptyListMessage()
    {
        if (mListFragment != null)
        {
            mListFragment.setCustomEmptyListProperties(getString(R.string.savedsearches_list_instructions_title), getString(R.string.savedsearches_list_instructions_text));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        ZLog.verbose("onOptionsItemSelected");

        // The result is set before leaving through the up button; onBackPressed sets it again with
        // the same values.
        if (item.getItemId() == android.R.id.home)
        {
            addIntent();
            onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // setResult must run before super.onBackPressed finishes the activity, or the caller would
        // not receive these values.
        addIntent();
        super.onBackPressed();
    }

    /**
     * Always reports RESULT_OK with the page and count from the last successful response, or the
     * launch values if none succeeded.
     */
    private void addIntent()
    {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_PAGE_NUMBER, mCurrentPageNumber);
        resultIntent.putExtra(ACTIVITY_RESULT_SAVED_SEARCH_NOTIFICATION_COUNT, mNotificationCount);

        setResult(RESULT_OK, resultIntent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // hide the default map view toolbar, included in the fragments layout:
        if (mMapFragment != null)
        {
            // Hidden on every resume as well as in onMapLoaded, so the toolbar stays hidden after
            // returning to this screen.
            mMapFragment.showHomesMapToolbar(false);
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();

        // The title is the saved search's description, and the analytics event fires on every
        // start.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(mSearchFilter.getDescription());
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSavedSearchNotificationsMapEvent();
    }

    @Override
    public boolean isToolbarAsActionBar()
    {
        return true;
    }

    /**
     * Returns true without inflating anything and without calling the parent, so no parent menu
     * items are added.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        ZLog.verbose("onCreateOptionsMenu()");

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration config)
    {
        super.onConfigurationChanged(config);
        // After each configuration change, the filter save actions and their third button are
        // shown again.
        reconfigureViews();
    }

    /**
     * Reconfigure views for orientation change if necessary.
     */
    private void reconfigureViews()
    {
        mFilterSaveActions.setVisibility(View.VISIBLE);
        mFilterSaveActions.setButton3Visibility(true);
    }

    /**
     * Tells the parent not to refresh saved homes for this screen.
     */
    @Override
    protected boolean shouldRefreshSavedHomes()
    {
        return false;
    }

    @Override
    public void onMapLoaded()
    {
        if (mMapFragment == null)
        {
            ZLog.error("Map loaded when the fragment has not been loaded.");
            return;
        }

        // hide the default map view toolbar, included in the fragments layout.
        mMapFragment.showHomesMapToolbar(false);

        // remove myLocation button from map
        mMapFragment.setMyLocation(false);

        // configure map to hide layer and map view buttons.
        mMapFragment.showMapViewLayersButton(false);
        mMapFragment.showMapViewDrawButton(false);

        // Map controls are hidden before the parent's onMapLoaded runs.
        super.onMapLoaded();

        // Three cases: a school filter with a school id above 0 (schools feature on) waits for the
        // response and uses null; a clip region with no bounding rect is rebuilt from the filter
        // bounds; otherwise the filter's clip region, possibly null, is used as is.
        final ZGeoClipRegion clipRegion;
        if (FeatureUtil.isAndroidKFSchoolsV2Enabled() && mSearchFilter.getShowSchools() && mSearchFilter.getSchoolId() > 0)
        {
            // for schools with non-null attendance zones, wait until getzrectresults comes back to set the specific clip regions
            clipRegion = null;
        }
        else if (mSearchFilter.getClipRegion() != null && mSearchFilter.getClipRegion().getBoundingRect() == null)
        {
            clipRegion = SaveSearchUtil.createClipRegion(mSearchFilter.getBounds());
        }
        else
        {
            clipRegion = mSearchFilter.getClipRegion();
        }
        mBaseMapFragment.setPicassoClipRegion(clipRegion);

        // Moves to the saved bounds, then asks for mCurrentPageNumber, so a launch with page 3
        // opens on page 3.
        mBaseMapFragment.moveToLocation(mSearchFilter.getBounds(), false, false);
        requestHomes(mCurrentPageNumber);

        // Opens one home's details over the map, marked as coming from a deep link.
        if (mHomeToLaunchZpid != -1)
        {
            MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData(this).setFromDeepLink(true).setShowBal(mShowBal);
            HomeInfoRetriever.getInstance().getHomeData(mHomeToLaunchZpid, options, this);
        }
    }

    /**
     * Builds a page request of the default size starting at startingPage; the sort order and
     * notification count travel with it, and this activity receives onApiCallStart and
     * onApiCallEnd.
     */
    private void requestHomes(int startingPage)
    {
        PageParams currentPageParams = new PageParams(ZillowWebServiceClient.getInstance().getDefaultPageSize(), startingPage);
        if (mListFragment != null)
        {
            mListFragment.setSortOrder(mSortOrder);
        }

        GetZRectResults2Api.GetZRectResults2ApiInput input = new GetZRectResults2Api.GetZRectResults2ApiInput(mSearchFilter, mSortOrder, null, null, currentPageParams, mNotificationCount);
        ZillowWebServiceClient.getGetZRectResults2Api().callGetZRectResults2(input, this);
    }

    @Override
    public void onSavedHomesRemoved(final List<? extends MappableItemID> homes, final SaveHomeManagerInterface.SavedHomesType savedHomeType, final SaveHomeManagerInterface.SavedHomeAction action)
    {
        // Each favorite removed gets its icon refreshed; claimed removals also invalidate the map
        // cards, once per home.
        if (SaveHomeManagerInterface.SavedHomesType.FAVORITE.equals(savedHomeType))
        {
            for (MappableItemID mID : homes)
            {
                if (mMapFragment != null)
                {
                    updateMappableItemIcon(mID);
                }
            }
        }
        else if (SaveHomeManagerInterface.SavedHomesType.CLAIMED.equals(savedHomeType))
        {
            for (MappableItemID mID : homes)
            {
                if (mMapFragment != null)
                {
                    updateMappableItemIcon(mID);
                    invalidateMapCards();
                }
            }
        }
    }

    @Override
    public void onSavedHomesAdded(final List<? extends MappableItemID> homes, final SaveHomeManagerInterface.SavedHomesType savedHomeType, final SaveHomeManagerInterface.SavedHomeAction action)
    {
        // Nothing is drawn before the first response, so there is nothing to update yet.
        if (mCurrentItems == null)
        {
            return;
        }

        super.onSavedHomesAdded(homes, savedHomeType, action);

        if (mListFragment != null)
        {
            mListFragment.updateHomes(mCurrentItems);
        }

        // The overlay is rebuilt from the current items so added homes show new icons; unlike
        // onApiCallEnd, the builder flag and suppressCurrentMarker are false.
        final MappableItemOverlayUpdater updater =
            new MappableItemOverlayUpdater.Builder(mCurrentItems, null, false).suppressCurrentMarker(false).build();
        updateMappableItemsOverlay(updater);
    }

    @Override
    public void onApiCallStart(GetZRectResults2Api.GetZRectResults2ApiInput input)
    {
        if (mListFragment != null)
        {
            mListFragment.showProgressBar(true);
        }
    }

    @Override
    public void onApiCallEnd(final GetZRectResults2Api.GetZRectResults2ApiInput inputData,
        ApiResponse<GetZRectResultsProtoBufParser.GetZRectResult, GetZRectResults2Api.GetZRectResults2ApiError> response)
    {
        // A null response, null result or non-zero error code clears the list and shows an error
        // message; the page number and count stay as they were, so the activity result is
        // unchanged.
        GetZRectResultsProtoBufParser.GetZRectResult results = (response == null) ? null : response.getResponse();
        if (results == null || results.getErrorCode() != 0)
        {
            if (mListFragment != null)
            {
                mListFragment.showProgressBar(false);
                mListFragment.updateHomes(null);
                mListFragment.setEmptyListProperties(getString(R.string.saved_search_notifications_error_title),
                getString(R.string.saved_search_notifications_error_text));
            }
            ZLog.error("Notifications update homes failed error = "
                    + (results == null ? "null results" : results.getErrorText()));
            return;
        }

        // The server's page and count become what requestHomes and addIntent use next.
        mCurrentPageNumber = results.getPageNumber();
        mNotificationCount = results.getNotificationCount();
        final int homesAvailableOnServer = results.getNonZestimateHomesAvailableOnServerCount();
        // Page count rounds up: for example, 45 homes with a page size of 20 gives ceil(2.25) = 3
        // pages.
        final int totalMaxPage =
            (int) Math.ceil((double) homesAvailableOnServer
                / ZillowWebServiceClient.getInstance().getDefaultPageSize());

        mCurrentItems =
            new REUIMappableItemBuilder().setProperties(results.getPropertyContainer())
                .setSchools(results.getSchoolContainer()).build();

        // Pagination data for the list and map, with a school count of 0 when the response has no
        // school container.
        PageParams currentPageParams =
            new PageParams(ZillowWebServiceClient.getInstance().getDefaultPageSize(), mCurrentPageNumber,
                totalMaxPage, homesAvailableOnServer, results.getSchoolContainer() != null ? results
                    .getSchoolContainer().getSchoolCount() : 0);

        if (mListFragment != null)
        {
            mListFragment.updateHomes(mCurrentItems, currentPageParams, true);
        }

        if (mMapFragment != null)
        {
            // Here the school clip region deferred in onMapLoaded gets set, but only if the
            // filter's school is in the response; otherwise a region filter draws its neighborhood
            // boundary.
            if (FeatureUtil.isAndroidKFSchoolsV2Enabled() && (mSearchFilter != null) && mSearchFilter.getShowSchools() && mSearchFilter.getSchoolId() > 0 && results.getSchoolContainer() != null)
            {
                // set client side polygon clip region for school specific SRPs
                SchoolInfo school = results.getSchoolContainer().getSchool(mSearchFilter.getSchoolId());
                if (school != null)
                {
                    mSearchFilter.setSchoolClipRegion(school.getAttendanceZoneArea());
                    mMapFragment.setPicassoClipRegion(mSearchFilter.getSchoolClipRegion());
                }
            }
            else if ((mSearchFilter != null) && mSearchFilter.getRegionId() != -1)
            {
                // draw the neighborhood boundary
                mMapFragment.setupNeighborhoodBoundaries(mSearchFilter.getRegionId());
            }
            // Pagination is enabled on each successful response with the new page data.
            mMapFragment.enablePagination(currentPageParams);
        }

        // Draws the new page's items, with the builder flag and suppressCurrentMarker set to true.
        final MappableItemOverlayUpdater updater =
            new MappableItemOverlayUpdater.Builder(mCurrentItems, null, true).suppressCurrentMarker(true).build();
        updateMappableItemsOverlay(updater);
    }

    @Override
    protected void drawNeighborhoodBoundary()
    {
        // Only region filters have a boundary to draw, and only once the map fragment exists.
        if (mSearchFilter.getRegionId() != -1
            && mMapFragment != null)
        {
            // draw the neighborhood boundary
            mMapFragment.setupNeighborhoodBoundaries(mSearchFilter.getRegionId());
        }
    }

    @Override
    public void updateHomes(PageParams pageParam)
    {
        // A null pageParam re-requests the current page; otherwise the chosen page is requested
        // and the click is tracked with its page and max page.
        int newPage = mCurrentPageNumber;
        if (pageParam != null)
        {
            newPage = pageParam.getPageNum();
            REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackUserClickingOnPaginationInSaveSearch(pageParam.getPageNum(), pageParam.getMaxPage());
        }
        requestHomes(newPage);
    }

    @Override
    public void setupCollections()
    {
        // collections are not populated in this activity
        return;
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();

		// Drops references to the filter and items once the activity is destroyed.
		mSearchFilter = null;
		mCurrentItems = null;
	}

    @Override
    protected void resetInconsistentPicasso()
    {
        // do nothing here since we want the picasso to stay.
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion region) {
        // NA for this activity.
    }

    /**
     * mSortOrder is never changed here, so there is no order change to handle.
     */
    @Override
    public void onServerSortOrderChanged() {
        // NA for this activity.
    }

    /**
     * Page state is taken from onApiCallEnd instead of this callback.
     */
    @Override
    public void onHomesUpdateEnd(final int currentPageNumber, boolean loadFailed) {
        // NA for this activity.
    }
}
