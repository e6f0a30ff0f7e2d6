/*
 * Supplies RentalContactFormStateBuilderImpl instances through Dagger's Factory interface. Four
 * providers are stored at construction and resolved on every get. The resolved values then go to
 * newInstance in the constructor's parameter order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

public class RentalContactFormStateBuilderImpl_Factory(
  private val loginManager: Provider<LoginManagerInterface>,
  private val stringProvider: Provider<StringProvider>,
  private val incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
  private val errorReporter: Provider<ErrorReporter>,
) : Factory<RentalContactFormStateBuilderImpl> {
  /**
   * Each call resolves every provider and builds a new state builder; the providers' own scoping
   * decides whether the dependencies are shared.
   */
  public override fun `get`(): RentalContactFormStateBuilderImpl =
      newInstance(loginManager.get(), stringProvider.get(), incomeRestrictedStateBuilder.get(),
      errorReporter.get())

  public companion object {
    // Only wraps the providers; create resolves nothing.
    @JvmStatic
    public fun create(
      loginManager: Provider<LoginManagerInterface>,
      stringProvider: Provider<StringProvider>,
      incomeRestrictedStateBuilder: Provider<IncomeRestrictedStateBuilder>,
      errorReporter: Provider<ErrorReporter>,
    ): RentalContactFormStateBuilderImpl_Factory =
        RentalContactFormStateBuilderImpl_Factory(loginManager, stringProvider,
        incomeRestrictedStateBuilder, errorReporter)

    // Constructs directly from values that are already resolved. The parameter order here must
    // match RentalContactFormStateBuilderImpl's constructor.
    public fun newInstance(
      loginManager: LoginManagerInterface,
      stringProvider: StringProvider,
      incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
      errorReporter: ErrorReporter,
    ): RentalContactFormStateBuilderImpl = RentalContactFormStateBuilderImpl(loginManager,
        stringProvider, incomeRestrictedStateBuilder, errorReporter)
  }
}
