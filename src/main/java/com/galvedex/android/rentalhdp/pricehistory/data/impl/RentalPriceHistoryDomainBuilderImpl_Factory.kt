/*
 * Supplies RentalPriceHistoryDomainBuilderImpl objects to Dagger. Its single ErrorReporter
 * dependency comes through a Provider, which get() resolves before handing the reporter to
 * newInstance.
 */
package com.galvedex.android.rentalhdp.pricehistory.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.reporting.ErrorReporter
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalPriceHistoryDomainBuilderImpl_Factory(
  private val errorReporter: Provider<ErrorReporter>,
) : Factory<RentalPriceHistoryDomainBuilderImpl> {
  override fun `get`(): RentalPriceHistoryDomainBuilderImpl = newInstance(errorReporter.get())


  public companion object {
    @JvmStatic
    public fun create(errorReporter: Provider<ErrorReporter>):
        RentalPriceHistoryDomainBuilderImpl_Factory =
        RentalPriceHistoryDomainBuilderImpl_Factory(errorReporter)

    // Constructs directly from an ErrorReporter already in hand, with no Provider involved. get()
    // also goes through here, so both paths build the object the same way.
    public fun newInstance(errorReporter: ErrorReporter): RentalPriceHistoryDomainBuilderImpl =
        RentalPriceHistoryDomainBuilderImpl(errorReporter)
  }
}
