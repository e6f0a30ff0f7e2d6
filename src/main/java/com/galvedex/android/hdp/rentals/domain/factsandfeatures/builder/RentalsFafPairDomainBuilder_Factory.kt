/*
 * Stateless singleton factory for RentalsFafPairDomainBuilder, whose constructor takes no
 * arguments.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object RentalsFafPairDomainBuilder_Factory : Factory<RentalsFafPairDomainBuilder> {
  override fun `get`(): RentalsFafPairDomainBuilder = newInstance()

  /**
   * Hands back this same object, so asking for the factory never allocates a new one.
   */
  @JvmStatic
  public fun create(): RentalsFafPairDomainBuilder_Factory = RentalsFafPairDomainBuilder_Factory

  @JvmStatic
  public fun newInstance(): RentalsFafPairDomainBuilder = RentalsFafPairDomainBuilder()
}
