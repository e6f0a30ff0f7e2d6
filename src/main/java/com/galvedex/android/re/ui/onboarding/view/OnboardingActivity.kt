/*
 * Runs a multi-page onboarding flow in a fragment ViewPager and leaves for the main app shell at
 * the end. OnboardingActivityViewModel holds the page list, the current position and the entered
 * OnboardingViewData, and the activity redraws from its LiveData. Next and skip clicks go through
 * per-page handlers that send analytics and then either advance the view model or call
 * exitOnboarding. exitOnboarding may first save a search, then shows the push-notification
 * permission dialog or calls finishOnboarding directly. The dialog reports back through
 * dismissDialog, which either returns to the pages or finishes onboarding.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.app.Activity
import android.content.Intent
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.appshell.MainTabItem.Type.MAIN_MAP
import com.galvedex.android.appshell.MainTabItem.Type.YOUR_HOME
import com.galvedex.android.appshell.MainTabItem.Type.YOUR_ZILLOW
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.OnboardingBaseLayoutBinding
import com.galvedex.android.re.ui.onboarding.OnboardingManager
import com.galvedex.android.re.ui.onboarding.PushNotificationPermissionLauncher
import com.galvedex.android.re.ui.onboarding.notifications.PushNotificationPermissionFragment
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage.Beds
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage.ListingType
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage.Location
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage.Name
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage.PriceRange
import com.galvedex.android.re.ui.onboarding.view.OnboardingFragment.OnboardingPage.RentalAmenities
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingViewData
import com.galvedex.android.re.ui.onboarding.viewmodel.OnboardingActivityViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.showTitle
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.title
import com.galvedex.android.ui.base.extensions.withUpNavigation
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.Logger
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import javax.inject.Inject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

/**
 * Implements OnboardingFragmentListener for the page fragments and DismissListener for the
 * notification permission dialog, whose dismissDialog callback decides whether onboarding ends.
 */
class OnboardingActivity : ZillowBaseActivity(), OnboardingFragment.OnboardingFragmentListener,
    PushNotificationPermissionLauncher.DismissListener {
    /**
     * Obtained lazily from tangleViewModel, so it is first touched only after TangleGraph.inject
     * in onCreate.
     */
    private val viewModel: OnboardingActivityViewModel by tangleViewModel()

    @Inject
    lateinit var analyticsInterface: REUIAnalyticsInterface

    @Inject
    lateinit var appShellLauncher: AppShellLauncher

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var abTestManager: ABTestManager

    @Inject
    lateinit var telemetry: Telemetry

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var onboardingManager: OnboardingManager

    /**
     * Nullable because it is only built in onCreate, and the pages observer reaches it through a
     * safe call.
     */
    private var pagerAdapter: OnboardingPagerAdapter? = null
    /**
     * Set by skipButtonPressed and never cleared, so exitOnboarding sends trackOnboardingSkipped
     * if any page was skipped in this activity instance.
     */
    private var skippedAtLeastOneScreen = false
    private lateinit var binding: OnboardingBaseLayoutBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the lateinit fields are assigned before the
        // base activity's onCreate runs.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        binding = OnboardingBaseLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The base class's toolbar field must be assigned here, because setToolbarWithPosition and
        // the notification dialog code use it.
        mToolbarAsActionBar = findViewById(R.id.toolbar_as_actionbar)
        mToolbarAsActionBar.enableActionBar(this)
        val viewPager = binding.onboardingViewPager
        // Paging is turned off through setPagingEnabled(false), so the pages move only when the
        // currentPosition observer sets currentItem.
        binding.onboardingViewPager.setPagingEnabled(false)
        pagerAdapter = OnboardingPagerAdapter(
            supportFragmentManager
        )
        binding.onboardingViewPager.setAdapter(pagerAdapter)
        // Page-view analytics are built from viewModel.getCurrentPage() before setCurrentPosition
        // stores the newly selected position.
        binding.onboardingViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                logger.debug(" Page selected: $position")
                val pageAnalyticsUrl = getPageAnalyticsUrl(viewModel.getCurrentPage())
                val newlane = getPageViewNewlane(viewModel.getCurrentPage())
                analyticsInterface.trackOnboardingPageView(pageAnalyticsUrl, newlane)
                viewModel.setCurrentPosition(position)
            }
        })

        // Draws the toolbar for position 0 at once, before any LiveData has sent a value.
        setToolbarWithPosition(0, FeatureUtil.isRentalAmenitiesInOnboardingEnabled)

        // Keeps the view model as the only source of the position: the pager, toolbar and
        // telemetry all follow it. The position is force-unwrapped, so a null value here throws.
        viewModel.currentPosition.observe(this) { position ->
            binding.onboardingViewPager.currentItem = position!!
            setToolbarWithPosition(position, FeatureUtil.isRentalAmenitiesInOnboardingEnabled)
            telemetry.logEvent(
                Telemetry.Event(
                    "OnboardingPageView",
                    hashMapOf(
                        "OnboardingPage" to viewModel.getCurrentPage()
                    )
                )
            )
        }

        // When the page list changes, for example after removeNamePromptScreen, the adapter count
        // and the toolbar's "current of total" are refreshed. offscreenPageLimit is the page count
        // minus one, which keeps every page's fragment alive; with 5 pages the limit is 4.
        viewModel.pages.observe(this) {
            pagerAdapter?.notifyDataSetChanged()
            binding.onboardingViewPager.offscreenPageLimit = viewModel.getPageCout() - 1
            setToolbarWithPosition(
                viewModel.currentPosition.value,
                FeatureUtil.isRentalAmenitiesInOnboardingEnabled
            )
        }

        // Nothing happens when there is no current page, because of the let on a null page. The
        // same applies to the next button.
        binding.skipButton.setOnClickListener {
            viewModel.getCurrentPage()?.let {
                skipButtonPressed(
                    it
                )
            }
        }
        binding.nextButton.setOnClickListener { viewModel.getCurrentPage()?.let { nextButtonClicked(it) } }

        // The first page's view is sent by hand here, because the pager listener only sends page
        // views from onPageSelected.
        analyticsInterface.trackOnboardingPageView(
            getPageAnalyticsUrl(viewModel.getPageAt(0)),
            getPageViewNewlane(viewModel.getPageAt(0))
        )
        // Any data change calls invalidateOptionsMenu, which reruns onPrepareOptionsMenu. That is
        // where the next button's enabled state and label are worked out again.
        viewModel.onboardingData.observe(
            this
        ) {
            invalidateOptionsMenu()
            setToolbarWithPosition(
                viewModel.currentPosition.value,
                FeatureUtil.isRentalAmenitiesInOnboardingEnabled
            )
        }

        // A reprompt launch, set through the companion launch method, loads the saved filter into
        // the view model.
        val isReprompt = intent.getBooleanExtra(REPROMPT_ARG, false)
        if (isReprompt) {
            viewModel.loadFilter()
        }

        // After a restore, the data parcelled in onSaveInstanceState is put back and the view
        // model is told the UI was restored. This pairs with onboardingUiDestroyedBySystem.
        if (savedInstanceState != null) {
            val saveData = savedInstanceState.getParcelable<OnboardingViewData>(ONBOARDING_DATA)
            saveData?.let {
                viewModel.setData(it)
            }
            viewModel.onboardingUiRestoredBySystem()
        }
    }

    override fun getBaseLayoutId(): Int {
        return R.layout.onboarding_base_layout
    }

    /**
     * A null position returns early. The flag passed in by every caller is
     * FeatureUtil.isRentalAmenitiesInOnboardingEnabled. When it is true, position 0 is left out of
     * the count: with 6 pages, position 2 shows 2 of 5. When it is false, the same position shows
     * 3 of 6.
     */
    private fun setToolbarWithPosition(maybeNullPosition: Int?, isHiddenForListingType: Boolean) {
        val position = maybeNullPosition ?: return
        invalidateOptionsMenu()
        // When a page is hidden, the first page isn't counted
        val current = if (isHiddenForListingType) position else position + 1
        val total =
            if (isHiddenForListingType) viewModel.getPageCout() - 1 else viewModel.getPageCout()
        mToolbarAsActionBar.title(getString(R.string.onboarding_pages_count, current, total))
        supportActionBar.showTitle()
        // The up arrow appears only after the first page. With the flag set, the first page also
        // has its title blanked and hidden instead of showing a count.
        supportActionBar.enableUpNavigation(position != 0)
        if (position == 0) {
            if (isHiddenForListingType) {
                supportActionBar.showTitle(false)
                mToolbarAsActionBar.title("")
            }
        } else {
            // The back icon is tinted with SRC_ATOP so its shape keeps the blue color. Up clicks
            // go to navigationButtonClicked and not to the default up behavior.
            val upIcon = ResourcesCompat.getDrawable(resources, R.drawable.onboarding_back_icon, null)
            val colorInt = ContextCompat.getColor(this, com.galvedex.android.ui.controls.R.color.font_medium_blue)
            upIcon?.colorFilter = BlendModeColorFilter(colorInt, BlendMode.SRC_ATOP)
            mToolbarAsActionBar.withUpNavigation(upIcon) { navigationButtonClicked() }
        }
    }

    /**
     * Redraws the toolbar each time the activity becomes visible. The name page is then removed
     * when a user is logged in and a name is already stored locally.
     */
    override fun onStart() {
        super.onStart()
        setToolbarWithPosition(
            viewModel.currentPosition.value,
            FeatureUtil.isRentalAmenitiesInOnboardingEnabled
        )
        val nameFromLocalStorage = LocalNameStorageUtil.getNameFromLocalStorage()
        if (viewModel.isUserLoggedIn() && nameFromLocalStorage != null) {
            viewModel.removeNamePromptScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // OnboardingStarted telemetry fires on every resume, not only the first time.
        telemetry.logEvent(Telemetry.Event("OnboardingStarted"))
    }

    /**
     * Tells the view model the UI is being destroyed and parcels the current data under
     * ONBOARDING_DATA. If the data is null, null is stored and nothing is restored in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onboardingUiDestroyedBySystem()
        logger.debug("Save instance state ${getData()}")
        outState.putParcelable(ONBOARDING_DATA, getData())
    }

    /**
     * Every analytics and enablement helper reads the view model's latest data here; the result
     * may be null.
     */
    private fun getData(): OnboardingViewData? {
        return viewModel.onboardingData.value
    }

    /**
     * The system back button and the toolbar up button share goToPreviousPage. They differ only in
     * the boolean sent to trackOnboardingBackButtonClick: false for system back, true for the
     * toolbar.
     */
    override fun onBackPressed() {
        val newlane = getBackAnalyticsNewlane(viewModel.getCurrentPage())
        analyticsInterface.trackOnboardingBackButtonClick(
            getAnalyticsLabel(viewModel.getCurrentPage()), false, newlane
        )
        goToPreviousPage()
    }

    private fun navigationButtonClicked() {
        val newlane = getBackAnalyticsNewlane(viewModel.getCurrentPage())
        analyticsInterface.trackOnboardingBackButtonClick(
            getAnalyticsLabel(viewModel.getCurrentPage()), true, newlane
        )
        goToPreviousPage()
    }

    /**
     * Going back from the first page leaves onboarding for the map tab and records completion. No
     * save search or notification dialog runs on this path. Other pages step back one position.
     */
    private fun goToPreviousPage() {
        if (viewModel.isFirstPage()) {
            // track onboarding completion
            mAnalytics.trackEvent(
                ClickstreamUtil.createNewLaneEventOnboardingCompleted(
                    onboardingManager.getFilter()
                )
            )
            appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP)
            telemetry.logEvent(Telemetry.Event("OnboardingCompleted"))
            finish()
            viewModel.exitOnboarding()
        } else {
            viewModel.setToPreviousPage()
        }
    }

    /**
     * Counts the name as entered if either part is non-empty; see nameWasEntered.
     */
    private fun getNameLabelForAnalytics(): String {
        return if (nameWasEntered()) "nameEntered" else "noNameEntered"
    }

    /**
     * Maps the chosen listing type to an analytics label. Null data, None or any other value gives
     * "none".
     */
    private fun getListingTypeForAnalytics(): String {
        return when (getData()?.listingType) {
            OnboardingListingType.Buying -> "buy"
            OnboardingListingType.Renting -> "rent"
            OnboardingListingType.Selling -> "sell"
            OnboardingListingType.JustLooking -> "lookaround"
            OnboardingListingType.TrackZestimate -> "track"
            else -> "none"
        }
    }

    /**
     * Returns an empty string when there is no data or location name.
     */
    private fun getLocationForAnalytics(): String {
        val location = getData()?.location
        return location?.name.orEmpty()
    }

    /**
     * Renting reports rentRange, while selling, buying and just-looking report priceRange. Other
     * types send an empty IntegerRange. The !! assumes data exists whenever a listing type
     * matched, which isCurrentListingType already requires.
     */
    private fun getPriceRangeFoAnalytics() =
        when {
            isCurrentListingType(OnboardingListingType.Renting) -> getData()!!.rentRange
            isCurrentListingType(OnboardingListingType.Selling) -> getData()!!.priceRange
            isCurrentListingType(OnboardingListingType.Buying) -> getData()!!.priceRange
            isCurrentListingType(OnboardingListingType.JustLooking) -> getData()!!.priceRange
            else -> IntegerRange()
        }

    /**
     * Sends the next click to a handler for each page. The when covers every OnboardingPage case.
     */
    private fun nextButtonClicked(page: OnboardingPage) {
        when (page) {
            Name -> handleNextButtonOnNamePage()
            ListingType -> handleNextButtonOnListingTypePage()
            Location -> handleNextButtonOnLocationPage()
            PriceRange -> handleNextButtonOnPriceRange()
            Beds -> handleNextButtonOnBedsPage()
            RentalAmenities -> handleNextButtonOnRentalAmenitiesPage()
        }
    }

    /**
     * Saves the typed name and writes the greeting into the listing-type header before moving on,
     * so the next page can show the name.
     */
    private fun handleNextButtonOnNamePage() {
        analyticsInterface.trackOnboardingNextButtonClick(getNameLabelForAnalytics(), null)
        val data = getData()
        data?.let {
            viewModel.saveName(it.name)
            prepareListingTypeFragmentHeader()
        }
        viewModel.setToNextPage()
    }

    /**
     * Selling and the tracking listing type leave onboarding at once without a saved search,
     * opening a tab picked by the app type. All other types go on to the next page.
     */
    private fun handleNextButtonOnListingTypePage() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickListingType(
            onboardingManager.getFilter()
        )
        analyticsInterface.trackOnboardingLabel("next", getListingTypeForAnalytics(), newlane)
        if (isCurrentListingType(OnboardingListingType.Selling)) {
            analyticsInterface.trackExitOnboardingToYourHomeScreenOnSell()
            val mainTabType: MainTabItem.Type =
                if (buildInfo.app === App.REAL_ESTATE) YOUR_ZILLOW else YOUR_HOME
            exitOnboarding(false, mainTabType)
        } else if (isCurrentListingType(OnboardingListingType.TrackZestimate)) {
            analyticsInterface.trackExitOnboardingToYourHomeScreenOnTrackZestimate()
            val mainTabType: MainTabItem.Type =
                if (buildInfo.app === App.REAL_ESTATE) YOUR_ZILLOW else YOUR_HOME
            exitOnboarding(false, mainTabType)
        } else {
            viewModel.setToNextPage()
        }
    }

    /**
     * Compares by identity and is false when there is no data.
     */
    private fun isCurrentListingType(listingType: OnboardingListingType): Boolean {
        return getData()?.listingType === listingType
    }

    private fun handleNextButtonOnLocationPage() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickLocation(
            onboardingManager.getFilter()
        )
        analyticsInterface.trackOnboardingLabel("next", getLocationForAnalytics(), newlane)
        viewModel.setToNextPage()
    }

    /**
     * The Renting flag tells trackOnboardingPrice which range it is receiving, matching the choice
     * made in getPriceRangeFoAnalytics.
     */
    private fun handleNextButtonOnPriceRange() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickPrice(
            onboardingManager.getFilter()
        )
        analyticsInterface.trackOnboardingPrice(
            "next",
            isCurrentListingType(OnboardingListingType.Renting),
            getPriceRangeFoAnalytics(),
            this,
            newlane
        )
        viewModel.setToNextPage()
    }

    /**
     * The beds page ends onboarding when it is the last page. Otherwise the rental amenities page
     * follows.
     */
    private fun handleNextButtonOnBedsPage() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingNextButtonClickBeds(
            onboardingManager.getFilter()
        )
        val beds: IntegerRange = getData()?.beds ?: IntegerRange()
        analyticsInterface.trackOnboardingBeds("next", beds, newlane)
        if (viewModel.isLastPage()) {
            exitOnboarding(shouldSaveSearch())
        } else {
            viewModel.setToNextPage()
        }
    }

    /**
     * The amenities analytics are sent only when data exists, but onboarding exits either way.
     */
    private fun handleNextButtonOnRentalAmenitiesPage() {
        val data = getData()
        data?.apply {analyticsInterface.trackOnboardingRentalAmenities("next", rentalAmenities)}
        exitOnboarding(shouldSaveSearch())
    }

    /**
     * The header view is looked up from the activity, not the fragment, so the listing-type page's
     * view must already be attached. If the lookup returns null, the cast throws. Without a stored
     * first name, the plain header is used.
     */
    private fun prepareListingTypeFragmentHeader() {
        val headerTextView = findViewById<TextView>(R.id.listingtype_onboarding_hdr_text) as TextView
        val nameFromLocalStorage = LocalNameStorageUtil.getNameFromLocalStorage()

        headerTextView.text = if (nameFromLocalStorage?.firstName.isNullOrEmpty()) {
            getString(R.string.listingtype_onboarding_hdr)
        } else {
            getString(R.string.listingtype_onboarding_hdr_with_name, nameFromLocalStorage!!.firstName)
        }
    }

    /**
     * Unless a tab is given, focussedTab defaults to MAIN_MAP. With saveSearch, the flow waits on
     * the save result. Success and Error both move on, loading states are ignored, and the
     * observer removes itself so it continues only once. Without it, the view model's
     * exitOnboarding is called right away.
     */
    private fun exitOnboarding(saveSearch: Boolean, focussedTab: MainTabItem.Type = MAIN_MAP) {
        if (skippedAtLeastOneScreen) {
            analyticsInterface.trackOnboardingSkipped()
        }
        if (saveSearch) {
            val savedSearchLiveData = viewModel.saveSearch(this)
            analyticsInterface.trackSavedSearchViaOnboarding()
            savedSearchLiveData.observe(this,
                object : androidx.lifecycle.Observer<Resource<Unit, SaveSearchManagerInterface.SavedSearchErrorCode>> {
                    override fun onChanged(value: Resource<Unit, SaveSearchManagerInterface.SavedSearchErrorCode>) {
                        when (value.status) {
                            Resource.Status.Success, Resource.Status.Error -> {
                                logger.debug("Save search result: " + value.status)
                                savedSearchLiveData.removeObserver(this)
                                launchPushNotificationOnboardingFragment(focussedTab, saveSearch)
                            }

                            else -> {
                            }
                        }
                    }
                })
        } else {
            viewModel.exitOnboarding()
            launchPushNotificationOnboardingFragment(focussedTab, saveSearch)
        }
    }

    /**
     * When the view model allows asking for notification permission, the toolbar is hidden and the
     * permission dialog is shown. It is given the tab and the save flag, and dismissDialog decides
     * what happens next. Otherwise onboarding finishes directly.
     */
    private fun launchPushNotificationOnboardingFragment(focussedTab: MainTabItem.Type, saveSearch : Boolean) {
        if (viewModel.canRequestPostNotificationPermission()) {
            mToolbarAsActionBar.visibility = View.GONE
            PushNotificationPermissionFragment.createInstance(saveSearch,
                focussedTab
            ).show(supportFragmentManager, "PushNotificationPermissionFragment")
            telemetry.logEvent(
                Telemetry.Event(
                    "OnboardingPageView",
                    hashMapOf("OnboardingPage" to "OnboardingNotificationsPage")
                )
            )
        }else{
            finishOnboarding(focussedTab)
        }
    }

    /**
     * Records completion, opens the app shell on the given tab and closes this activity. On API 34
     * and later, overrideActivityTransition sets the close animation. Older versions call
     * overridePendingTransition right after finish so the same enter and exit animations apply.
     */
    private fun finishOnboarding(focussedTab: MainTabItem.Type) {
        mAnalytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingCompleted(onboardingManager.getFilter()))
        appShellLauncher.launch(this, focussedTab)
        telemetry.logEvent(Telemetry.Event("OnboardingCompleted"))
        finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.main_activity_enter_anim,
                R.anim.onboarding_exit_anim
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.main_activity_enter_anim, R.anim.onboarding_exit_anim)
        }
    }

    /**
     * A search is saved only for a logged-in user who is in the ONBOARDING_ON_SS treatment of the
     * ANDROID_ONBOARDING trial.
     */
    private fun shouldSaveSearch(): Boolean {
        return (viewModel.isUserLoggedIn()
                && (ABTestManager.ABTestTreatment.ONBOARDING_ON_SS == abTestManager.getTreatment(
            ABTestManager.ABTestTrial.ANDROID_ONBOARDING
        )))
    }

    /**
     * Requires a current page, and a null page throws IllegalArgumentException. The listing-type
     * page needs data with a type other than None. Name and location have their own checks, and
     * every other page is always enabled.
     */
    private fun enableNextButton(page: OnboardingPage?): Boolean {
        if (page == null) {
            throw IllegalArgumentException("Onboarding page is null")
        }
        return when (page) {
            Name -> shouldEnableNextButtonOnNamePage()
            ListingType -> if ((getData() == null) || isCurrentListingType(OnboardingListingType.None)) false else true
            PriceRange -> true
            Beds -> true
            Location -> shouldEnableNextButtonOnLocationPage()
            RentalAmenities -> true
        }
    }

    /**
     * Returns false when there is no data, no location, or an empty location name.
     */
    private fun shouldEnableNextButtonOnLocationPage(): Boolean {
        val data = getData()
        val locationName = (data?.location)?.name
        return !locationName.isNullOrEmpty()
    }

    /**
     * Both first and last name must be non-empty. For example, first "Ana" with an empty last name
     * keeps the button disabled, even though nameWasEntered counts it as entered.
     */
    private fun shouldEnableNextButtonOnNamePage(): Boolean {
        val data = getData()
        val name = data?.name
        return if (name != null) {
            val firstName: String? = name.firstName
            val lastName = name.lastName
            (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty())
        } else {
            false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.onboarding_options_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The next button's state is kept here, since invalidateOptionsMenu is the refresh hook. On
     * the last page the label is "done" only when the notification dialog will not appear.
     * Otherwise, and on every other page, it reads "next".
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        binding.nextButton.isEnabled = enableNextButton(viewModel.getCurrentPage())
        if (viewModel.isLastPage()) {
            if (!viewModel.canRequestPostNotificationPermission()) {
                binding.nextButton.text = resources.getText(R.string.onboarding_done)
            } else {
                binding.nextButton.text = resources.getText(R.string.onboarding_next)
            }
        } else {
            binding.nextButton.text = resources.getText(R.string.onboarding_next)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Marks that a page was skipped before handling it, so a later exitOnboarding sends
     * trackOnboardingSkipped. Telemetry records the skipped page after the handler runs.
     */
    private fun skipButtonPressed(page: OnboardingPage) {
        skippedAtLeastOneScreen = true
        when (page) {
            Name -> handleSkipButtonOnNamePage()
            ListingType -> handleSkipButtonOnListingTypePage()
            Location -> handleSkipButtonOnLocationPage()
            PriceRange -> handleSkipButtonOnPricePage()
            Beds -> handleSkipButtonOnBedsPage()
            RentalAmenities -> handleSkipButtonOnRentalAmenitiesPage()
        }
        telemetry.logEvent(
            Telemetry.Event(
                "OnboardingPageSkip",
                hashMapOf(
                    "OnboardingPage" to page
                )
            )
        )
    }

    /**
     * Skipping the name clears any locally stored name and resets the listing-type header to the
     * version without a name.
     */
    private fun handleSkipButtonOnNamePage() {
        analyticsInterface.trackOnboardingSkipButtonClicked(getNameLabelForAnalytics(), null)
        LocalNameStorageUtil.clearNameFromLocalStorage()
        prepareListingTypeFragmentHeader()
        viewModel.setToNextPage()
    }

    private fun handleSkipButtonOnListingTypePage() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickListingType(
            onboardingManager.getFilter()
        )
        analyticsInterface.trackOnboardingLabel("skip", getListingTypeForAnalytics(), newlane)
        skipListingType()
    }

    /**
     * Skipping location leaves onboarding without saving a search, whatever shouldSaveSearch would
     * give.
     */
    private fun handleSkipButtonOnLocationPage() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickLocation(
            onboardingManager.getFilter()
        )
        analyticsInterface.trackOnboardingLabel("skip", getLocationForAnalytics(), newlane)
        exitOnboarding(false)
    }

    private fun handleSkipButtonOnPricePage() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickPrice(
            onboardingManager.getFilter()
        )
        analyticsInterface.trackOnboardingPrice(
            "skip",
            isCurrentListingType(OnboardingListingType.Renting),
            getPriceRangeFoAnalytics(),
            this,
            newlane
        )
        exitOnboarding(shouldSaveSearch())
    }

    /**
     * Reports an empty IntegerRange for beds when there is no data.
     */
    private fun handleSkipButtonOnBedsPage() {
        val newlane = ClickstreamUtil.createNewLaneEventOnboardingSkipButtonClickBeds(
            onboardingManager.getFilter()
        )
        analyticsInterface.trackOnboardingBeds("skip", if (getData() == null) {
                IntegerRange()
            } else {
                getData()!!.beds
            }, newlane)
        exitOnboarding(shouldSaveSearch())
    }

    /**
     * Assumes data exists, because it is force-unwrapped.
     */
    private fun handleSkipButtonOnRentalAmenitiesPage() {
        analyticsInterface.trackOnboardingRentalAmenities(
            "skip",
            getData()!!.rentalAmenities
        )
        exitOnboarding(shouldSaveSearch())
    }

    /**
     * Makes the same early exits for selling and tracking as the next handler. Otherwise the view
     * model is told the type was skipped before it advances.
     */
    private fun skipListingType() {
        if (isCurrentListingType(OnboardingListingType.Selling)) {
            analyticsInterface.trackExitOnboardingToYourHomeScreenOnSell()
            val mainTabType: MainTabItem.Type =
                if (buildInfo.app === App.REAL_ESTATE) YOUR_ZILLOW else YOUR_HOME
            exitOnboarding(false, mainTabType)
        } else if (isCurrentListingType(OnboardingListingType.TrackZestimate)) {
            analyticsInterface.trackExitOnboardingToYourHomeScreenOnTrackZestimate()
            val mainTabType: MainTabItem.Type =
                if (buildInfo.app === App.REAL_ESTATE) YOUR_ZILLOW else YOUR_HOME
            exitOnboarding(false, mainTabType)
        } else {
            viewModel.skipListingType()
            viewModel.setToNextPage()
        }
    }

    /**
     * Public, and returns an empty string for a null page. Each page has its own fixed path.
     */
    fun getPageAnalyticsUrl(page: OnboardingPage?): String {
        if (page == null) {
            return ""
        }
        return when (page) {
            Name -> "/onboardingname"
            ListingType -> "/onboardingreason"
            Location -> "/onboardinglocation"
            PriceRange -> "/onboardingprice"
            Beds -> "/onboardingbeds"
            RentalAmenities -> "/onboardingrentalamenities"
        }
    }

    /**
     * Name and rental amenities pages send no clickstream event. The filter is read even when the
     * page is null.
     */
    private fun getPageViewNewlane(page: OnboardingPage?): Clickstream? {
        val filter: HomeSearchFilter = onboardingManager.getFilter()
        return if (page == null) {
            null
        } else when (page) {
            Name -> null
            ListingType -> ClickstreamUtil.createNewLaneEventOnboardingReasonPageView(filter)
            Location -> ClickstreamUtil.createNewLaneEventOnboardingLocationPageView(filter)
            PriceRange -> ClickstreamUtil.createNewLaneEventOnboardingPricePageView(filter)
            Beds -> ClickstreamUtil.createNewLaneEventOnboardingBedsPageView(filter)
            RentalAmenities -> null
        }
    }

    /**
     * Back events carry a clickstream event only on the location, price and beds pages.
     */
    private fun getBackAnalyticsNewlane(page: OnboardingPage?): Clickstream? {
        val filter: HomeSearchFilter = onboardingManager.getFilter()
        return if (page == null) {
            null
        } else when (page) {
            Name -> null
            ListingType -> null
            Location -> ClickstreamUtil.createNewLaneEventOnboardingBackButtonClickLocation(filter)
            PriceRange -> ClickstreamUtil.createNewLaneEventOnboardingBackButtonClickPrice(filter)
            Beds -> ClickstreamUtil.createNewLaneEventOnboardingBackButtonClickBeds(filter)
            RentalAmenities -> null
        }
    }

    /**
     * Labels are "1" when the user gave a value and "0" otherwise. Price is compared with a
     * default IntegerRange, and beds with IntegerRange(-1, -1). The listing-type case assumes data
     * is present. Location and rental amenities give null.
     */
    private fun getAnalyticsLabel(page: OnboardingPage?): String? {
        if (page == null) {
            return null
        }
        return when (page) {
            Name -> if (nameWasEntered()) "1" else "0"
            ListingType -> if (getData()!!.listingType == OnboardingListingType.None) "0" else "1"
            Location -> null
            PriceRange -> if (getData()?.priceRange != IntegerRange()) "1" else "0"
            Beds -> if (getData()?.beds != IntegerRange(-1, -1)) "1" else "0"
            RentalAmenities -> null
        }
    }

    /**
     * True when at least one of first or last name is non-empty. Null data counts as not entered.
     */
    private fun nameWasEntered(): Boolean {
        val data = getData()
        return !(data?.name?.firstName.isNullOrEmpty() && (data?.name?.lastName.isNullOrEmpty()))
    }

    /**
     * Builds each page's fragment from the view model's page at that position, and the count comes
     * from the view model. This FragmentPagerAdapter keeps the default item position, so existing
     * fragments stay tied to their positions when the list changes.
     */
    private inner class OnboardingPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            val fragment =
                OnboardingFragmentFactory.createOnboardingFragment(viewModel.getPageAt(position))
            return fragment
        }
        override fun getCount(): Int {
            return viewModel.getPageCout()
        }

    }

    /**
     * Returns false so the base activity does not insert its own layout. This activity sets its
     * content itself from the binding.
     */
    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    /**
     * A cancelled dialog sends a back-click event, closes the dialog and shows the toolbar again,
     * so the user stays on the current page. Any other dismissal finishes onboarding on the tab
     * the dialog was created with.
     */
    override fun dismissDialog(
        dialogFragment: DialogFragment,
        focussedTab: MainTabItem.Type,
        dialogCancelled: Boolean
    ) {
        if (dialogCancelled) {
            val newlane =
                ClickstreamUtil.createNewLaneEventOnboardingBackOnboardingScreenNotificationPrompt()
            analyticsInterface.trackOnboardingBackButtonClick(
                getAnalyticsLabel(viewModel.getCurrentPage()), true, newlane
            )
            dialogFragment.dismiss()
            mToolbarAsActionBar.visibility = View.VISIBLE
        } else {
            finishOnboarding(focussedTab)
        }
    }

    companion object {
        const val REPROMPT_ARG = "isReprompt"
        private const val ONBOARDING_DATA = "onboarding_data"
        /**
         * Puts the reprompt flag under REPROMPT_ARG, which onCreate reads. The activity is started
         * only when the given activity is not null.
         */
        fun launch(activity: Activity?, isReprompt: Boolean) {
            val intent = Intent(activity, OnboardingActivity::class.java)
            intent.putExtra(REPROMPT_ARG, isReprompt)
            activity?.startActivity(intent)
        }
    }
}
