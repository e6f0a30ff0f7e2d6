/*
 * Supplies OpenHouseDomainBuilderImpl to Dagger and resolves its AddressInfoBuilder dependency
 * through a Provider that each factory instance keeps.
 */
package com.galvedex.android.hdp.openhouse.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class OpenHouseDomainBuilderImpl_Factory(
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
) : Factory<OpenHouseDomainBuilderImpl> {
  /**
   * Each get builds a new OpenHouseDomainBuilderImpl, using the AddressInfoBuilder the provider
   * returns at that call.
   */
  override fun get(): OpenHouseDomainBuilderImpl = newInstance(addressInfoBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(addressInfoBuilder: Provider<AddressInfoBuilder>):
        OpenHouseDomainBuilderImpl_Factory = OpenHouseDomainBuilderImpl_Factory(addressInfoBuilder)

    // Unlike create, newInstance lacks @JvmStatic, so Java code must call it through the Companion
    // instance.
    public fun newInstance(addressInfoBuilder: AddressInfoBuilder): OpenHouseDomainBuilderImpl =
        OpenHouseDomainBuilderImpl(addressInfoBuilder)
  }
}
