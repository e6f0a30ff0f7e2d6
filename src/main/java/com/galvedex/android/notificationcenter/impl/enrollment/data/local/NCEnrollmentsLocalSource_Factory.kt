/*
 * Dagger factory for the local source, which has no dependencies. create returns this single
 * object, while get and newInstance construct a new NCEnrollmentsLocalSource on each call.
 */
package com.galvedex.android.notificationcenter.impl.enrollment.data.local

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
object NCEnrollmentsLocalSource_Factory : Factory<NCEnrollmentsLocalSource> {
  override fun `get`(): NCEnrollmentsLocalSource = newInstance()

  @JvmStatic
  public fun create(): NCEnrollmentsLocalSource_Factory = this

  @JvmStatic
  public fun newInstance(): NCEnrollmentsLocalSource = NCEnrollmentsLocalSource()
}
