/*
 * Dagger factory that builds ComponentRepositoryImpl from three providers: the retrofit service,
 * the logging handler and Moshi. create wraps the providers into a factory. get pulls one value
 * from each provider on every call and passes them to newInstance, so each call builds a new
 * repository rather than returning a cached one.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import com.squareup.moshi.Moshi
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import dagger.internal.Factory
import javax.inject.Provider

public class ComponentRepositoryImpl_Factory(
  private val `service`: Provider<PropertyConditionRetrofitService>,
  private val loggingHandler: Provider<LoggingHandler>,
  private val moshi: Provider<Moshi>,
) : Factory<ComponentRepositoryImpl> {
  override fun `get`(): ComponentRepositoryImpl = newInstance(service.get(), loggingHandler.get(),
      moshi.get())

  public companion object {
    // @JvmStatic lets Java callers reach create directly on the class instead of through
    // Companion.
    @JvmStatic
    public fun create(
      `service`: Provider<PropertyConditionRetrofitService>,
      loggingHandler: Provider<LoggingHandler>,
      moshi: Provider<Moshi>,
    ): ComponentRepositoryImpl_Factory = ComponentRepositoryImpl_Factory(service, loggingHandler,
        moshi)

    public fun newInstance(
      `service`: PropertyConditionRetrofitService,
      loggingHandler: LoggingHandler,
      moshi: Moshi,
    ): ComponentRepositoryImpl = ComponentRepositoryImpl(service, loggingHandler, moshi)
  }
}
