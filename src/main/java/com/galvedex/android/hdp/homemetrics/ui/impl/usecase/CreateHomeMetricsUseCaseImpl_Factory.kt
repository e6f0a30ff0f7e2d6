/*
 * Builds CreateHomeMetricsUseCaseImpl instances for Dagger. get() pulls an Application from the
 * held Provider on each call and passes it to newInstance, so every call returns a new object.
 * create only wraps the provider.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl.usecase

import android.app.Application
import dagger.internal.Factory
import javax.inject.Provider

public class CreateHomeMetricsUseCaseImpl_Factory(
  private val application: Provider<Application>,
) : Factory<CreateHomeMetricsUseCaseImpl> {
  override fun get(): CreateHomeMetricsUseCaseImpl = newInstance(application.get())

  public companion object {
    @JvmStatic
    public fun create(application: Provider<Application>): CreateHomeMetricsUseCaseImpl_Factory =
        CreateHomeMetricsUseCaseImpl_Factory(application)

    public fun newInstance(application: Application): CreateHomeMetricsUseCaseImpl =
        CreateHomeMetricsUseCaseImpl(application)
  }
}
