/*
 * Supplies Dagger with GenericCollectionItemBuilderImpl instances through one stateless factory
 * object that takes no dependencies.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
internal object GenericCollectionItemBuilderImpl_Factory : Factory<GenericCollectionItemBuilderImpl> {
  /**
   * Each call builds a fresh instance, and nothing is cached here.
   */
  override fun get(): GenericCollectionItemBuilderImpl = newInstance()

  @JvmStatic
  public fun create(): GenericCollectionItemBuilderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): GenericCollectionItemBuilderImpl = GenericCollectionItemBuilderImpl()
}
