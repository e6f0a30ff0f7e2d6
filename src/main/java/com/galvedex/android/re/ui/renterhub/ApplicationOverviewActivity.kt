/*
 * Shows a rental application overview after a strong-auth check, as either a native Compose screen
 * or a web page. onCreate injects dependencies and reads the listing alias, application id and
 * registration reason from the intent. It then runs the auth check with a coroutine action. That
 * action reads two enum feature flags off the main thread, then switches to main. There it either
 * sets Compose content or opens a web view and finishes. In the native path, a second flag decides
 * whether the overview sits inside a navigation host that can move to buying-power screens.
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
import com.galvedex.android.rachelapplication.lib.ui.screens.ApplicationOverviewUI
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

class ApplicationOverviewActivity : ZillowBaseActivity() {

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var webHost: WebHost

    /**
     * These three fields are filled only in onCreate from the launching intent and read later
     * inside setContent; each stays null when its extra is absent.
     */
    private var listingAlias: String? = null
    private var applicationId: String? = null
    private var registrationReason: RegistrationReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before any lateinit field below is read, since
        // reading one uninitialised throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        listingAlias = intent.getStringExtra(LISTING_ALIAS)
        applicationId = intent.getStringExtra(APPLICATION_ID)
        // On API 33 and later the typed getSerializableExtra overload is used; older versions use
        // the untyped one with a safe cast, so a value of another type becomes null rather than
        // throwing.
        registrationReason =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                REGISTRATION_REASON,
                RegistrationReason::class.java,
            )
            else intent.getSerializableExtra(REGISTRATION_REASON) as? RegistrationReason
        // The first lambda is the action handed to the auth check, onLoginCancelled finishes the
        // activity, and a missing registration reason falls back to UNKNOWN.
        AuthUtil.validateStrongAuthWithLoginAction(
            this,
            loginManager,
            {
                // The block given to buildCoroutineException calls finish, and the flag reads
                // below run on the io dispatcher.
                lifecycleScope.launch(
                    buildCoroutineException(dispatcherProvider.io) {
                        this.finish()
                    }
                ) {
                    // Any treatment other than OFF counts as enabled, and OFF is also the default,
                    // so an unset flag keeps the native flow off.
                    val isRentalsNativeApplicationFlowEnabled:Boolean =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS,
                                RentalApplicationTreatment.OFF
                            )
                        ) != RentalApplicationTreatment.OFF
                    // Read the same way as the flag above, this decides whether the native
                    // overview is wrapped in buying-power navigation; it matters only when the
                    // native flow is on.
                    val isRentalsBuyAbilityEnrollmentEnabled =
                        featureFlagManager.getFeatureFlag(
                            EnumFeatureFlag(
                                RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                                RentalApplicationTreatment.OFF
                            )
                        ) != RentalApplicationTreatment.OFF

                    // setContent and starting the web view are done back on the main dispatcher
                    // once both flags are known.
                    withContext(dispatcherProvider.main) {
                        if (isRentalsNativeApplicationFlowEnabled) {
                            setupApplicationOverviewComposable(isRentalsBuyAbilityEnrollmentEnabled = isRentalsBuyAbilityEnrollmentEnabled)
                        } else {
                            // Native flow is off: open the web application overview instead
                            val url: String =
                                String.format(
                                    Locale.US,
                                    getString(R.string.rentals_application_overview),
                                    webHost.uri,
                                    listingAlias,
                                )
                            // Apollo's DefaultHttpRequestComposer helper appends fromApp=android
                            // to the formatted URL, and finish follows so this activity does not
                            // stay under the web view.
                            webViewActivityLauncher.launch(this@ApplicationOverviewActivity, with(DefaultHttpRequestComposer) { url.appendQueryParameters(mapOf("fromApp" to "android")) })
                            finish()
                        }
                    }
                }
            },
            onLoginCancelled = { finish() },
            launchLogin = true,
            reason = registrationReason ?: RegistrationReason.UNKNOWN,
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupApplicationOverviewComposable(isRentalsBuyAbilityEnrollmentEnabled: Boolean) {
        // High-value-flow telemetry is entered only when this global boolean flag is true, and
        // before any content is set.
        if (featureFlagManager.getFeatureFlagUnsafe(
                GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS
            )
        ) {
            ZGTelemetry.enterHighValueFlow(
                HighValueFlowData(
                    flowName = "set up Rachel Native application Overview composable",
                    teamName = ZodiacTeams.ZillowRentalsMobileAndroid
                )
            )
        }
        setContent {
            ConstellationThemedSurface {
                // Local copies of the mutable fields let the null check smart-cast them; if either
                // is null the themed surface is left with no content.
                val listingAlias = listingAlias
                val applicationId = applicationId
                if (listingAlias != null && applicationId != null) {
                    // With buy-ability enrollment on, the overview goes through the navigation
                    // host; otherwise it is shown directly, with no navigateTo callback.
                    if (isRentalsBuyAbilityEnrollmentEnabled) {
                        ApplicationOverviewNavigation(listingAlias, applicationId)
                    } else {
                        ApplicationOverviewUI(
                            activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(this@ApplicationOverviewActivity),
                            applicationActionListener = rachelApplicationFactory.createApplicationActionListener(
                                this@ApplicationOverviewActivity
                            ),
                            applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                            goBackAction = { onBackPressedDispatcher.onBackPressed() },
                            listingAlias = listingAlias,
                            applicationId = applicationId,
                        )
                    }
                }
            }
        }
    }

    override fun isToolbarAsActionBar(): Boolean {
        return false
    }

    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    /**
     * rememberNavController keeps one controller across recompositions. The overview is the start
     * destination "application-overview-screen" of RenterBuyingPowerNavigation. navigateTo sends
     * the controller to the route query carried by the item it is given.
     */
    @Composable
    fun ApplicationOverviewNavigation(listingAlias: String, applicationId: String) {
        val applicationOverviewNavController = rememberNavController()
        RenterBuyingPowerNavigation(
            navController = applicationOverviewNavController,
            startDestination = "application-overview-screen",
            navigation = buyingPowerScreenNavigation,
        ) {
            ApplicationOverviewUI(
                activeAuthCheckCallback = rachelApplicationFactory.createActiveAuthCheckCallback(activity = this@ApplicationOverviewActivity),
                applicationActionListener = rachelApplicationFactory.createApplicationActionListener(
                    activity = this@ApplicationOverviewActivity
                ),
                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                goBackAction = { onBackPressedDispatcher.onBackPressed() },
                listingAlias = listingAlias,
                applicationId = applicationId,
                navigateTo = { applicationOverviewNavController.navigate(it.buyingPowerNavRouteQuery) },
            )
        }
    }

    companion object {

        /**
         * The same keys are used by launch to write the extras and by onCreate to read them, so a
         * key changed on one side leaves the matching field null.
         */
        private const val LISTING_ALIAS = "listing_alias"
        private const val APPLICATION_ID = "application_id"
        private const val REGISTRATION_REASON = "registration_reason"

        /**
         * Puts the listing alias, application id and registration reason into the intent and
         * starts this activity from the given one. The reason is stored as a Serializable extra,
         * matching how onCreate reads it.
         */
        fun launch(
            activity: Activity,
            listingAlias: String,
            applicationId: String,
            registrationReason: RegistrationReason
        ) {
            val intent =
                Intent(activity, ApplicationOverviewActivity::class.java)
            intent.putExtra(LISTING_ALIAS, listingAlias)
            intent.putExtra(APPLICATION_ID, applicationId)
            intent.putExtra(REGISTRATION_REASON, registrationReason)
            activity.startActivity(intent)
        }
    }
}
