/*
 * Hosts one child screen at a time inside a FragmentContainerView built in code, and swaps that
 * child when the activity-scoped CommunicatorViewModel emits navigation events. When the view is
 * created, the first child is chosen from login state and whether the user has confirmed or
 * verified homes. Each event handler builds a new child and hands it to showFragment, which waits
 * until the fragment is started, optionally pops the top entry, then replaces the child. The
 * container id is generated once and saved, so restored children find the same container after
 * recreation.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.feature.claimhome.usecase.ConfirmedOrVerifiedClaimedHomeUseCase
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.TangleGraph

class YourHomesContainerFragment : Fragment() {

    @Inject
    lateinit var loginManagerInterface: LoginManagerInterface

    @Inject
    lateinit var useCase: ConfirmedOrVerifiedClaimedHomeUseCase

    private val communicatorViewModel: CommunicatorViewModel by activityViewModels()

    private var containerViewId = View.NO_ID

    /**
     * Both checks must pass; a logged-in user with no confirmed or verified homes still gets the
     * claim screen.
     */
    private fun createFragment(): Fragment {
        return if (loginManagerInterface.isUserLoggedIn() && useCase.hasConfirmedOrVerifiedHomesSynchronous()) {
            YourHomesListFragmentV2.createClaimedHomesInstance(false, false)
        } else {
            ClaimYourHomeFragment.createInstance(
                upEnabled = false
            )
        }
    }

    private fun openClaimYourHomeFragment() {
        // Unlike the initial claim screen, this one is opened on top of another child, so up
        // navigation is enabled.
        val f = ClaimYourHomeFragment.createInstance(
            upEnabled = true
        )
        showFragment(f)
    }

    private fun openYourHomesListFragment(
        displayMode: YourHomesDisplayMode,
        searchQuery: String? = null,
        popBackStack: Boolean = false
    ) {
        val f = when (displayMode) {
            YourHomesDisplayMode.CLAIMED_HOMES ->
                YourHomesListFragmentV2.createClaimedHomesInstance(false, false)
            YourHomesDisplayMode.LOCATION_SEARCH ->
                YourHomesListFragmentV2.createLocationSearchInstance()
            YourHomesDisplayMode.ADDRESS_SEARCH ->
                YourHomesListFragmentV2.createAddressSearchInstance(searchQuery)
        }
        showFragment(f, popBackStack)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before
        // onViewCreated calls createFragment.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentContainerView(inflater.context).apply {
            // A generated id, kept across recreation, gives the container a unique id that the child transactions target.
            id = containerViewId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the id is ready when the container view is built.
        // With no saved state, or a saved NO_ID, a fresh id is generated.
        containerViewId = savedInstanceState?.getInt("containerViewId", View.NO_ID)
            ?.takeIf { it != View.NO_ID } ?: View.generateViewId()

        lifecycleScope.launch {
            // LiveData.asFlow delivers the current value when collection starts, so an event
            // already held by the shared ViewModel is acted on again when this fragment is
            // recreated.
            communicatorViewModel.openYourHomesClaimedHomes.asFlow().collect {
                // Only this event pops first, so the claimed-homes list takes the place of the top
                // entry instead of stacking on it.
                openYourHomesListFragment(
                    displayMode = YourHomesDisplayMode.CLAIMED_HOMES,
                    popBackStack = true
                )
            }
        }
        lifecycleScope.launch {
            communicatorViewModel.openYourHomesLocationSearch.asFlow().collect {
                openYourHomesListFragment(
                    displayMode = YourHomesDisplayMode.LOCATION_SEARCH
                )
            }
        }
        lifecycleScope.launch {
            communicatorViewModel.openYourHomesAddressSearch.asFlow().collect { address ->
                openYourHomesListFragment(
                    displayMode = YourHomesDisplayMode.ADDRESS_SEARCH,
                    searchQuery = address
                )
            }
        }
        lifecycleScope.launch {
            // The claim screen opens only when the event is true.
            communicatorViewModel.openClaimYourHome.asFlow().collect { hasClaimedHomes ->
                if (hasClaimedHomes) {
                    openClaimYourHomeFragment()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putInt("containerViewId", containerViewId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This also runs after recreation, so a restored child is replaced by a freshly chosen
        // one.
        showFragment(createFragment())
    }

    private fun showFragment(fragment: Fragment, popBackStack: Boolean = false) {
        // The transaction waits until the lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            if (childFragmentManager.backStackEntryCount > 0) {
                // Drop the current entry first when the new fragment should take its place.
                if (popBackStack) {
                    childFragmentManager.popBackStack()
                }
            }

            // With no view there is no container to replace into, so nothing is shown.
            val parent = view ?: return@launchWhenStarted
            childFragmentManager.beginTransaction().apply {
                // The first child is added without a back-stack entry, so back does not return to
                // an empty container. Later children get an entry named after their class. For
                // example, the list, then the claim screen, leaves one entry, which back pops to
                // restore the list.
                if (childFragmentManager.fragments.isNotEmpty() || childFragmentManager.backStackEntryCount > 0) {
                    addToBackStack(fragment.javaClass.name)
                }
            }.replace(parent.id, fragment).commit()
        }
    }
}
