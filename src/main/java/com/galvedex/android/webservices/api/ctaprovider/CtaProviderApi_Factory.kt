/*
 * Builds CtaProviderApi for Dagger: get() pulls a client and an error reporter from the two
 * providers on each call and passes them to newInstance, while create wraps the providers into a
 * factory. Nothing is cached here, so each get() constructs a new object.
 */
package com.galvedex.android.webservices.api.ctaprovider

import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class CtaProviderApi_Factory(
    private val apolloClient: Provider<ZillowApolloClient>,
    private val errorReporter: Provider<ErrorReporter>,
) : Factory<CtaProviderApi> {
  override fun `get`(): CtaProviderApi = newInstance(apolloClient.get(), errorReporter.get())

  public companion object {
    @JvmStatic
    public fun create(apolloClient: Provider<ZillowApolloClient>, errorReporter: Provider<ErrorReporter>): CtaProviderApi_Factory =
        CtaProviderApi_Factory(apolloClient, errorReporter)

    public fun newInstance(apolloClient: ZillowApolloClient, errorReporter: ErrorReporter):
        CtaProviderApi = CtaProviderApi(apolloClient, errorReporter)
  }
}
