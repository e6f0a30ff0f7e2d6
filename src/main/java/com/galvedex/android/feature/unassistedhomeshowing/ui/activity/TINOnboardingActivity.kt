/*
 * Runs an onboarding pager for unassisted home showings. Two static entry points choose an
 * onboarding flow from feature flags and put it, with any home data, into the Intent. onCreate
 * reads those extras back, builds a TINOnboardingViewModel through a custom factory and binds its
 * LiveData to the pager, the tab indicator and the action button. After that the view model drives
 * the screen. The activity passes user input and the results of sign-in, identity verification and
 * permission requests into it, and reacts to its events by showing dialogs, launching screens or
 * finishing.
 */
package com.galvedex.android.feature.unassistedhomeshowing.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.feature.unassistedhomeshowing.databinding.TinOnboardingActivityBinding
import com.galvedex.android.feature.unassistedhomeshowing.manager.UnassistedHomeShowingManager
import com.galvedex.android.feature.unassistedhomeshowing.model.HomeShowingData
import com.galvedex.android.feature.unassistedhomeshowing.model.IdentityVerificationStatus
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingFlow
import com.galvedex.android.feature.unassistedhomeshowing.model.OnboardingResult
import com.galvedex.android.feature.unassistedhomeshowing.network.IdentityVerificationNetworkDelegate
import com.galvedex.android.feature.unassistedhomeshowing.ui.TINViewPagerAdapter
import com.galvedex.android.feature.unassistedhomeshowing.ui.UIDelegate
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.IdentityVerificationFailureDialogFragment
import com.galvedex.android.feature.unassistedhomeshowing.ui.fragment.TINSafetyDialogFragment
import com.galvedex.android.feature.unassistedhomeshowing.viewmodel.TINOnboardingViewModel
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.extensions.adjustColorsForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.adjustToolbarPaddingForTranslucentStatusBar
import com.galvedex.android.ui.base.extensions.applyBackgroundDrawable
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.ui.base.util.StatusBarUtil
import com.galvedex.android.util.ZLog

class TINOnboardingActivity: ZillowBaseActivity(), ViewPager.OnPageChangeListener {

    companion object {

        /**
         * These keys are shared by launch and onCreate; the home data extras use literal keys that
         * are also read in finishOnboardingForVerifiedStatus, so all three places must stay in
         * sync.
         */
        private const val KEY_LAUNCH_LOCATION = "launch_location"
        private const val KEY_ONBOARDING_FLOW = "onboarding_flow"

        /**
         * This entry has no specific home, so both home extras are null; onCreate then falls back
         * to the default timestamp text and empty analytics dimensions.
         */
        fun launchFromOpenHousesMap(parentActivity: Activity) {
            launch(
                parentActivity = parentActivity,
                launchLocation = LaunchLocation.NEARBY_OPEN_HOUSES,
                homeShowingData = null,
                homeInfo = null,
                isRedoVerification = false
            )
        }

        fun launchFromHDP(
            parentActivity: Activity,
            homeShowingData: HomeShowingData,
            homeInfo: HomeInfo,
            isRedoVerification: Boolean
        ) {
            launch(
                parentActivity = parentActivity,
                launchLocation = LaunchLocation.HDP,
                homeShowingData = homeShowingData,
                homeInfo = homeInfo,
                isRedoVerification = isRedoVerification
            )
        }

        private fun launch(
            parentActivity: Activity,
            launchLocation: LaunchLocation,
            homeShowingData: HomeShowingData?,
            homeInfo: HomeInfo?,
            isRedoVerification: Boolean
        ) {
            val intent = Intent(parentActivity, TINOnboardingActivity::class.java)
            val isUserVerificationEnabled = FeatureUtil.isTINIdentityVerificationEnabled
            val isGeofencingEnabled = FeatureUtil.isGeofencingEnabled()
            // Branch order matters: redo wins over geofencing. With verification on, redo false
            // and geofencing on the flow is VERIFICATION_GEOFENCE; with verification off,
            // isRedoVerification is ignored, so geofencing on gives GEOFENCE and both off give
            // DEFAULT.
            val onboardingFlow = when {
                isUserVerificationEnabled && isRedoVerification -> OnboardingFlow.VERIFICATION_REDO
                isUserVerificationEnabled && isGeofencingEnabled -> OnboardingFlow.VERIFICATION_GEOFENCE
                isUserVerificationEnabled -> OnboardingFlow.VERIFICATION
                isGeofencingEnabled -> OnboardingFlow.GEOFENCE
                else -> OnboardingFlow.DEFAULT
            }
            intent.apply {
                // HomeInfo is written here and read back with getSerializableExtra, while
                // HomeShowingData is read with getParcelableExtra, so changing either type's
                // serialization means changing both sides.
                putExtra("home_info", homeInfo)
                putExtra("home_showing_data", homeShowingData)
                putExtra(KEY_LAUNCH_LOCATION, launchLocation)
                putExtra(KEY_ONBOARDING_FLOW, onboardingFlow)
            }
            parentActivity.startActivity(intent)
        }
    }

    enum class LaunchLocation { HDP, NEARBY_OPEN_HOUSES }

    /**
     * Read from the Intent in onCreate; finishOnboardingForVerifiedStatus uses it to decide
     * whether to hand off before finishing.
     */
    private var launchLocation: LaunchLocation? = null
    private var homeShowingData: HomeShowingData? = null
    /**
     * Assigned only after every observer is registered, and cleared in onDestroy, so all callbacks
     * reach the view model through this nullable reference.
     */
    private var onboardingViewModel: TINOnboardingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: TinOnboardingActivityBinding =
            DataBindingUtil.inflate(layoutInflater, baseLayoutId, null, false)
        setContentView(binding.root)

        homeShowingData = intent.getParcelableExtra("home_showing_data")
        // Safe casts turn missing or wrongly typed extras into null rather than throwing, and a
        // missing flow becomes DEFAULT.
        launchLocation = intent.getSerializableExtra(KEY_LAUNCH_LOCATION) as? LaunchLocation
        val homeInfo = intent.getSerializableExtra("home_info") as? HomeInfo
        val onboardingFlow = intent.getSerializableExtra(KEY_ONBOARDING_FLOW) as? OnboardingFlow ?: OnboardingFlow.DEFAULT

        // Without showing data, as on the open-houses entry, the pager shows this fixed text
        // instead of a timestamp.
        val showingTimeStamp = homeShowingData?.showingTimeStamp ?: "Open 6am - 8pm"

        // The adapter callback goes through the field because the view model does not exist yet; a
        // click before it is assigned is dropped.
        val adapter =
            TINViewPagerAdapter(this, showingTimeStamp) { onboardingViewModel?.onReviewSafetyRecommendationsClick() }
        binding.viewpager.adapter = adapter // indicator must be attached after pager adapter
        binding.viewpager.addOnPageChangeListener(this)
        // Passing true makes the tab indicator follow later adapter changes, which matters because
        // pages arrive asynchronously through pageList.
        binding.tablayout.setupWithViewPager(binding.viewpager, true)

        val homeItem: HomeMapItem? = homeInfo?.run { HomeMapItem.getNewHomeMapItem(this) }
        // Without HomeInfo there is no map item, so the view model gets an empty map of tracking
        // properties.
        val customAnalytics = homeItem?.getAnalyticsCustomDimensions(true) ?: emptyMap()
        val geofencingManager =
            ZillowBaseApplication.getInstance().geofencingManager

        // The factory ignores modelClass and always builds a TINOnboardingViewModel with an
        // unchecked cast, so it is only valid for this one class.
        val vmFactory = object: ViewModelProvider.Factory {
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                return TINOnboardingViewModel(
                    onboardingFlow = onboardingFlow,
                    analyticsInterface = ZillowBaseApplication.getInstance().analytics,
                    identityVerificationNetworkDelegate = IdentityVerificationNetworkDelegate.getInstance(ZillowBaseApplication.getInstance()),
                    loginManagerInterface = ZillowBaseApplication.getInstance().loginManager,
                    geofencingManager = geofencingManager,
                    trackingProperties = customAnalytics
                ) as T
            }
        }
        val viewModel = ViewModelProvider(this, vmFactory).get(TINOnboardingViewModel::class.java)

        viewModel.page.observe(this, Observer {
            // Each new page clears any progress spinner left by the previous step and relabels the
            // button from the page's string resource.
            binding.button.setProgressBarVisibility(false)
            binding.button.setText(it.buttonStringId)
        })
        viewModel.pageList.observe(this, Observer {
            adapter.setPageList(it)
        })
        // The view model moves the pager here, animated; user swipes go the other way through
        // onPageSelected.
        viewModel.pageIndex.observe(this, Observer {
            binding.viewpager.setCurrentItem(it, true)
        })
        viewModel.eventResult.observe(this, Observer {
            when (it) {
                OnboardingResult.DEFAULT,
                OnboardingResult.VERIFICATION_ALREADY_VERIFIED -> finishOnboardingForVerifiedStatus(showSuccessDialog = false)
                OnboardingResult.VERIFICATION_LOGIN_REQUIRED -> UIDelegate.getInstance(ZillowBaseApplication.getInstance())
                    .launchSignInForTourItNow(
                        this,
                        homeInfo,
                        { onboardingViewModel?.checkVerificationStatus() }
                    )
                OnboardingResult.VERIFICATION_REQUIRED -> IdentityVerificationActivity.launch(
                    this,
                    requestCode = 20571
                )
                OnboardingResult.VERIFICATION_RESULT_FAILURE -> {
                    val dialogFragment = IdentityVerificationFailureDialogFragment()
                    val args = Bundle()
                    // The phone number may be null when no showing data was passed; the dialog
                    // receives whatever is there.
                    args.putString("IdentityVerificationFailureDialogFragment.SUPPORT_PHONE_NUMBER_KEY", homeShowingData?.phone)
                    dialogFragment.arguments = args
                    dialogFragment.show(supportFragmentManager, null)
                    mAnalytics?.trackPageView("/TourItNow/viewedVerificationRejected")
                }
                OnboardingResult.VERIFICATION_RESULT_SUCCESS ->
                    finishOnboardingForVerifiedStatus(showSuccessDialog = true)
            }
        })
        viewModel.eventShowGeofencingOptIn.observe(this, Observer {
            // The opt-in result is fed back to the view model, and onGeofencingOptInShown is
            // called only when showOptIn returns non-null; with no geofencing manager nothing
            // happens.
            geofencingManager?.showOptIn(this) { viewModel.onGeofencingOptInResult(it) }
                ?.also { viewModel.onGeofencingOptInShown() }
        })
        viewModel.eventRequestGeofencingPermission.observe(this, Observer {
            // The request code is matched in onRequestPermissionsResult to route the grant results
            // back.
            geofencingManager?.requestBackgroundPermissions(this, 4363)
        })
        viewModel.eventSafetyRecommendationsShow.observe(this, Observer {
            supportFragmentManager.beginTransaction().run {
                val dialogFragment = TINSafetyDialogFragment()
                add(dialogFragment, null)
                // Allowing state loss lets the dialog be added even if the event arrives after the
                // activity saved its state, instead of throwing.
                commitAllowingStateLoss()
            }
        })

        viewModel.showButtonProgressBar.observe(this, Observer {
            binding.button.setProgressBarVisibility(it)
        })

        onboardingViewModel = viewModel
        binding.button.setOnClickListener { onboardingViewModel?.onNextButtonClicked() }

        setToolbar()
    }

    override fun getBaseLayoutId(): Int = R.layout.tin_onboarding_activity

    private fun setToolbar() {
        val toolbar = requireViewById<Toolbar>(R.id.toolbar_as_actionbar)
            .applyBackgroundDrawable(this, 0, true)
            .adjustColorsForTranslucentStatusBar(this, shouldApply = true)

        if (StatusBarUtil.isTranslucentStatusBar(this)) {
            toolbar.adjustToolbarPaddingForTranslucentStatusBar(this)
        }

        toolbar.enableActionBar(
            activity = this
        ) { onBackPressed() }
    }

    /**
     * Open-houses launches just close. HDP launches, and any launch whose location is null, hand
     * off to the manager only when both home extras are present, and finish either way.
     */
    private fun finishOnboardingForVerifiedStatus(showSuccessDialog: Boolean) = when (launchLocation) {
        LaunchLocation.NEARBY_OPEN_HOUSES -> finish()
        else -> {
            (intent.getSerializableExtra("home_info") as? HomeInfo)?.let { homeInfo ->
                intent.getParcelableExtra<HomeShowingData>("home_showing_data")?.let { homeShowingData ->
                    UnassistedHomeShowingManager.getInstance(ZillowBaseApplication.getInstance())
                        .finishOnboardingForVerifiedStatus(
                            activity = this,
                            showingData = homeShowingData,
                            homeInfo = homeInfo,
                            showSuccessDialog = showSuccessDialog)
                }
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference makes late callbacks, such as adapter clicks or activity results,
        // no-ops instead of reaching the view model.
        onboardingViewModel = null
    }

    override fun onBackPressed() {
        // Tracking runs before super, since the default back handling may finish the activity.
        onboardingViewModel?.trackClose()
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other code or a non-OK result are ignored, so a cancelled verification
        // leaves the view model unchanged.
        if (requestCode == 20571 && // TIN IDV related request
            resultCode == Activity.RESULT_OK
        ) {
            // A null data Intent or a missing extra makes the non-null cast throw; the catch maps
            // it to VERIFICATION_UNKNOWN so the view model still receives a status.
            val verificationStatus = try { // fails if missing the status in the Intent extras
                data?.getSerializableExtra("VerificationStatus") as IdentityVerificationStatus
            } catch (ex: Throwable) {
                ZLog.error("Could not parse verification status from the activity result intent")
                IdentityVerificationStatus.VERIFICATION_UNKNOWN
            }
            onboardingViewModel?.setVerificationResult(verificationStatus)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the geofencing request is forwarded, and it gets the raw permissions and results to
        // interpret.
        if (requestCode == 4363) {
            onboardingViewModel?.onRequestGeofencingPermissionResult(permissions, grantResults)
        }
    }

    override fun isToolbarAsActionBar() = false

    override fun injectLayoutToBaseLayout() = false

    //region ViewPager.OnPageChangeListener

    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // do nothing
    }

    override fun onPageSelected(page: Int) {
        ZLog.debug("New page is $page")
        // User swipes update the view model's index so the button and page state follow the
        // visible page.
        onboardingViewModel?.setPageIndex(page)
    }

    //endregion ViewPager.OnPageChangeListener
}
