/*
 * Shows on a map the homes from one saved search's notifications, for the search ID and name that
 * launch puts into the intent extras. onCreate starts a list request; its result arrives later in
 * onNotificationEnd, which stores it in mNotificationList and passes HomeMapItem wrappers to
 * updateMapWithItems. That method picks the unread items (or all items), shows a legend or a
 * message bar, draws the overlay and, in multi-pane layout, fills the list fragment. onMapLoaded
 * moves to the search bounds, or sets mCenterMapOnHomes and redraws a list that already arrived.
 * mMapOnlyNewNotifications starts true and, once cleared, nothing in this class sets it back.
 */
package com.galvedex.android.re.ui.notificationsscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.NotificationInfo;
import com.galvedex.android.data.NotificationList;
import com.galvedex.android.data.SavedSearchList;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.tasks.SavedSearchNotificationTask;

/**
 * Receives both list and mark-read task results through SavedSearchNotificationListener, so
 * onNotificationEnd must tell them apart by command.
 */
public class NotificationsMapActivity extends RealEstateMapActivity implements SavedSearchNotificationTask.SavedSearchNotificationListener {
    private String mSearchId;
    private String mSearchName;
    /**
     * Set from the saved search's bounds in onMapLoaded; stays null if no saved search matches
     * mSearchId.
     */
    private ZGeoRect mBoundingRect;
    /**
     * Latest list from a LIST_NOTIFICATIONS result; null until the task ends or if it returned
     * null. onSavedHomesAdded removes entries from it in place.
     */
    private NotificationList mNotificationList;
    
    protected boolean mMapOnlyNewNotifications = true;  // flag to show all notifications or only new ones
    protected boolean mCenterMapOnHomes = false; // flag to whether to move the map to fit all the homes or not
    
    /**
     * Does nothing when activity or searchId is null; the two extra keys must match the ones
     * onCreate reads.
     */
    public static void launch(Activity activity, String searchId, String searchName) {
        if (activity != null && searchId != null) {
            Intent mapIntent = new Intent(activity, NotificationsMapActivity.class);
            mapIntent.setAction(Intent.ACTION_VIEW);
            mapIntent.putExtra("com.galvedex.android.zillowmap.SearchId", searchId);
            mapIntent.putExtra("com.galvedex.android.zillowmap.SearchName", searchName);
            activity.startActivity(mapIntent);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        
        mSearchId = intent.getStringExtra("com.galvedex.android.zillowmap.SearchId");
        mSearchName = intent.getStringExtra("com.galvedex.android.zillowmap.SearchName");
        // Each new creation starts in unread-only mode even if an earlier visit had switched to
        // showing all.
        mMapOnlyNewNotifications = true;
        // Homes come only from the notification result here, so filter-summary updates and home
        // updates on map movement are switched off.
        mMapFragment.setFilterSummaryUpdateEnabled(false);
        mMapFragment.setHomeUpdateOnMapMove(false);

        setTitle(getString(R.string.notifications_details_activity_label_format, mSearchName));

        // Uses ordinal -2 and direction 1 as passed to the task; the result returns in
        // onNotificationEnd, which may run before or after onMapLoaded.
        loadNotifications(-2,1);
        removeDrawer();
        // The save actions view may be absent, hence the null check; clearing its children removes
        // the save-search controls.
        if (mFilterSaveActions != null) {
            mFilterSaveActions.removeAllViews();
        }
        // tablet
        if (isMultiPaneLayout()) {
            // Makes the homes list visible so updateMapWithItems can fill mListFragment next to
            // the map.
            mHDPFragmentActivityHelper.setHomesListVisibility(true);
        }
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        RealEstateAnalytics.trackNotificationsMapPageView();
    }
    
    /**
     * Hides location, viewed state and the draw, GPS and layers buttons, then positions the map;
     * if no saved search matches mSearchId the map is left as it is and mCenterMapOnHomes stays
     * false.
     */
    public void onMapLoaded() {
        mMapFragment.setMyLocation(false);
        mMapFragment.setShowViewedState(false);
        mMapFragment.showMapViewDrawButton(false);
        mMapFragment.showMapViewGPSButton(false);
        mMapFragment.showMapViewLayersButton(false);
        
        // start up with the map moved to the search bounds.
        SavedSearchList searchList = REUILibraryApplication.getInstance().getSavedSearchList();
        HomeSearchFilter filter = searchList.getSearchById(mSearchId);
        if (filter != null) {
            mBoundingRect = filter.getBounds();
            if (mBoundingRect.isValid()) {
                mMapFragment.moveToLocation(mBoundingRect, false);
            }
            else {
                // From now on updateMappableItemsOverlay is told to fit the map to the homes,
                // because there are no usable bounds to move to.
                mCenterMapOnHomes = true;
                // Homes that arrived before the map loaded are drawn again so the map is fitted to them.
                if (mNotificationList != null) {
                    MappableItemContainer homesToShowOnMap = new MappableItemContainer();
                    for (NotificationInfo ni : mNotificationList) {
                        homesToShowOnMap.add(new HomeMapItem(ni));
                    }
                    updateMapWithItems(homesToShowOnMap);
                }
            }
        }
    }
    
    /**
     * Reuses the shared homes map menu; onPrepareOptionsMenu hides the entries this screen does
     * not use.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.homesmap_options_menu, menu);
        return true;
    }
    
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false when the menu or map fragment is missing keeps the menu from being
        // shown.
        boolean showMenu = (menu != null && mMapFragment!= null);
        if (showMenu) {
            boolean isTablet = mZillowApp.isTablet();

            // no need for the search item from notifications
            MenuItem item = menu.findItem(R.id.menu_search);
            // `!isTablet && false` is always false, so this item and the filter, sort and
            // save-search items are hidden on every device.
            item.setVisible(!isTablet && false);

            // don't allow filtering
            item = menu.findItem(R.id.menu_filter);
            item.setVisible(!isTablet && false);

            item = menu.findItem(R.id.menu_sort);
            item.setVisible(!isTablet && false);
            
            item = menu.findItem(R.id.menu_list_view);
            // The list-view item is the only one that depends on the device: visible on phones,
            // hidden on tablets.
            item.setVisible(!isTablet);
            
            // remove the save search button
            item = menu.findItem(R.id.menu_save_search);
            item.setVisible(!isTablet && false);
            
        }
        return showMenu;
    }
    
    /**
     * Up acts as back; the list-view item on phones finishes this screen. Only unhandled items,
     * including list-view on tablets, reach the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        if (item.getItemId() ==  android.R.id.home) {
            onBackPressed();
        }
        else if (item.getItemId() == R.id.menu_list_view && !mZillowApp.isTablet()) {
            this.finish();
        }
        else {
            consumed = false;
        }
        return consumed || super.onOptionsItemSelected(item);
    }

    
    /**
     * Each call builds a new task for the current mSearchId and login state, with this activity as
     * listener.
     */
    public void loadNotifications( long ordinal, int direction) {
        SavedSearchNotificationTask loadNotification = new SavedSearchNotificationTask(
                ZillowWebServiceClient.SavedSearchCommand.LIST_NOTIFICATIONS,
                mSearchId, ordinal,
                direction, this,
                LoginManager.getInstance().isUserLoggedIn());
        
        // Execute the task
        loadNotification.execute();
    }
    
    @Override
    public void onNotificationStart(SavedSearchNotificationTask task) {
        
    }
    @Override
    public void onNotificationEnd(SavedSearchNotificationTask task,
            NotificationList notificationList, boolean markResult) {
        // Results for another search or another command fall through to the MARK_READ check or are
        // ignored.
        if ((mSearchId == task.getSearchId()) && (task.getCommand() == ZillowWebServiceClient.SavedSearchCommand.LIST_NOTIFICATIONS)) {
            // update notifications list
            // update the map
            MappableItemContainer homesToShowOnMap = new MappableItemContainer();
            // Stored even when null; a null list still reaches updateMapWithItems with an empty
            // container, which ends in a message bar with count 0.
            mNotificationList = notificationList;
            if (notificationList != null) {
                // Only the first notification is checked; if it is unread, one mark-read request
                // is sent with its ordinal and direction 1.
                NotificationInfo notification = notificationList.getNotificationByIndex(0);
                
                // on tablets, mark as read the notifications associated with this saved search
                if (isMultiPaneLayout() && (notification != null) && !notification.getRead()) {
                    ZLog.debug("Mark as read the notifications associated with this saved search");
                    SavedSearchNotificationTask markReadTask = new SavedSearchNotificationTask(ZillowWebServiceClient.SavedSearchCommand.MARK_READ,
                            mSearchId, notification.getOrdinal(), 1, this,
                            LoginManager.getInstance().isUserLoggedIn());
                    markReadTask.execute();
                }

                for (NotificationInfo ni : notificationList) {
                    homesToShowOnMap.add(new HomeMapItem(ni));
                }
            }
            updateMapWithItems(homesToShowOnMap);
        }
        else if ((mSearchId == task.getSearchId()) && (task.getCommand() == ZillowWebServiceClient.SavedSearchCommand.MARK_READ)) {
            // on tablets, set the notifications count for the default saved search to zero
            if (isMultiPaneLayout()) {
                REUILibraryApplication.getInstance().getSavedSearchList()
                        .updateSavedSearchResultCount(mSearchId, 0);
            }
        }
    }
    
    /**
     * Every item is cast to HomeMapItem, so callers must only pass those. Example: 5 items, 2
     * unread gives a legend with count 2 and a link; tapping the link reruns with the same 5 items
     * and flag off, so all 5 appear with a message bar.
     */
    private void updateMapWithItems(final MappableItemContainer mappableItems) {
        MappableItemContainer tempHomesToShowOnMap = new MappableItemContainer();
        HomeInfoContainer homesToShowInListFragment = new HomeInfoContainer();
        // When the flag is off this loop is skipped, the temporary container stays empty and the
        // fallback below adds everything.
        if (mMapOnlyNewNotifications) {
            for (MappableItem hi : mappableItems) {
                HomeMapItem homeMapItem = (HomeMapItem) hi;
                if (homeMapItem.hasNotification() && !homeMapItem.notificationIsRead()) {
                    tempHomesToShowOnMap.add(homeMapItem);
                    homesToShowInListFragment.addHome(homeMapItem.getHome());
                }
            }
        }
        
        // With no unread items, for example all 4 read, all 4 are shown and the flag is cleared
        // for the rest of this activity's life.
        if (tempHomesToShowOnMap.size() == 0) {
            // show all notifications if there are no notifications to show
            for ( MappableItem homeMapItem : mappableItems) {
                tempHomesToShowOnMap.add(homeMapItem);
                homesToShowInListFragment.addHome(((HomeMapItem)homeMapItem).getHome());
            }
            mMapOnlyNewNotifications = false;
        }
        
        // After the fallback the flag is false, so the legend only appears when at least one
        // unread item was found.
        if (mMapOnlyNewNotifications && ( tempHomesToShowOnMap.size()> 0)) {
            // show the legend style bar
            String title = getString(R.string.homes_map_new_notifications, tempHomesToShowOnMap.size());
            String linkTitle = null;
            View.OnClickListener clickListener = null;
            // Always true here because the enclosing condition already requires it.
            if (mMapOnlyNewNotifications) {
                linkTitle = getString(R.string.homes_map_new_notifications_link_text);
                
                // switch to showing everything
                clickListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mMapOnlyNewNotifications = false;
                        // The listener holds the original container, so the rerun shows the full
                        // set rather than the filtered one.
                        updateMapWithItems(mappableItems);
                    }
                };
            }

            mMapFragment.showMapLegend(title, null, linkTitle, clickListener, false);
        }
        else {
            // just show a message.
            String title = getString(R.string.homes_map_notifications, tempHomesToShowOnMap.size());
            mMapFragment.showMessageBar(mMapFragment.getGenericMessageBarView(title));
        }
        // now, add the items to the map and zoom into the extent of the viewing rect
        updateMappableItemsOverlay(tempHomesToShowOnMap, mCenterMapOnHomes, true /*shouldClearBackground*/);
        // The list fragment gets exactly the homes drawn on the map.
        if (isMultiPaneLayout() && (mListFragment != null)) {
            mListFragment.updateHomes(homesToShowInListFragment);
        }
    }

    
 // ##########################################################################
    // SAVED HOMES ACTIONS
    // ##########################################################################


    @Override
    public void onSavedHomesAdded(Integer... arrayZpids) {
        // remove the saved home from the list and trigger an update of the map
        if (mNotificationList == null) {
            ZLog.debug("Notifications list is null; nothing more to do.");
            return;
        }
        // A home saved from this screen is dropped from the notifications and the map is redrawn
        // without it.
        MappableItemContainer homesToShowOnMap = new MappableItemContainer();

        // this loop removes the first notification matching each zpid from the notification list
        for (Integer zpid : arrayZpids) {
            ZLog.debug("Zpid to remove : " +zpid);
            NotificationInfo notificationInfoToRemove = null;
            
            for (NotificationInfo ni : mNotificationList) {
                // Only the first notification matching each zpid is removed; zpids with no match
                // are skipped.
                if (ni.getCurrentHomeInfo().getZpid() == zpid) {
                    notificationInfoToRemove = ni;
                    break;
                }
            }
            if (notificationInfoToRemove != null) {
                mNotificationList.removeNotification(notificationInfoToRemove);
            }
        }
        // now update the map and list
        // update the map
        for (NotificationInfo ni : mNotificationList) {
            homesToShowOnMap.add(new HomeMapItem(ni));
        }
        updateMapWithItems(homesToShowOnMap);
    }
    @Override
    public void onSavedHomesRemoved(Integer... arrayZpids) {
    }
    @Override
    public void onListDataChanged(HomeInfoContainer homes) {
    }
    @Override
    public void onSavedHomesGetHomesStart() {
    }
    @Override
    public void onSavedHomesGetHomesEnd() {
    }


    
}
