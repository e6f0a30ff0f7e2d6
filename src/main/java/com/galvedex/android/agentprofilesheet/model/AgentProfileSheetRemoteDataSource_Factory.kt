/*
 * Supplies AgentProfileSheetRemoteDataSource instances through Dagger's Factory contract. The
 * factory holds one provider for the fragment builder and one for the Apollo client. Each get()
 * call reads both providers and hands the values to newInstance, which calls the constructor.
 */
package com.galvedex.android.agentprofilesheet.model

import com.galvedex.android.agentprofilesheet.model.graphql.AgentProfileSheetFragmentBuilder
import com.galvedex.android.webservices.gql.ZillowApolloClient
import dagger.internal.Factory
import javax.inject.Provider

class AgentProfileSheetRemoteDataSource_Factory(
  private val agentProfileSheetFragmentBuilder: Provider<AgentProfileSheetFragmentBuilder>,
  private val zillowApolloClient: Provider<ZillowApolloClient>,
) : Factory<AgentProfileSheetRemoteDataSource> {
  /**
   * A new data source is built on every call. Whether its dependencies are shared between
   * instances depends on the providers.
   */
  override fun `get`(): AgentProfileSheetRemoteDataSource =
      newInstance(agentProfileSheetFragmentBuilder.get(), zillowApolloClient.get())

  public companion object {
    @JvmStatic
    public fun create(
      agentProfileSheetFragmentBuilder: Provider<AgentProfileSheetFragmentBuilder>,
      zillowApolloClient: Provider<ZillowApolloClient>,
    ): AgentProfileSheetRemoteDataSource_Factory =
        AgentProfileSheetRemoteDataSource_Factory(agentProfileSheetFragmentBuilder,
        zillowApolloClient)

    public fun newInstance(agentProfileSheetFragmentBuilder: AgentProfileSheetFragmentBuilder,
        zillowApolloClient: ZillowApolloClient): AgentProfileSheetRemoteDataSource =
        AgentProfileSheetRemoteDataSource(agentProfileSheetFragmentBuilder, zillowApolloClient)
  }
}
