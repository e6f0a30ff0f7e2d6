/*
 * Gives Dagger a singleton factory with no dependencies that builds BathroomInfoBuilderImpl
 * objects.
 */
package com.galvedex.android.hdp.datachip.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object BathroomInfoBuilderImpl_Factory : Factory<BathroomInfoBuilderImpl> {
  public override fun `get`(): BathroomInfoBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): BathroomInfoBuilderImpl_Factory = this

  /**
   * Calls the no-argument constructor directly, so every get call returns a fresh, unshared
   * instance.
   */
  @JvmStatic
  public fun newInstance(): BathroomInfoBuilderImpl = BathroomInfoBuilderImpl()
}
