/*
 * Supplies CommunityInfoDomainBuilderImpl to Dagger through one stateless object; get delegates to
 * newInstance, which calls the no-argument constructor, so each get yields a new builder.
 */
package com.galvedex.android.hdp.newconcommunityhub.data.impl

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object CommunityInfoDomainBuilderImpl_Factory : Factory<CommunityInfoDomainBuilderImpl> {
  override fun get(): CommunityInfoDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): CommunityInfoDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): CommunityInfoDomainBuilderImpl = CommunityInfoDomainBuilderImpl()
}
