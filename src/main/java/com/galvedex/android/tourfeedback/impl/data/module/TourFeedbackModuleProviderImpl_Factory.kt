/*
 * Dagger factory for TourFeedbackModuleProviderImpl, kept as a stateless singleton; get and
 * newInstance build a new provider on every call, and create returns this object.
 */
package com.galvedex.android.tourfeedback.impl.data.module

import dagger.internal.Factory

public object TourFeedbackModuleProviderImpl_Factory :
    Factory<TourFeedbackModuleProviderImpl> {
  override fun get(): TourFeedbackModuleProviderImpl = newInstance()

  @JvmStatic
  public fun create(): TourFeedbackModuleProviderImpl_Factory = this

  @JvmStatic
  public fun newInstance(): TourFeedbackModuleProviderImpl = TourFeedbackModuleProviderImpl()
}
