/*
 * Dagger factory for BuyAbilityDomainBuilderImpl; with no dependencies, get delegates to
 * newInstance, which builds a new object each call.
 */
package com.galvedex.android.hdp.affordability.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object BuyAbilityDomainBuilderImpl_Factory : Factory<BuyAbilityDomainBuilderImpl> {
  override fun get(): BuyAbilityDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): BuyAbilityDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): BuyAbilityDomainBuilderImpl = BuyAbilityDomainBuilderImpl()
}
