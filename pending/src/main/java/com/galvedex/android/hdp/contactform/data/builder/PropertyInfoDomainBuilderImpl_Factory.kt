/*
 * Creates PropertyInfoDomainBuilderImpl for Dagger by resolving an AddressInfoBuilder provider and
 * passing the result to the constructor through newInstance.
 */
package com.galvedex.android.hdp.contactform.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class PropertyInfoDomainBuilderImpl_Factory(
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
) : Factory<PropertyInfoDomainBuilderImpl> {
  /**
   * The provider lookup happens here and not in create, so the AddressInfoBuilder is obtained at
   * each request.
   */
  public override fun `get`(): PropertyInfoDomainBuilderImpl = newInstance(addressInfoBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(addressInfoBuilder: Provider<AddressInfoBuilder>):
        PropertyInfoDomainBuilderImpl_Factory = PropertyInfoDomainBuilderImpl_Factory(addressInfoBuilder)

    public fun newInstance(addressInfoBuilder: AddressInfoBuilder): PropertyInfoDomainBuilderImpl =
        PropertyInfoDomainBuilderImpl(addressInfoBuilder)
  }
}
