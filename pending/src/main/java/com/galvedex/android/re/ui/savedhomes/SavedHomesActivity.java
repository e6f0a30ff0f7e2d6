/*
 * Lists the user's saved homes in a one-page ViewPager under a sliding tab strip. A button bar
 * either switches the list into multi-select delete mode or opens the saved-homes map. onCreate
 * builds the pager, tabs and buttons and marks favorite notifications as read. onResume logs a
 * page view and reloads favorites once when the launching intent asked for it. Multi-select hides
 * the button bar and disables the tabs, and onActionModeDestroyed undoes both and ends
 * multi-select on every page; fragments are found through the adapter's instantiateItem.
 */
package com.galvedex.android.re.ui.savedhomes;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomesListActionMode;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.SlidingTabLayout;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;

public class SavedHomesActivity extends ZillowBaseActivity implements HomesListActionMode.HomesListActionModeListener, HomesListFragment.ListFragmentListener, SaveSearchManagerInterface.MarkSavedSearchNotificationReadCallback
{
    /**
     * Boolean intent extra; when true, favorites are reloaded on the first resume after creation.
     */
    public static final String INTENT_EXTRA_REFRESH_HOMES = SavedHomesActivity.class.getCanonicalName() + ".refresh.homes";

    private ViewPager mViewPager;
    private SavedHomesPagerAdapter mFragmentStatePagerAdapter;
    private CustomButtonBar mCustomButtonBar;
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * Copied from the intent in onCreate and cleared after the reload in onResume, so later
     * resumes of the same instance do not fetch again.
     */
    private boolean mRefreshSavedHomes = false;

    /**
     * Does nothing for a null activity; the intent carries no refresh extra, so no reload is
     * forced.
     */
    public static void launch(@Nullable Activity activity)
    {
        if (activity == null)
        {
            return;
        }

        final Intent intent = new Intent(activity, SavedHomesActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.savedhomes);
        // A missing extra reads as false.
        mRefreshSavedHomes = getIntent().getBooleanExtra(INTENT_EXTRA_REFRESH_HOMES, false);
        mViewPager = (ViewPager)findViewById(R.id.savedhomes_layout);
        // The adapter creates and restores the list fragments through the activity's support
        // fragment manager.
        mFragmentStatePagerAdapter = new SavedHomesPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mFragmentStatePagerAdapter);

        final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // pass
            }

            @Override
            public void onPageSelected(int position)
            {
                // Each page selection logs the same favorites page view that onResume logs.
                REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                // pass
            }

        };
        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        // The tab strip is bound to the pager first, and the page listener is then given to the
        // tab strip rather than set on the pager.
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setOnPageChangeListener(pageChangeListener);

        configureButtonBar();
        // Elevation moves from the action bar to the tab strip, so the shadow is drawn under the
        // tabs instead of under the action bar.
        getSupportActionBar().setElevation(0);
        ViewCompat.setElevation(mSlidingTabLayout, getResources().getDimension(R.dimen.button_bar_elevation));
        // This activity is the callback, and its savedSearchNotificationMarkRead does nothing with
        // the reply.
        SavedSearchManager.getInstance().markFavoriteNotificationsRead(this);
    }

    private void configureButtonBar()
    {
        mCustomButtonBar = (CustomButtonBar) findViewById(R.id.button_bar);

        mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                final FavoriteHomeManagerInterface favoriteHomeManager = ZillowBaseApplication.getInstance().getFavoriteHomeManager();
                final String deletedMessage = getString(R.string.favorite_home_deleted);
                final HomesListFragment currentFragment = getCurrentFragment();
                try {
                    // Multi-select runs on the page shown now, and the action mode deletes through
                    // the favorite manager and shows the deleted message. An IllegalStateException
                    // is logged to the crash reporter, and the steps below still run.
                    currentFragment.enableMultiSelect(new HomesListActionMode(SavedHomesActivity.this, currentFragment.getListView(), SavedHomesActivity.this, favoriteHomeManager, deletedMessage));
                } catch (IllegalStateException e) {
                    CrashlyticsManager.logException(e);
                }
                // Both are restored in onActionModeDestroyed.
                mCustomButtonBar.setVisibility(View.GONE);
                mSlidingTabLayout.setEnabled(false);
            }
        });

        mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ZLog.debug("launching Savehomesmap activity");
                SavedHomesMapActivity.launch(SavedHomesActivity.this);
            }
        });
    }

    @Override
    protected void onResume()
    {
        ZLog.verbose("onResume()");

        super.onResume();

        final int currentItem = mViewPager.getCurrentItem();

        // keep track of what the user has viewed
        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesPageView();
        // Example: launched with the extra set to true, the first onResume calls
        // updateFavoriteHomes(null) and sets the flag to false, so returning later from the map
        // screen does not reload.
        if (mRefreshSavedHomes)
        {
            ZillowBaseApplication.getInstance().getFavoriteHomeManager().updateFavoriteHomes(null);
            mRefreshSavedHomes = false;
        }
    }

    @Override
    protected void onResumeFragments()
    {
        super.onResumeFragments();

        // Checked on every fragment resume; a signed-out user is sent to log in again, with the
        // save-home reason.
        if(!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().reLogin(this, RegistrationReason.SAVE_HOME);
        }
    }

    @Override
    protected void onStart()
    {
        ZLog.verbose("onStart()");

        super.onStart();

        // The geofence-notification launch event is recorded only when the intent is flagged as an
        // external launch.
        if (REUILibraryApplication.isExternalAppLaunch(getIntent()))
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesActivityLaunchFromFavoritesGeofenceNotification();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@Nullable Menu menu)
    {
        ZLog.verbose("onCreateOptionsMenu()");

        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.saved_homes_list_options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@Nullable MenuItem item)
    {
        boolean handled = false;
        final int id = item.getItemId();

        // Only the sort item is handled here, by opening the shared server sort dialog with this
        // activity as host; all other items go to the base class.
        if (id == R.id.menu_sort)
        {
            // Show the server sort dialog.
            SortOrderUtil.showServerSortDialog(getSupportFragmentManager(), this);
            handled = true;
        }

        if (handled)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(@Nullable final Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        ZLog.info("SavedHomesActivity onConfigurationChanged() newConfig = " + newConfig);
    }

    /**
     * The activity is being destroyed.
     */
    @Override
    public void onDestroy ()
    {
        // References are dropped and the button listeners cleared before the base teardown, so the
        // anonymous listeners that refer to this activity are released.
        mViewPager = null;
        mFragmentStatePagerAdapter = null;
        if (mCustomButtonBar != null)
        {
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
            mCustomButtonBar.setButton3OnClickListener(null);
        }
        mCustomButtonBar = null;
        mSlidingTabLayout = null;

        ZLog.verbose("onDestroy()");

        super.onDestroy();
    }

    @Override
    public void onActionModeDestroyed()
    {
        // May run after onDestroy has cleared the fields, hence each null check; multi-select is
        // turned off on every page, not only the current one.
        disableMultiSelect();

        if (mCustomButtonBar != null)
        {
            mCustomButtonBar.setVisibility(View.VISIBLE);
        }

        if (mSlidingTabLayout != null)
        {
            mSlidingTabLayout.setEnabled(true);
        }
    }

    @Override
    public void onListItemClicked(@Nullable final MappableItem mappableItem)
    {
        // Null items are ignored; otherwise the item opens its own detail screen.
        if (mappableItem == null)
        {
            return;
        }
        ZLog.info("Launching HomeDetailsActivity to display home details for id=" + mappableItem.getId());

        mappableItem.launchDetailActivity(this, false, false);
    }

    private void disableMultiSelect()
    {
        // The adapter field is null after onDestroy, which also covers the cleared pager.
        // instantiateItem returns the fragment already held for a position or creates one through
        // getItem; with a count of one, only position 0 is visited.
        if (mFragmentStatePagerAdapter != null)
        {
            for (int i = 0; i < mFragmentStatePagerAdapter.getCount(); i++)
            {
                ((HomesListFragment)mFragmentStatePagerAdapter.instantiateItem(mViewPager, i)).disableMultiSelect();
            }
        }
    }

    private HomesListFragment getCurrentFragment()
    {
        // Same lookup for the page shown now, used when entering multi-select.
        return ((HomesListFragment)mFragmentStatePagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem()));
    }

    @Override
    public void savedSearchNotificationMarkRead(String savedSearchOrHomeId, boolean isSavedHomeNotification)
    {
        // intentionally empty
    }


    /**
     * This is the adapter that provides pages for each FragmentStatePagerAdapter
     */
    private class SavedHomesPagerAdapter extends FragmentStatePagerAdapter
    {
        public SavedHomesPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Returns a new fragment on each call; the state adapter keeps and restores the
            // instance it receives.
            return SavedHomesListFragment.createInstance();
        }

        @Override
        public int getCount()
        {
            // A single saved homes page is shown; the count does not depend on attached views.
            return 1;
        }

        /**
         * Every position gets the saved-homes tab label.
         */
        @Override
        public CharSequence getPageTitle(int position)
        {
            String title = getString(R.string.hidden_homes_tab_label);
            title = getString(R.string.saved_homes_tab_label);
            return title;
        }
    }
}
