/*
 * Supplies BuyAbilityModuleFactory: create returns this single object, while get and newInstance
 * build a new BuyAbilityModuleFactory on every call.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import dagger.internal.Factory

object BuyAbilityModuleFactory_Factory : Factory<BuyAbilityModuleFactory> {
  public override fun `get`(): BuyAbilityModuleFactory = newInstance()

  @JvmStatic
  public fun create(): BuyAbilityModuleFactory_Factory = this

  @JvmStatic
  public fun newInstance(): BuyAbilityModuleFactory = BuyAbilityModuleFactory()
}
