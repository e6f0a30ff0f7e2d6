/*
 * Dagger factory for NCSearchesLocalSource, which has no dependencies, so it is an object. get and
 * newInstance build a new source on every call.
 */
package com.galvedex.android.notificationcenter.impl.search.data.local

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object NCSearchesLocalSource_Factory : Factory<NCSearchesLocalSource> {
  override fun `get`(): NCSearchesLocalSource = newInstance()

  @JvmStatic
  public fun create(): NCSearchesLocalSource_Factory = this

  @JvmStatic
  public fun newInstance(): NCSearchesLocalSource = NCSearchesLocalSource()
}
