/*
 * Supplies RenterHubDataAreaTwoBuilder objects to Dagger. Each get() call takes a StringProvider
 * and a PropertyCardBathroomCountStringBuilder from their providers and hands both to the
 * builder's constructor through newInstance.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.state.builder.propertycard

import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class RenterHubDataAreaTwoBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val propertyCardBathroomCountStringBuilder:
      Provider<PropertyCardBathroomCountStringBuilder>,
) : Factory<RenterHubDataAreaTwoBuilder> {
  /**
   * Both providers are resolved on every call, so whether instances are shared depends on how
   * those providers are scoped, not on this factory.
   */
  public override fun `get`(): RenterHubDataAreaTwoBuilder = newInstance(
      stringProvider.get(),
      propertyCardBathroomCountStringBuilder.get()
  )

  public companion object {
    // create only stores the two providers and resolves nothing until get() runs.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>,
        propertyCardBathroomCountStringBuilder:
        Provider<PropertyCardBathroomCountStringBuilder>): RenterHubDataAreaTwoBuilder_Factory =
        RenterHubDataAreaTwoBuilder_Factory(stringProvider, propertyCardBathroomCountStringBuilder)

    // Builds straight from dependencies that are already resolved, in the constructor's order:
    // strings first, then bathroom count.
    public fun newInstance(stringProvider: StringProvider,
        propertyCardBathroomCountStringBuilder:
        PropertyCardBathroomCountStringBuilder): RenterHubDataAreaTwoBuilder =
        RenterHubDataAreaTwoBuilder(stringProvider, propertyCardBathroomCountStringBuilder)
  }
}
