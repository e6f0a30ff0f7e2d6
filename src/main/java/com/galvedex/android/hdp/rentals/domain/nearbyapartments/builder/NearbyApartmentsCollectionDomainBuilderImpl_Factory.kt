package com.galvedex.android.hdp.rentals.domain.nearbyapartments.builder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.`annotation`.processing.Generated
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = ["dagger.internal.codegen.ComponentProcessor"],
    comments = "https://dagger.dev"
)
@StabilityInferred(0)
public class NearbyApartmentsCollectionDomainBuilderImpl_Factory(
  private val application: Provider<Application>,
) : Factory<NearbyApartmentsCollectionDomainBuilderImpl> {
  public override fun `get`(): NearbyApartmentsCollectionDomainBuilderImpl =
      newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>):
        NearbyApartmentsCollectionDomainBuilderImpl_Factory =
        NearbyApartmentsCollectionDomainBuilderImpl_Factory(application)

    public fun newInstance(application: Application):
        NearbyApartmentsCollectionDomainBuilderImpl =
        NearbyApartmentsCollectionDomainBuilderImpl(application)
  }
}
