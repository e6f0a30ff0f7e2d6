/*
 * Supplies CardDetailsModalDomainBuilder to Dagger and holds a Provider for its
 * HubCardActionMapper dependency.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class CardDetailsModalDomainBuilder_Factory(
  private val hubCardActionMapper: Provider<HubCardActionMapper>,
) : Factory<CardDetailsModalDomainBuilder> {
  /**
   * Resolves the provider on each call, so each builder gets whatever instance the provider
   * returns at that moment.
   */
  override fun get(): CardDetailsModalDomainBuilder =
      newInstance(hubCardActionMapper.get())

  public companion object {
    @JvmStatic
    public fun create(hubCardActionMapper: Provider<HubCardActionMapper>):
        CardDetailsModalDomainBuilder_Factory =
        CardDetailsModalDomainBuilder_Factory(hubCardActionMapper)

    // Builds directly from a mapper that is already resolved, without going through the provider.
    public fun newInstance(hubCardActionMapper: HubCardActionMapper):
        CardDetailsModalDomainBuilder = CardDetailsModalDomainBuilder(hubCardActionMapper)
  }
}
