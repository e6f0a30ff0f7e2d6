/*
 * Runs a tabbed screen that keeps one fragment in a single container, tagged with its tab's enum
 * name. A shared TabBarViewModel holds the selected tab. Each value it emits while the activity is
 * active runs setTabSelectedAndFragment, which highlights the tab through the coordinator and
 * swaps in that tab's fragment. Selections can come from setCurrentTab, finishBackPress or other
 * holders of the same view model. Subclasses supply the fragments, and every fragment placed in
 * the container must have a Tab name as its tag.
 */
package com.galvedex.android.re.ui.controller;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.search.Searchable;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

public abstract class TabLayoutController implements Searchable {
    public enum Tab {
        MAIN_MAP(R.string.tab_name_search, R.drawable.tab_nav_selector_main_search),
        SAVED_SEARCH(R.string.tab_name_updates, R.drawable.tab_nav_selector_save_search),
        SAVED_HOME(R.string.tab_name_saved_homes, R.drawable.tab_nav_selector_save_home),
        YOUR_HOME(R.string.tab_name_your_homes, R.drawable.tab_nav_selector_your_home),
        MESSAGES(R.string.tab_name_messages, R.drawable.tab_nav_selector_messages),
        MORE(R.string.tab_name_more, R.drawable.tab_nav_selector_more);

        /**
         * Resource ids for the tab's label string and its icon selector drawable.
         */
        public final int mLabelId;
        public final int mIconId;

        Tab(int labelId, int iconId) {
            this.mLabelId = labelId;
            this.mIconId = iconId;
        }
    }

    protected final AppCompatActivity mActivity;
    protected final TabLayoutCoordinator mTabLayoutCoordinator;
    protected final FragmentManager mFragmentManager;
    protected final TabBarViewModel mTabBarViewModel;
    /**
     * When set, the next selection replaces the fragment even if its tag already matches. It is
     * reset after each selection.
     */
    protected boolean refreshFragments = false;

    public TabLayoutController(AppCompatActivity activity, Tab defaultInitialTab) {
        this.mActivity = activity;
        this.mTabLayoutCoordinator = new TabLayoutCoordinator(activity);
        this.mFragmentManager = activity.getSupportFragmentManager();

        // Creating a view model from the activity that shares across fragments
        mTabBarViewModel = new ViewModelProvider(activity).get(TabBarViewModel.class);
        // The observer follows the activity's lifecycle, so emitted tabs apply only while the
        // activity is active.
        mTabBarViewModel.getSelectedTab().observe(activity, this::setTabSelectedAndFragment);

        // First time fragment set up
        if (mFragmentManager.findFragmentById(R.id.base_fragment_container) == null) {
            Fragment baseFragment = baseFragmentToAttach();
            mFragmentManager.beginTransaction()
                    .add(R.id.base_fragment_container, baseFragment, Tab.MAIN_MAP.name())
                    .commit();
            // The base fragment already stands for the map tab, so only a different default needs
            // selecting.
            if (defaultInitialTab != Tab.MAIN_MAP) {
                mTabLayoutCoordinator.setSelectedTab(defaultInitialTab);
            }
        }
    }

    public Tab getCurrentTab() {
        return mTabBarViewModel.getSelectedTab().getValue();
    }

    public void setCurrentTab(Tab selectedTab) {
        mTabBarViewModel.setSelectedTab(selectedTab);
    }

    // Makes the next tab selection replace the fragment even if the tab did not change.
    public void allowFragmentRefresh() {
        refreshFragments = true;
    }

    private void setTabSelectedAndFragment(Tab selectedTab) {
        mTabLayoutCoordinator.setSelectedTab(selectedTab);
        Fragment currentFragment = getCurrentFragment();

        // Check if the current fragment does not match the tab, or a refresh was requested.
        if (currentFragment != null && (Tab.valueOf(currentFragment.getTag()) != selectedTab || refreshFragments)) {
            try {
                if (selectedTab == Tab.MAIN_MAP) {
                    // Pop the whole back stack.
                    mFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    // Pop off all back entries.
                    int backEntries = mFragmentManager.getBackStackEntryCount();
                    // popBackStack only queues a pop, so the count is read once and one pop is
                    // queued per entry.
                    for (int index = backEntries; index > 0; index--) {
                        mFragmentManager.popBackStack();
                    }
                }
                addFragment(getFragment(selectedTab), selectedTab.name());
            } catch (IllegalStateException e) {
                ZillowTelemetryUtil.logException(e);
            }
        }
        // This runs on every path, so allowFragmentRefresh affects only the next emitted
        // selection.
        refreshFragments = false;
    }

    protected void addFragment(Fragment f, String tag) {
        addFragment(f, tag, true, false);
    }

    protected void addFragment(Fragment f, String tag, boolean popBackStackIfAble, boolean addToBackStack) {
        if (popBackStackIfAble && mFragmentManager.getBackStackEntryCount() > 0) {
            mFragmentManager.popBackStack();
        }

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction()
                .replace(R.id.base_fragment_container, f, tag + "")
                .setReorderingAllowed(true);
        // The map fragment stays off the back stack unless requested. Other tabs are pushed, so
        // back reveals the fragment underneath, and finishBackPress maps that fragment's tag back
        // to a tab.
        if (Tab.valueOf(tag) != Tab.MAIN_MAP || addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }

        // Allows committing after the state is saved, at the cost of this change possibly not
        // surviving a restore.
        fragmentTransaction.commitAllowingStateLoss();
        // Failures here are reported with the transaction details.
        try {
            // Runs the queued pops and this replace right away, so getCurrentFragment returns the
            // new fragment as soon as this method returns.
            mFragmentManager.executePendingTransactions();
        } catch (IllegalArgumentException e) {
            String message = "To fragment: " + f + " with tag: " + tag + ". popBackStackIfAble: " + popBackStackIfAble + ", addToBackStack: " + addToBackStack;
            ZillowTelemetryUtil.logException(new IllegalArgumentException(message, e));
        }
    }

    public Fragment getCurrentFragment() {
        return mFragmentManager.findFragmentById(R.id.base_fragment_container);
    }

    public void finishBackPress() {
        // Get tab name from currently visible fragment after back pressed.
        Fragment currentFragment = getCurrentFragment();

        if (currentFragment != null) {
            String tag = currentFragment.getTag();
            // Null or empty tags are skipped and non-tab tags are only logged. Setting the tab
            // re-emits it, but it now matches the visible fragment, so nothing is replaced unless
            // a refresh was requested.
            if (!StringUtil.isEmpty(tag)) {
                try {
                    Tab selectedTab = Tab.valueOf(tag);
                    mTabBarViewModel.setSelectedTab(selectedTab);
                } catch (IllegalArgumentException ignored) {
                    ZLog.error("Fragment after back pressed has a tag that is not a tab.");
                }
            }
        }
    }

    @Override
    public boolean onSearch(String query) {
        try {
            // An empty container or a fragment that is not Searchable makes this return false
            // instead of throwing.
            Searchable currentFragment = (Searchable) getCurrentFragment();
            currentFragment.onSearch(query);
            return true;
        } catch (ClassCastException | NullPointerException e) {
            ZLog.error("Search query was not passed to fragment because of exception: " + e.toString());
            return false;
        }
    }

    // Return true for "You can go back"; return false for "You cannot go back"
    public boolean handleBackPress() {
        // By default there is nothing to go back to, and subclasses override this.
        return false;
    }

    public abstract Fragment baseFragmentToAttach();

    public abstract Fragment getFragment(Tab selectedTab);

    public abstract void openList(CommunicatorViewModel.MapResource mapResource);

    public abstract Fragment getMapFragment();
}
