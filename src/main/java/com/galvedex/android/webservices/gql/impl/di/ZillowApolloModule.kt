package com.galvedex.android.webservices.gql.impl.di

import com.apollographql.apollo3.ApolloClient
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Builds the app's [ZillowApolloClient] for the GraphQL data platform (GDP), pointed at the GDP host
 * from the server settings.
 */
@ContributesTo(AppScope::class)
@Module
class ZillowApolloModule {

    /**
     * The builder comes preconfigured (HTTP engine, interceptors) from the graph; it is copied so
     * the shared builder keeps no server URL of this client.
     */
    @Provides
    @Singleton
    fun providesGdpApolloClient(
        gdpGraphUrlHostProvider: UriProvider,
        apolloClientBuilder: ApolloClient.Builder,
        coroutineDispatcherProvider: CoroutineDispatcherProvider,
    ): ZillowApolloClient = ZillowApolloClient(
        apolloClient = apolloClientBuilder.copy()
            .serverUrl(graphQlUrl(gdpGraphUrlHostProvider.uri))
            .build(),
        dispatcherProvider = coroutineDispatcherProvider,
    )

    private fun graphQlUrl(host: String): String = host.trimEnd('/') + GRAPHQL_PATH

    private companion object {
        const val GRAPHQL_PATH = "/graphql/"
    }
}
