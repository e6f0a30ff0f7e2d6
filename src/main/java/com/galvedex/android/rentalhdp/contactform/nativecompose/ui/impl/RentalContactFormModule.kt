/*
 * Renders the rental contact form as one module of the details screen, and draws the full form
 * screen only when its state result is a success. The state result is fixed when the module is
 * built, so a changed state needs a new module instance; the factory alongside makes these.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactform.analytics.ContactFormTriggerInfo
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.RentalContactFormScreen
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider

/**
 * Holds one state result together with the shared view model factory, income-restricted info
 * provider and snackbar handler, and passes them to the screen as they are.
 */
public class RentalContactFormModule(
    private val stateResult: HdpUiStateResult<RentalContactFormState>,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    private val snackbarHandler: RentalContactFormSnackbarHandler,
) : HdpModuleType {

    /**
     * Picks what to draw from the kind of state result; the Loading and Error branches emit no UI
     * at all, so the form appears only once a successful state is supplied.
     */
    @Composable
    @Suppress("LongParameterList")
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((moduleHeightDiff: Int, contractedHeight: Int) -> Unit)?,
        onModuleExpanded: (heightDiff: Int) -> Unit,
    ) {
        when (stateResult) {
            is HdpUiStateResult.Success -> {
                // The trigger info always names source page "home_details" and page
                // "inline_contact_form", so every form shown by this module carries the same
                // analytics origin.
                RentalContactFormScreen(
                    state = stateResult.uiState,
                    viewModelFactory = viewModelFactory, // hdp compose view model factory
                    incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                    snackbarHandler = snackbarHandler,
                    triggerInfo = ContactFormTriggerInfo(
                        sourcePageId = "home_details",
                        pageId = "inline_contact_form",
                ),
                    modifier = modifier,
                )
            }

            is HdpUiStateResult.Loading -> {
                // nothing is rendered while loading
            }

            is HdpUiStateResult.Error -> {
                // nothing is rendered on error
            }
        }
    }

    private companion object
}
