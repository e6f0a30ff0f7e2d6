/*
 * Shows the status of a user's rental application for one listing, either as a native Compose
 * screen or by opening a web page. Callers start it through the companion's launch, which puts the
 * listing alias, application id and registration reason into the Intent. onCreate reads these
 * extras back into nullable fields and then asks for strong authentication before showing
 * anything. After authentication, two enum feature flags are read on the IO dispatcher, and the
 * choice is made on the main dispatcher. The native path renders the status UI, directly or inside
 * a navigation host, while the web path builds a URL, hands it to the web launcher and finishes.
 */
package com.galvedex.android.re.ui.renterhub

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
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
import com.galvedex.android.rachelapplication.lib.ui.screens.ApplicationStatusUI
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
 * Activity Class used for keeping track of User Rental Applications
 *
 * This class is responsible for displaying the status of the User's Rental
 * Application for a given property, either natively or in a WebView.
 */

class ApplicationStatusActivity : ZillowBaseActivity() {

    override fun isToolbarAsActionBar() = false
    override fun injectLayoutToBaseLayout() = false

    companion object {
        /**
         * Opens this screen from another activity; the three arguments travel as Intent extras
         * under the private keys below, which onCreate reads back.
         */
        fun launch(
            activity: Activity,
            listingAlias: String,
            applicationId: String,
            registrationReason: RegistrationReason,
        ) {
            activity.startActivity(getIntent(activity, listingAlias, applicationId, registrationReason))
        }

        /**
         * Builds an explicit Intent; the registration reason goes in as a Serializable extra,
         * which is why onCreate reads it with getSerializableExtra.
         */
        private fun getIntent(
            context: Context,
            listingAlias: String,
            applicationId: String,
            registrationReason: RegistrationReason,
        ): Intent {
            val intent = Intent(context, ApplicationStatusActivity::class.java)
            intent.putExtra(LISTING_ALIAS_EXTRA, listingAlias)
            intent.putExtra(APPLICATION_ID_EXTRA, applicationId)
            intent.putExtra(REGISTRATION_REASON_EXTRA, registrationReason)
            return intent
        }

        /**
         * getIntent and onCreate both use these keys, so renaming one keeps writer and reader
         * matched.
         */
        private const val LISTING_ALIAS_EXTRA = "listing_alias"
        private const val APPLICATION_ID_EXTRA = "application_id"
        private const val REGISTRATION_REASON_EXTRA = "registration_reason"
        /**
         * Name of the query parameter added to the web URL with the value "android".
         */
        private const val SOURCE_QUERY_PARAMETER = "fromApp"
        /**
         * Start destination of the navigation graph built in ApplicationStatusNavigation.
         */
        private const val APPLICATION_STATUS_FLOW_NAV_ROUTE = "application-status-screen"
    }

    // Services
    @Inject lateinit var webHost: WebHost

    /**
     * Supplies the authentication callback, action listener and analytics listener passed to
     * ApplicationStatusUI in both native paths.
     */
    @Inject lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject lateinit var loginManager: LoginManagerInterface

    /**
     * io runs the flag lookups and is the base for the exception handler; main runs the UI work
     * that follows.
     */
    @Inject lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject lateinit var featureFlagManager: FeatureFlagManager

    @Inject lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    /**
     * Each field is null when the launching Intent lacked that extra; the native UI is only drawn
     * when alias and id are both non-null.
     */
    private var listingAlias: String? = null
    private var applicationId: String? = null
    private var registrationReason: RegistrationReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the lateinit fields first; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        listingAlias = intent.getStringExtra(LISTING_ALIAS_EXTRA)
        applicationId = intent.getStringExtra(APPLICATION_ID_EXTRA)
        // API 33 and later use the typed overload, older releases the deprecated untyped one with
        // a safe cast; a missing extra or one of another type gives null either way.
        registrationReason =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(REGISTRATION_REASON_EXTRA, RegistrationReason::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(REGISTRATION_REASON_EXTRA) as? RegistrationReason
            }

        // All content work sits in the first lambda and the second only closes the screen; a null
        // reason is sent as UNKNOWN.
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager,
            {
                // The coroutine belongs to the lifecycle, so it is cancelled when the activity is
                // destroyed, and any uncaught failure in the block finishes the activity instead
                // of leaving an empty screen.
                lifecycleScope.launch(
                    dispatcherProvider.io.buildCoroutineException({
                        // We need an error state to fallback to and provide graceful user exits
                        finish()
                    }),
                ) {
                    // Both flags default to OFF, and any other treatment counts as enabled, so
                    // adding a new non-OFF treatment turns the feature on without a code change.
                    val applicationsFeatureFlagTreatment =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                                RentalApplicationTreatment.OFF,
                            ),
                        )
                    val isNativeApplicationsEnabled =
                        applicationsFeatureFlagTreatment != RentalApplicationTreatment.OFF
                    val rentalsBuyAbilityEnrollmentFeatureFlagTreatment =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                                RentalApplicationTreatment.OFF,
                            ),
                        )
                    val isRentalsBuyAbilityEnrollmentEnabled =
                        rentalsBuyAbilityEnrollmentFeatureFlagTreatment != RentalApplicationTreatment.OFF

                    // setContent, starting another activity and finish belong on the main thread,
                    // so the branch runs after switching from io.
                    withContext(dispatcherProvider.main) {
                        if (isNativeApplicationsEnabled) {
                            setupApplicationStatusComposable(isRentalsBuyAbilityEnrollmentEnabled)
                        } else {
                            // Compose appropriate URL for WebView
                            val formatString = getString(R.string.rentals_application_overview)
                            val applicationUrl = String.format(Locale.US, formatString, webHost.uri, listingAlias)
                            // Uses DefaultHttpRequestComposer's appendQueryParameters extension to
                            // add fromApp=android to the URL.
                            val urlWithSourceQuery =
                                with(DefaultHttpRequestComposer) {
                                    applicationUrl.appendQueryParameters(mapOf(SOURCE_QUERY_PARAMETER to "android"))
                                }
                            webViewActivityLauncher.launch(this@ApplicationStatusActivity, urlWithSourceQuery)
                            // Finishing right after the web launch keeps this empty activity out
                            // of the back stack.
                            finish()
                        }
                    }
                }
            },
            {
                finish()
            },
            true,
            reason = registrationReason ?: RegistrationReason.UNKNOWN,
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupApplicationStatusComposable(isRentalsBuyAbilityEnrollmentEnabled: Boolean) {
        // Telemetry for the high-value flow is recorded only when this global boolean flag is on;
        // the flag is read synchronously on the main thread here.
        if (featureFlagManager.getFeatureFlagUnsafe(
                GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS,
            )
        ) {
            ZGTelemetry.enterHighValueFlow(
                HighValueFlowData(
                    highValueFlowName = "set up Rachel Native application Status composable",
                    highValueFlowOwnerTeam = ZodiacTeams.ZillowRentalsMobileAndroid,
                ),
            )
        }
        setContent {
            ConstellationThemedSurface {
                // The !! below depend on this check, because the fields are mutable properties and
                // Kotlin will not smart-cast them; if either is missing, the themed surface stays
                // empty.
                if (listingAlias != null && applicationId != null) {
                    // With buy-ability enrollment on, the screen is wrapped in a nav host that can
                    // leave for buying-power routes; otherwise it is shown alone, with no
                    // buyingPowerNavigation callback.
                    if (isRentalsBuyAbilityEnrollmentEnabled) {
                        ApplicationStatusNavigation(
                            listingAlias = listingAlias!!,
                            applicationId = applicationId!!,
                        )
                    } else {
                        ApplicationStatusUI(
                            activeAuthenticationCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this),
                            applicationActionListener =
                                rachelApplicationFactory
                                    .createApplicationActionListener(this),
                            analyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                            onBackPress = { onBackPressedDispatcher.onBackPressed() },
                            listingAlias = listingAlias!!,
                            applicationId = applicationId!!,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun ApplicationStatusNavigation(
        listingAlias: String,
        applicationId: String,
    ) {
        // The controller is remembered across recompositions and starts at the application-status
        // route.
        val navController = rememberNavController()
        RenterBuyingPowerNavigation(
            navController = navController,
            startDestination = APPLICATION_STATUS_FLOW_NAV_ROUTE,
            navigation = buyingPowerScreenNavigation,
        ) {
                // Content of the start route. The buyingPowerNavigation callback moves the
                // controller to the query string of the route the screen requests, and back
                // presses go to the activity's dispatcher.
                ApplicationStatusUI(
                    activeAuthenticationCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this),
                    applicationActionListener = rachelApplicationFactory.createApplicationActionListener(this),
                    analyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                    buyingPowerNavigation = { route ->
                        navController.navigate(route.buyingPowerNavRouteQuery)
                    },
                    onBackPress = { onBackPressedDispatcher.onBackPressed() },
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                )
        }
    }
}
