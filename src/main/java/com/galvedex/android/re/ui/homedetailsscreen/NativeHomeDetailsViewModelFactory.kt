/*
 * Creates NativeHomeDetailsViewModel for a ViewModelProvider from the stored use case and
 * application, leaving loginManager at its default singleton.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase

class NativeHomeDetailsViewModelFactory(
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val application: Application
) : ViewModelProvider.Factory {

    /**
     * The check passes when NativeHomeDetailsViewModel is assignable to modelClass; any other
     * class throws IllegalArgumentException naming it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(NativeHomeDetailsViewModel::class.java)) {
            NativeHomeDetailsViewModel(
                affordabilityEstimateBasedMortgageChipUseCase = affordabilityEstimateBasedMortgageChipUseCase,
                application = application
            ) as T
        } else {
            throw IllegalArgumentException("Illegal class : $modelClass")
        }
    }
}
