/*
 * Supplies Dagger with UserInfoDomainBuilderImpl objects through a stateless singleton factory
 * that needs no dependencies.
 */
package com.galvedex.android.hdp.contactform.data.builder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object UserInfoDomainBuilderImpl_Factory : Factory<UserInfoDomainBuilderImpl> {
  /**
   * Each call builds a new instance, and the factory caches nothing.
   */
  public override fun `get`(): UserInfoDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): UserInfoDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): UserInfoDomainBuilderImpl = UserInfoDomainBuilderImpl()
}
