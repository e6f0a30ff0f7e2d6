/*
 * Shows the claim-your-home screen: fields are injected on attach, a data-binding layout is
 * inflated per view, and each view is handed to a viewBinder built from the activity-scoped view
 * models. The login listener is attached in onCreate and detached in onDestroy, and binding is
 * cleared in onDestroyView. onResume sets up the toolbar for the app variant and login state,
 * binds the compose view, and refreshes the tab if the login state changed since the last toolbar
 * setup. Load-time monitoring starts in onCreate and stops at the end of onResume under the same
 * screen name.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.feature.claimhome.R.layout
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeFragmentBinding
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.R.string
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import com.galvedex.android.ui.controls.R.color
import javax.inject.Inject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

class ClaimYourHomeFragment : Fragment() {
    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var accountScreenNavigation: AccountScreenNavigation

    @Inject
    lateinit var dispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var homeUpdateManager: HomeUpdateManagerInterface

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var viewBinderFactory: ClaimYourHomeViewBinder.Factory

    private val communicatorViewModel by activityViewModels<CommunicatorViewModel>()
    private val claimYourHomeViewModel by tangleActivityViewModel<ClaimYourHomeViewModel>()
    /**
     * Built on first access, in onCreate, so the injected factory and the attached activity
     * already exist; touching it before onAttach would fail on the uninitialized factory.
     */
    private val viewBinder by lazy { viewBinderFactory.create(communicatorViewModel, claimYourHomeViewModel, requireActivity()) }
    private var binding: ClaimYourHomeFragmentBinding? = null
    /**
     * Whether setupToolbar has run for the current view; onResume only trusts the avatar toolbar's
     * visibility as a login record once this is true.
     */
    private var toolbarSetUp = false
    /**
     * Recreated with every view and shared by the search button, the compose view and the submit
     * listener.
     */
    private var searchDialogFragment: YourHomesSearchDialogFragment? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every lateinit field is set before onCreate
        // builds viewBinder.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinder.attachLoginListener()
        // Paired with monitorLoadTimeStop at the end of onResume, keyed by the same SCREEN_NAME.
        claimYourHomeViewModel.monitorLoadTimeStart(SCREEN_NAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val claimYourHomeBinding = DataBindingUtil.inflate<ClaimYourHomeFragmentBinding>(
            inflater,
            layout.claim_your_home_fragment, container, false
        )

        binding = claimYourHomeBinding
        // A new view starts with an unconfigured toolbar, so the first onResume after it must not
        // report a login change.
        toolbarSetUp = false

        viewBinder.bindClaimHomeScrollView(claimYourHomeBinding.claimHomeScrollView)
        viewBinder.bindUseYourLocationButtonClick(claimYourHomeBinding.useYourLocation)
        viewBinder.bindHeaderTitleText(claimYourHomeBinding.headerTitle, this)
        // The dialog is centered on the last search location held by homeUpdateManager.
        searchDialogFragment = YourHomesSearchDialogFragment.newInstance(location = homeUpdateManager.getLastSearchCenter(),
            listener = object : ZillowLocationAutocompleteSearch.SearchListener {
                override fun onSearchSubmit(search: String?): Boolean {
                    // searchDialogFragment is read when the user submits, so it is the instance
                    // current at that moment, or null after none was created.
                    searchDialogFragment?.onQueryTextSubmit(search)
                    viewBinder.handleSearchNavigation(search)
                    return true
                }
            })
        viewBinder.bindSearchForYourHomeButtonClick(claimYourHomeBinding.searchForYourHome, childFragmentManager, searchDialogFragment)
        viewBinder.bindSignInTextButtonClick(claimYourHomeBinding.signIn)

        // Track Page View
        claimYourHomeViewModel.trackClaimYourHomePageViewAnalytics()

        return claimYourHomeBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Compare the login state with the avatar toolbar's visibility before setupToolbar syncs it;
        // a new view's toolbar has not been set up yet, so it has no login state to compare.
        val loginStateChanged = buildInfo.app == App.REAL_ESTATE && toolbarSetUp &&
            loginManager.isUserLoggedIn() != (binding?.avatarToolbar?.isVisible == true)

        // binding is null only before onCreateView or after onDestroyView, so when it is null the
        // toolbar and compose view are not bound here.
        binding?.let { binding ->
            setupToolbar(binding)
            // Set only when a view exists, so a resume without a view keeps the previous value.
            toolbarSetUp = true
            // Rebound on every resume with the current dialog instance.
            viewBinder.bindYourZillowComposeView(binding.yourZillowComposeView, childFragmentManager, searchDialogFragment)
        }

        // Refresh the tab when the login state no longer matches the avatar toolbar's visibility.
        if (loginStateChanged) {
            // Example: the avatar toolbar was hidden when signed out; the user signs in elsewhere
            // and returns, isUserLoggedIn is true but the saved visibility was false, so the tab
            // refreshes.
            viewBinder.refreshYourZillowTab()
        }

        // With no view, binding is null and a null toolbar is passed.
        viewBinder.bindToolbarUpButton(binding?.includedToolbar?.toolbarAsActionbar, ClaimYourHomeNavigationIcon, this)
        // Closes the measurement opened in onCreate; it runs on every resume, not only the first.
        claimYourHomeViewModel.monitorLoadTimeStop(SCREEN_NAME)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinder.detachLoginListener()
    }

    private fun setupToolbar(binding: ClaimYourHomeFragmentBinding) {
        // The REAL_ESTATE variant hides the default toolbar and uses avatarToolbar; every other
        // variant hides avatarToolbar and uses the included toolbar as the action bar.
        if (buildInfo.app == App.REAL_ESTATE) {
            // Default toolbar not used
            binding.includedToolbar.toolbarAsActionbar.visibility = View.GONE
            if (loginManager.isUserLoggedIn()) {
                binding.avatarToolbar.visibility = View.VISIBLE
                // With an up button the avatar toolbar acts as a plain action bar with a back
                // arrow and the add-home title, and the avatar is hidden.
                if (viewBinder.isUpButtonEnabled(this)) {
                    binding.avatarToolbar.enableActionBar(this)
                        .show(true)
                    binding.avatarToolbar.showAvatar(false)
                    binding.avatarToolbar.title = getString(string.master_add_home)
                    binding.avatarToolbar.setNavigationIcon(drawable.ic_cn_arrow_left_outline)
                    // The activity check skips the back press if the click arrives after the
                    // fragment is detached, where requireActivity would throw.
                    binding.avatarToolbar.setNavigationOnClickListener { if (activity != null) requireActivity().onBackPressedDispatcher.onBackPressed() }
                } else {
                    // With no arguments the call yields null, which is not true, so the default
                    // avatar toolbar is used.
                    if (arguments?.getBoolean(ARG_INBOX_IA_ENABLED, false) == true) {
                        bindSavedHomesToolbar()
                    } else {
                        // YZ/Saved Home tab has no up button displayed and sign in user get avatar button as well
                        binding.avatarToolbar.title = LocalNameStorageUtil.getToolbarName().let { if (it.isNullOrEmpty()) { getString(string.master_your_zillow_title_case) } else { it } }
                        binding.avatarToolbar.setNavigationIcon(null)
                        binding.avatarToolbar.showAvatar(true)
                        binding.avatarToolbar.setAvatarOnClickListener {
                            // Navigation opens the account activity with the standard style, then
                            // the click is tracked.
                            binding.avatarToolbar.navigationManager.navigate(
                                accountScreenNavigation
                                    .getZillowAccountActivityNavigationCommand(ActivityNavigationStyle.Standard)
                            )
                            claimYourHomeViewModel.trackAvatarClick()
                        }
                    }
                }
            } else { // Sign out user doesn't have avatar button
                // Hiding it here also makes onResume read the user as signed out on the next
                // comparison.
                binding.avatarToolbar.visibility = View.GONE
            }
        } else {
            binding.avatarToolbar.visibility = View.GONE
            with(binding.includedToolbar.toolbarAsActionbar) {
                setTitle(string.master_your_home)
                setTitleTextColor(ContextCompat.getColor(requireContext(), color.font_black))
                // Sets the same title string again when installing the toolbar as the action bar.
                enableActionBar(this@ClaimYourHomeFragment, string.master_your_home)
            }
        }
    }

    private fun bindSavedHomesToolbar() {
        // Reads the binding field, so it does nothing when no view exists.
        binding?.avatarToolbar?.let {
            it.title = LocalNameStorageUtil.getToolbarName().let { name ->
                if (name.isNullOrEmpty()) {
                    getString(string.master_your_zillow_title_case)
                } else {
                    name
                }
            }
            // Unlike the default avatar branch, this toolbar keeps a back arrow and hides the
            // avatar.
            it.setNavigationIcon(drawable.ic_cn_arrow_left_outline)
            // Custom nav arrow click behavior for fragments
            it.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            it.showAvatar(false)
        }
    }

    companion object {
        /**
         * One key for both load-time calls, so the start and stop of a measurement match.
         */
        private val SCREEN_NAME = ClaimYourHomeFragment::class.java.simpleName
        private const val ARG_INBOX_IA_ENABLED = "arg_inbox_ia_enabled"

        /**
         * The inbox flag defaults to false; the up flag is stored under a literal key rather than
         * a named constant.
         */
        fun createInstance(upEnabled: Boolean, inboxIaEnabled: Boolean = false) = ClaimYourHomeFragment().apply {
            val bundle = Bundle().apply {
                putBoolean(ARG_INBOX_IA_ENABLED, inboxIaEnabled)
                putBoolean("ENABLE_UP_BUTTON", upEnabled)
            }
            arguments = bundle
        }
    }
}
