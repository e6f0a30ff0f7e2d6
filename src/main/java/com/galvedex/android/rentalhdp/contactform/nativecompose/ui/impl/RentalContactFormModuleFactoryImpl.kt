/*
 * Supplies the contact form's module factory to the dependency graph: Anvil contributes this class
 * as the binding for RentalContactFormModuleFactory in the compose view model scope. Each create
 * call wraps the given state result with the injected dependencies into a new module.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.lifecycle.ViewModelProvider
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider

/**
 * Implementation of [RentalContactFormModuleFactory], creating [RentalContactFormModule]
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
public class RentalContactFormModuleFactoryImpl(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    private val snackbarHandler: RentalContactFormSnackbarHandler,
) : RentalContactFormModuleFactory {

    /**
     * Does not inspect the state, so Loading and Error results also yield a module, which then
     * renders nothing.
     */
    override fun create(
        state: HdpUiStateResult<RentalContactFormState>
    ): RentalContactFormModule {
        // Each call returns a fresh module, while the three dependencies are shared by every
        // module this factory instance makes.
        return RentalContactFormModule(state, viewModelFactory, incomeRestrictedInfoProvider, snackbarHandler)
    }
}
