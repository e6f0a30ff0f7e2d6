/*
 * Supplies DashboardRepositoryImpl instances through Dagger's Factory interface. create only
 * stores the two providers, and get() reads a service and a LoggingHandler from them on every call
 * and hands both to newInstance.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class DashboardRepositoryImpl_Factory(
  private val service: Provider<PropertyConditionRetrofitService>,
  private val loggingHandler: Provider<LoggingHandler>,
) : Factory<DashboardRepositoryImpl> {
  /**
   * The factory keeps no cache, so two get() calls build two repositories; whether the service and
   * handler are shared depends on the providers.
   */
  public override fun `get`(): DashboardRepositoryImpl =
      newInstance(service.`get`(), loggingHandler.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      service: Provider<PropertyConditionRetrofitService>,
      loggingHandler: Provider<LoggingHandler>,
    ): DashboardRepositoryImpl_Factory = DashboardRepositoryImpl_Factory(service, loggingHandler)

    public fun newInstance(service: PropertyConditionRetrofitService, loggingHandler: LoggingHandler):
        DashboardRepositoryImpl = DashboardRepositoryImpl(service, loggingHandler)
  }
}
