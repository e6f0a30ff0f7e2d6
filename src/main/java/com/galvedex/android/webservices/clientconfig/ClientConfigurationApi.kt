/*
 * Sets out the client configuration call: an input of three string query values plus a fixed
 * version and platform, a callback typed on AppConfig, and an error enum. getErrorByCode maps
 * numeric codes back to enum constants. It logs and falls back to SERVER_ERROR for any code that
 * no constant declares.
 */
package com.galvedex.android.webservices.clientconfig

import com.galvedex.android.data.config.AppConfig
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IApiCallback
import com.galvedex.android.webservices.api.IGetError

interface ClientConfigurationApi {

    interface IClientConfigurationApiCallback: IApiCallback<ClientConfigurationApiInput, AppConfig, ClientConfigurationApiError>

    data class ClientConfigurationApiInput @JvmOverloads constructor(

        val an: String,

        val av: String,

        val t: String,

        val forceResourceLoads: Boolean = false,
    ) {
        /**
         * These are body properties, not constructor parameters, so equals, hashCode, copy and
         * toString ignore them, and every instance holds v=1 and d="android".
         */
        val v: Int = 1
        val d: String = "android"
    }

    fun callClientConfiguration(input: ClientConfigurationApiInput, callback: IClientConfigurationApiCallback)

    enum class ClientConfigurationApiError(override val errorCode: Int): IGetError {
        SERVER_ERROR(-1),
        TIMEOUT(-2),
        RESPONSE_PARSE_ERROR(-3);

        companion object {
            /**
             * Linear scan over values(): for example, -2 returns TIMEOUT, while 0 is logged and
             * returns SERVER_ERROR.
             */
            fun getErrorByCode(errorCode: Int): ClientConfigurationApiError {
                for (error in values()) {
                    if (errorCode == error.errorCode) {
                        return error
                    }
                }

                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
