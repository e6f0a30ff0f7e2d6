/*
 * Wraps a PersonalizedPaymentState as a framework module that renders the PersonalizedPayment
 * screen. The state goes one way into an injected view model through a launched effect. The view
 * model's flows come back as lifecycle-aware Compose state, and screen events return to the view
 * model, which holds the framework event handler given at injection.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.hdp.affordability.ui.CreditRangeTypeState
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentState
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.PersonalizedPayment
import com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment.injectPersonalizedPaymentViewModel
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentViewModel
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Holds one fixed state snapshot, so a changed state arrives as a new module instance.
 */
class PersonalizedPaymentModule(
    private val state: PersonalizedPaymentState
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: Function1<HdpUserEvent, Unit>,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: Function1<Int, Unit>
    ) {
        var model: PersonalizedPaymentViewModel = injectPersonalizedPaymentViewModel(hdpEventHandler = eventHandler)

        // Keyed on state, so the view model receives it on first composition and again only when a
        // state not equal to the previous one arrives; plain recompositions do not push it again.
        LaunchedEffect(key1 = state, block = {
            model.updatePersonalizedPaymentState(state)
        })

        /**
         * Observe the view model states
         */
        val dpDropdownIcon: String by model.downPaymentState.collectAsStateWithLifecycle()
        val currentCreditScoreRange: CreditRangeTypeState? by model.selectedCreditRange.collectAsStateWithLifecycle()
        val isSaveButtonEnabled: Boolean by model.isSaveButtonEnabled.collectAsStateWithLifecycle()
        val selectedErrorMessage: String? by model.errorMessage.collectAsStateWithLifecycle()
        // Screen events go to the view model rather than straight to eventHandler; the view model
        // received eventHandler when it was injected above.
        PersonalizedPayment(
            state = state,
            modifier = modifier,
            selectedRange = currentCreditScoreRange,
            downPaymentValue = dpDropdownIcon,
            isSaveButtonEnabled = isSaveButtonEnabled,
            eventHandler = model::onPersonalizedPaymentUIEvent,
            errorMessage = selectedErrorMessage
        )
    }
}
