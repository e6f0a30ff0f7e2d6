/*
 * Hosts one child screen at a time in a container and picks it from login state, a one-time rental
 * lookup and the claimed homes loaded by the injected home model. onCreate reads the arguments,
 * builds and initializes the model, and starts collectors on activity-scoped requests that either
 * reload data or push a list or claim screen. onViewCreated observes the model's view state: for a
 * logged-in user it first runs the rental query, caches the answer in hasRental, then navigate
 * chooses the list, a single home's details or the claim screen. Every screen change goes through
 * showFragment, which waits until the fragment is started before committing.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.claimhome.databinding.FragmentYourZillowContainerBinding
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * The injected fields below are filled by TangleGraph.inject in onAttach.
 */
@StabilityInferred(parameters = 0)
@MemberInject(YourZillowContainerFragmentScope::class)
class YourZillowContainerFragment : Fragment() {

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var ownerDashboardLauncher: OwnerDashboardLauncher

    @Inject
    lateinit var yourHomesModelFactory: YourHomesModel.Factory

    @Inject
    lateinit var zgGraphYourRentalsQuery: ZGGraphYourRentalsQuery

    /**
     * Built in onCreate from the factory, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var yourHomesModel: YourHomesModel

    /**
     * Scoped to the host activity, so requests emitted by other screens under the same activity
     * reach this fragment.
     */
    private val communicatorViewModel: CommunicatorViewModel by activityViewModels()

    private var inboxIaEnabled = false
    /**
     * Null means the rental query has not returned yet; once set, later view states reuse it
     * instead of querying again.
     */
    private var hasRental: Boolean? = null

    /**
     * Non-null only between onCreateView and onDestroyView; showFragment checks it, so a
     * transaction queued while no view exists commits nothing.
     */
    private var binding: FragmentYourZillowContainerBinding? = null

    companion object {
        /**
         * Always starts in CLAIMED_HOMES mode with no search address.
         */
        fun newInstance(inboxIaEnabled: Boolean) = YourZillowContainerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_INBOX_IA_ENABLED, inboxIaEnabled)
                putSerializable(ARG_YOUR_HOMES_DISPLAY_MODE, YourHomesDisplayMode.CLAIMED_HOMES)
                putString(ARG_YOUR_HOMES_SEARCH_ADDRESS, null)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready for onCreate and
        // every later callback.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, as newInstance supplies.
        inboxIaEnabled = requireArguments().getBoolean(ARG_INBOX_IA_ENABLED)
        yourHomesModel = yourHomesModelFactory.create(
            displayModeArg = requireArguments().getSerializableHelper(
                ARG_YOUR_HOMES_DISPLAY_MODE,
                YourHomesDisplayMode::class.java
            ),
            searchAddress = requireArguments().getString(ARG_YOUR_HOMES_SEARCH_ADDRESS)
        )
        yourHomesModel.initialize()
        // These collectors run in the fragment's lifecycleScope, so they keep listening until the
        // fragment itself is destroyed, even while its view is gone.
        lifecycleScope.launch {
            communicatorViewModel.openYourZillowContainer.collect {
                initializeRootFragment()
            }
        }
        lifecycleScope.launch {
            // The app's request carries one flag, which asks for the claim screen (with its up button) on top.
            communicatorViewModel.claimYourHomeRequests.collect { shouldOpen ->
                if (shouldOpen) openClaimYourHomeFragment(true, false)
            }
        }
        // The request's payload is ignored, and the back stack is not popped, so back returns to
        // the previous screen.
        lifecycleScope.launch {
            communicatorViewModel.locationSearchRequests.collect {
                openYourHomesListFragment(YourHomesDisplayMode.LOCATION_SEARCH)
            }
        }
        lifecycleScope.launch {
            // The emitted query becomes the search address for ADDRESS_SEARCH mode.
            communicatorViewModel.addressSearchRequests.collect { searchQuery ->
                openYourHomesListFragment(YourHomesDisplayMode.ADDRESS_SEARCH, searchQuery)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentYourZillowContainerBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        yourHomesModel.viewStateLiveData.observe(viewLifecycleOwner) { viewState ->
            if (!loginManager.isUserLoggedIn()) return@observe
            if (hasRental == null) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // This preference, false when unset, is passed straight to the rentals query.
                    val hasMockPayHistory = PreferenceUtil.getBoolean(
                        R.string.pref_key_mock_active_rental,
                        false
                    )
                    // True only when the response flags active rentals and has a non-empty list;
                    // for example, the flag true with an empty list, a null flag or a null
                    // response all give false.
                    hasRental =
                        zgGraphYourRentalsQuery.yourRentals(hasMockPayHistory)?.let {
                            it.hasActiveYourRentals == true && !it.yourRentals.isNullOrEmpty()
                        } ?: false
                    // Navigation waits for the query so the first decision already knows whether
                    // there is a rental.
                    navigate(viewState)
                }
            } else { navigate(viewState) }
        }
        // Runs after the observer is registered, so the reload's result reaches navigate.
        initializeRootFragment()
    }

    internal fun initializeRootFragment() {
        if (loginManager.isUserLoggedIn()) {
            // The reloaded list arrives through viewStateLiveData and drives navigate.
            yourHomesModel.reloadListData(YourHomesLocation(null))
        } else {
            openClaimYourHomeFragment(false, true)
        }
    }

    internal fun navigate(viewState: YourHomesModel.ViewState) {
        // States other than Content are ignored.
        val contentViewState = viewState as? YourHomesModel.ViewState.Content ?: return

        // Example: a rental with zero homes opens the list; no rental with two homes opens the
        // list; one home opens its details; zero homes and no rental open the claim screen.
        if (hasRental == true || contentViewState.mappableItemContainer.size() > 1) {
            openYourHomesListFragment(
                displayMode = YourHomesDisplayMode.CLAIMED_HOMES,
                searchAddress = null,
                popBackStack = true,
                bHasActiveRental = hasRental ?: false
            )
            ZLog.info("Your Zillow tab: open your homes in list view")
        } else if (contentViewState.mappableItemContainer.size() == 1) {
            (contentViewState.mappableItemContainer[0] as? HomeMapItem)?.let { homeMapItem ->
                openClaimedHomeDetails(homeMapItem)
                ZLog.info("Your Zillow tab: show your homes details")
            }
        } else {
            openClaimYourHomeFragment(false, true)
            ZLog.info("Your Zillow tab: open claim your home screen")
        }
    }

    private fun openYourHomesListFragment(
        displayMode: YourHomesDisplayMode,
        searchAddress: String? = null,
        popBackStack: Boolean = false,
        bHasActiveRental: Boolean = false
    ) {
        // searchAddress is used only for ADDRESS_SEARCH and bHasActiveRental only for
        // CLAIMED_HOMES.
        val fragment = when (displayMode) {
            YourHomesDisplayMode.CLAIMED_HOMES -> YourHomesListFragmentV2.createClaimedHomesInstance(
                bHasActiveRental,
                inboxIaEnabled
            )
            YourHomesDisplayMode.LOCATION_SEARCH -> YourHomesListFragmentV2.createLocationSearchInstance()
            YourHomesDisplayMode.ADDRESS_SEARCH -> YourHomesListFragmentV2.createAddressSearchInstance(searchAddress)
        }
        showFragment(fragment, popBackStack)
    }

    private fun openClaimedHomeDetails(homeMapItem: HomeMapItem) {
        // Owner view is used only for confirmed or verified claims, and the inbox flag sends the
        // details either to this tab or to the saved homes tab.
        val detailsContextLauncher = DetailsContextLauncherImpl(requireActivity())
            .setLaunchAsOwnerView(homeMapItem.isConfirmedOrVerifiedClaimed())
            .setShowInYourZillowTab(!inboxIaEnabled)
            .setShowInSavedHomesTab(inboxIaEnabled)
        val fragment = ownerDashboardLauncher.getHomeOwnerDetailFragment(
            item = homeMapItem,
            detailsContextLauncher = detailsContextLauncher
        )
        // If the launcher returns null, the current screen stays.
        fragment?.let {
            showFragment(it, true)
        }
    }

    internal fun openClaimYourHomeFragment(displayUpButton: Boolean, popBackStack: Boolean) {
        val fragment = ClaimYourHomeFragment.createInstance(
            upEnabled = displayUpButton,
            inboxIaEnabled = inboxIaEnabled
        )
        showFragment(fragment, popBackStack)
    }

    private fun showFragment(fragment: Fragment, popBackStack: Boolean) {
        // launchWhenStarted suspends until the fragment is at least STARTED, so requests collected
        // in onCreate commit only once the child fragment manager can take a transaction.
        lifecycleScope.launchWhenStarted {
            // Pops only when asked and when an entry exists; the pop is queued ahead of the
            // replace below.
            if (childFragmentManager.backStackEntryCount > 0 && popBackStack) {
                childFragmentManager.popBackStack()
            }

            binding?.let {
                // Without a container view nothing is committed and the loader stays visible.
                val fragmentContainer = it.fragmentContainer ?: return@launchWhenStarted
                binding?.loader?.visibility = View.GONE
                val transaction = childFragmentManager.beginTransaction()
                // The first screen in an empty container is not recorded on the back stack, so
                // back does not return to an empty container; later screens are recorded under
                // their class name.
                if (childFragmentManager.fragments.isNotEmpty() ||
                    childFragmentManager.backStackEntryCount > 0) {
                    transaction.addToBackStack(fragment::class.java.name)
                }
                transaction
                    .setReorderingAllowed(true)
                    .replace(fragmentContainer.id, fragment)
                    .commit()
            }
        }
    }
}
