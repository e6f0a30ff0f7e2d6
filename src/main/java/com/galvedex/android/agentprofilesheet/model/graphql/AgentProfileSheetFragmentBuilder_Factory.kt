/*
 * Dagger factory for AgentProfileSheetFragmentBuilder. Each get call pulls a
 * SocialMediaLinksBuilder from the Provider and constructs a new builder around it. create wraps a
 * provider into a factory, while newInstance takes a ready dependency and skips providers
 * entirely.
 */
package com.galvedex.android.agentprofilesheet.model.graphql

import com.galvedex.android.agentprofilesheet.state.SocialMediaLinksBuilder

import dagger.internal.Factory

import javax.inject.Provider

public class AgentProfileSheetFragmentBuilder_Factory(
  private val socialMediaLinksBuilder: Provider<SocialMediaLinksBuilder>
) : Factory<AgentProfileSheetFragmentBuilder> {
  override fun get(): AgentProfileSheetFragmentBuilder = newInstance(socialMediaLinksBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(
      socialMediaLinksBuilder: Provider<SocialMediaLinksBuilder>
    ): AgentProfileSheetFragmentBuilder_Factory =
      AgentProfileSheetFragmentBuilder_Factory(socialMediaLinksBuilder)

    public fun newInstance(
      socialMediaLinksBuilder: SocialMediaLinksBuilder
    ): AgentProfileSheetFragmentBuilder = AgentProfileSheetFragmentBuilder(socialMediaLinksBuilder)
  }
}
