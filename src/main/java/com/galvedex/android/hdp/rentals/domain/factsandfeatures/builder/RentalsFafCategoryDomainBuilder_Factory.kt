/*
 * Hands out RentalsFafCategoryDomainBuilder through a stateless singleton factory, since that
 * builder's constructor takes no arguments.
 */
package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object RentalsFafCategoryDomainBuilder_Factory : Factory<RentalsFafCategoryDomainBuilder> {
  /**
   * Each call returns a fresh builder; the factory caches nothing.
   */
  override fun `get`(): RentalsFafCategoryDomainBuilder = newInstance()

  @JvmStatic
  public fun create(): RentalsFafCategoryDomainBuilder_Factory =
      RentalsFafCategoryDomainBuilder_Factory

  @JvmStatic
  public fun newInstance(): RentalsFafCategoryDomainBuilder = RentalsFafCategoryDomainBuilder()
}
