/*
 * Creates LoggingHandler objects for Dagger: each get() resolves the ZgTelemetry and Logger
 * providers and passes both to newInstance, which calls the constructor.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.util.Logger
import dagger.internal.Factory
import javax.inject.Provider

class LoggingHandler_Factory(
    private val zgTelemetry: Provider<ZgTelemetry>,
    private val logger: Provider<Logger>,
) : Factory<LoggingHandler> {

  override fun get(): LoggingHandler {
    // The providers are read here rather than when the factory is built, so each call gets
    // whatever instance their scope supplies.
    return newInstance(zgTelemetry.get(), logger.get())
  }

  companion object {
    @JvmStatic
    fun create(
        zgTelemetry: Provider<ZgTelemetry>,
        logger: Provider<Logger>,
    ): LoggingHandler_Factory {
      return LoggingHandler_Factory(zgTelemetry, logger)
    }

    fun newInstance(zgTelemetry: ZgTelemetry, logger: Logger): LoggingHandler {
      return LoggingHandler(zgTelemetry, logger)
    }
  }
}
