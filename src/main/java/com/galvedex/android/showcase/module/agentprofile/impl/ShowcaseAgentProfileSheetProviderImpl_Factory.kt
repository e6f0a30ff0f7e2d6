/*
 * Dagger factory that builds the provider implementation from two injected Providers. The
 * Providers are stored rather than resolved, and get resolves both of them on every call. The
 * companion's create wraps Providers into a factory, while newInstance calls the constructor
 * directly with ready dependencies.
 */
package com.galvedex.android.showcase.module.agentprofile.impl

import com.galvedex.android.agentprofilesheet.ui.AgentProfileSheetProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "ClassName",
    "RedundantVisibilityModifier"
)
public class ShowcaseAgentProfileSheetProviderImpl_Factory(
  private val agentProfileSheetProvider: Provider<AgentProfileSheetProvider>,
  private val showcaseAgentProfileSheetEventMapper: Provider<ShowcaseAgentProfileSheetEventMapper>,
) : Factory<ShowcaseAgentProfileSheetProviderImpl> {
  /**
   * Calls get on both Providers each time, so whether the same delegate and mapper are shared
   * depends on how those Providers are scoped.
   */
  override fun `get`(): ShowcaseAgentProfileSheetProviderImpl = newInstance(
      agentProfileSheetProvider.get(),
      showcaseAgentProfileSheetEventMapper.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      agentProfileSheetProvider: Provider<AgentProfileSheetProvider>,
      showcaseAgentProfileSheetEventMapper: Provider<ShowcaseAgentProfileSheetEventMapper>,
    ): ShowcaseAgentProfileSheetProviderImpl_Factory =
        ShowcaseAgentProfileSheetProviderImpl_Factory(agentProfileSheetProvider,
            showcaseAgentProfileSheetEventMapper)

    // Has no @JvmStatic, unlike create, so Java callers reach it through the Companion.
    public fun newInstance(agentProfileSheetProvider: AgentProfileSheetProvider,
        showcaseAgentProfileSheetEventMapper: ShowcaseAgentProfileSheetEventMapper):
        ShowcaseAgentProfileSheetProviderImpl =
        ShowcaseAgentProfileSheetProviderImpl(agentProfileSheetProvider,
        showcaseAgentProfileSheetEventMapper)
  }
}
