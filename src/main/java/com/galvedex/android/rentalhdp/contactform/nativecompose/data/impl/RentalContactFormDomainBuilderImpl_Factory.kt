/*
 * Supplies RentalContactFormDomainBuilderImpl to Dagger. create wraps a Provider of
 * IncomeRestrictedDomainBuilder, and each get resolves that provider and passes the result to
 * newInstance, which calls the injected constructor.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl

import com.galvedex.android.rentalhdp.incomerestricted.data.IncomeRestrictedDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class RentalContactFormDomainBuilderImpl_Factory(
  private val incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>,
) : Factory<RentalContactFormDomainBuilderImpl> {
  /**
   * Nothing is cached here, so every call returns a new builder instance.
   */
  override fun `get`(): RentalContactFormDomainBuilderImpl =
      newInstance(incomeRestrictedDomainBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(incomeRestrictedDomainBuilder: Provider<IncomeRestrictedDomainBuilder>):
        RentalContactFormDomainBuilderImpl_Factory =
        RentalContactFormDomainBuilderImpl_Factory(incomeRestrictedDomainBuilder)

    // Builds an instance directly from an already resolved dependency.
    public fun newInstance(incomeRestrictedDomainBuilder: IncomeRestrictedDomainBuilder):
        RentalContactFormDomainBuilderImpl = RentalContactFormDomainBuilderImpl(incomeRestrictedDomainBuilder)
  }
}
