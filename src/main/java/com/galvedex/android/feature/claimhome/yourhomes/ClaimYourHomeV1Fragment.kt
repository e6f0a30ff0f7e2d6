/*
 * Shows a screen for finding a home to claim by current location, a search dialog or sign-in,
 * handing each view from a data-bound layout to the injected view binder. The login listener is
 * attached in onAttach and detached in onDetach. Load-time monitoring starts in onCreate and stops
 * in onResume. The binding is held only between onCreateView and onDestroyView.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.databinding.ClaimYourHomeV1FragmentBinding
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.search.ZillowLocationAutocompleteSearch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClaimYourHomeV1Fragment : Hilt_ClaimYourHomeV1Fragment() {

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy;
     * read it only while the view exists.
     */
    private var binding: ClaimYourHomeV1FragmentBinding? = null

    @Inject
    lateinit var viewBinder: ClaimYourHomeViewBinder

    @Inject
    lateinit var homeUpdateManager: HomeUpdateManagerInterface

    @Inject
    lateinit var claimYourHomeViewModel: ClaimYourHomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewBinder.attachLoginListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stopped in onResume under the same key, so the measured span covers view creation up to
        // the first resume.
        claimYourHomeViewModel.monitorLoadTimeStart(V1_SCREEN_NAME)
        viewBinder.accountForOptionsMenuOverrideOnCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        val safeBinding: ClaimYourHomeV1FragmentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.claim_your_home_v1_fragment,
            container,
            false
        )
        binding = safeBinding
        setupToolbar(safeBinding)

        with (safeBinding) {
            viewBinder.bindUseYourLocationButtonClick(useYourLocation)

            viewBinder.bindHeaderTitleText(headerTitle, this@ClaimYourHomeV1Fragment)

            // Declared before assignment so the listener can forward submissions to the dialog
            var yourHomesSearchDialogFragment: YourHomesSearchDialogFragment? = null
            // The listener captures this variable, so a submission first goes to the dialog, then
            // the binder navigates; it returns true for every submission.
            yourHomesSearchDialogFragment = YourHomesSearchDialogFragment.newInstance(
                location = homeUpdateManager.lastSearchCenter,
                listener = object : ZillowLocationAutocompleteSearch.SearchListener {
                    override fun onSearchSubmit(search: String?): Boolean {
                        yourHomesSearchDialogFragment?.onQueryTextSubmit(search)
                        viewBinder.handleSearchNavigation(search)
                        return true
                    }
                }
            )
            // The button gets the same dialog instance the listener forwards to, so the shown
            // dialog and the query target are one object.
            viewBinder.bindSearchForYourHomeButtonClick(searchForYourHome, childFragmentManager, yourHomesSearchDialogFragment)

            viewBinder.bindSignInTextButtonClick(signIn)
        }

        // Runs on every onCreateView, so a recreated view is tracked again.
        claimYourHomeViewModel.trackClaimYourHomePageViewAnalytics()

        return safeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinder.accountForOptionsMenuOverrideOnViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Bound on each resume, not at view creation; the safe calls pass null when there is no
        // binding.
        viewBinder.bindToolbarUpButton(binding?.includedToolbar?.toolbarAsActionbar,  ClaimYourHomeNavigationIcon, this)
        claimYourHomeViewModel.monitorLoadTimeStop(V1_SCREEN_NAME)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        viewBinder.detachLoginListener()
    }

    private fun setupToolbar(binding: ClaimYourHomeV1FragmentBinding) {
        binding.includedToolbar.toolbarAsActionbar.apply {
            setTitle(R.string.master_your_home)
            setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.font_black))
            enableActionBar(this@ClaimYourHomeV1Fragment, R.string.master_your_home)
        }
    }

    companion object {
        /**
         * Shared key that pairs the start and stop load-time calls.
         */
        private val V1_SCREEN_NAME = ClaimYourHomeV1Fragment::class.java.simpleName
        fun createInstance(upEnabled: Boolean): ClaimYourHomeV1Fragment {
            val fragment = ClaimYourHomeV1Fragment()
            // Fragment arguments are kept when the system recreates the fragment, so the up-button
            // flag survives that.
            fragment.arguments = Bundle().apply { putBoolean("ENABLE_UP_BUTTON", upEnabled) }
            return fragment
        }
    }
}
