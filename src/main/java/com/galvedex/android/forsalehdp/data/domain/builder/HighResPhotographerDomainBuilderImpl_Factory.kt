/*
 * Supplies HighResPhotographerDomainBuilderImpl instances to Dagger; the builder has no
 * dependencies, so a single stateless object serves as its own factory.
 */
package com.galvedex.android.forsalehdp.data.domain.builder

import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public object HighResPhotographerDomainBuilderImpl_Factory : Factory<HighResPhotographerDomainBuilderImpl> {
  /**
   * Each call constructs a new instance; nothing is cached here.
   */
  override fun get(): HighResPhotographerDomainBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): HighResPhotographerDomainBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): HighResPhotographerDomainBuilderImpl = HighResPhotographerDomainBuilderImpl()
}
