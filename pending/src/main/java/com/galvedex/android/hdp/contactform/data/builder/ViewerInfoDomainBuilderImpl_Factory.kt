/*
 * Supplies Dagger with ViewerInfoDomainBuilderImpl objects from a singleton factory that takes no
 * providers.
 */
package com.galvedex.android.hdp.contactform.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ViewerInfoDomainBuilderImpl_Factory : Factory<ViewerInfoDomainBuilderImpl> {
  public override fun `get`(): ViewerInfoDomainBuilderImpl = newInstance()

  /**
   * Returns the object itself because there are no providers to store.
   */
  @JvmStatic
  public fun create(): ViewerInfoDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ViewerInfoDomainBuilderImpl = ViewerInfoDomainBuilderImpl()
}
