package com.galvedex.android.hdp.rentals.domain.listingattribution.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.`annotation`.processing.Generated

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev"
)
@StabilityInferred(1)
public object RentalListingAttributionDomainBuilderImpl_Factory : Factory<RentalListingAttributionDomainBuilderImpl> {
  public override fun `get`(): RentalListingAttributionDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): RentalListingAttributionDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): RentalListingAttributionDomainBuilderImpl =
      RentalListingAttributionDomainBuilderImpl()
}
