/*
 * Dependency-free Dagger factory object for MortgageChipDomainBuilder; create hands back this same
 * object, and get builds a new builder each call.
 */
package com.galvedex.android.hdp.refiestimate.data.builder

import dagger.internal.Factory

object MortgageChipDomainBuilder_Factory : Factory<MortgageChipDomainBuilder> {
  override fun get(): MortgageChipDomainBuilder = newInstance()

  @JvmStatic
  fun create(): MortgageChipDomainBuilder_Factory = this

  @JvmStatic
  fun newInstance(): MortgageChipDomainBuilder = MortgageChipDomainBuilder()
}
