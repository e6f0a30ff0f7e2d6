/*
 * Stateless singleton factory for RentalsFafGroupDomainBuilder, whose constructor takes no
 * dependencies.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object RentalsFafGroupDomainBuilder_Factory : Factory<RentalsFafGroupDomainBuilder> {
  override fun `get`(): RentalsFafGroupDomainBuilder = newInstance()

  /**
   * Returns this same object rather than a new factory, so every caller shares one factory
   * instance.
   */
  @JvmStatic
  public fun create(): RentalsFafGroupDomainBuilder_Factory = RentalsFafGroupDomainBuilder_Factory

  @JvmStatic
  public fun newInstance(): RentalsFafGroupDomainBuilder = RentalsFafGroupDomainBuilder()
}
