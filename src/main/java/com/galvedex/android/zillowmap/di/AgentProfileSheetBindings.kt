/*
 * Builds the agent profile sheet's Tangle view model bindings by hand, as a key list and a
 * key-to-provider map that both use the same view model class key. The provider chain runs from
 * the social media links builder into the fragment builder, then into the remote data source over
 * the app's Apollo client, then into the view model's factory, which also gets the IO dispatcher.
 * Nothing is cached here, so the map's provider builds a new view model chain each time it is
 * asked.
 */
package com.galvedex.android.zillowmap.di

import androidx.lifecycle.ViewModel
import com.galvedex.android.agentprofilesheet.model.AgentProfileSheetRemoteDataSource_Factory
import com.galvedex.android.agentprofilesheet.model.graphql.AgentProfileSheetFragmentBuilder_Factory
import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder_Factory
import com.galvedex.android.agentprofilesheet.viewmodel.TangleAppScope_VMInject_Module_Provide_AgentProfileSheetViewModelKeyFactory
import com.galvedex.android.agentprofilesheet.viewmodel.TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.webservices.gql.ZillowApolloClient
import javax.inject.Provider

/**
 * The agent profile sheet's part of [ZillowAppComponent]: the sheet's view model, which
 * `AgentProfileSheetProviderImpl` gets through Tangle, over the app's ZG Graph client.
 */
internal class AgentProfileSheetBindings(
    private val apolloClient: Provider<ZillowApolloClient>,
    private val dispatchers: Provider<CoroutineDispatcherProvider>,
) {
    /**
     * The class that the sheet's view model registers under. It must equal the key used in
     * viewModelProviders, or a lookup by this key in that map finds nothing.
     */
    val viewModelKeys: List<Class<out ViewModel>> =
        listOf(TangleAppScope_VMInject_Module_Provide_AgentProfileSheetViewModelKeyFactory.provide_AgentProfileSheetViewModelKey())

    /**
     * Each call builds a new one-entry map and a new factory chain. The dispatcher is wrapped in a
     * Provider that reads io from the dispatcher provider on every get, so the dispatcher provider
     * is not touched until a view model is made.
     */
    fun viewModelProviders(): Map<Class<*>, Provider<out ViewModel>> = mapOf(
        TangleAppScope_VMInject_Module_Provide_AgentProfileSheetViewModelKeyFactory.provide_AgentProfileSheetViewModelKey() to
            TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory.create(
                AgentProfileSheetRemoteDataSource_Factory.create(
                    AgentProfileSheetFragmentBuilder_Factory.create(SocialMediaLinksBuilder_Factory.create()),
                    apolloClient,
                ),
                Provider { dispatchers.get().io },
            ),
    )
}
