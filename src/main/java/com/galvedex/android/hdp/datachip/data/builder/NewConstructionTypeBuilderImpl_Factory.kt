/*
 * Hands Dagger NewConstructionTypeBuilderImpl instances from a singleton factory that depends on
 * no other bindings.
 */
package com.galvedex.android.hdp.datachip.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object NewConstructionTypeBuilderImpl_Factory : Factory<NewConstructionTypeBuilderImpl> {
  public override fun `get`(): NewConstructionTypeBuilderImpl = newInstance()

  /**
   * Returns the singleton itself, as there are no providers to capture.
   */
  @JvmStatic
  public fun create(): NewConstructionTypeBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): NewConstructionTypeBuilderImpl = NewConstructionTypeBuilderImpl()
}
