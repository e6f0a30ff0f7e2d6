/*
 * Supplies AddressDomainBuilder instances to Dagger through a single stateless factory object.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object AddressDomainBuilder_Factory : Factory<AddressDomainBuilder> {
  /**
   * Each call builds a new instance, and nothing is cached between calls.
   */
  override fun get(): AddressDomainBuilder = newInstance()

  @JvmStatic
  public fun create(): AddressDomainBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): AddressDomainBuilder = AddressDomainBuilder()
}
