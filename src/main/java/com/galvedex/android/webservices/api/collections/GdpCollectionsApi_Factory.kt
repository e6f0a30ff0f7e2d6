/*
 * Dagger factory for GdpCollectionsApi. It holds providers for the client and the logger, and on
 * each get it pulls values from them and builds the API through newInstance.
 */
package com.galvedex.android.webservices.api.collections

import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class GdpCollectionsApi_Factory(
    private val apolloClient: Provider<ZillowApolloClient>,
    private val logger: Provider<Logger>,
) : Factory<GdpCollectionsApi> {
    /**
     * Builds a new instance on every call and does no caching here.
     */
    override fun get(): GdpCollectionsApi {
        return newInstance(apolloClient.get(), logger.get())
    }

    companion object {
        /**
         * JvmStatic lets Java call create as a static method, whereas newInstance must be reached
         * through Companion.
         */
        @JvmStatic
        fun create(
            apolloClient: Provider<ZillowApolloClient>,
            logger: Provider<Logger>,
        ): GdpCollectionsApi_Factory {
            return GdpCollectionsApi_Factory(apolloClient, logger)
        }

        fun newInstance(
            apolloClient: ZillowApolloClient,
            logger: Logger,
        ): GdpCollectionsApi {
            return GdpCollectionsApi(apolloClient, logger)
        }
    }
}
