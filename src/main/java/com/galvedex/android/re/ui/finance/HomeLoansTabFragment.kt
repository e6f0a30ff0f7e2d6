/*
 * Hosts the home loans tab as a Compose navigation host inside a view-bound ComposeView, with each
 * screen supplied by an injected navigation object. Injection runs in onAttach before any
 * view-model delegate is read, because the activity-scoped delegates build their models from
 * injected factories. After the view is created, the content is set, a one-shot back handler is
 * registered and a tracker call is launched. The screen composables turn user events into URL
 * launches, route navigation, contact intents, tab-bar visibility changes or login. Login goes
 * through the shared auth view model, either its own flow or the legacy one, depending on a
 * feature flag.
 */
package com.galvedex.android.re.ui.finance

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.zg.android.auth.android.pub.ZillowAuthMethod
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface
import com.galvedex.android.apptentive.ConversationalAiApptentiveTracker
import com.galvedex.android.buyingpower.pub.BuyingPowerIngress
import com.galvedex.android.buyingpower.pub.BuyingPowerScreenNavigation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.finance.instant.verification.InstantVerificationNavigation
import com.galvedex.android.finance.instant.verification.PlaidLinkViewModel
import com.galvedex.android.finance.prequalification.ContactAction
import com.galvedex.android.finance.prequalification.PreQualificationDashboardEvent
import com.galvedex.android.finance.prequalification.PreQualificationDashboardNavigation
import com.galvedex.android.finance.pub.HomeLoansScreenNavigation
import com.galvedex.android.illuminate.featureflag.ZgIlluminateFeatureStore
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.HomeLoansTabFragmentBinding
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.webservices.auth.RegistrationReason
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.zhl.auth.ZhlAuthViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

/**
 * The fragment class responsible for showing the home loans tab screen.
 * Its dependencies are member-injected through [TangleGraph] in [onAttach].
 */
class HomeLoansTabFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls in setContent do
     * nothing when it is null.
     */
    private var binding: HomeLoansTabFragmentBinding? = null

    @Inject
    lateinit var uriProvider: WebHost

    @Inject
    lateinit var financeScreenNav: HomeLoansScreenNavigation

    @Inject
    lateinit var buyingPowerScreenNavigation: BuyingPowerScreenNavigation

    @Inject
    lateinit var prequalificationDashboardNavigation: PreQualificationDashboardNavigation

    @Inject
    lateinit var instantVerificationNavigation: InstantVerificationNavigation

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface

    @Inject
    lateinit var zgIlluminateFeatureStore: ZgIlluminateFeatureStore

    /**
     * Read lazily by the plaidLinkViewModel delegate, and only when that model is first created
     * for the activity, so it must be injected before that access.
     */
    @Inject
    lateinit var plaidLinkViewModelFactory: PlaidLinkViewModel.Factory

    @Inject
    lateinit var zillowAnalyticsInterface: ZillowAnalyticsInterface

    @Inject
    lateinit var zhlAuthViewModelFactory: ZhlAuthViewModel.Factory

    @Inject
    lateinit var conversationalAiApptentiveTracker: ConversationalAiApptentiveTracker

    @Inject
    lateinit var apptentiveEventTracker: ApptentiveEventTrackerInterface

    /**
     * Activity-scoped, so fragments of the same activity share one instance and the factory lambda
     * is used only when no instance exists yet.
     */
    internal val plaidLinkViewModel: PlaidLinkViewModel by activityViewModels { plaidLinkViewModelFactory }

    private val tabBarViewModel: TabBarViewModel by tangleActivityViewModel()

    /**
     * Activity-scoped, so its state outlives this fragment; onAttach resets it on every attach.
     */
    private val zhlAuthViewModel: ZhlAuthViewModel by activityViewModels { zhlAuthViewModelFactory }

    override fun onAttach(context: Context) {
        TangleGraph.inject(this)
        super.onAttach(context)
        // Clears whatever auth state the shared model kept from earlier use of this tab, since the
        // activity-scoped instance survives detach and reattach.
        zhlAuthViewModel.reset()
    }

    /**
     * Shows the pre-qualification dashboard for the given loan id, which may be null, and maps
     * each dashboard event to an action; event kinds not listed fall into the empty else branch
     * and are ignored.
     */
    @Composable
    internal fun PreQualificationDashboardComposable(controller: NavController, id: String?) {
        // Read during composition because the event callback runs outside it and cannot read
        // composition locals.
        val context = LocalContext.current
        prequalificationDashboardNavigation.PreQualificationDashboardScreen(
            loanId = id,
            authStatus = zhlAuthViewModel.authStatusL1
        ) { event ->
            when (event) {
                is PreQualificationDashboardEvent.OnTopLevelBack -> {
                    // clear the data in the intent so that we don't navigate to the dashboard again when returning
                    requireActivity().intent.data = null
                    // The intent data is cleared first so that the deep link is not handled again
                    // when the user returns.
                    controller.popBackStack()
                }

                is PreQualificationDashboardEvent.OnLoginRequested -> {
                    // Uses the L1 login rather than performLogin, so the feature-flag choice does
                    // not apply here.
                    performLoginDigitalPreApprovalL1()
                }

                is PreQualificationDashboardEvent.ShowInfo -> {
                    // This branch and the three after it open the event's URL in the same way; a
                    // null URL means nothing happens.
                    event.webUrl?.let { launchUrl(requireActivity(), it) }
                }

                is PreQualificationDashboardEvent.ShowReview -> {
                    event.webUrl?.let { launchUrl(requireActivity(), it) }
                }

                is PreQualificationDashboardEvent.ShowAssetsGuidedFlow -> {
                    event.webUrl?.let { launchUrl(requireActivity(), it) }
                }

                is PreQualificationDashboardEvent.ShowIncomeGuidedFlow -> {
                    event.webUrl?.let { launchUrl(requireActivity(), it) }
                }

                is PreQualificationDashboardEvent.ShowAssetsGuidedFlowNative -> {
                    // navigate to the native guided flow
                    controller.navigate("guided-flow-screen/${event.loanId}")
                }

                is PreQualificationDashboardEvent.PerformContactAction -> {
                    // Only the call-or-text case needs the context captured above; the others take
                    // just the phone number or email address. For example, a loan id of "abc" in
                    // the native guided-flow case above navigates to "guided-flow-screen/abc".
                    when (val action = event.action) {
                        is ContactAction.CallOrText -> callOrTextNumber(
                            context,
                            phoneNumber = action.phoneNumber
                        )

                        is ContactAction.Text -> textNumber(action.phoneNumber)

                        is ContactAction.Call -> dialNumber(action.phoneNumber)

                        is ContactAction.Email -> composeEmail(action.emailAddress)
                    }
                }

                else -> {}
            }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each fragment creation, including recreation from saved state, so the view event
        // can be recorded more than once per visit.
        zillowAnalyticsInterface.trackAdjustEvent(AdjustEventKey.ADJUST_HLT_VIEW)
    }

    /**
     * Inflated without a parent; the binding is kept so setContent can reach composeView and
     * onDestroyView can drop it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        HomeLoansTabFragmentBinding.inflate(inflater).let {
            this.binding = it
            it.root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setContent needs the binding from onCreateView. The back callback is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        setContent()
        addOnBackPressedCallback()

        // Uses the fragment's lifecycleScope, so the call runs until the fragment itself is
        // destroyed rather than its view.
        lifecycleScope.launch {
            conversationalAiApptentiveTracker.trackTreatment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views while it sits on
        // the back stack.
        binding = null
    }

    /**
     * On a back press, removes the snackbar ComposeView from the activity's content root if one is
     * present, disables itself and then re-dispatches the back press to the next handler. It acts
     * once per view creation.
     */
    private fun addOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If the fragment is detached, activity is null, so nothing is removed and the
                    // back press is not re-dispatched.
                    val contentView = activity?.findViewById<ViewGroup>(android.R.id.content)
                    val snackbarContainer =
                        contentView?.children?.find { it is ComposeView && it.id == R.id.snackbar_container }
                    // contentView is non-null here because the container was found among its
                    // children.
                    if (snackbarContainer != null) {
                        contentView.removeView(snackbarContainer)
                    }

                    // This must come before the re-dispatch; while still enabled, this callback
                    // would receive the press again and loop.
                    isEnabled = false

                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        )
    }

    @SuppressLint("UseConstellationThemedSurface")
    private fun setContent() {
        // rememberNavController keeps one controller across recompositions; the fragment is passed
        // so the nav host's destinations can call this class's composables.
        binding?.composeView?.setContent {
            val controller = rememberNavController()
            ConstellationTheme {
                HomeLoansNavHost(controller = controller, fragment = this)
            }
        }
    }

    /**
     * This method performs login via the "legacy" mechanism, passing in the registration reason.
     */
    @Suppress("MagicNumber")
    private fun performLegacyLogin(onLoginInitActivity: FragmentActivity) {
        // Sets two analytics data-layer items before starting the legacy login, so they are in
        // place when the auth form is shown.
        reuiAnalyticsInterface.setDataLayerItem(
            "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY",
            "home_loans|auth_form"
        )
        reuiAnalyticsInterface.setDataLayerItem(
            "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY",
            "button_to_sign_in"
        )

        // The numeric arguments are passed unchanged to the view model.
        zhlAuthViewModel.performLegacyLogin(
            onLoginInitActivity,
            RegistrationReason.HOME_LOANS,
            14947,
            -1,
            R.string.login_show_home_loans_description
        )
    }

    /**
     * The HLT composable representing its landing page.
     */
    @Composable
    internal fun HltComposable(controller: NavController) {
        // The login handler joins the second lambda argument with the EMAIL_OTP method value, as
        // "<password>:<value>", and suspends until performAuthIfNeeded completes.
        financeScreenNav.PublicHomeLoansScreen(
            accountDetailsFlow = { performLogin() },
            loginScreenLiandler = { _, password ->
                val hash = "$password:${ZillowAuthMethod.EMAIL_OTP.value}"
                zhlAuthViewModel.performAuthIfNeeded(hash).await()
            },
            navigateToBuyingPowerLambda = { route: String -> controller.navigate(route) }
        )
    }

    /**
     * The buying power composable, used as part of the finance overview compose tree.
     */
    @Composable
    internal fun BuyingPowerComposable(controller: NavController, backstackEntry: NavBackStackEntry) {
        // Null when the route carries no "action" argument; it is passed to the ingress as is.
        val action = backstackEntry.arguments?.getString("action")
        // onPass hides the tab bar and onRelease shows it again; the tab bar model is
        // activity-scoped, so the activity sees the change.
        buyingPowerScreenNavigation.PublicBuyingPowerScreen(
            ingress = BuyingPowerIngress.HLT(action = action),
            onPass = { tabBarViewModel.setShowTabBar(false) },
            onRelease = { tabBarViewModel.setShowTabBar(true) },
            navigateToBuyingPower = { route: String -> controller.navigate(route) }
        )
    }

    /**
     * Checks if the ANDROID_HOME_LOANS_TAB_OAUTH flag is enabled, if so - performs the new login, otherwise
     * performs the pre-existing behavior
     */
    internal fun performLogin() {
        // Throws if the fragment is not attached; the activity is captured before the coroutine
        // starts.
        val onLoginInitActivity = requireActivity()

        // Launched on the activity's lifecycleScope, not the fragment's, so the flag lookup and
        // login keep running if this fragment's lifecycle ends first; the legacy login is given
        // the activity taken here.
        onLoginInitActivity.lifecycleScope.launch {
            // An enabled flag selects the view model's own login; otherwise the legacy login runs
            // with the captured activity.
            if (featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_HOME_LOANS_TAB_OAUTH)) {
                zhlAuthViewModel.performLogin()
            } else {
                performLegacyLogin(onLoginInitActivity)
            }
        }
    }

    /**
     * Called by the dashboard's login-request event and goes straight to the L1 login, with no
     * flag check.
     */
    private fun performLoginDigitalPreApprovalL1() {
        zhlAuthViewModel.performLoginL1()
    }

    /**
     * Extension function on [Uri] that adds a nativeTermination=true query parameter
     */
    internal fun Uri.appendNativeTerminationParam() =
        buildUpon()
            .appendQueryParameter("nativeTermination", "true")
            .build().toString()
}
