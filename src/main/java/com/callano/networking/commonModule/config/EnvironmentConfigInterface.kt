package com.callano.networking.commonModule.config

/**
 * The hosts and client id of one server environment.
 */
interface EnvironmentConfigInterface {
    val apiHost: String
    val mobAPI: String
    val zwsdId: String
    val webViewHost: String
}
