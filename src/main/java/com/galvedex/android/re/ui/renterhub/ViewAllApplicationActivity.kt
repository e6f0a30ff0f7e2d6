/*
 * Shows the signed-in user's rental applications, but only after a strong-auth login check passes.
 * onCreate reads the registration reason from the launch intent and hands it to the auth check. A
 * successful login calls setupViewAllApplicationComposable and a cancelled one closes the
 * activity. That setup reads feature flags inside a coroutine, then sets Compose content on the
 * main dispatcher. One flag picks between the plain applications list and
 * ViewAllApplicationsNavigation, which wraps the same list in a nav host with buying-power routes.
 * The companion launch writes the reason under the same extra key that onCreate reads back.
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
import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.ZGTelemetry
import com.zg.android.monitoring.ZodiacTeams
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.di.ActivityScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.rachelapplication.lib.ui.screens.ViewAllApplicationsUI
import com.galvedex.android.rachelapplication.lib.utils.RachelApplicationStringFeatureFlag
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.renterhub.compose.RenterBuyingPowerNavigation
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.initialization.RentalApplicationTreatment
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.auth.RegistrationReason
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import unnamed.buildCoroutineException

/**
 * Dependencies are field-injected, so every lateinit property below stays unset until
 * TangleGraph.inject runs in onCreate.
 */
@MemberInject(ActivityScope::class)
class ViewAllApplicationActivity : ZillowBaseActivity() {
    @Inject
    lateinit var webViewActivityLauncher: WebViewActivityLauncher

    @Inject
    lateinit var rachelApplicationFactory: RachelApplicationFactory

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    /**
     * Null when the extra is missing or is not a RegistrationReason; the auth check then receives
     * UNKNOWN instead.
     */
    private var registrationReason: RegistrationReason? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because reading any lateinit field before it throws
        // UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)
        // API 33 (TIRAMISU) added the typed getSerializableExtra. Older releases use the untyped
        // call with a safe cast, so an extra of the wrong type gives null rather than a
        // ClassCastException.
        registrationReason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("registration_reason", RegistrationReason::class.java)
        } else {
            intent.getSerializableExtra("registration_reason") as? RegistrationReason
        }
        setContentView(R.layout.activity_all_rental_applications)
        // The screen content is built only from the success callback. Before login succeeds, only
        // the XML layout set above is shown, and cancelling finishes the activity.
        AuthUtil.validateStrongAuthWithLoginAction(
            activity = this,
            loginManager = loginManager,
            onLoginSuccess = {
                setupViewAllApplicationComposable()
            },
            onLoginCancelled = {
                finish()
            },
            true,
            reason = registrationReason ?: RegistrationReason.UNKNOWN,
        )
    }

    @SuppressLint("KtCheckedException")
    private fun setupViewAllApplicationComposable() {
        // The handler passed here calls finish(), so any uncaught failure while reading flags or
        // setting content closes the screen.
        lifecycleScope.launch(
            buildCoroutineException(dispatcherProvider.io) {
                // handle uncaught exceptions from coroutine here
                finish()
            },
        ) {
            // This flag only controls telemetry. It does not affect which UI is shown.
            if (featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ZILLOW_ANDROID_RACHEL_NATIVE_APPLICATIONS_ENABLE_HIGH_VALUE_FLOWS)) {
                // enter the high-value flow when it is enabled
                ZGTelemetry.enterHighValueFlow(
                    highValueFlowData = HighValueFlowData(
                        flowName = "Rachel Native application set up ViewAll composable",
                        teamName = ZodiacTeams.ZillowRentalsMobileAndroid,
                    ),
                )
            }
            // Any treatment other than OFF counts as enabled. OFF is also the default handed to
            // the lookup, so an unresolved flag takes the plain-list branch.
            val isRentalsBuyAbilityEnrollmentEnabled = featureFlagManager
                .getFeatureFlag(
                    EnumFeatureFlag(
                        RachelApplicationStringFeatureFlag.ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT,
                        RentalApplicationTreatment.OFF,
                    ),
                ) != RentalApplicationTreatment.OFF

            // setContent works on the activity's views, so it is switched to the main dispatcher.
            // The flag value is fixed before this point and does not change during composition.
            withContext(dispatcherProvider.main) {
                setContent {
                    ConstellationThemedSurface {
                        // Both branches build the list with the same factory callbacks. Only the
                        // navigation branch passes onCtaClicked, so only that branch can move to a
                        // buying-power route.
                        if (isRentalsBuyAbilityEnrollmentEnabled) {
                            ViewAllApplicationsNavigation()
                        } else {
                            ViewAllApplicationsUI(
                                activeAuthChecker = rachelApplicationFactory.createActiveAuthCheckCallback(this@ViewAllApplicationActivity),
                                onApplicationEntrypointCtaClicked = rachelApplicationFactory.createAllApplicationActionListener(
                                    this@ViewAllApplicationActivity,
                                ),
                                onApplicationCardActionClicked = rachelApplicationFactory.createApplicationActionListener(this@ViewAllApplicationActivity),
                                analyticsListener = rachelApplicationFactory.createAllApplicationAnalyticsListener(),
                                applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                                onBackButtonPressed = {
                                    onBackPressedDispatcher.onBackPressed()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun ViewAllApplicationsNavigation() {
        // rememberNavController returns the same controller on every recomposition, so the back
        // stack is not reset when the content redraws.
        val navController = rememberNavController()
        RenterBuyingPowerNavigation(
            navController = navController,
            startDestination = "view-all-applications-screen",
            navigation = buyingPowerScreenNavigation,
            content = {
                ViewAllApplicationsUI(
                    activeAuthChecker = rachelApplicationFactory.createActiveAuthCheckCallback(this@ViewAllApplicationActivity),
                    onApplicationEntrypointCtaClicked = rachelApplicationFactory.createAllApplicationActionListener(this@ViewAllApplicationActivity),
                    onApplicationCardActionClicked = rachelApplicationFactory.createApplicationActionListener(this@ViewAllApplicationActivity),
                    analyticsListener = rachelApplicationFactory.createAllApplicationAnalyticsListener(),
                    applicationAnalyticsListener = rachelApplicationFactory.createApplicationAnalyticsListener(),
                    onBackButtonPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onCtaClicked = {
                        navController.navigate(route = it.buyingPowerNavRouteQuery)
                    },
                )
            },
        )
    }

    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    override fun isToolbarAsActionBar(): Boolean {
        return false
    }

    companion object {
        /**
         * Stores the reason under "registration_reason", the key onCreate reads back. Changing the
         * key in only one place would make every launch arrive as UNKNOWN.
         */
        fun launch(activity: Activity, registrationReason: RegistrationReason = RegistrationReason.UNKNOWN) {
            val intent = Intent(activity, ViewAllApplicationActivity::class.java)
            intent.putExtra("registration_reason", registrationReason)
            activity.startActivity(intent)
        }
    }
}
