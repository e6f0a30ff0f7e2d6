/*
 * Action-bar implementation of the helper for API 11 and newer. The search control is a SearchView
 * in the action bar's custom view, bound each time the options menu is created. It is filled from
 * the cached last search and clears that cache when closed. Preferences are shown by putting a
 * PreferenceFragment in place of the whole content view, with the preference resource id passed
 * through fragment arguments. Configuration changes invalidate the options menu, so the
 * orientation-based action layout is applied again.
 */
package com.galvedex.android.zillowmap.util.compatibility;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity;
import com.galvedex.android.zillowmap.util.ZLog;

public class ActivityHelperHoneycomb extends ActivityHelper
{
    /**
     * Argument key shared by displayPreferences, which writes the resource id, and
     * DialogPreferenceFragment.onCreate, which reads it.
     */
    protected static final String FRAGMENT_ARGS_PREFERENCE_RESOURCE_ID = "frag_args_pref_res_id";
    
    /**
     * Rebound by setupSearchView on each options-menu creation and left null when the action bar
     * has no custom view or no matching search view; updateSearchButton does nothing while it is
     * null.
     */
    protected SearchView mSearchView;

    protected ActivityHelperHoneycomb(Activity activity) {
        super(activity);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) { 
        ActionBar actionBar = getActivity().getActionBar();
        
        // The home activity keeps its plain action bar, and every other activity gets the Up
        // affordance and its title.
        if(!isHomeActivity() && actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // False lets the activity's default key handling proceed.
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Binds the search view here because the action bar's custom view is in place by the time
        // the menu is built.
        setupSearchView();
        
        // Remove the favorites menu icon
        MenuItem item = menu.findItem(R.id.menu_favorites);
        if (item != null) {
            item.setIcon(null);
        }
        
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Landscape gives SHOW_AS_ACTION_IF_ROOM, so the three items may appear on the bar, while
        // portrait gives SHOW_AS_ACTION_NEVER, which keeps them in the overflow. The home menu
        // must contain all three items, because each lookup result is used directly.
        if (isHomeActivity()) {
            // Only show menu items as actions when in landscape
            int showAsAction = ZillowApplication.getInstance().isLandscape() ? MenuItem.SHOW_AS_ACTION_IF_ROOM : MenuItem.SHOW_AS_ACTION_NEVER;
            
            MenuItem saveSearchItem = menu.findItem(R.id.menu_save_search);
            MenuItem deleteSearchItem = menu.findItem(R.id.menu_delete_search);
            MenuItem favoritesItem = menu.findItem(R.id.menu_favorites);

            saveSearchItem.setShowAsAction(showAsAction);
            deleteSearchItem.setShowAsAction(showAsAction);
            favoritesItem.setShowAsAction(showAsAction);
        }
        
        return true;
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        
        switch (item.getItemId()) {
        case android.R.id.home:
            // Up on the home activity returns false and is left to the activity; elsewhere it
            // relaunches the home screen and is consumed.
            if (!isHomeActivity()) {
                // Re-launch the home activity if not already active
                HomesMapActivity.launch(getActivity());
                consumed = true;
            }
            break;
        }
        
        return consumed;
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Invalidating the menu makes onPrepareOptionsMenu run again, so a rotation re-applies the
        // landscape or portrait action rule.
        refreshActionBar(getActivity());
    }

    @Override
    public void updateSearchButton(String locationString) {
        if (mSearchView != null) {
            String location = locationString;
            // A null argument falls back to the cached last search. If both are null, the current
            // query is left as it is.
            if (location == null) {
                // Pull updated location string from app cache
                location = ZillowApplication.getInstance().getLastSearch();
            }

            if (location != null) {
                // Passing false only fills in the text and does not submit a search.
                mSearchView.setQuery(location, false);
            }
            // Focus is cleared even when the text is unchanged, so the keyboard is not raised.
            mSearchView.clearFocus();
        }
    }
    
    @Override
    public boolean hasActionBar() {
        return (getActivity().getActionBar() != null);
    }

    @Override
    public int getActionBarHeight() {
        // Zero when there is no action bar, so callers can add it to layout offsets without
        // checking.
        return hasActionBar() ? getActivity().getActionBar().getHeight() : 0;
    }

    @Override
    public void refreshActionBar(Activity activity) {
        // Checks the helper's own activity for an action bar, but invalidates the menu of the
        // activity passed in.
        if (hasActionBar()) {
            activity.invalidateOptionsMenu();
        }
    }
    
    private void setupSearchView() {
        if (hasActionBar()) {
            // Reset first so a view from an earlier menu is not reused when the current custom
            // view lacks it.
            mSearchView = null;

            // Get the SearchView from the action bar's custom view controls            
            View customView = getActivity().getActionBar().getCustomView();
            if (customView != null) {
                mSearchView = (SearchView) customView.findViewById(R.id.actionbar_search_view);
            }
            
            if (mSearchView != null) {
                mSearchView.setFocusable(false);  // Don't put keyboard into focus immediately when showing
                
                // Assign the searchable info, which tells it which Activity to launch
                SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
                if (searchManager != null) {
                    // The searchable info for this activity's component decides what a submitted
                    // query launches.
                    SearchableInfo info = searchManager.getSearchableInfo(getActivity().getComponentName());
                    mSearchView.setSearchableInfo(info);
                }

                // Prefills the field with the cached last search, because the argument is null.
                updateSearchButton(null);

                // Clear the cached search when the close button (x) is pressed
                mSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
                    @Override
                    public boolean onClose() {
                        ZLog.verbose("SearchView.OnCloseListener.onClose()");

                        ZillowApplication.getInstance().clearLastSearch();
                        // False keeps SearchView's default close handling after the cache has been
                        // cleared.
                        return false;
                    }
                });                
                mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        ZLog.verbose("SearchView.OnQueryTextListener.onQueryTextChange(): newText=" + newText);

                        // Disable the search button if the text is empty
                        boolean textEmpty = (newText == null) || (newText.length() == 0);
                        // For example, "" or null disables submit and "Seattle" enables it.
                        mSearchView.setSubmitButtonEnabled(!textEmpty);
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        ZLog.verbose("SearchView.OnQueryTextListener.onQueryTextSubmit(): query=" + query);
                        // False leaves the submit to SearchView, which launches the search through
                        // the searchable info set above.
                        return false;
                    }
                });
            }
        }
    }

    @Override
	public void displayPreferences(int preferenceResId) {
        // Create a new fragment to display our preferences
        DialogPreferenceFragment prefFragment = new DialogPreferenceFragment();

        // Supply the required arguments
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt(FRAGMENT_ARGS_PREFERENCE_RESOURCE_ID, preferenceResId);
        prefFragment.setArguments(fragmentArgs);
        
        // Add the preference fragment to the activity content
        FragmentManager fragmentManager = getActivity().getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replacing android.R.id.content swaps out the activity's whole visible layout for the
        // preference screen.
        int containerViewId = android.R.id.content;
        fragmentTransaction.replace(containerViewId, prefFragment);
        fragmentTransaction.commit();
	}

	/**
     * Helper fragment class that can generically display the user preferences for either phones or tablets
     */
    public static class DialogPreferenceFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            ZLog.verbose("onCreate()");
            super.onCreate(savedInstanceState);
            
            Bundle arguments = getArguments();
            // Without arguments nothing is loaded; a missing key would make getInt return 0.
            if (arguments != null) {
                int preferenceResId = arguments.getInt(FRAGMENT_ARGS_PREFERENCE_RESOURCE_ID);
                addPreferencesFromResource(preferenceResId);
            }
        }
    }
}
