/*
 * Dagger factory that creates AffordabilityEstimateDomainBuilderImpl and obtains its
 * MortgageChipDomainBuilder dependency from a Provider on each get call.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import dagger.internal.Factory
import javax.inject.Provider

class AffordabilityEstimateDomainBuilderImpl_Factory(
  private val mortgageChipDomainBuilder: Provider<MortgageChipDomainBuilder>,
) : Factory<AffordabilityEstimateDomainBuilderImpl> {
  /**
   * Every call constructs a new builder; whether the dependency is shared depends on the provider.
   */
  override fun get(): AffordabilityEstimateDomainBuilderImpl = newInstance(mortgageChipDomainBuilder.get())

  companion object {
    @JvmStatic
    fun create(
      mortgageChipDomainBuilder: Provider<MortgageChipDomainBuilder>,
    ): AffordabilityEstimateDomainBuilderImpl_Factory =
      AffordabilityEstimateDomainBuilderImpl_Factory(mortgageChipDomainBuilder)

    // Builds directly from an already resolved dependency, without a Provider.
    fun newInstance(
      mortgageChipDomainBuilder: MortgageChipDomainBuilder,
    ): AffordabilityEstimateDomainBuilderImpl = AffordabilityEstimateDomainBuilderImpl(mortgageChipDomainBuilder)
  }
}
