/*
 * Opens a rental application for one listing, either as native Compose screens or as a web page.
 * The companion launch puts the listing alias and a registration reason into the intent, and
 * onCreate reads them back into two fields before anything else uses them. onCreate then runs a
 * strong-auth check; on success it reads two enum feature flags on the io dispatcher and switches
 * to the main dispatcher to act on them. If native applications are off, it opens the web overview
 * and finishes. Otherwise one of two navigation graphs is set as content, and both share the
 * identity verification route.
 */
package com.galvedex.android.re.ui.renterhub

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.data.model.clickstream.RentalApplicationBlock
import com.galvedex.android.rachelapplication.lib.ui.screens.ApplicationStatusUI
import com.galvedex.android.rachelapplication.lib.ui.screens.GettingStartedUI
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationSubmitConfirmationBuyAbilityVariantBScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationSubmitConfirmationScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.IdentityVerificationReviewScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.verification.listener.IDVAnalyticEvent
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.renterhub.compose.RenterBuyingPowerNavigation
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.initialization.RentalApplicationTreatment
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.inject.TangleGraph
import unnamed.buildCoroutineException

/**
 * Every screen is Compose content set in setupApplyNowComposable, or a separate web view activity,
 * so the base class is asked for no layout and no toolbar.
 */
@Suppress("TooManyFunctions")
class ApplyNowActivity : ZillowBaseActivity() {

    /**
     * Its uri is the first value put into the web application URL format.
     */
    @Inject
    lateinit var webHost: WebHost

    /**
     * Handed to the strong-auth check that gates everything in onCreate.
     */
    @Inject
    lateinit var loginManager: LoginManagerInterface

    /**
     * Opens the web overview when native applications are off, and hyperlinks from the
     * confirmation screens.
     */
    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    /**
     * Builds the analytics listener, the active-auth check callback and the action listener that
     * the screens receive.
     */
    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    /**
     * Read twice on the io dispatcher in onCreate, and once more on the main thread in
     * setupApplyNowComposable.
     */
    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Its io dispatcher is used for the flag reads, and main for the content and navigation that
     * follow.
     */
    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    /**
     * Passed through to RenterBuyingPowerNavigation, and used only on the BuyAbility enrollment
     * path.
     */
    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    /**
     * Null when the intent has no "listing_alias" extra; on the native path the content is then
     * left empty.
     */
    private var listingAlias: String? = null
    /**
     * Null when the extra is missing or not a RegistrationReason; the auth check then gets
     * UNKNOWN.
     */
    private var registrationReason: RegistrationReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so every lateinit field is set before any later step in onCreate
        // reads it.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // The extra keys here must match the ones written in launch, or both fields stay null.
        listingAlias = intent.getStringExtra("listing_alias")
        // The typed getSerializableExtra overload exists only from API 33 on
        registrationReason = if (Build.VERSION.SDK_INT >= 33) {
            // Returns null rather than throwing when the stored value is of another type, like the
            // safe cast on the older branch.
            intent.getSerializableExtra("registration_reason", RegistrationReason::class.java)
        } else {
            intent.getSerializableExtra("registration_reason") as? RegistrationReason
        }
        // The first block runs once strong auth passes; the second closes the activity when it
        // does not.
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager,
            {
                // The flag reads run on the io dispatcher, off the main thread; the block handed
                // to buildCoroutineException together with that dispatcher calls finish().
                lifecycleScope.launch(
                    dispatcherProvider.io.buildCoroutineException {
                        finish()
                    }
                ) {
                    // Every treatment except OFF counts as enabled, and OFF is also the default,
                    // so an unset flag leads to the web path.
                    val isApplyNowComposableEnterpriseLeadsAvailable: Boolean =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                                RentalApplicationTreatment.OFF
                            )
                        ) != RentalApplicationTreatment.OFF
                    // Read on the same rule, but it only matters on the native path, where it
                    // chooses between the two navigation graphs.
                    val isRentalsBuyAbilityEnrollmentEnabled: Boolean =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                                RentalApplicationTreatment.OFF
                            )
                        ) != RentalApplicationTreatment.OFF
                    // setContent, starting an activity and finish() all act on the UI, so the
                    // branch runs on the main dispatcher.
                    withContext(dispatcherProvider.main) {
                        // Example: a flag value of OFF takes the else branch and opens the web
                        // page; any other value shows the native screens.
                        if (isApplyNowComposableEnterpriseLeadsAvailable) {
                            setupApplyNowComposable(isRentalsBuyAbilityEnrollmentEnabled)
                        } else {
                            // The string resource is filled in order with the host uri, then the
                            // alias; Locale.US keeps the formatting the same whatever the device
                            // locale is.
                            val url =
                                String.format(
                                    Locale.US,
                                    getString(R.string.rentals_application_overview),
                                    webHost.uri,
                                    listingAlias
                                )
                            // appendQueryParameters is an extension defined inside Apollo's
                            // DefaultHttpRequestComposer, so it is only in scope within this with
                            // block; it adds fromApp=android to the URL.
                            val appendedUrl = with(DefaultHttpRequestComposer) { url.appendQueryParameters(
                                mapOf("fromApp" to "android")
                            ) }
                            webViewActivityLauncher.launch(this@ApplyNowActivity, appendedUrl)
                            // The web view activity replaces this one, so Back does not return to
                            // an empty screen.
                            finish()
                        }
                    }
                }
            },
            {
                // Leaving the auth check without passing closes the activity, so nothing is shown
                // without strong auth.
                finish()
            },
            true,
            reason = registrationReason ?: RegistrationReason.UNKNOWN
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupApplyNowComposable(isRentalsBuyAbilityEnrollmentEnabled: Boolean) {
        // This check is synchronous and runs on the main thread; the high-value flow is entered
        // only when this global flag is on.
        if (featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)) {
            ZGTelemetry.enterHighValueFlow(
                HighValueFlowData(
                    "Rachel Native application set up ApplyNow composable",
                    ZodiacTeams.ZillowRentalsMobileAndroid
                )
            )
        }
        // Replaces the activity's view with Compose content, which is why injectLayoutToBaseLayout
        // returns false.
        setContent {
            ConstellationThemedSurface {
                // A null alias renders only the themed surface with nothing in it.
                listingAlias?.let { alias ->
                    if (isRentalsBuyAbilityEnrollmentEnabled) {
                        GettingStartedNavigation(alias)
                    } else {
                        ApplicationNavigation(alias)
                    }
                }
            }
        }
    }

    /**
     * Used when BuyAbility enrollment is on: RenterBuyingPowerNavigation starts at
     * "apply-now-screen", gets the buying power navigation and adds routes for identity
     * verification, the BuyAbility confirmation variant and the application status. The trailing
     * block shows GettingStartedUI, which can also navigate to a buying power route taken from the
     * financial data state. The confirmation's primary action navigates to that same kind of
     * route, and only when its state is non-null.
     */
    @Composable
    fun GettingStartedNavigation(listingAlias: String) {
        // The controller is remembered, so the back stack survives recomposition; every navigate
        // call in this graph goes through it.
        val navController = rememberNavController()
        // Remembered so that a single listener and callback serve the identity verification route
        // and the status route across recompositions.
        val analyticsListener = remember { rachelApplicationFactory.createApplicationAnalyticsListener() }
        val activeAuthCheckCallback = remember { rachelApplicationFactory.createActiveAuthCheckCallback(this) }
        RenterBuyingPowerNavigation(
            navController = navController,
            startDestination = "apply-now-screen",
            navigation = buyingPowerScreenNavigation,
            routes = {
                identityVerificationRoute(navController, listingAlias, analyticsListener, activeAuthCheckCallback)
                composable("${Screen.ApplicationSubmitConfirmation.path}/{applicationId}") { entry ->
                    ApplicationSubmitConfirmationBuyAbilityVariantBScreen(
                        navController = navController,
                        listingAlias = listingAlias,
                        applicationId = entry.arguments?.getString("applicationId").orEmpty(),
                        onBackAction = { finish() },
                        onPrimaryActionClicked = { state ->
                            state?.let { navController.navigate(it.financialDataState.buyingPowerNavRouteQuery) }
                        },
                        onSecondaryActionClicked = { finish() },
                        onHyperlinkClicked = { url -> url?.let { webViewActivityLauncher.launch(this@ApplyNowActivity, it) } },
                        onBrowseOtherListingsAction = {
                            rachelApplicationFactory.createApplicationActionListener(this@ApplyNowActivity).browseParticipatingListings()
                        },
                    )
                }
                composable("${Screen.ApplicationStatus.path}/{listingAlias}/{applicationId}") { entry ->
                    ApplicationStatusUI(
                        activeAuthCheckCallback,
                        rachelApplicationFactory.createApplicationActionListener(this@ApplyNowActivity),
                        analyticsListener,
                        onBackPress = { finish() },
                        listingAlias = listingAlias,
                        applicationId = entry.arguments?.getString("applicationId").orEmpty(),
                    )
                }
            },
        ) {
            // Each navigate string is a path plus the application id, which matches a
            // "{applicationId}" route pattern; for an id of 42, the confirmation route receives
            // "42" as applicationId.
            GettingStartedUI(
                rachelApplicationFactory.createActiveAuthCheckCallback(
                    this@ApplyNowActivity
                ),
                rachelApplicationFactory.createApplicationActionListener(
                    this@ApplyNowActivity
                ),
                rachelApplicationFactory.createApplicationAnalyticsListener(),
                closeActivityFunc = {
                    onBackPressedDispatcher.onBackPressed()
                },
                listingAlias,
                navigateToBuyingPowerScreen = { financialDataState ->
                    navController.navigate(financialDataState.buyingPowerNavRouteQuery)
                },
                openIdentityVerification = { applicationId ->
                    navController.navigate("${Screen.IdentityVerificationReview.path}/$applicationId")
                },
                onSubmitted = { applicationId ->
                    navController.navigate("${Screen.ApplicationSubmitConfirmation.path}/$applicationId")
                },
            )
        }
    }

    /**
     * The application's screens: the getting started screen at the start, and the identity
     * verification review ([Screen.IdentityVerificationReview]) of the application that it
     * opens. The review's Next and Back come back to the application; its single-field edit
     * screens are not part of this app, so its Edit buttons stay where they are. A submitted
     * application goes on to the submit confirmation; with BuyAbility enrollment on
     * ([GettingStartedNavigation]), to the BuyAbility one.
     */
    @Composable
    fun ApplicationNavigation(listingAlias: String) {
        // Same back stack role as in GettingStartedNavigation, but with a plain NavHost and no
        // buying power screens.
        val navController = rememberNavController()
        // Remembered and shared by the getting started screen and the identity verification route.
        val analyticsListener = remember { rachelApplicationFactory.createApplicationAnalyticsListener() }
        val activeAuthCheckCallback = remember { rachelApplicationFactory.createActiveAuthCheckCallback(this) }
        // Each route string here must match the paths that GettingStartedUI navigates to, or
        // navigate finds no destination.
        NavHost(navController = navController, startDestination = Screen.ApplicationGettingStarted.path) {
            composable(Screen.ApplicationGettingStarted.path) {
                GettingStartedUI(
                    activeAuthCheckCallback,
                    rachelApplicationFactory.createApplicationActionListener(this@ApplyNowActivity),
                    analyticsListener,
                    closeActivityFunc = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    listingAlias,
                    openIdentityVerification = { applicationId ->
                        navController.navigate("${Screen.IdentityVerificationReview.path}/$applicationId")
                    },
                    onSubmitted = { applicationId ->
                        navController.navigate("${Screen.ApplicationSubmitConfirmation.path}/$applicationId")
                    },
                )
            }
            // Registered in both graphs, so the identity verification review works the same way
            // with or without BuyAbility enrollment.
            identityVerificationRoute(navController, listingAlias, analyticsListener, activeAuthCheckCallback)
            // The id is part of the pattern so the navigate call from onSubmitted matches,
            // although this screen is not given it.
            composable("${Screen.ApplicationSubmitConfirmation.path}/{applicationId}") {
                ApplicationSubmitConfirmationScreen(
                    onBackAction = { finish() },
                    onBrowseOtherListingsAction = {
                        rachelApplicationFactory.createApplicationActionListener(this@ApplyNowActivity).browseParticipatingListings()
                    },
                    onHyperlinkClicked = { url -> webViewActivityLauncher.launch(this@ApplyNowActivity, url) },
                )
            }
        }
    }

    /** The identity verification review of the application, whose Next and Back come back to it. */
    private fun NavGraphBuilder.identityVerificationRoute(
        navController: NavHostController,
        listingAlias: String,
        analyticsListener: ApplicationAnalyticsListener,
        activeAuthCheckCallback: suspend () -> Boolean,
    ) {
        // A missing id becomes an empty string instead of null; Next and Back both pop this entry,
        // which returns to the screen that opened it.
        composable("${Screen.IdentityVerificationReview.path}/{applicationId}") { entry ->
            IdentityVerificationReviewScreen(
                listingAlias = listingAlias,
                applicationId = entry.arguments?.getString("applicationId").orEmpty(),
                onNext = { navController.popBackStack() },
                onBack = { navController.popBackStack() },
                onExit = { finish() },
                onSubmitWithoutSSN = { block ->
                    analyticsListener.onIDVEvent(IDVAnalyticEvent.SubmitIDV, block ?: RentalApplicationBlock())
                },
                onActiveAuthCheckCallback = activeAuthCheckCallback,
                onNavigateTo = {},
            )
        }
    }

    /**
     * The Compose content supplies the whole layout, so the base class does not add its own.
     */
    override fun injectLayoutToBaseLayout(): Boolean = false

    override fun isToolbarAsActionBar(): Boolean = false

    companion object {
        /**
         * The only shown place that builds this activity's intent; both extras are read in
         * onCreate under the same keys, and the reason is stored as a Serializable because
         * onCreate reads it back with getSerializableExtra.
         */
        fun launch(
            activity: Activity,
            listingAlias: String,
            registrationReason: RegistrationReason
        ) {
            val intent = Intent(activity, ApplyNowActivity::class.java)
            intent.putExtra("listing_alias", listingAlias)
            intent.putExtra("registration_reason", registrationReason)
            activity.startActivity(intent)
        }
    }
}
