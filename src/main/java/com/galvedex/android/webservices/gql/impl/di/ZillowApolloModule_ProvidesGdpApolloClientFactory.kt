/*
 * Dagger factory that builds a ZillowApolloClient by handing three injected dependencies to
 * ZillowApolloModule.providesGdpApolloClient. Dagger either constructs it through create or calls
 * the static providesGdpApolloClient directly with already-resolved values. Both paths end in the
 * same null check on the module's result.
 */
package com.galvedex.android.webservices.gql.impl.di

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.ApolloClient
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class ZillowApolloModule_ProvidesGdpApolloClientFactory(
    private val module: ZillowApolloModule,
    private val gdpGraphUrlHostProvider: Provider<UriProvider>,
    private val apolloClientBuilder: Provider<ApolloClient.Builder>,
    private val coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<ZillowApolloClient> {
    /**
     * Resolves each of the three Providers once per call, in declaration order, then delegates to
     * the static helper. Whether repeated calls share a client depends on those Providers and the
     * module, not on this class.
     */
    public override fun `get`(): ZillowApolloClient =
        Companion.providesGdpApolloClient(module, this.gdpGraphUrlHostProvider.get(),
            this.apolloClientBuilder.get(), this.coroutineDispatcherProvider.get())

    public companion object {
        // Only wraps the module and Providers; nothing is resolved until get() runs.
        @JvmStatic
        public fun create(
            module: ZillowApolloModule,
            gdpGraphUrlHostProvider: Provider<UriProvider>,
            apolloClientBuilder: Provider<ApolloClient.Builder>,
            coroutineDispatcherProvider: Provider<CoroutineDispatcherProvider>,
        ): ZillowApolloModule_ProvidesGdpApolloClientFactory =
            ZillowApolloModule_ProvidesGdpApolloClientFactory(module, gdpGraphUrlHostProvider,
                apolloClientBuilder, coroutineDispatcherProvider)

        // Preconditions.checkNotNull turns a null return from the module into a
        // NullPointerException with the given message, so callers never receive null.
        public fun providesGdpApolloClient(
            module: ZillowApolloModule,
            gdpGraphUrlHostProvider: UriProvider,
            apolloClientBuilder: ApolloClient.Builder,
            coroutineDispatcherProvider: CoroutineDispatcherProvider,
        ): ZillowApolloClient =
            Preconditions.checkNotNull(module.providesGdpApolloClient(gdpGraphUrlHostProvider, apolloClientBuilder,
                    coroutineDispatcherProvider),
                "Cannot return null from a non-@Nullable @Provides method")
    }
}
