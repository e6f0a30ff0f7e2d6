/*
 * Supplies TourCancelActivityIntentProviderImpl instances for Dagger; the object serves as its own
 * factory, and every get call builds a new provider since the constructor takes no dependencies.
 */
package com.galvedex.android.touring.tourcancel.impl

import dagger.internal.Factory

public object TourCancelActivityIntentProviderImpl_Factory : Factory<TourCancelActivityIntentProviderImpl> {
  override fun get(): TourCancelActivityIntentProviderImpl {
    return newInstance()
  }

  @JvmStatic
  public fun create(): TourCancelActivityIntentProviderImpl_Factory {
    return this
  }

  @JvmStatic
  public fun newInstance(): TourCancelActivityIntentProviderImpl {
    return TourCancelActivityIntentProviderImpl()
  }
}
