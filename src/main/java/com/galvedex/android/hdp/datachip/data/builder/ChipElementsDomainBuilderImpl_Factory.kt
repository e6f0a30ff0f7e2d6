/*
 * Provides ChipElementsDomainBuilderImpl to Dagger through a singleton factory with no injected
 * dependencies.
 */
package com.galvedex.android.hdp.datachip.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ChipElementsDomainBuilderImpl_Factory : Factory<ChipElementsDomainBuilderImpl> {
  /**
   * Delegates to newInstance, so every request yields a separate object.
   */
  public override fun `get`(): ChipElementsDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): ChipElementsDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ChipElementsDomainBuilderImpl = ChipElementsDomainBuilderImpl()
}
