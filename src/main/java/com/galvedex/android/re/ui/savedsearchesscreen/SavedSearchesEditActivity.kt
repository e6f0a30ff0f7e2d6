/*
 * Lets the user rename a saved home search, switch its email notification and change its filter,
 * then stores it as a new or edited saved search. Setup reads the filter from the launch intent
 * and builds a SaveSearchState, which the Compose content shows and changes. The edited filter is
 * kept in newFilter. Tapping the filter summary opens the filter screen, and its result replaces
 * newFilter and can rewrite the default name. The save menu item calls saveSearch, which hands
 * newFilter to SavedSearchManager. The success callback then closes the screen, and the failure
 * callback may retry the request.
 */
package com.galvedex.android.re.ui.savedsearchesscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.data.SearchHistoryItem
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.home.search.filter.FilterScreenNavigation
import com.galvedex.android.home.search.filter.util.FilterSummaryUtil
import com.galvedex.android.navigation.android.pub.ActivityWithResultDelegateImpl
import com.galvedex.android.notifications.NotificationManagerInterface
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.SaveSearchUtil
import com.galvedex.android.re.ui.dialogs.DialogCreator
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveSearchEditContent
import com.galvedex.android.re.ui.savedsearchesscreen.compose.SaveSearchState
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.managers.permission.PermissionManager
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import tangle.inject.TangleGraph

/**
 * Activity used to show and edit saved search
 */
open class SavedSearchesEditActivity : ZillowBaseActivity(),
    SaveSearchManagerInterface.SavedSearchListener,
    PermissionManager.NotificationShowingListener {
    /**
     * Dependencies
     */
    @Inject
    lateinit var saveSearchUtil: SaveSearchUtil

    @Inject
    lateinit var notificationManager: NotificationManagerInterface

    @Inject
    lateinit var filterScreenNavigation: FilterScreenNavigation

    /**
     * A EditText for setting custom name on this saved search
     */
    private var nameSettingConstellation: TextInputEditText? = null

    /**
     * Progressbar
     */
    private var progressBar: ProgressBar? = null

    /**
     * Name of the search
     */
    private var savedSearchName: String? = null

    /**
     * Filter describing search (received from the intent)
     */
    private var savedSearchFilter: HomeSearchFilter? = null

    /**
     * changed filter
     */
    private var newFilter: HomeSearchFilter? = null

    /**
     * Flag indicating that this activity has been started from a messages screen. Used to track analytics.
     */
    private var messages = false

    /**
     * View of composed layout
     */
    private var composeLayout: ComposeView? = null
    /**
     * State shared with the Compose content: the name, the email flag and the filter summary. The
     * UI writes its edits here, and saveSearch reads them back. It stays null when no filter came
     * with the intent, and then nothing is rendered.
     */
    private var saveSearchState: SaveSearchState? = null
    /**
     * Must be registered as a field initializer, because registerForActivityResult has to be
     * called before the activity is started. Only a RESULT_OK result that carries a
     * HomeSearchFilter changes anything; any other result leaves the screen as it was.
     */
    private val filterScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val newFilter: HomeSearchFilter? = it.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        // API 33 added a type-safe overload. Older versions use the deprecated
                        // one-argument form, with a safe cast that gives null for a wrong type.
                        data.getSerializableExtra(
                            "HomesFilter.output.filter",
                            HomeSearchFilter::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION", "UNCHECKED_CAST")
                        data.getSerializableExtra(
                            "HomesFilter.output.filter"
                        ) as? HomeSearchFilter
                    }
                }

                if (newFilter != null) {
                    val filterSummaryUtil = FilterSummaryUtil(this, newFilter, true)
                    // The name is only rewritten when the previous filter's description still
                    // starts with a default location prefix.
                    if (this.newFilter != null
                        && saveSearchUtil.hasDefaultLocationStringPrefix(this, this.newFilter!!)
                    ) {
                        // If the name in the state differs from savedSearchName, the user has
                        // typed a custom name, so it is kept as is.
                        if (saveSearchState?.savedSearchName == savedSearchName
                        ) {
                            val oldDefaultSearchPrefix =
                                saveSearchUtil.getDefaultSavedSearchNamePrefix(
                                    this,
                                    this.newFilter!!
                                )
                            val newDefaultSearchPrefix =
                                saveSearchUtil.getDefaultSavedSearchNamePrefix(this, newFilter)
                            // The old prefix is matched as literal text; only the first match is
                            // replaced.
                            if (oldDefaultSearchPrefix != null && newDefaultSearchPrefix != null) {
                                // Example: the previous description is "Seattle homes", the old
                                // prefix is "Seattle" and the new one is "Tacoma", which gives
                                // "Tacoma homes". If either prefix is null, the description from
                                // the filter screen is used unchanged.
                                newFilter.description =
                                    this.newFilter!!.description.replaceFirst(
                                        oldDefaultSearchPrefix,
                                        newDefaultSearchPrefix
                                    )
                            }

                            // The text field and the state are both set, so that a later save or
                            // state restore uses the rewritten name.
                            savedSearchName = newFilter.description
                            nameSettingConstellation?.setText(savedSearchName)
                            saveSearchState?.savedSearchName = this.savedSearchName ?: ""
                        }
                    }

                    // The summary is taken from the incoming filter and is updated even when the
                    // name is left alone.
                    saveSearchState?.filterDescription = filterSummaryUtil.summaryString
                    this.newFilter = newFilter

                    // Sets the content again so that the new filter summary is shown.
                    composeLayout?.setContent {
                        GetSaveSearchEditContent()
                    }
                }
            }
        }

    /**
     * Sets up the screen from the intent and the saved state
     */
    @SuppressLint("MissingInflatedId")
    private fun initializeSavedSearchesEdit(
        savedInstanceState: Bundle?
    ) {
        // Reported as cancelled until saveSearch sets the final result. Leaving without saving
        // therefore returns RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)

        setContentView(R.layout.savedsearches_edit_layout)

        val intent = intent
        savedSearchFilter = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                INTENT_KEY_SEARCH_FILTER_ARGUMENT,
                HomeSearchFilter::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(
                INTENT_KEY_SEARCH_FILTER_ARGUMENT
            ) as? HomeSearchFilter
        }
        // newFilter receives all edits. savedSearchFilter is later passed alongside it to
        // editSavedSearch.
        newFilter = savedSearchFilter?.copy()

        newFilter?.let {
            // For rental-only searches, if either apartment or condo/co-op is included, both are
            // switched on. For example, a filter with only APARTMENT ends up with both types set.
            if (it.isIncludeOnlyRental) {
                val homeTypes = arrayOf(
                    HomeInfo.HomeType.APARTMENT,
                    HomeInfo.HomeType.CONDO_COOP
                )
                val homeTypeFilter = it.homeTypeFilter
                if (homeTypeFilter != null && homeTypeFilter.isIncludeAny(*homeTypes)) {
                    it.homeTypeFilter?.setHomeType(homeTypes[0], true)
                    it.homeTypeFilter?.setHomeType(homeTypes[1], true)
                }
            }
        }

        // On a first start the name comes from the filter's description. After recreation it comes
        // from the value written in onSaveInstanceState, which can be null if none was stored.
        savedSearchName =
            if (savedInstanceState == null) savedSearchFilter?.description else savedInstanceState.getString(
                SAVED_SEARCH_NAME_EXTRA_KEY
            )

        // Flag indicating that this activity has been started from a messages screen used for analytics tracking
        this.messages = intent.getBooleanExtra(INTENT_KEY_MESSAGES_FLAG, false)

        // No state is built without a filter, so GetSaveSearchEditContent then renders nothing.
        newFilter?.let {
            saveSearchState = SaveSearchState(
                savedSearchName.orEmpty(),
                it.isEmailNotification,
                FilterSummaryUtil(this, it, true).summaryString
            )
        }

        composeLayout = findViewById(R.id.saved_search_edit_layout_compose)
        composeLayout?.setContent {
            GetSaveSearchEditContent()
        }

        // Gives the toolbar title a spoken description for accessibility services.
        val t = findViewById<View>(com.galvedex.android.ui.base.R.id.toolbar_title)
        t?.contentDescription =
            resources.getString(R.string.savedsearches_edit_heading_content_description)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and the setup call, so the lateinit dependencies
        // are set before they are used.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        initializeSavedSearchesEdit(savedInstanceState)
    }

    /**
     * Saves state of UI elements
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Prefers the text field's content and falls back to the name held in the state.
        outState.putString(
            SAVED_SEARCH_NAME_EXTRA_KEY,
            nameSettingConstellation?.text?.toString() ?: saveSearchState?.savedSearchName
        )
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For these two request codes, a successful result rebuilds the whole screen with no
            // saved state, so the name is read from the filter again. Any other result code closes
            // the screen.
            13670, 13671 -> if (resultCode == Activity.RESULT_OK) {
                initializeSavedSearchesEdit(null)
            } else {
                // Otherwise, bail out
                finish()
            }
        }
    }

    /*
      Expose method to save search
      */
    fun saveSearch(): Boolean {
        // Save search

        ZLog.debug("Saving search with filter with id: " + savedSearchFilter?.subscriptionId)

        // Starts a telemetry transaction keyed by the number of regions. onSavedSearchSuccess
        // stops it under the same name.
        val goldenPath = GoldenPaths.GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME
        ZGTelemetry.transactionStart(goldenPath.getMultiRegionName(newFilter?.regions?.size))

        // Copies the edited name and email flag from the UI state into the filter. The email flag
        // defaults to true when there is no state.
        if (newFilter != null) {
            newFilter!!.description = saveSearchState?.savedSearchName ?: ""
        }

        if (newFilter != null) {
            newFilter!!.isEmailNotification =
                saveSearchState?.emailNotification ?: true
        }

        // A filter that already has a subscription id is edited in place. Otherwise it is added as
        // a new saved search.
        var searchSaved = if (newFilter?.subscriptionId != null) {
            SavedSearchManager
                .getInstance()
                .editSavedSearch(savedSearchFilter, newFilter, this, false)
        } else {
            val regions: Map<String, SearchHistoryItem?>? = newFilter?.regions
            // Bounds are chosen in this order: the union of the region rects when regions exist
            // and a union is available. Next is the last map rect, used when the clip region is
            // missing or empty and the regionId is neither -1 nor 0. After that come the school
            // clip region's bounding rect and then the clip region's bounding rect.
            if (newFilter != null && regions != null && regions.isNotEmpty() && HomeUpdateManager.getInstance().getZGeoRectUnion() != null) {
                newFilter?.setBounds(HomeUpdateManager.getInstance().getZGeoRectUnion())
            } else if ((newFilter == null
                    || newFilter!!.clipRegion == null
                    || newFilter!!.clipRegion?.isEmpty == true)
                && !listOf(-1, 0).contains(newFilter?.regionId)
            ) {
                // Without a clip region, fall back to the last map rect for a real region
                newFilter?.setBounds(HomeUpdateManager.getInstance().getLastRect())
            } else if (newFilter?.schoolClipRegion?.getBoundingRect() != null) {
                newFilter?.setBounds(
                    newFilter?.schoolClipRegion?.getBoundingRect(),
                    false
                )
            } else if (newFilter?.clipRegion?.getBoundingRect() != null) {
                newFilter?.setBounds(newFilter?.clipRegion?.getBoundingRect(), false)
            }

            // A null filter counts as not saved.
            val searchSaved = newFilter?.let {
                SavedSearchManager
                    .getInstance().addSavedSearch(it, this, false, this)
            } ?: false

            // Picasso has a custom save search event which we need to track
            if (newFilter?.isUserDrawnPicassoSearch == true) {
                // User-drawn searches also send their own analytics event.
                mAnalytics.trackPicassoSaveEvent()
            }

            searchSaved
        }


        // On success the returned intent carries the edited filter under
        // SAVED_SEARCHES_EDIT_RETURN_FILTER.
        if (searchSaved) {
            val returnIntent = Intent()
            returnIntent.putExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER", newFilter)
            setResult(Activity.RESULT_OK, returnIntent)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }

        return true
    }

    private fun openFilterScreen() {
        // Does nothing without a filter. The filter screen's result comes back through
        // filterScreenLauncher.
        newFilter?.let {
            val activityWithResultDelegate = ActivityWithResultDelegateImpl(
                context = this,
                activityResultLauncher = filterScreenLauncher
            )

            filterScreenNavigation
                .navigateToFilterScreenWithResult(homesFilter = it, removeTopResults = true)
                .navigate(activityDelegate = activityWithResultDelegate)
        }
    }

    /**
     * onCreateOptionsMenu handler
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The save menu is only inflated when the push upsell save view feature is off.
        if (!FeatureUtil.isPushUpsellSaveViewEnabled) {
            val inflater = menuInflater
            inflater.inflate(R.menu.savedsearches_edit_options_menu, menu)
        }
        return true
    }

    /**
     * onOptionsItemSelected handler
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_savedsearch_edit_save -> {
                // Saving requires the summary to contain at least one listing type phrase. If none
                // is found, a dialog is shown instead. If there is no summary at all, the tap is
                // consumed without any action.
                saveSearchState?.filterDescription?.let {
                    if (it.contains("For Rent") || it.contains("For Sale") || it.contains(
                            "Recently Sold"
                        )
                    ) {
                        saveSearch()
                    } else {
                        val dialogCreator = DialogCreator()
                        dialogCreator.displayNoListingTypeDialog(this)
                    }
                }
            }

            android.R.id.home -> {
                // Up navigation records a cancel event and then uses the default handling.
                mAnalytics.trackEditSaveSearchCancelEvent(
                    this,
                    false
                )
                return super.onOptionsItemSelected(item)
            }

            else -> {
                ZLog.warn("Unrecognized menu item! id=" + item.itemId)
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onBackPressed() {
        // Records a cancel event before the default back handling finishes the screen.
        mAnalytics.trackEditSaveSearchCancelEvent(this, false)
        super.onBackPressed()
    }

    override fun onSaveSearchStart(cmd: SaveSearchManagerInterface.SavedSearchCommand) {
        // Shows the progress bar while a save request is running.
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Allows other entities to do something after performing save search successfully.
     *
     * @param cmd  The save search command
     * @param list The new saved search
     */
    override fun onSavedSearchSuccess(
        cmd: SaveSearchManagerInterface.SavedSearchCommand,
        list: SavedSearchList?
    ) {
        val goldenPath = GoldenPaths.GOLDEN_PATH_SAVE_SEARCH_COMPLETE_TIME
        // Stops the transaction started in saveSearch. For example, three regions are reported as
        // is_multi_region = true and multi_region_count = 3.
        ZGTelemetry.transactionStop(
            goldenPath.getMultiRegionName(newFilter?.regions?.size),
            hashMapOf<String, Any?>(
                "is_multi_region" to ((newFilter?.regions?.size ?: 0) > 1),
                "multi_region_count" to newFilter?.regions?.size
            )
        )

        DialogUtil.displayToast(this, R.string.search_saved)
        finish()
    }

    /**
     * Allows other entities to do something after performing save search unsuccessfully.
     *
     * @param cmd       The save search command
     * @param errorCode The error code
     * @param msg       The error message
     * @param list      The new saved search
     */
    override fun onSaveSearchFailure(
        cmd: SaveSearchManagerInterface.SavedSearchCommand,
        errorCode: SaveSearchManagerInterface.SavedSearchErrorCode,
        msg: String?,
        list: SavedSearchList?
    ) {
        progressBar?.visibility = View.GONE

        // The retry uses the first filter returned in the list. An empty or missing subscription
        // id means it is added; otherwise it is edited against the original filter.
        if (errorCode == SaveSearchManagerInterface.SavedSearchErrorCode.TOO_MANY_NOTIFICATIONS) {
            // Send off another request to add the search (this time with notifications disabled)
            val filter = list!!.getSearchFilterArray()[0]
            if (filter.subscriptionId.isNullOrEmpty()) {
                SavedSearchManager.getInstance()
                    .addSavedSearch(filter, this, true, this)
            } else {
                SavedSearchManager.getInstance()
                    .editSavedSearch(savedSearchFilter, filter, this, true)
            }
        } else {
            // Any other error code only shows a toast, and the screen stays open.
            DialogUtil.displayToast(this, R.string.search_save_failed)
        }
    }

    override fun onNotificationShow(intent: Intent?) {
        if (intent != null) {
            // The result comes back to onActivityResult under
            // PermissionManager.REQUEST_CODE_NOTIFICATION.
            startActivityForResult(intent, PermissionManager.REQUEST_CODE_NOTIFICATION)
        }
    }

    companion object {
        /**
         * The key used for extra SAVED_SEARCH_NAME
         */
        private const val SAVED_SEARCH_NAME_EXTRA_KEY = "SavedSearchesEditActivity.searchName"
        private const val INTENT_KEY_MESSAGES_FLAG = "SavedSearchesEditActivity.messages"
        private const val INTENT_KEY_SEARCH_FILTER_ARGUMENT =
            "SavedSearchesEditActivity.searchfilter"

        /**
         * The request code for the Saved Searches Edit screen,
         * used when starting the activity for a result.
         */
        @JvmField
        val REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN =
            SavedSearchesEditActivity::class.java.name.hashCode() and 0xFFFF

        /**
         * Launches the saved searches edit screen as an activity
         *
         * @param activity The calling activity
         * @param filter   Current saved searches edit filter
         * @param messages Flag indicating that this activity has been started from a messages screen. Used to track analytics.
         */
        fun launch(
            activity: Activity,
            filter: HomeSearchFilter?,
            messages: Boolean
        ) {
            // Starts the screen from the activity, with no fragment.
            launch(activity, filter, messages, null)
        }

        /**
         * Launches the saved searches edit screen as an activity
         *
         * @param activity           The calling activity
         * @param filter             Current saved searches edit filter
         * @param messages           Flag indicating that this activity has been started from a messages screen. Used to track analytics.
         * @param launchFromFragment The calling Fragment
         */
        fun launch(
            activity: Activity?,
            filter: HomeSearchFilter?,
            messages: Boolean,
            launchFromFragment: Fragment?
        ) {
            val i = Intent(activity, SavedSearchesEditActivity::class.java)
            i.putExtra(INTENT_KEY_SEARCH_FILTER_ARGUMENT, filter)
            i.putExtra(INTENT_KEY_MESSAGES_FLAG, messages)

            // When a fragment is given, it starts the screen so that the result goes back to that
            // fragment. If there is no fragment and the activity is null, nothing is started.
            if (launchFromFragment == null) {
                activity?.startActivityForResult(
                    i,
                    REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN
                )
            } else {
                launchFromFragment.startActivityForResult(
                    i,
                    REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN
                )
            }
        }
    }

    @Composable
    fun GetSaveSearchEditContent() {
        // Tapping the filter summary records an analytics event and opens the filter screen.
        saveSearchState?.let { state ->
            SaveSearchEditContent(
                state = state,
                onFilterDescriptionClick = {
                    mAnalytics.trackEditSaveSearchFilterEvent()
                    openFilterScreen()
                }
            )
        }
    }
}
