/*
 * Turns the repository's property data plus a referral URL into a rental layout state that the
 * screen observes, and routes the screen's user and web-view events to their handlers. The init
 * block combines the property flow with the referral URL and rebuilds the layout only for for-rent
 * listings. getForRentHdpLayoutState supplies the URL and returns the read-only layout flow.
 * onHdpUserEvent flags an instant-tour request so that a later reloadHdp call posts one ReloadHdp
 * event, then passes the event through the debouncer or straight to the handler.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel.rentals

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpDebouncedUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.compose.hdp.event.OnRequestRentalInstantTour
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.ForRentHdpEventHandler
import com.galvedex.android.re.ui.homedetailsscreen.event.rentals.ForRentHdpWebViewEventHandler
import com.galvedex.android.rentalhdp.framework.ui.RentalHdpLayoutState
import com.galvedex.android.rentalhdp.statebuilder.RentalHdpStateBuilder
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ForRentHdpViewModel(
    private val hdpRepository: HdpRepository,
    internal val stateBuilder: RentalHdpStateBuilder,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
    private val forRentHdpEventHandler: ForRentHdpEventHandler,
    private val forRentHdpWebViewEventHandler: ForRentHdpWebViewEventHandler,
    internal val loginManagerInterface: LoginManagerInterface,
    private val hdpEventDebouncer: HdpEventDebouncer,

    ) : ViewModel() {

    /**
     * Stays null until the first for-rent property arrives, so observers must handle null; other
     * variants leave the last built value in place.
     */
    internal val mutableForRentHdpLayoutState = MutableStateFlow<RentalHdpLayoutState?>(null)

    /**
     * Starts at null so combine can emit as soon as the repository emits, even before the screen
     * supplies a URL.
     */
    private val _referralUrl = MutableStateFlow<String?>(null)

    //State to know we are navigating from Hdp to tour screen
    private var shouldRefresh = false

    /**
     * Data class equality lets distinctUntilChanged drop repeated states. loggedIn is read only
     * when combine emits, so a login change alone never triggers a rebuild, though it makes
     * otherwise equal states differ.
     */
    private data class ForRentViewModelState(
        val propertyDomain: PropertyDomain?,
        private val loggedIn: Boolean,
        val referralUrl: String?
    )

    init {
        viewModelScope.launch {

            // For example, the property emits with the URL still null, and a build runs; the URL
            // is then set, producing a new state and a second build with that URL.
            hdpRepository.observePropertyDomain().combine(_referralUrl) { propertyDomain, referralUrl ->
                ForRentViewModelState(propertyDomain, loginManagerInterface.isUserLoggedIn(), referralUrl)
            }
                .distinctUntilChanged()
                .stateIn(viewModelScope)
                .collectLatest { state ->
                    // We only handle for rent listings in this view model.
                    if (state.propertyDomain?.hdpVariant == HdpVariant.ForRentHDP) {
                        // Rebuild the layout state whenever the combined state changes.
                        mutableForRentHdpLayoutState.value = stateBuilder.build(state.propertyDomain, state.referralUrl)
                    }
                }
        }
        viewModelScope.launch {
            hdpEventSharedDataFlows.consumedHdpViewModelEventStates.collect {

            }
        }
    }

    /**
     * Get the layout state to load the HDP with
     */
    fun getForRentHdpLayoutState(referralUrl: String?): StateFlow<RentalHdpLayoutState?> {
        // Setting the same URL again causes no rebuild, because a StateFlow does not emit a value
        // equal to its current one.
        _referralUrl.value = referralUrl
        return mutableForRentHdpLayoutState.asStateFlow()
    }


    /**
     * Reload the hdp if required
     * Check the note vide `shouldRefresh`
     */
    fun reloadHdp() {
        //Reload the page only after returning from the tour flow
        if (shouldRefresh) {
            // Cleared before posting, so repeated calls after one tour request reload only once.
            shouldRefresh = false
            hdpEventSharedDataFlows.addHdpViewModelEventState(ReloadHdp())
        }
    }

    /**
     * Debounced events go through the debouncer; all others are handled right away.
     */
    fun onHdpUserEvent(
        event: HdpUserEvent
    ) {
        // Set before dispatch, whether the event is debounced or handled at once.
        if (event is OnRequestRentalInstantTour)
            shouldRefresh = true

        if (event is HdpDebouncedUserEvent) {
            // Only the handler call is passed to the debouncer; the refresh flag above is already
            // set.
            hdpEventDebouncer {
                handleHdpUserEvent(event)
            }
        } else {
            handleHdpUserEvent(
                event
            )
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so calls do not wait for one another
     * and handling stops when the ViewModel is cleared.
     */
    private fun handleHdpUserEvent(
        event: HdpUserEvent
    ) = viewModelScope.launch {  forRentHdpEventHandler.onHdpUserEvent(event) }

    // function to handle all hdp webview events
    fun onHdpWebViewEvent(event: HdpWebViewEvent) =viewModelScope.launch {
        forRentHdpWebViewEventHandler.onHdpWebViewEvent(event)
    }

    /**
     * Unlike the other event paths, this is not launched in a coroutine, since the caller needs
     * the Boolean result directly from the web-view handler.
     */
    fun onShouldOverrideUrlLoading(url: String?): Boolean {
        return forRentHdpWebViewEventHandler.onShouldOverrideUrlLoading(url)
    }
}
