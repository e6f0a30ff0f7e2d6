/*
 * Dagger factory for BuildingFafUnitDomainBuilder. get pulls a StringProvider from the injected
 * Provider on each call and passes it to newInstance, so every get builds a fresh builder. create
 * wraps a Provider in a factory, and newInstance constructs directly from a StringProvider that is
 * already resolved.
 */
package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class BuildingFafUnitDomainBuilder_Factory(
  private val stringProvider: Provider<StringProvider>
) : Factory<BuildingFafUnitDomainBuilder> {
  public override fun `get`(): BuildingFafUnitDomainBuilder =
      newInstance(stringProvider.get())

  public companion object {
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>):
        BuildingFafUnitDomainBuilder_Factory = BuildingFafUnitDomainBuilder_Factory(stringProvider)

    public fun newInstance(stringProvider: StringProvider): BuildingFafUnitDomainBuilder =
        BuildingFafUnitDomainBuilder(stringProvider)
  }
}
