/*
 * Dagger factory for the mapper, which has no dependencies, so the object itself serves as the
 * factory.
 */
package com.galvedex.android.showcase.module.agentprofile.impl

import dagger.internal.Factory

object ShowcaseAgentProfileSheetEventMapper_Factory :
    Factory<ShowcaseAgentProfileSheetEventMapper> {
  /**
   * Builds a new mapper on each call instead of caching one.
   */
  override fun get(): ShowcaseAgentProfileSheetEventMapper = newInstance()

  @JvmStatic
  fun create(): ShowcaseAgentProfileSheetEventMapper_Factory = this

  @JvmStatic
  fun newInstance(): ShowcaseAgentProfileSheetEventMapper =
      ShowcaseAgentProfileSheetEventMapper()
}
