/*
 * Shows the owner dashboard as a Compose screen hosted in a fragment. Fields are injected from the
 * Tangle graph on attach. The dashboard view model is scoped to this fragment, while the
 * communicator view model is shared with the host activity. newInstance packs a home map item and
 * two tab flags into the arguments. The view uses the flags to choose a surface and, once created,
 * sends the item to the view model as an Init event.
 */
package com.galvedex.android.owner.dashboard.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigator
import com.galvedex.android.owner.dashboard.viewmodel.OwnerDashboardViewModel
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.extensions.getSerializableHelper
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel
import javax.inject.Inject

class OwnerDashboardFragment : Fragment() {

    @Inject
    lateinit var navigator: OwnerDashboardNavigator

    @Inject
    lateinit var zgTelemetry: ZGTelemetry

    @Inject
    lateinit var loginManager: LoginManagerInterface

    /**
     * Fragment-scoped, unlike communicatorViewModel below, which is shared with everything else in
     * the same activity that uses activityViewModels.
     */
    private val ownerDashboardViewModel: OwnerDashboardViewModel by tangleViewModel()
    private val communicatorViewModel: CommunicatorViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before any later
        // callback, including onCreateView, which uses zgTelemetry and navigator.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, so returning from the back stack starts the three
        // transactions again.
        startDatadogTimerForUpsellLoad()
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment
            // itself, so a fragment kept on the back stack without a view releases its
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface {
                    OwnerDashboardScreen(
                        requireActivity().supportFragmentManager,
                        ownerDashboardViewModel,
                        navigator,
                        getSurface()
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no stored item, no Init event is sent, yet the screen is still
        // composed.
        val homeMapItem = arguments?.getSerializableHelper(ARGS_HOME_MAP_ITEM, HomeMapItem::class.java)
        homeMapItem?.let {
            ownerDashboardViewModel.sendEvent(OwnerDashboardViewEvent.Init(it))
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a logout that happens while this screen is hidden redirects
        // as soon as it returns.
        if (!loginManager.isUserLoggedIn()) {
            communicatorViewModel.openYourZillowContainerFragment()
        }
    }

    /**
     * The first matching flag wins, so if both are true the result is YourZillow. A missing key
     * reads as false, and null arguments fall through to FullScreen.
     */
    private fun getSurface(): OwnerDashboardSurface = when {
        arguments?.getBoolean(ARGS_BOOL_SHOW_IN_YOUR_ZILLOW_TAB) == true -> OwnerDashboardSurface.YourZillow
        arguments?.getBoolean(ARGS_BOOL_SHOW_IN_SAVED_HOMES_TAB) == true -> OwnerDashboardSurface.SavedHomes
        else -> OwnerDashboardSurface.FullScreen
    }

    private fun startDatadogTimerForUpsellLoad() {
        zgTelemetry.transactionStart("OdashMisoUpsell.LoadTime")
        zgTelemetry.transactionStart("OdashMisoReentryUpsell.LoadTime")
        zgTelemetry.transactionStart("OdashMisoShowcaseUpsell.LoadTime")
    }

    companion object {
        /**
         * Each key is prefixed with the simple class name, giving keys such as
         * "OwnerDashboardFragment.homeMapItem".
         */
        private val ARGS_HOME_MAP_ITEM = OwnerDashboardFragment::class.java.simpleName + ".homeMapItem"
        private val ARGS_BOOL_SHOW_IN_YOUR_ZILLOW_TAB = OwnerDashboardFragment::class.java.simpleName +
            ".showInYourZillowTab"
        private val ARGS_BOOL_SHOW_IN_SAVED_HOMES_TAB = OwnerDashboardFragment::class.java.simpleName +
            ".showInSavedHomesTab"

        /**
         * Building the fragment here stores its inputs in arguments, which the system restores
         * when it recreates the fragment.
         */
        fun newInstance(
            homeMapItem: HomeMapItem,
            detailsContextLauncher: DetailsContextLauncher
        ): OwnerDashboardFragment {

            val args = Bundle()
            args.putSerializable(ARGS_HOME_MAP_ITEM, homeMapItem)
            args.putBoolean(ARGS_BOOL_SHOW_IN_YOUR_ZILLOW_TAB, detailsContextLauncher.isShowInYourZillowTab)
            args.putBoolean(ARGS_BOOL_SHOW_IN_SAVED_HOMES_TAB, detailsContextLauncher.isShowInSavedHomesTab)

            return OwnerDashboardFragment().apply {
                arguments = args
            }
        }
    }
}
