/*
 * Shows the homes of one saved search, switching between a list fragment and a map fragment, and
 * reports edits, deletion and notification counts back to the caller as an activity result.
 * onCreate finds the filter in the intent extras or in the saved search cache, hands it to
 * SavedSearchViewModel and observes that view model's homes and filter. The fragments, the result
 * handlers and paging all read and write that shared view model. Edits come back from the filter
 * screen through filterScreenLauncher and are applied to the view model and saved. addIntent
 * rebuilds the result intent from the view model's current filter whenever homes load, the search
 * is deleted, or back is pressed after an edit.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.maps.HomesUpdateable
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegateImpl
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModelProviderFactory
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.ui.controls.CustomButtonBar
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.PreferenceUtil
import kotlin.collections.hashMapOf

@StabilityInferred(parameters = 0)
class SavedSearchListActivity : ZillowBaseActivity(), HomesUpdateable, PermissionManager.NotificationShowingListener {
    /**
     * These lateinit fields are filled by the Injector call at the top of onCreate, and reading
     * any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManagerInterface

    private var customButtonBar: CustomButtonBar? = null
    /**
     * This is set in onCreate and then kept in step with the view model's filter by the observer,
     * so the edit menu opens the filter screen with the latest search.
     */
    private var filter: HomeSearchFilter? = null
    private var viewModel: SavedSearchViewModel? = null

    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface
    lateinit var savedSearchManager: SavedSearchManager
    lateinit var homeUpdateManager: HomeUpdateManager

    /**
     * This names the fragment the next tap of button 3 switches to, not the one on screen: it
     * starts as MAP while the list fragment is showing.
     */
    private var currentButton: CustomButton? = null

    /**
     * The list fragment is kept so it can be shown again, while the map fragment is only created
     * on the first switch to the map.
     */
    private var savedSearchListFragment: SaveSearchListFragment? = null
    private var savedSearchMapFragment: SavedSearchMapFragment? = null

    /**
     * This becomes true when the filter screen or the edit screen returns a new filter. It decides
     * whether back writes a result and is sent as the "edited" extra, and it is reset when the
     * edit menu is opened.
     */
    private var isFilterEdited = false

    lateinit var viewModelFactory: SavedSearchViewModelProviderFactory
    lateinit var featureFlagManager: FeatureFlagManager
    lateinit var zgTelemetry: ZgTelemetry
    lateinit var filterScreenNavigation: FilterScreenNavigation

    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, as registerForActivityResult requires. Non-OK results are ignored. A deletion takes
     * precedence: the activity writes a result with the deleted flag and finishes without applying
     * any returned filter.
     */
    private val filterScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val searchDeleted = result.data?.getBooleanExtra("SAVED_SEARCH_DELETED", false) ?: false
            val filterScreenOutput = if (result.data?.hasExtra("HomesFilter.output.filter") == true) {
                result.data?.getSerializableExtra("HomesFilter.output.filter") as HomeSearchFilter?
            } else null
            if (searchDeleted) {
                addIntent(searchDeleted)
                finish()
            } else if (filterScreenOutput != null) {
                viewModel?.setFilter(filterScreenOutput)
                supportActionBar?.title = filterScreenOutput.description
                isFilterEdited = true
                // Save the edited search
                viewModel?.saveSearch(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that viewModelFactory and the managers are set
        // when the code below uses them.
        Injector.injector(this, UIRealEstateInjectors::class.java).inject(this)

        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SavedSearchViewModel::class.java)

        setContentView(R.layout.saved_search_list_activity)

        val savedSearchId = intent.getStringExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId")

        // A filter passed in the extras takes precedence, and the id is used only to look up the
        // cache when no filter came along. If neither gives a filter, the else branch logs the
        // failure and closes the activity.
        var searchFilter = intent?.getSerializableExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter") as HomeSearchFilter?
        if (searchFilter == null && savedSearchId != null) {
            searchFilter = savedSearchManager.getSavedSearchFromCache(savedSearchId)
        }
        this.filter = searchFilter

        // -1 is the default when no notification id was passed, and in that case nothing is
        // cancelled.
        val cancelNotificationId = intent.getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", -1)
        if (cancelNotificationId != -1) {
            notificationManager.cancelNotification(cancelNotificationId)
        }

        val filter = this.filter

        if (filter != null) {
            // The NONMLS category is set before the step below, and because NONMLS is neither null
            // nor ALL, that step leaves it alone.
            val clickedZpid = intent.getIntExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", -1)
            if (clickedZpid != -1) {
                val home = homeUpdateManager.getHome(clickedZpid)
                if (home != null && !home.isMLSApplied()) {
                    // set filter listing category to Non-MLS for a non-MLS home
                    filter.listingCategoryFilter = ListingCategoryFilter.NONMLS
                }
            }

            customButtonBar = findViewById<CustomButtonBar>(R.id.homeslist_button_bar)
            setup(customButtonBar)
            supportActionBar?.title = filter.description

            // a missing or 'All' filter category is treated as 'MLS'
            if (listOf<ListingCategoryFilter?>(null, ListingCategoryFilter.ALL).contains(filter.listingCategoryFilter)) {
                filter.listingCategoryFilter = ListingCategoryFilter.MLS
            }
            // reset is called before setFilter, so nothing reset does can undo the filter set
            // right after it.
            viewModel?.reset()
            viewModel?.setFilter(filter)

            // Every successful load stages a non-deleted result, so the caller receives one
            // however the user leaves. The code uses the filter captured in onCreate: with a
            // subscription id and, for example, newResultCount 5, the notifications are marked
            // viewed once and the count becomes 0, so later loads skip the call.
            viewModel?.homes?.observe(this) { homeResults ->
                if (homeResults.mStatus == Resource.Status.SUCCESS) {
                    addIntent(false)

                    filter.subscriptionId?.let {
                        if (filter.newResultCount > 0) {
                            savedSearchManager.markSavedSearchNotificationsViewed(it, null)
                            filter.newResultCount = 0
                        }
                    }
                }
            }
            viewModel?.filter?.observe(this, Observer {
                this.filter = it
            })

            // The list fragment is shown first, which is why currentButton starts at MAP.
            val fragment = SaveSearchListFragment()
            supportFragmentManager.beginTransaction().replace(R.id.save_search_list_fragment, fragment).commit()
            savedSearchListFragment = fragment
            currentButton = CustomButton.MAP
        } else {
            // The log records the requested id, which may be null, and whether the cached saved
            // search list holds no searches.
            zgTelemetry.logEvent("SavedSearchNotificationLaunchFailed", hashMapOf("savedSearchId" to savedSearchId, "isSavedSearchManagerEmpty" to (savedSearchManager.getCachedSavedSearchList().searchCount == 0)))
            finish()
        }
    }

    /**
     * Only button 3 is shown, and it toggles the fragments. Taps do nothing while viewModel is
     * null.
     */
    private fun setup(buttonBar: CustomButtonBar?): CustomButtonBar? {
        buttonBar?.apply {
            visibility = View.VISIBLE
            setButton1Visibility(false)
            setButton2Visibility(false)
            setButton3Visibility(true)
            setButton3TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT)
            // toggles between the list and the map fragment
            setButton3OnClickListener { _ ->
                viewModel?.let {
                    // For example, with currentButton at MAP the map fragment is created if needed
                    // and swapped in, then currentButton flips to LIST and the button shows the
                    // list label for the next tap.
                    if (currentButton == CustomButton.MAP && savedSearchMapFragment == null) {
                        savedSearchMapFragment = SavedSearchMapFragment()
                    }
                    val fragment = when (currentButton) {
                        CustomButton.LIST -> savedSearchListFragment
                        CustomButton.MAP -> savedSearchMapFragment
                        else -> null
                    }
                    fragment?.let {
                        supportFragmentManager.beginTransaction().replace(R.id.save_search_list_fragment, fragment).commit()
                    }

                    currentButton = if (currentButton == CustomButton.LIST) CustomButton.MAP else CustomButton.LIST
                    setButton3Text(if (currentButton == CustomButton.LIST) getString(com.galvedex.android.maps.R.string.master_list) else getString(com.galvedex.android.ui.controls.R.string.master_map))
                }
            }
        }

        return buttonBar
    }

    /**
     * The title is restored from the view model's filter in case it changed while another screen
     * was in front.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.let {
            it.filter?.value?.let { value ->
                supportActionBar?.title = value.description
            }
        }

        // On back, a result is written only after an edit, and the map's info view is dismissed
        // first if it is open. The activity finishes in every case.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isFilterEdited) {
                    addIntent(false)
                }

                if (savedSearchMapFragment?.isInfoViewShowing == true) {
                    savedSearchMapFragment?.dismissInfoView()
                }

                finish()
            }
        }
        // The callback is tied to this activity's lifecycle, so the dispatcher removes it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.savedsearches_list_options_menu, menu)
        return true
    }

    /**
     * Handled items return true, and unknown items go to the superclass. Home finishes without
     * writing a result here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.menu_edit -> {
                isFilterEdited = false
                this.filter?.let {
                    // The delegate wraps filterScreenLauncher, so the filter screen's result comes
                    // back to the launcher callback at the top of the class.
                    val activityResultDelegate = ActivityWithResultDelegateImpl(this, filterScreenLauncher)
                    filterScreenNavigation.navigateToFilterScreenWithResult(it, useApiMapBoundsDefaultValue = true, isSwitchTab = false, goFullScreen = false)
                        .navigate(activityResultDelegate)
                }
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * The result is built from the view model's filter rather than this.filter, and the
     * subscription id and count are null when there is no filter. setResult only stages the intent
     * until finish, and each later call replaces it.
     */
    private fun addIntent(isSearchDeleted: Boolean) {
        val filter = viewModel?.filter?.value
        val i = Intent()
        i.putExtra("SavedSearchListActivity.result.subscription.id", filter?.subscriptionId)
        i.putExtra("SavedSearchListActivity.result.ordinal", viewModel?.getOrdinalValue())
        i.putExtra("SavedSearchListActivity.result.edited", isFilterEdited)
        i.putExtra("SAVED_SEARCH_DELETED", isSearchDeleted)
        i.putExtra("SavedSearchListActivity.result.notification.count", filter?.newResultCount)
        this.setResult(Activity.RESULT_OK, i)
    }

    /**
     * When pageParams is given, its page is used and the pagination click is tracked. When it is
     * null, the view model's current page is set again, so page 3 stays 3. Nothing happens if both
     * are null.
     */
    override fun updateHomes(pageParams: PageParams?) {
        var pageNumber: Number? = viewModel?.getPageParamsValue()?.pageNum
        pageParams?.let {
            pageNumber = it.pageNum
            reuiAnalyticsInterface.trackUserClickingOnPaginationInSaveSearch(it.pageNum, it.maxPage)
        }
        pageNumber?.let {
            viewModel?.setPageNumber(it.toInt())
        }
    }

    /**
     * Results are routed by request code. Code 3999 carries a page number from the map, and the
     * other branches handle the push upsell, notification settings and the edit screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 3999 && resultCode == Activity.RESULT_OK && data != null) {
            val pageNumber = data.extras?.getInt("SavedSearchMapFragment.result.page.number", -1)
            pageNumber?.let {
                // setPageNumber is skipped when the returned page equals the current one.
                if (it != viewModel?.getPageParamsValue()?.pageNum) {
                    viewModel?.setPageNumber(it)
                }
            }
        } else if (requestCode == 1234 && FeatureUtil.isPushUpsellModalEnabled) {
            //for push notification success alert and modal for the enabling push notification
            val acceptPushUpsellModalTime = PreferenceUtil.getLong(R.string.pref_key_saved_search_push_up_sell_showing_time, 0L)
            // The elapsed milliseconds are turned into days, and a stored 0 counts as 30 so that a
            // first showing passes the threshold. For example, a time stored 45 days ago gives 45
            // and passes, while 10 days is skipped.
            val daysFromAccepting: Float = if (acceptPushUpsellModalTime != 0L) (System.currentTimeMillis() - acceptPushUpsellModalTime).toFloat() / android.text.format.DateUtils.DAY_IN_MILLIS else 30F
            // The dialog appears when system notifications are off or saved search notifications
            // are off, and at least 30 days have passed.
            if (!(PermissionManager.checkNotificationEnabled(this) && notificationManager.isSavedSearchNotificationsTurnedOn()) && daysFromAccepting >= 30) {
                SavedSearchPromotionDialogFragment.newInstance(acceptPushUpsellModalTime).show(supportFragmentManager, "dialog")
                zillowAnalyticsInterface.trackEvent("impression", "view", "SSPushUpsell")
            }
        } else if (requestCode == PermissionManager.REQUEST_CODE_NOTIFICATION && PermissionManager.checkNotificationEnabled(this)) {
            notificationManager.configureSavedSearchNotifications(true)
            DialogUtil.displayToast(this, getString(R.string.savedsearches_promotion_dialog_confirmation_toast))
            savedSearchManager.clearPreference()
            zillowAnalyticsInterface.trackEvent("link", "Button", "SSPushUpsellEnable")
        } else if (requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN) {
            val filterScreenOutput = if (data?.hasExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER") == true) {
                data.getSerializableExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER") as HomeSearchFilter?
            } else null
            if (filterScreenOutput != null) {
                viewModel?.setFilter(filterScreenOutput)
                supportActionBar?.title = filterScreenOutput.description
                isFilterEdited = true
            }
        }
    }

    /**
     * All four listeners are cleared and the bar reference is dropped, so the click lambdas that
     * capture this activity are no longer held by the view.
     */
    override fun onDestroy() {
        customButtonBar?.let {
            it.setButton1OnClickListener(null)
            it.setButton2OnClickListener(null)
            it.setButton3OnClickListener(null)
            it.setButton4OnClickListener(null)
        }
        customButtonBar = null
        super.onDestroy()
    }

    override fun getAnalyticsLabel(): String {
        return if (currentButton == CustomButton.MAP) "List|SavedSearch" else "Map|SavedSearch"
    }

    override fun onNotificationShow(intent: Intent) {
        // Using REQUEST_CODE_NOTIFICATION routes the outcome to the notification branch of
        // onActivityResult.
        startActivityForResult(intent, PermissionManager.REQUEST_CODE_NOTIFICATION)
    }

    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    companion object {
        /**
         * Starts Saved Search List activity
         */
        fun launch(filter: HomeSearchFilter, fragment: Fragment) {
            // Only the filter extra is set, so onCreate skips the cache lookup, and the result
            // reaches the fragment under request code 3998.
            val intent = Intent(fragment.activity, SavedSearchListActivity::class.java)
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter", filter)
            fragment.startActivityForResult(intent, 3998)
        }
    }
}
