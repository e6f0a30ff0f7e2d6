/*
 * Builds SigningRepositoryImpl instances for dependency injection from two providers, one for the
 * Retrofit service and one for the logging handler. Each get() call asks both providers for a
 * fresh value and passes them to newInstance, so whether instances end up shared depends only on
 * the providers.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import dagger.internal.Factory
import javax.inject.Provider

public class SigningRepositoryImpl_Factory(
  private val service: Provider<PropertyConditionRetrofitService>,
  private val loggingHandler: Provider<LoggingHandler>,
) : Factory<SigningRepositoryImpl> {
  public override fun `get`(): SigningRepositoryImpl = newInstance(service.get(), loggingHandler.get())

  public companion object {
    @JvmStatic
    public fun create(service: Provider<PropertyConditionRetrofitService>,
        loggingHandler: Provider<LoggingHandler>): SigningRepositoryImpl_Factory =
        SigningRepositoryImpl_Factory(service, loggingHandler)

    public fun newInstance(service: PropertyConditionRetrofitService, loggingHandler: LoggingHandler):
        SigningRepositoryImpl = SigningRepositoryImpl(service, loggingHandler)
  }
}
