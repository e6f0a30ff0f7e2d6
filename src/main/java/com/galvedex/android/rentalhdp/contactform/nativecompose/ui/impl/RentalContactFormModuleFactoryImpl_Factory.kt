/*
 * Supplies RentalContactFormModuleFactoryImpl instances through Dagger's Factory interface. The
 * class stores three providers and resolves each of them on every get call. It then hands the
 * resolved values to newInstance, which calls the constructor with the same argument order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.lifecycle.ViewModelProvider

import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.snackbar.RentalContactFormSnackbarHandler
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider

import dagger.internal.Factory

import javax.inject.Provider

public class RentalContactFormModuleFactoryImpl_Factory(
  private val viewModelFactory: Provider<ViewModelProvider.Factory>,
  private val incomeRestrictedInfoProvider: Provider<IncomeRestrictedInfoProvider>,
  private val snackbarHandler: Provider<RentalContactFormSnackbarHandler>,
) : Factory<RentalContactFormModuleFactoryImpl> {
  /**
   * Each call resolves all three providers and builds a new RentalContactFormModuleFactoryImpl.
   * Whether the dependencies themselves are shared depends on how each provider is scoped.
   */
  public override fun `get`(): RentalContactFormModuleFactoryImpl =
      newInstance(viewModelFactory.get(), incomeRestrictedInfoProvider.get(), snackbarHandler.get())

  public companion object {
    // Static entry point that only wraps the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      viewModelFactory: Provider<ViewModelProvider.Factory>,
      incomeRestrictedInfoProvider: Provider<IncomeRestrictedInfoProvider>,
      snackbarHandler: Provider<RentalContactFormSnackbarHandler>,
    ): RentalContactFormModuleFactoryImpl_Factory =
        RentalContactFormModuleFactoryImpl_Factory(viewModelFactory, incomeRestrictedInfoProvider,
        snackbarHandler)

    // Builds the instance from values that are already resolved, skipping the providers; the
    // argument order must match the constructor's.
    public fun newInstance(
      viewModelFactory: ViewModelProvider.Factory,
      incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
      snackbarHandler: RentalContactFormSnackbarHandler,
    ): RentalContactFormModuleFactoryImpl = RentalContactFormModuleFactoryImpl(viewModelFactory,
        incomeRestrictedInfoProvider, snackbarHandler)
  }
}
