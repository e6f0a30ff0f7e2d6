/*
 * Dagger Factory for RentalHdpInstantTourDomainBuilderImpl, which holds a Provider of
 * ErrorReporter and resolves it whenever an instance is requested.
 */
package com.galvedex.android.rentalhdp.instanttour.data.impl

import com.galvedex.android.reporting.ErrorReporter
import dagger.internal.Factory
import javax.inject.Provider

public class RentalHdpInstantTourDomainBuilderImpl_Factory(
  private val errorReporter: Provider<ErrorReporter>,
) : Factory<RentalHdpInstantTourDomainBuilderImpl> {
  /**
   * Each call fetches the ErrorReporter from its provider and then builds a new builder through
   * newInstance, so nothing is cached here.
   */
  override fun `get`(): RentalHdpInstantTourDomainBuilderImpl = newInstance(errorReporter.`get`())

  public companion object {
    @JvmStatic
    public fun create(errorReporter: Provider<ErrorReporter>):
        RentalHdpInstantTourDomainBuilderImpl_Factory =
        RentalHdpInstantTourDomainBuilderImpl_Factory(errorReporter)

    @JvmStatic
    public fun newInstance(errorReporter: ErrorReporter): RentalHdpInstantTourDomainBuilderImpl =
        RentalHdpInstantTourDomainBuilderImpl(errorReporter)
  }
}
