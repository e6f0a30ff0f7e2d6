/*
 * Dagger factory for RefiEstimateDomainBuilderImpl: get resolves the listing sub-type builder and
 * the affordability estimate builder from their Providers, then passes them to newInstance in
 * constructor order.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import dagger.internal.Factory
import javax.inject.Provider

class RefiEstimateDomainBuilderImpl_Factory(
  private val listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
  private val affordabilityEstimateDomainBuilder: Provider<AffordabilityEstimateDomainBuilderImpl>,
) : Factory<RefiEstimateDomainBuilderImpl> {
  /**
   * Resolves both providers on every call, listing sub-type first, so each get returns a new
   * instance.
   */
  override fun get(): RefiEstimateDomainBuilderImpl =
    newInstance(listingSubTypeDomainBuilder.get(), affordabilityEstimateDomainBuilder.get())

  companion object {
    @JvmStatic
    fun create(
      listingSubTypeDomainBuilder: Provider<ListingSubTypeDomainBuilder>,
      affordabilityEstimateDomainBuilder: Provider<AffordabilityEstimateDomainBuilderImpl>,
    ): RefiEstimateDomainBuilderImpl_Factory =
      RefiEstimateDomainBuilderImpl_Factory(listingSubTypeDomainBuilder, affordabilityEstimateDomainBuilder)

    fun newInstance(
      listingSubTypeDomainBuilder: ListingSubTypeDomainBuilder,
      affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilderImpl,
    ): RefiEstimateDomainBuilderImpl =
      RefiEstimateDomainBuilderImpl(listingSubTypeDomainBuilder, affordabilityEstimateDomainBuilder)
  }
}
