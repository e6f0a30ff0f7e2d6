/*
 * Supplies ShowcaseCtaAgentInfoBuilderImpl to Dagger through a stateless singleton factory. create
 * returns the object itself, and each get call builds a new instance.
 */
package com.galvedex.android.showcase.module.cta.impl

import dagger.internal.Factory

public object ShowcaseCtaAgentInfoBuilderImpl_Factory :
    Factory<ShowcaseCtaAgentInfoBuilderImpl> {
  override fun `get`(): ShowcaseCtaAgentInfoBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): ShowcaseCtaAgentInfoBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ShowcaseCtaAgentInfoBuilderImpl = ShowcaseCtaAgentInfoBuilderImpl()
}
