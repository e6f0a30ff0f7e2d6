/*
 * Shows the application-wide homes list and rebuilds it when ZillowApplication reports updated
 * homes, while keeping the user's checked homes across those rebuilds. mCheckedHomesData is the
 * shared state for that: it is created when action mode starts and refilled with copies of the
 * checked homes when an update starts, merged into the new data in createListAdapter, and set back
 * to null when action mode ends. Context menu picks go first to every registered listener, and the
 * fragment handles them itself only if none did. A successful location search starts a background
 * homes update for the found area.
 */
package com.galvedex.android.zillowmap.ui.homeslistscreen;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.Analytics;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.HomesListBaseFragment;
import com.galvedex.android.zillowmap.ui.HomesListMultiSelectFragment;
import com.galvedex.android.zillowmap.ui.LocationSearchTask;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.homephotosscreen.HomePhotosActivity;
import com.galvedex.android.zillowmap.ui.homescomparescreen.HomesCompareActivity;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ZAssert;
import com.galvedex.android.zillowmap.util.ZLog;

/*
 * Fragment for the homes list screen.
 */
public class HomesListFragment extends HomesListMultiSelectFragment implements
        ZillowApplication.HomeUpdateListener, LocationSearchTask.LocationSearchListener {

    // Context menu item ids
    public static final int CONTEXT_MENU_VIEW_PHOTOS = Menu.FIRST;
    /**
     * Ids are consecutive offsets from Menu.FIRST; onContextItemSelected switches on them, and
     * listeners receive the same ids.
     */
    public static final int CONTEXT_MENU_VIEW_DETAILS = Menu.FIRST + 1;
    public static final int CONTEXT_MENU_VIEW_ON_MAP = Menu.FIRST + 2;
    public static final int CONTEXT_MENU_SAVE_FAVORITE = Menu.FIRST + 3;
    public static final int CONTEXT_MENU_DELETE_FAVORITE = Menu.FIRST + 4;

    // Data for homes the user currently has checked.
    protected HomeFormatContainer mCheckedHomesData;

    /**
     * Supplies the subclass that creates and clears mCheckedHomesData around each action mode.
     */
    @Override
    protected HomesListMultiChoiceListener createMultiChoiceListener() {
        return new HomesListSavedMultiChoiceListener();
    }

    /**
     * Returns null when there is no activity; a null home becomes zpid -1, the value that means no
     * home to select.
     */
    public static HomesListFragment createInstance(
            FragmentActivity activity,
            HomeFormat homeObj) {
        if (activity == null) {
            return null;
        }

        int zpid = homeObj == null ? -1 : homeObj.getZpid();
        return createInstance(activity, zpid);
    }

    public static HomesListFragment createInstance(
            FragmentActivity activity,
            int zpid) {
        HomesListFragment listFragment = new HomesListFragment();
        // The zpid travels in the fragment arguments, which the framework keeps when it recreates
        // the fragment.
        listFragment.setArguments(getArgsForHome(activity, zpid));
        return listFragment;
    }

    @Override
    public HomeFormatContainer getHomes() {
        // Always reads the list held by the application singleton, so the fragment never owns its
        // own copy of the data.
        return ZillowApplication.getInstance().getHomesList();
    }

    @Override
    public void setHomes(HomeFormatContainer homes) {
        // Any call trips the assertion, because this fragment gets its homes only through
        // getHomes().
        ZAssert.assertTrue(false,
                "The setHomes() method is invalid for the HomesListFragment");
    }

    @Override
    public void onCreate(Bundle bundle) {
        ZLog.verbose("onCreate()");
        super.onCreate(bundle);

        // Register ourselves so that we get notified of home updates.
        ZillowApplication.getInstance().addHomeUpdateListener(this);
    }

    @Override
    public void onDestroy() {
        ZLog.verbose("onDestroy( )");
        super.onDestroy();

        ZillowApplication.getInstance().removeHomeUpdateListener(this);
    }

    @Override
    public void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

        // Custom analytics variables are set only when a first home exists, but the page view is
        // tracked on every start.
        HomeFormat topHome = ZillowApplication.getInstance().getFirstHome();
        if (topHome != null) {
            ZillowAnalytics.getInstance().GAsetCustomVars(topHome);
        }

        ZillowAnalytics.getInstance().trackPageView(Analytics.TrackingVar.PAGE_NAME_SEARCH_LIST, "Search", null);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
            ContextMenu.ContextMenuInfo menuInfo) {
        ZLog.info("onCreateContextMenu() - menu=" + menu);
        AdapterView.AdapterContextMenuInfo ami = (AdapterView.AdapterContextMenuInfo)menuInfo;
        // getHome may return null for the pressed position; then the photos item is left out and
        // the save-favorite item is offered.
        HomeFormat home = mListAdapter.getHome(ami.position);
        boolean hasPhotos = home != null && (home.getHomeInfo().getPhotoCount() != 0);
        boolean isFavorite = home != null && home.isFavorite();

        super.onCreateContextMenu(menu,v,menuInfo);
        if (hasPhotos) {
            menu.add(0, CONTEXT_MENU_VIEW_PHOTOS, 0, R.string.context_menu_view_photos_title);
        }
        menu.add(0, CONTEXT_MENU_VIEW_DETAILS, 0, R.string.context_menu_view_details_title);
        menu.add(0, CONTEXT_MENU_VIEW_ON_MAP, 0, R.string.context_menu_view_on_map_title);
        // Exactly one of save or delete is added, chosen by the home's current favorite status.
        if (isFavorite) {
            menu.add(0, CONTEXT_MENU_DELETE_FAVORITE, 0, R.string.context_menu_delete_favorite_title);
        } else {
            menu.add(0, CONTEXT_MENU_SAVE_FAVORITE, 0, R.string.context_menu_save_favorite_title);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ZLog.info("onContextItemSelected() - item=" + item);
        boolean isHandled = false;
        AdapterView.AdapterContextMenuInfo ami = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        int itemZpid = (Integer) mListAdapter.getItem(ami.position);
        // The raw array is the sorted zpids without label rows, so listeners see only real homes.
        Integer[] allZpids = mListAdapter.getRawZpidArray();

        // Let registered listeners have a chance to process all context menu
        // items
        for (HomesListBaseFragment.HomesListFragmentListener listener : mListenerList) {
            boolean listenerHandled = listener.onListContextItemSelected(
                    item.getItemId(), itemZpid, allZpids);
            // All listeners are called even after one handles the item; the results are OR-ed
            // together.
            isHandled |= listenerHandled;
        }

        // View-details and view-on-map have no case here, so when no listener handles them they go
        // to the default branch and the superclass.
        if (!isHandled) {
            // Process the item types that are handled in the list screen
            switch (item.getItemId()) {
            case CONTEXT_MENU_VIEW_PHOTOS:
                HomePhotosActivity.launch(getActivity(), itemZpid);
                break;
            case CONTEXT_MENU_SAVE_FAVORITE:
                saveFavoriteHome(itemZpid);
                break;
            case CONTEXT_MENU_DELETE_FAVORITE:
                removeFavoriteHome(itemZpid);
                break;
            default:
                // Do default processing for other item types
                isHandled = super.onContextItemSelected(item);
                break;
            }
        }

        return isHandled;
    }

    @Override
    protected void createListAdapter(HomeFormatContainer homesData,
            HomesListSortOrder order, int zpid) {
        // Without an activity nothing is built and the current adapter stays in place.
        if (getActivity() == null) {
            return;
        }

        // If there are currently checked homes, add them into the list so the
        // selections remain. The checked homes may not exist in the current
        // home data.
        if (mCheckedHomesData != null) {
            // With checked homes but no new data, an empty container is made so the checked homes
            // can still be shown.
            if (homesData == null) {
                // There may be no home data at all.
                homesData = new HomeFormatContainer(getActivity());
            }
            homesData.addHomeContainer(mCheckedHomesData);
        }

        if (homesData != null) {
            // Labels are always on, and the checked zpids become the adapter's selected section at
            // the top of the list.
            mListAdapter = new HomesListAdapter(this, this, homesData,
                    mCheckBoxes, order, true, zpid, mCheckedHomesData != null ? mCheckedHomesData.getZpidArray() : null);
            setListAdapter(mListAdapter);

            // Set the checked items we saved from the fresh data.
            if (mCheckedHomesData != null) {
                // The new adapter starts with nothing checked, so the saved zpids are checked
                // again here.
                setCheckedZpidArray(mCheckedHomesData.getZpidArray());
            }
        } else {
            // With no data at all, the list is cleared.
            mListAdapter = null;
            setListAdapter(null);
        }
    }

    public class HomesListSavedMultiChoiceListener extends
            HomesListMultiChoiceListener {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            boolean result = super.onCreateActionMode(mode, menu);
            // A fresh empty container on entering action mode makes createListAdapter merge
            // checked homes from then on.
            mCheckedHomesData = new HomeFormatContainer(getActivity());
            return result;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            ZLog.verbose("onPreprareActionMode");
            MenuItem item = menu.findItem(R.id.menu_compare);
            // Returning true tells the framework that the menu was updated.
            item.setVisible(true);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            ZLog.verbose("onActionItemClicked itemId="+item.getItemId());
            boolean isHandled = true;
            Integer[] checkedHomes = getCheckedZpidArray();
            switch (item.getItemId()) {
            case R.id.menu_compare:
                // Compare receives every checked zpid; after a handled item the action mode is
                // finished.
                HomesCompareActivity.launch(getActivity(), checkedHomes);
                break;
            default:
                isHandled = false;
                break;
            }

            if (isHandled) {
                mode.finish();
            } else {
                // Items not handled here go to the superclass, and the mode is not finished by
                // this method.
                isHandled = super.onActionItemClicked(mode, item);
            }

            return isHandled;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            super.onDestroyActionMode(mode);
            // Cleared after super so that later list builds stop merging and re-checking homes.
            mCheckedHomesData = null;
        }
    }

    /*
     * HomeUpdateListener interface methods
     */
    public void onHomesUpdate(HomeFormatContainer homes) {
        if (homes != null) {
            // A non-null result rebuilds the list with -1, the same value createInstance uses for
            // no home; null means the update failed and only an alert is shown.
            createListAdapter(-1);
        } else {
            ZillowApplication.displayAlertDialog(getActivity(),
                    R.string.homes_update_error_title,
                    R.string.homes_update_error_message);
        }
    }

    public void onHomesUpdateStart() {
        // The progress bar may still be null if the view has not been created.
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        // If the user has checked some homes, save their data at the start of
        // the update, since it may not be available when the update completes.
        if (isActionModeActive()) {
            // The copies are taken now because, once the update completes, the application may no
            // longer hold data for these homes.
            mCheckedHomesData = new HomeFormatContainer(getActivity());
            Integer[] checkedHomes = getCheckedZpidArray();
            ZillowApplication wf = ZillowApplication.getInstance();
            for (int i = 0; i < checkedHomes.length; i++) {
                HomeFormat homeObj = wf.getHome(checkedHomes[i]);
                if (homeObj != null) {
                    mCheckedHomesData.addHome(homeObj.getHomeInfo());
                    ZLog.verbose("Saved data for checked home = "
                            + checkedHomes[i]);
                } else {
                    // A checked home without data is only logged, so it is missing from the saved
                    // set and will not be checked again after the rebuild.
                    ZLog.error("Could not get data for checked home = "
                            + checkedHomes[i]);
                }
            }
        }
    }

    public void onHomesUpdateEnd() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A clear of the homes leaves the list unchanged here.
     */
    @Override
    public void onHomesUpdateClear() {
    }

    /*
     * LocationSearchTask.LocationSearchListener interface methods
     */
    public void onLocationSearchStart(String queryLocationName) {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void onLocationSearchEnd(GeoRect rect, String queryText) {
        mProgressBar.setVisibility(View.INVISIBLE);

        if (rect != null) {
            // A found area starts a background homes update for it and records the search term.
            ZillowApplication.getInstance().updateHomesInBackground(rect, 8);
            ZillowAnalytics.getInstance().trackSearchTerm(queryText, rect);
        } else {
            // The location could not be found.
            ZillowApplication.displayAlertDialog(getActivity(),
                    R.string.location_not_found_error_title,
                    R.string.location_not_found_error_message);
            // An area that cannot be found shows an alert and records an analytics event instead
            // of starting an update.
            ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_MANUAL, "Unknown", "Search", null);
        }
    }

}
