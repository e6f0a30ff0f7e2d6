/*
 * Adapts the ViewModel-scope module's constructor function to a Dagger Factory. The factory keeps
 * the two providers, and each get passes them unchanged to the companion's provide method. That
 * method delegates to the module and rejects a null result with the given message.
 */
package com.galvedex.android.agentprofilesheet.viewmodel

import com.galvedex.android.agentprofilesheet.model.AgentProfileSheetRemoteDataSource
import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory(
  private val agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>,
  private val ioCoroutineDispatcher: Provider<CoroutineDispatcher>
) : Factory<AgentProfileSheetViewModel> {
  public override fun `get`(): AgentProfileSheetViewModel =
      provide_AgentProfileSheetViewModel(agentProfileSheetRemoteDataSource,
      ioCoroutineDispatcher)

  public companion object {
    // Works the same as calling the constructor, and keeps the providers without calling get on
    // them, so no dependency is resolved until the factory's get runs.
    @JvmStatic
    public fun create(
      agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>,
      ioCoroutineDispatcher: Provider<CoroutineDispatcher>
    ): TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory =
        TangleViewModelScope_VMInject_Module_Companion_Provide_AgentProfileSheetViewModelFactory(agentProfileSheetRemoteDataSource,
        ioCoroutineDispatcher)

    public fun provide_AgentProfileSheetViewModel(
      agentProfileSheetRemoteDataSource: Provider<AgentProfileSheetRemoteDataSource>,
      ioCoroutineDispatcher: Provider<CoroutineDispatcher>
    ): AgentProfileSheetViewModel = Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_AgentProfileSheetViewModel(agentProfileSheetRemoteDataSource,
        ioCoroutineDispatcher), "Cannot return null from a non-@Nullable @Provides method")
  }
}
