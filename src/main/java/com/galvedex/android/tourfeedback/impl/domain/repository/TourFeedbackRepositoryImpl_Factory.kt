/*
 * Dagger factory for TourFeedbackRepositoryImpl, kept as a stateless singleton; get and
 * newInstance build a new repository on every call, and create returns this object.
 */
package com.galvedex.android.tourfeedback.impl.domain.repository

import dagger.internal.Factory

public object TourFeedbackRepositoryImpl_Factory :
    Factory<TourFeedbackRepositoryImpl> {
  override fun get(): TourFeedbackRepositoryImpl = newInstance()

  @JvmStatic
  public fun create(): TourFeedbackRepositoryImpl_Factory = this

  @JvmStatic
  public fun newInstance(): TourFeedbackRepositoryImpl = TourFeedbackRepositoryImpl()
}
