/*
 * Dagger factory for NCSettingsRemoteSourceImpl. create only wraps the ZillowApolloClient provider
 * without resolving it. Each get call resolves the provider and passes the client to newInstance,
 * which constructs a new instance.
 */
package com.galvedex.android.notificationcenter.impl.data.remote

import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

internal class NCSettingsRemoteSourceImpl_Factory(
  private val apolloClient: Provider<ZillowApolloClient>
) : Factory<NCSettingsRemoteSourceImpl> {

  override fun get(): NCSettingsRemoteSourceImpl {
    return newInstance(apolloClient.get())
  }

  companion object {
    @JvmStatic
    fun create(
      apolloClient: Provider<ZillowApolloClient>
    ): NCSettingsRemoteSourceImpl_Factory {
      return NCSettingsRemoteSourceImpl_Factory(apolloClient)
    }

    fun newInstance(apolloClient: ZillowApolloClient): NCSettingsRemoteSourceImpl {
      return NCSettingsRemoteSourceImpl(apolloClient)
    }
  }
}
