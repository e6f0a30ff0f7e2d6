/*
 * Hosts the contacted-rentals screen in a fragment. The injected container draws its Compose
 * content into the layout's compose view, and the layout's toolbar serves as the action bar with a
 * title and an options menu. Dependencies are injected in onAttach, before any view work reads
 * them. The binding and toolbar exist only between onCreateView and onDestroyView. The menu shows
 * only while the fragment is resumed, and choosing the profile item opens the account screen and
 * logs an analytics event.
 */
package com.galvedex.android.re.ui.renterhub

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.databinding.FragmentTabRenterHubBinding
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.controls.R as ControlsR

import javax.inject.Inject

import tangle.inject.TangleGraph

public class ContactedRentalsContainerFragment : Fragment() {
    private var _binding: FragmentTabRenterHubBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding: FragmentTabRenterHubBinding get() = _binding!!

    private var toolBar: Toolbar? = null

    @Inject
    public lateinit var accountScreenNavigation: AccountScreenNavigation

    @Inject
    public lateinit var navigationManager: NavigationManager

    @Inject
    public lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    public lateinit var loginManager: LoginManagerInterface

    @Inject
    public lateinit var contactedRentalsContainer: ContactedRentalsContainer

    @Inject
    public lateinit var reUiAnalytics: REUIAnalyticsInterface

    override fun onAttach(context: Context) {
        // Injecting before anything else means the lateinit fields are set before onCreateView or
        // a menu click reads them. Reading one that was never set throws.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTabRenterHubBinding.inflate(inflater, container, false)
        binding.renterHubComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not merely
            // when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                contactedRentalsContainer.ContactedRentalsContainerScreen(
                    isInModal = false
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBar = binding.toolbar.toolbarAsActionbar
        toolBar?.enableActionBar(this)
        enableOptionMenu()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the title, colour, visibility and absent navigation icon
        // are applied again each time.
        setToolbar()
    }

    private fun setToolbar() {
        val aToolbar = toolBar ?: return
        aToolbar.let {
            it.title = getString(R.string.renter_hub_toolbar_title)
            it.setTitleTextColor(
                ContextCompat.getColor(it.context, ControlsR.color.font_black)
            )
            it.visibility = View.VISIBLE
            it.navigationIcon = null
        }
    }

    private fun enableOptionMenu() {

        val menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Clearing first stops items already in the menu from showing alongside this one.
                menu.clear()
                menuInflater.inflate(R.menu.renter_hub_options_menu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                when (menuItem.itemId) {
                    R.id.menu_renter_profile -> {
                        navigationManager.navigate(
                            accountScreenNavigation.getZillowAccountActivityNavigationCommand()
                        )
                        reUiAnalytics.trackRenterProfileIconOpened()
                        // Returning true marks the click as handled, while false leaves it for
                        // other handlers.
                        true
                    }
                    else -> false
                }
        }
        // Because of the view lifecycle owner, the provider is removed when the view is destroyed.
        // RESUMED limits the menu to the resumed state.
        requireActivity().addMenuProvider(
            menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both drops references to the destroyed view hierarchy.
        _binding = null
        toolBar = null
    }
}
