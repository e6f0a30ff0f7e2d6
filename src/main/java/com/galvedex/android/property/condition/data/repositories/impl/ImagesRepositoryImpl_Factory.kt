/*
 * Supplies ImagesRepositoryImpl instances through Dagger's Factory interface. create only stores
 * the service, LoggingHandler and Moshi providers, so nothing is resolved until get() runs. Each
 * get() then reads all three and passes them to newInstance.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Moshi
import com.galvedex.android.property.condition.api.PropertyConditionRetrofitService
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ImagesRepositoryImpl_Factory(
  private val service: Provider<PropertyConditionRetrofitService>,
  private val loggingHandler: Provider<LoggingHandler>,
  private val moshi: Provider<Moshi>,
) : Factory<ImagesRepositoryImpl> {
  /**
   * Each call returns a new repository because the factory does not cache what newInstance builds.
   */
  override fun `get`(): ImagesRepositoryImpl =
      newInstance(service.`get`(), loggingHandler.`get`(), moshi.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      service: Provider<PropertyConditionRetrofitService>,
      loggingHandler: Provider<LoggingHandler>,
      moshi: Provider<Moshi>,
    ): ImagesRepositoryImpl_Factory = ImagesRepositoryImpl_Factory(service, loggingHandler, moshi)

    public fun newInstance(
      service: PropertyConditionRetrofitService,
      loggingHandler: LoggingHandler,
      moshi: Moshi,
    ): ImagesRepositoryImpl = ImagesRepositoryImpl(service, loggingHandler, moshi)
  }
}
