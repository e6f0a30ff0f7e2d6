/*
 * Supplies RentalsWhatsSpecialDomainBuilderImpl objects to Dagger by combining three other
 * builders: a description builder, the rentals home-insights builder and the landlord-preferences
 * builder. The factory stores a Provider for each one. get() resolves all three and passes them to
 * newInstance, which invokes the constructor. create only wraps the Providers, so no dependency is
 * resolved until get() runs.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.description.data.builder.DescriptionDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.LandlordPreferencesDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.data.RentalsHomeInsightsDomainBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class RentalsWhatsSpecialDomainBuilderImpl_Factory(
  private val descriptionDomainBuilder: Provider<DescriptionDomainBuilder>,
  private val insightsDomainBuilder: Provider<RentalsHomeInsightsDomainBuilder>,
  private val landlordPreferencesDomainBuilder: Provider<LandlordPreferencesDomainBuilder>,
) : Factory<RentalsWhatsSpecialDomainBuilderImpl> {
  /**
   * The Providers are resolved left to right in constructor order. If any Provider throws, no
   * builder is created.
   */
  override fun `get`(): RentalsWhatsSpecialDomainBuilderImpl =
      newInstance(descriptionDomainBuilder.get(), insightsDomainBuilder.get(),
      landlordPreferencesDomainBuilder.get())


  public companion object {
    @JvmStatic
    public fun create(
      descriptionDomainBuilder: Provider<DescriptionDomainBuilder>,
      insightsDomainBuilder: Provider<RentalsHomeInsightsDomainBuilder>,
      landlordPreferencesDomainBuilder: Provider<LandlordPreferencesDomainBuilder>,
    ): RentalsWhatsSpecialDomainBuilderImpl_Factory =
        RentalsWhatsSpecialDomainBuilderImpl_Factory(descriptionDomainBuilder, insightsDomainBuilder,
        landlordPreferencesDomainBuilder)

    // Arguments are passed positionally, in the same order as the constructor's parameters.
    public fun newInstance(
      descriptionDomainBuilder: DescriptionDomainBuilder,
      insightsDomainBuilder: RentalsHomeInsightsDomainBuilder,
      landlordPreferencesDomainBuilder: LandlordPreferencesDomainBuilder,
    ): RentalsWhatsSpecialDomainBuilderImpl = RentalsWhatsSpecialDomainBuilderImpl(descriptionDomainBuilder,
        insightsDomainBuilder, landlordPreferencesDomainBuilder)
  }
}
