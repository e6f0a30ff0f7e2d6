/*
 * Builds NCEnrollmentsRemoteSource instances for dependency injection. The factory holds a
 * Provider for the Apollo client, and each get call pulls a client from it and passes that client
 * to newInstance.
 */
package com.galvedex.android.notificationcenter.impl.enrollment.data.remote

import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class NCEnrollmentsRemoteSource_Factory(
  private val apolloClient: Provider<ZillowApolloClient>,
) : Factory<NCEnrollmentsRemoteSource> {

  /**
   * The provider is asked again on every call, so its scoping decides whether the client is
   * shared.
   */
  override fun `get`(): NCEnrollmentsRemoteSource {
    return newInstance(apolloClient.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
        apolloClient: Provider<ZillowApolloClient>): NCEnrollmentsRemoteSource_Factory {
      return NCEnrollmentsRemoteSource_Factory(apolloClient)
    }

    public fun newInstance(apolloClient: ZillowApolloClient): NCEnrollmentsRemoteSource {
      return NCEnrollmentsRemoteSource(apolloClient)
    }
  }
}
