/*
 * Runs the phone tab bar by building the fragment for each tab, acting on navigation and badge
 * events from activity-scoped view models, and routing back presses. The init block subscribes
 * every LiveData with the activity as lifecycle owner. Most navigation handlers first check
 * mTabBarViewModel's selected tab, so an event is dropped or logged when the user is on another
 * tab. Badge ("gleam") counts from the saved-search, updates-tab and saved-homes view models go to
 * mTabLayoutCoordinator.updateGleam. lastKnownNotificationCount and a stored preference flag work
 * together so the saved-homes label can be cleared without losing the current count.
 */
package com.galvedex.android.zillowmap.ui.tabnav

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.feature.app.settings.fragments.moremenu.MoreMenuHostFragment
import com.galvedex.android.feature.claimhome.upsell.ClaimedHomesUpsellDialogFragment
import com.galvedex.android.feature.claimhome.viewmodel.FindNearestHomeToClaimViewModel
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV1Fragment
import com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2Fragment
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesDisplayMode
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2
import com.galvedex.android.feature.claimhome.yourhomes.YourZillowContainerFragment
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapFragmentK
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragment
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragmentSBS
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment2
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.controller.TabLayoutKotlinHelper
import com.galvedex.android.re.ui.homerecs.UpdatesTabHomeRecsViewModel
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.morescreen.MoreScreenFragment
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment
import com.galvedex.android.re.ui.updates.UpdatesTabFragment
import com.galvedex.android.re.ui.updates.viewmodel.UpdatesTabComposeViewModel
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel
import com.galvedex.android.re.ui.viewmodel.SavedSearchesViewModel
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.zillowmap.R

@StabilityInferred(parameters = 0)
class PhoneTabLayoutController(
    appCompatActivity: AppCompatActivity,
    startingIndex: TabLayoutController.Tab,
    findNearestHomeToClaimViewModel: FindNearestHomeToClaimViewModel
) : TabLayoutController(appCompatActivity, startingIndex) {

    /**
     * Latest saved-homes update count, with null stored as 0. hideSaveHomesNewGleam resends it, so
     * clearing the label keeps the number the badge already showed.
     */
    private var lastKnownNotificationCount = 0

    init {
        // A Success result shows the claimed-homes upsell dialog for the nearest home, and an
        // Error is only logged. Loading does nothing, so the dialog appears only once a result
        // arrives.
        findNearestHomeToClaimViewModel.nearestHomeResult.observe(appCompatActivity) { result ->
            when (result) {
                is FindNearestHomeToClaimViewModel.Result.Success ->
                    ClaimedHomesUpsellDialogFragment.createInstance(result.nearestHomeMapItem)
                        .show(mActivity.supportFragmentManager, null)
                is FindNearestHomeToClaimViewModel.Result.Error ->
                    ZLog.error(result.exception)
                is FindNearestHomeToClaimViewModel.Result.Loading -> Unit
            }
        }

        // Each provider is keyed to the activity, so these calls return the same instances that
        // other owners using this activity's store get. That shared instance is what lets
        // fragments send events through communicatorViewModel to this controller.
        val communicatorViewModel = ViewModelProvider(appCompatActivity).get(CommunicatorViewModel::class.java)
        val savedSearchesViewModel = ViewModelProvider(appCompatActivity).get(SavedSearchesViewModel::class.java)
        val updatesTabHomeRecsViewModel = ViewModelProvider(appCompatActivity).get(UpdatesTabHomeRecsViewModel::class.java)
        val updatesTabComposeViewModel = ViewModelProvider(appCompatActivity).get(UpdatesTabComposeViewModel::class.java)
        val savedHomesViewModel = ViewModelProvider(appCompatActivity).get(SavedHomesViewModel::class.java)

        communicatorViewModel.openList.observe(mActivity) { resource -> openList(resource) }

        communicatorViewModel.openMap.observe(mActivity) { openMap() }

        // The Your Home list hands a single claimed home, a claim and a signed-out user over to the container, which
        // then takes the tab's claim and search requests itself.
        communicatorViewModel.openYourZillowContainerFragment.observe(mActivity) {
            // Adds the container only while Your Home is selected and the container is not already
            // on top, so repeated events don't stack duplicate containers.
            if (mTabBarViewModel.selectedTab.value == Tab.YOUR_HOME && currentFragment !is YourZillowContainerFragment) {
                addFragment(YourZillowContainerFragment.newInstance(false), Tab.YOUR_HOME.name)
            }
        }

        // The emitted Boolean is passed on as clearBackStack. With true, the stack is unwound to
        // its bottom entry before the claimed-homes list is added.
        communicatorViewModel.openYourHomesClaimedHomes.observe(mActivity) { clearBackStack ->
            openYourHomesListFragment(YourHomesDisplayMode.CLAIMED_HOMES, clearBackStack = clearBackStack)
        }

        communicatorViewModel.openYourHomesLocationSearch.observe(mActivity) {
            // Once the container is showing, it handles these searches itself, so adding a list
            // fragment here would duplicate that screen.
            if (currentFragment is YourZillowContainerFragment) return@observe
            openYourHomesListFragment(YourHomesDisplayMode.LOCATION_SEARCH)
        }

        communicatorViewModel.openYourHomesAddressSearch.observe(mActivity) { addressSearch ->
            if (currentFragment is YourZillowContainerFragment) return@observe
            // The emitted string becomes the search query for the address-search list.
            openYourHomesListFragment(YourHomesDisplayMode.ADDRESS_SEARCH, searchQuery = addressSearch)
        }

        // A false value is ignored. The claim form opens only when the sender asks for a cleared
        // stack and the container isn't current, though no back stack is popped here.
        communicatorViewModel.openClaimYourHome.observe(mActivity) { clearBackStack ->
            if (clearBackStack && currentFragment !is YourZillowContainerFragment) {
                openClaimYourHomeFragment()
            }
        }

        // One analytics instance is fetched up front and shared by the settings and notification
        // handlers below.
        val reuiAnalytics = REUILibraryApplication.getInstance().getREUIAnalytics()

        communicatorViewModel.openSettings.observe(mActivity) {
            reuiAnalytics.trackMoreItemClick("Settings", null)
            val intent = Intent(mActivity, UserSettingsActivity::class.java)
            // The result comes back through the activity's onActivityResult with request code
            // 2001.
            mActivity.startActivityForResult(intent, 2001)
        }

        communicatorViewModel.openNotificationSettings.observe(mActivity) {
            reuiAnalytics.trackMoreItemClick("Notifications", null)
            val nmi = ZillowBaseApplication.getInstance().notificationManager()
            nmi.launchOSNotificationSettings(mActivity)
        }

        // A null update count is shown as 0 on the saved-search tab.
        savedSearchesViewModel.savedSearchUpdates.observe(mActivity) { updates ->
            mTabLayoutCoordinator.updateGleam(updates ?: 0, Tab.SAVED_SEARCH)
        }

        // The flag picks which of the two view models drives the saved-search badge, and only that
        // one is observed. The saved-search observer above writes to the same tab as well.
        if (FeatureUtil.isAndroidComposeUpdatesTabEnabled()) {
            updatesTabComposeViewModel.totalNotificationCount.observe(mActivity) { notifCount ->
                mTabLayoutCoordinator.updateGleam(notifCount, Tab.SAVED_SEARCH)
            }
        } else {
            updatesTabHomeRecsViewModel.totalNotificationCount.observe(mActivity) { notifCount ->
                mTabLayoutCoordinator.updateGleam(notifCount, Tab.SAVED_SEARCH)
            }
        }

        // The count is saved before updating, so a later hideSaveHomesNewGleam can resend it. The
        // label text is passed only while shouldShowSbsDiscoveryNewLabel holds; otherwise an empty
        // string is passed.
        savedHomesViewModel.favoriteUpdates.observe(mActivity) { favoritesUpdates ->
            lastKnownNotificationCount = favoritesUpdates ?: 0
            mTabLayoutCoordinator.updateGleam(
                favoritesUpdates ?: 0,
                Tab.SAVED_HOME,
                if (shouldShowSbsDiscoveryNewLabel()) mActivity.getString(R.string.sbs_gleam_label) else ""
            )
        }

        // A null value is skipped. true sets the More badge to 1 and false sets it to 0.
        communicatorViewModel.showHiddenHomesNewIconInMoreMenu.observe(mActivity) { showPulse ->
            showPulse?.let {
                mTabLayoutCoordinator.updateGleam(if (it) 1 else 0, Tab.MORE)
            }
        }

        // Do an initial update of saved searches gleam
        savedSearchesViewModel.updateSavedSearches()
    }

    /**
     * The map is opened only from the saved-homes tab; on any other tab the event is ignored.
     */
    private fun openMap() {
        if (mTabBarViewModel.selectedTab.value == Tab.SAVED_HOME) {
            addFragment(SavedHomesMapFragmentK(), Tab.SAVED_HOME.name, true, true)
        }
    }

    /**
     * The result depends on the selected tab. On the main map, passthroughData counts as true only
     * when it is a Boolean true; a null resource or a non-Boolean value gives false. Saved Homes
     * gets a list fragment picked by FeatureUtil.isSideBySideEnabled, and every other tab ignores
     * the request.
     */
    override fun openList(mapResource: CommunicatorViewModel.MapResource<*>?) {
        when (mTabBarViewModel.selectedTab.value) {
            Tab.MAIN_MAP -> {
                val centerAtLocation = mapResource?.passthroughData as? Boolean ?: false
                val fragment: Fragment? = currentFragment
                if (fragment is SearchTabContainerFragment) {
                    fragment.openList(centerAtLocation)
                }
            }
            Tab.SAVED_HOME -> {
                if (FeatureUtil.isSideBySideEnabled()) {
                    if (FeatureUtil.isSideBySideDiscoveryEnabled) {
                        // Opening the list counts as seeing the new label, so the label is
                        // dismissed for good.
                        hideSaveHomesNewGleam()
                    }
                    addFragment(SavedHomesListFragmentSBS(), Tab.SAVED_HOME.name, true, true)
                } else {
                    addFragment(SavedHomesListFragment(), Tab.SAVED_HOME.name, true, true)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Sets the preference that makes shouldShowSbsDiscoveryNewLabel return false, then resends the
     * last count without label text. For example, with 3 updates the badge keeps showing 3 but
     * drops the label.
     */
    private fun hideSaveHomesNewGleam() {
        PreferenceUtil.setBoolean(R.string.pref_key_sbs_hide_gleam_for_saved_homes, true)
        mTabLayoutCoordinator.updateGleam(lastKnownNotificationCount, TabLayoutController.Tab.SAVED_HOME)
    }

    // Opens a Your Home tab list fragment with displayMode mode, given a selected tab of YOUR_HOME. Optionally sets
    // the query, if in ADDRESS_SEARCH mode. Optionally pops all backstack entries above the original one.
    private fun openYourHomesListFragment(
        displayMode: YourHomesDisplayMode,
        searchQuery: String? = null,
        clearBackStack: Boolean = false
    ) {
        // Any other selected tab only logs an error, and nothing is added.
        if (mTabBarViewModel.selectedTab.value == Tab.YOUR_HOME) {
            val yourHomesListFragment = when (displayMode) {
                YourHomesDisplayMode.CLAIMED_HOMES -> {
                    YourHomesListFragmentV2.createClaimedHomesInstance()
                }
                YourHomesDisplayMode.LOCATION_SEARCH -> {
                    YourHomesListFragmentV2.createLocationSearchInstance()
                }
                YourHomesDisplayMode.ADDRESS_SEARCH -> {
                    YourHomesListFragmentV2.createAddressSearchInstance(searchQuery)
                }
                else -> {
                    // Covers display modes not listed above by falling back to the claimed-homes
                    // list.
                    ZLog.warn("displayMode is not explicitly handled; defaulting to show claimed homes list")
                    YourHomesListFragmentV2.createClaimedHomesInstance()
                }
            }
            // When clearing, the stack is unwound to its bottom entry before the list fragment
            // built above is added.
            if (clearBackStack) {
                clearBackStackUpToBottomFragment()
            }
            addFragment(yourHomesListFragment, Tab.YOUR_HOME.name, false, false)
        } else {
            ZLog.error(
                String.format(
                    "Unable to open fragment; selected tab of %s does not match %s",
                    mTabBarViewModel.selectedTab.value,
                    Tab.YOUR_HOME
                )
            )
        }
    }

    /**
     * Pops backStackEntryCount minus 1 times, keeping only the bottom entry. For example, 4
     * entries give 3 pops; with 0 or 1 entries the range is empty and nothing is popped. Each
     * popBackStack call is queued on the FragmentManager rather than run at once.
     */
    private fun clearBackStackUpToBottomFragment() {
        for (i in 0 until mFragmentManager.backStackEntryCount - 1) {
            mFragmentManager.popBackStack()
        }
    }

    private fun openClaimYourHomeFragment() {
        if (mTabBarViewModel.selectedTab.value == Tab.YOUR_HOME) {
            // Any variant other than CONTROL_OFF gets the V2 form; both forms are created with
            // true, unlike the false used in getFragment.
            val yourHomeForm = if (FeatureUtil.yourHomeVariant != FeatureUtil.YourHomeTabVariant.CONTROL_OFF) {
                ClaimYourHomeV2Fragment.newInstance(true)
            } else {
                ClaimYourHomeV1Fragment.createInstance(true)
            }
            addFragment(yourHomeForm, Tab.YOUR_HOME.name, false, false)
        }
    }

    override fun baseFragmentToAttach(): Fragment {
        return SearchTabContainerFragment()
    }

    /**
     * Returns true when something here consumed the back press, and false otherwise. An open tag
     * sheet is checked first, so it closes before the fragment underneath gets the press.
     */
    override fun handleBackPress(): Boolean {
        val currentFragment: Fragment? = currentFragment

        // check for property card's dialog fragment in the stack
        val tagSheetFragment: Fragment? = mFragmentManager.findFragmentByTag(PropertyTagSheetFragment2.TAG_FRAGMENT_ID)
        if (tagSheetFragment is PropertyTagSheetFragment2) {
            tagSheetFragment.dismiss()
            return true
        }

        if (currentFragment is SearchTabContainerFragment) {
            return currentFragment.handleBackPress()
        } else if (currentFragment is SavedHomesMapFragmentK) {
            // If the info view is hidden, nothing happens here and the method falls through to
            // return false.
            if (currentFragment.isInfoViewShowing) {
                (currentFragment as SavedHomesMapFragmentK).dismissInfoView()
                return true
            }
        } else if (currentFragment is MoreMenuHostFragment) {
            return currentFragment.handleBack()
        } else if (currentFragment is SavedHomesListFragmentSBS) {
            return currentFragment.handleBackPress()
        }

        return false
    }

    /**
     * Builds a new fragment for every tab except the main map, which reuses the fragment already
     * tagged with MAIN_MAP.name when one exists. Any tab not checked below falls to that main-map
     * branch.
     */
    override fun getFragment(tab: Tab): Fragment? {
        var newFragment: Fragment? = null

        if (tab === Tab.SAVED_SEARCH) {
            // Starts the updates-tab telemetry transaction each time this tab's fragment is built.
            ZGTelemetry.transactionStart(GoldenPaths.GOLDEN_PATH_UPDATES_TAB_OPEN.name)
            newFragment = if (FeatureUtil.isAndroidComposeUpdatesTabEnabled()) {
                UpdatesTabComposeFragment()
            } else {
                UpdatesTabFragment()
            }
        } else if (tab === Tab.SAVED_HOME) {
            newFragment = if (FeatureUtil.isSideBySideEnabled()) {
                if (FeatureUtil.isSideBySideDiscoveryEnabled) {
                    // Building the saved-homes fragment also dismisses the new label, the same way
                    // openList does.
                    hideSaveHomesNewGleam()
                }
                SavedHomesListFragmentSBS()
            } else {
                SavedHomesListFragment()
            }
        } else if (tab === Tab.YOUR_HOME) {
            // A signed-in user with confirmed or verified homes gets the claimed-homes list.
            // Anyone else gets a claim form picked by the Your Home variant.
            newFragment = if (LoginManager.getInstance().isUserLoggedIn &&
                TabLayoutKotlinHelper.userHasConfirmedOrVerifiedHomes()
            ) {
                YourHomesListFragmentV2.createClaimedHomesInstance()
            } else if (FeatureUtil.yourHomeVariant !== FeatureUtil.YourHomeTabVariant.CONTROL_OFF) {
                ClaimYourHomeV2Fragment.newInstance(false)
            } else {
                ClaimYourHomeV1Fragment.createInstance(false)
            }
        } else if (tab === Tab.MESSAGES) {
            newFragment = com.galvedex.android.inbox.InboxTabFragment()
        } else if (tab === Tab.MORE) {
            newFragment = if (FeatureUtil.isAndroidProfileV0Enabled) {
                MoreMenuHostFragment()
            } else {
                MoreScreenFragment()
            }
        } else {
            newFragment = mFragmentManager.findFragmentByTag(Tab.MAIN_MAP.name)
            if (newFragment == null) {
                newFragment = SearchTabContainerFragment()
            }
        }

        return newFragment
    }

    /**
     * Returns the first added SearchTabContainerFragment in the manager's list, or null when there
     * are no fragments or none of them qualifies.
     */
    override fun getMapFragment(): Fragment? {
        val fragments = mFragmentManager.fragments
        if (fragments.isEmpty()) {
            return null
        }
        for (fragment in fragments) {
            if (fragment.isAdded && fragment is SearchTabContainerFragment) {
                return fragment
            }
        }
        return null
    }

    /**
     * The label shows only when both side-by-side flags are on and the user hasn't dismissed it
     * yet; the preference defaults to false, meaning not dismissed.
     */
    private fun shouldShowSbsDiscoveryNewLabel(): Boolean {
        return FeatureUtil.isSideBySideEnabled() &&
            FeatureUtil.isSideBySideDiscoveryEnabled &&
            !PreferenceUtil.getBoolean(R.string.pref_key_sbs_hide_gleam_for_saved_homes, false)
    }
}
