/*
 * Supplies BdpPinnacleListingAttributionStateBuilderImpl to Dagger, holding a Provider for each of
 * its two dependencies. The companion's create wraps the providers, and get resolves both and
 * passes them to newInstance, which calls the constructor.
 */
package com.galvedex.android.bdp.pinnacleListingAttribution.ui.impl

import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProviderFactory
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

class BdpPinnacleListingAttributionStateBuilderImpl_Factory(
  private val verifiedSourceProviderFactory: Provider<VerifiedSourceProviderFactory>,
  private val bdpOfficeHoursProviderFactory: Provider<BdpOfficeHoursProviderFactory>
) : Factory<BdpPinnacleListingAttributionStateBuilderImpl> {
  /**
   * Each call resolves both providers again, so whether dependencies are shared rests on the
   * providers' own scoping.
   */
  override fun get(): BdpPinnacleListingAttributionStateBuilderImpl =
      newInstance(verifiedSourceProviderFactory.get(), bdpOfficeHoursProviderFactory.get())

  companion object {
    @JvmStatic
    fun create(verifiedSourceProviderFactory: Provider<VerifiedSourceProviderFactory>,
        bdpOfficeHoursProviderFactory: Provider<BdpOfficeHoursProviderFactory>):
        BdpPinnacleListingAttributionStateBuilderImpl_Factory =
        BdpPinnacleListingAttributionStateBuilderImpl_Factory(verifiedSourceProviderFactory,
            bdpOfficeHoursProviderFactory)

    // Takes already resolved dependencies, for callers that hold instances rather than providers.
    fun newInstance(verifiedSourceProviderFactory: VerifiedSourceProviderFactory,
        bdpOfficeHoursProviderFactory: BdpOfficeHoursProviderFactory):
        BdpPinnacleListingAttributionStateBuilderImpl =
        BdpPinnacleListingAttributionStateBuilderImpl(verifiedSourceProviderFactory,
            bdpOfficeHoursProviderFactory)
  }
}
