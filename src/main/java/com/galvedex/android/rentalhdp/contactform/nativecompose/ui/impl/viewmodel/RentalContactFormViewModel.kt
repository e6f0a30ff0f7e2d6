/*
 * Routes every UI event through one shared flow. Input events are validated and folded into the
 * screen state, navigation events go to the navigation handler, and analytics events go to the
 * analytics use case. Validation results that carry navigation are sent back in as new events, and
 * init starts the three side-effect collectors.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics.RentalContactFormAnalyticsUseCase
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.RentalContactFormNavigationHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormInputValidator
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RentalContactFormViewModel(
    private val viewStateBuilder: RentalContactFormViewStateBuilder,
    private val inputValidator: RentalContactFormInputValidator,
    private val navHandler: RentalContactFormNavigationHandler,
    private val analyticsUseCase: RentalContactFormAnalyticsUseCase,
) : ViewModel() {

    /**
     * Replay of 2 lets collectors that subscribe late, such as the lazily started state, still get
     * the last two events. With one extra slot, emit drops the oldest event instead of suspending.
     */
    private val viewEvents: MutableSharedFlow<RentalContactFormViewEvent> = MutableSharedFlow(
        replay = 2,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Holds RentalContactFormViewState(true) until its first subscriber starts collecting
     * validation results.
     */
    val viewState: StateFlow<RentalContactFormViewState> = buildViewState()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = RentalContactFormViewState(true)
        )

    init {
        handleNavigation()
        handleValidationSideEffects()
        handleAnalytics()
    }

    /**
     * Emits in a new coroutine, so the caller gets a Job back at once and never suspends.
     */
    fun sendEvent(event: RentalContactFormViewEvent) = viewModelScope.launch {
        viewEvents.emit(event)
    }

    /**
     * Each call builds a separate chain, so state building and side effects each run the validator
     * for the same event. flatMapLatest cancels a validation still running when a newer input
     * event arrives.
     */
    private fun validationResults() = viewEvents
        .filter { it is RentalContactFormInputEvent }
        .flatMapLatest { event -> inputValidator.validate(event as RentalContactFormInputEvent) }

    /**
     * Each update starts from viewState.value, the last published state.
     */
    private fun buildViewState() = validationResults()
        .mapLatest { viewStateBuilder.update(viewState.value, it) }
        .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)

    private fun handleNavigation() = viewEvents
        .filter { it is RentalContactFormNavigationEvent }
        .onEach { navHandler.navigate(it as RentalContactFormNavigationEvent) }
        .launchIn(viewModelScope)

    /**
     * Re-emitting through sendEvent, rather than calling navHandler directly, lets
     * handleNavigation process the navigation.
     */
    private fun handleValidationSideEffects() = validationResults()
        .filter { it is RentalContactFormValidationResult.ValidationResultWithNavigation }
        .onEach { sendEvent((it as RentalContactFormValidationResult.ValidationResultWithNavigation).navigation) }
        .launchIn(viewModelScope)

    private fun handleAnalytics() = viewEvents
        .filter { it is RentalContactFormAnalyticsEvent }
        .onEach { analyticsUseCase.handleAnalyticsEvent(it as RentalContactFormAnalyticsEvent) }
        .launchIn(viewModelScope)
}
