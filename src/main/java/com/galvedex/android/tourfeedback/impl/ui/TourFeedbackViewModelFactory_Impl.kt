/*
 * Implements TourFeedbackViewModelFactory by passing each create call's data to the delegate's
 * get.
 */
package com.galvedex.android.tourfeedback.impl.ui

import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

import dagger.internal.InstanceFactory
import dagger.internal.Provider

public class TourFeedbackViewModelFactory_Impl(
  private val delegateFactory: TourFeedbackViewModel_Factory,
) : TourFeedbackViewModelFactory {
  override fun create(data: TourFeedbackData): TourFeedbackViewModel = delegateFactory.get(data)

  public companion object {
    // Wraps one new instance in an InstanceFactory, which hands back that same instance on every
    // get.
    @JvmStatic
    public fun createFactoryProvider(delegateFactory: TourFeedbackViewModel_Factory):
        Provider<TourFeedbackViewModelFactory> = InstanceFactory.create(TourFeedbackViewModelFactory_Impl(delegateFactory))
  }
}
