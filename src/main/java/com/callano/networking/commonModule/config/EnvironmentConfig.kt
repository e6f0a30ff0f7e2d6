package com.callano.networking.commonModule.config

/**
 * The server environment the networking calls go to; production unless the app selects another.
 */
object EnvironmentConfig {
    @JvmStatic
    var environment: EnvironmentConfigInterface = AppEnvironmentType.Production

    @JvmStatic
    fun getApiHost(): String = environment.apiHost
}
