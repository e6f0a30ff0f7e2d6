/*
 * Connects the claim-home screen's widgets and Compose content to its view models, login and
 * navigation, so a fragment only binds views and forwards callbacks here. Button taps, Compose
 * events and learn-more results all feed the same few handlers, which log analytics through
 * ClaimYourHomeViewModel and then route through CommunicatorViewModel. The build's app picks which
 * UI shows: REAL_ESTATE shows the ComposeView and hides the ScrollView, and other builds do the
 * reverse. Sign-in is launched with REQUEST_CODE_SIGN_IN and finished in onLoginEnd, which only
 * gets called while the binder is registered between attachLoginListener and detachLoginListener.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.yourzillow.ClaimHomeView
import com.galvedex.android.feature.claimhome.yourzillow.event.ClaimHomeViewUIEvent
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.CommunicatorViewModel
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.webservices.auth.RegistrationReason
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Binder to hold onto business logic while using views
 */
class ClaimYourHomeViewBinder @AssistedInject constructor(
    private val loginManager: LoginManagerInterface,
    @Assisted private val communicatorViewModel: CommunicatorViewModel,
    @Assisted private val claimYourHomeViewModel: ClaimYourHomeViewModel,
    @Assisted private val fragmentActivity: FragmentActivity,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager,
    private val buildInfo: BuildInfo
) : LoginManagerInterface.LoginListener {

    /**
     * Called by the login manager for every login it finishes, so the result code and request code
     * are checked before acting on it.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        if (isCorrectSignInRequest(result, requestCode)) {
            // After a good sign-in, REAL_ESTATE builds reopen the container fragment and other
            // builds open the claimed-homes list.
            if (buildInfo.app == App.REAL_ESTATE) {
                communicatorViewModel.openYourZillowContainerFragment()
            } else {
                communicatorViewModel.openYourHomesClaimedHomes()
            }
        }
    }

    override fun onLogoutEnd() {}

    fun bindUseYourLocationButtonClick(button: Button) {
        button.setOnClickListener { onUseYourLocationButtonClick(false) }
    }

    /**
     * Public so that handleActivityResult and the Compose events can reach it with their own
     * fromLearnMore value.
     */
    fun onUseYourLocationButtonClick(fromLearnMore: Boolean) {
        claimYourHomeViewModel.trackUseYourLocationClickAnalytics(fromLearnMore)

        communicatorViewModel.openYourHomesLocationSearch()
    }

    fun bindSearchForYourHomeButtonClick(button: Button, fragmentManager: FragmentManager, searchDialogFragment: SearchDialogFragment?) {
        button.setOnClickListener { onSearchForYourHomeButtonClick(fragmentManager, searchDialogFragment, false) }
    }

    fun onSearchForYourHomeButtonClick(fragmentManager: FragmentManager, searchDialogFragment: SearchDialogFragment?, fromLearnMore: Boolean) {
        // The tag check keeps a second tap from showing the dialog twice while it is still shown,
        // and analytics are only tracked when a show is tried.
        if (fragmentManager.findFragmentByTag("javaClass") == null) {
            searchDialogFragment?.show(fragmentManager, "javaClass")
            claimYourHomeViewModel.trackSearchForYourHomeClickAnalytics(fromLearnMore)
        }
    }

    /**
     * The claim screens add no menu items of their own, but they take part in the options menu so
     * the menu left by the previous screen of the tab is rebuilt for them.
     */
    fun accountForOptionsMenuOverrideOnCreate(fragment: Fragment) {
        @Suppress("DEPRECATION")
        fragment.setHasOptionsMenu(true)
    }

    fun accountForOptionsMenuOverrideOnViewCreated() {
        fragmentActivity.invalidateOptionsMenu()
    }

    /**
     * Runs the choice made on the learn-more screen (its result code under "activity-result-key")
     * as if it had been made here, tracked as coming from learn more.
     */
    fun handleActivityResult(result: ActivityResult, fragmentManager: FragmentManager, searchDialogFragment: SearchDialogFragment?) {
        // A cancelled result does nothing. With a missing extra the default 0 matches neither
        // code, and with null data the when gets null, so neither branch runs. For example,
        // RESULT_OK with extra 1002 opens search tracked with fromLearnMore true.
        if (result.resultCode != Activity.RESULT_OK) return
        when (result.data?.getIntExtra("activity-result-key", 0)) {
            LEARN_MORE_USE_YOUR_LOCATION -> onUseYourLocationButtonClick(true)
            LEARN_MORE_SEARCH_FOR_YOUR_HOME -> onSearchForYourHomeButtonClick(fragmentManager, searchDialogFragment, true)
        }
    }

    /**
     * Login state is read once, at bind time. A signed-in user gets a hidden button with no
     * listener, and the view is not updated again if the state later changes.
     */
    fun bindSignInTextButtonClick(textButton: TextView) {
        val isUserLoggedIn = loginManager.isUserLoggedIn()
        textButton.visibility = if (isUserLoggedIn) View.GONE else View.VISIBLE
        if (!isUserLoggedIn) {
            textButton.setOnClickListener { onSignInClicked() }
        }
    }

    private fun onSignInClicked() {
        claimYourHomeViewModel.trackSignInTextButtonAnalytics()
        // The request code passed here is the one isCorrectSignInRequest expects back in
        // onLoginEnd.
        loginManager.launchLogin(fragmentActivity, RegistrationReason.CLAIM_HOME, REQUEST_CODE_SIGN_IN)
    }

    fun bindHeaderTitleText(textView: TextView, fragment: Fragment) {
        // A null first name is treated as empty, so the plain title is used. A non-empty name is
        // passed as the format argument of the titled string.
        val firstName = claimYourHomeViewModel.firstName ?: ""

        val titleRes = if (firstName.isNotEmpty()) {
            R.string.claim_your_home_title_with_name
        } else {
            R.string.claim_your_home_title
        }

        if (firstName.isNotEmpty()) {
            textView.text = fragment.getString(titleRes, firstName)
        } else {
            textView.text = fragment.getString(titleRes)
        }
    }

    fun bindToolbarUpButton(toolbar: Toolbar?, navigationIcon: ClaimYourHomeNavigationIcon, fragment: Fragment) {
        // Back is wired even when the icon is cleared. Without an icon the toolbar shows nothing
        // to tap.
        toolbar?.setNavigationOnClickListener { fragmentActivity.onBackPressed() }

        // Missing arguments or a missing key read as false, which clears the icon.
        if (fragment.arguments?.getBoolean("ENABLE_UP_BUTTON") == true) {
            toolbar?.setNavigationIcon(navigationIcon.resId)
        } else {
            toolbar?.navigationIcon = null
        }
    }

    fun isUpButtonEnabled(fragment: Fragment): Boolean = fragment.arguments?.getBoolean("ENABLE_UP_BUTTON") == true

    fun handleSearchNavigation(searchQuery: String?) {
        // Compares the query with the localized current-location text, so picking that suggestion
        // starts a location search. Any other query, null included, goes to address search.
        if (searchQuery == fragmentActivity.getString(com.galvedex.android.ui.base.R.string.search_view_current_location)) {
            communicatorViewModel.openYourHomesLocationSearch()
        } else {
            communicatorViewModel.openYourHomesAddressSearch(searchQuery)
        }
    }

    fun refreshYourZillowTab() {
        communicatorViewModel.openYourZillowContainerFragment()
    }

    fun attachLoginListener() {
        loginManager.addListener(this)
    }

    fun detachLoginListener() {
        loginManager.removeListener(this)
    }

    fun bindYourZillowComposeView(composeView: ComposeView, fragmentManager: FragmentManager, searchDialogFragment: SearchDialogFragment?) {
        if (buildInfo.app == App.REAL_ESTATE) {
            composeView.visibility = View.VISIBLE
            // isSignedIn is read when the content is composed, and the scroll state is remembered
            // across recompositions.
            composeView.setContent {
                ConstellationThemedSurface {
                    val scrollState = rememberScrollState()
                    ClaimHomeView(
                        isSignedIn = loginManager.isUserLoggedIn(),
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                    ) { event ->
                        handleClaimHomeViewEvent(event, fragmentManager, searchDialogFragment)
                    }
                }
            }
        } else {
            composeView.visibility = View.GONE
        }
    }

    /**
     * Maps each Compose event to the same handler its View-based button uses, always with
     * fromLearnMore false. The options event opens the account activity instead.
     */
    private fun handleClaimHomeViewEvent(event: ClaimHomeViewUIEvent, fragmentManager: FragmentManager, searchDialogFragment: SearchDialogFragment?) {
        when (event) {
            is ClaimHomeViewUIEvent.OnSignInClicked -> {
                onSignInClicked()
            }
            is ClaimHomeViewUIEvent.OnOptionsClicked -> {
                navigationManager.navigate(accountScreenNavigation.getZillowAccountActivityNavigationCommand())
            }
            is ClaimHomeViewUIEvent.OnUserYourLocationClicked -> {
                onUseYourLocationButtonClick(false)
            }
            is ClaimHomeViewUIEvent.OnSearchForYourHomeClicked -> {
                onSearchForYourHomeButtonClick(fragmentManager, searchDialogFragment, false)
            }
        }
    }

    /**
     * The reverse of bindYourZillowComposeView, so that exactly one of the two layouts is visible
     * for a given build.
     */
    fun bindClaimHomeScrollView(scrollView: ScrollView) {
        if (buildInfo.app == App.REAL_ESTATE) {
            scrollView.visibility = View.GONE
        } else {
            scrollView.visibility = View.VISIBLE
        }
    }

    private fun isCorrectSignInRequest(resultCode: Int, requestCode: Int) = resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SIGN_IN

    @AssistedFactory
    interface Factory {
        /**
         * Only the three screen-owned objects are passed per call. The remaining constructor
         * arguments come from injection.
         */
        fun create(
            communicatorViewModel: CommunicatorViewModel,
            claimYourHomeViewModel: ClaimYourHomeViewModel,
            fragmentActivity: FragmentActivity
        ): ClaimYourHomeViewBinder
    }

    companion object {
        /**
         * Used both to start sign-in and to recognise its result in onLoginEnd.
         */
        private const val REQUEST_CODE_SIGN_IN = 14938

        /**
         * Result codes that ClaimYourHomeV2LearnMoreActivity returns for its two buttons.
         */
        private const val LEARN_MORE_USE_YOUR_LOCATION = 1001
        private const val LEARN_MORE_SEARCH_FOR_YOUR_HOME = 1002
    }
}
