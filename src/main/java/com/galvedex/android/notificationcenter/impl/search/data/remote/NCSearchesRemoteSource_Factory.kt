/*
 * Builds NCSearchesRemoteSource instances for dependency injection from a provider of the Apollo
 * client. Each get() call reads the provider again and constructs a new source, so this factory
 * keeps no instance of its own.
 */
package com.galvedex.android.notificationcenter.impl.search.data.remote

import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

public class NCSearchesRemoteSource_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
) : Factory<NCSearchesRemoteSource> {
  override fun `get`(): NCSearchesRemoteSource = newInstance(apolloClient.get())

  public companion object {
    @JvmStatic
    public fun create(apolloClient: Provider<ZillowApolloClient>):
        NCSearchesRemoteSource_Factory = NCSearchesRemoteSource_Factory(apolloClient)

    public fun newInstance(apolloClient: ZillowApolloClient): NCSearchesRemoteSource =
        NCSearchesRemoteSource(apolloClient)
  }
}
