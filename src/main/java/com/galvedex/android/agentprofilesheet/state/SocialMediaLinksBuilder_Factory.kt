/*
 * Dagger factory for SocialMediaLinksBuilder. Being a singleton object, create returns itself, and
 * each get builds a fresh instance because the builder has no dependencies.
 */
package com.galvedex.android.agentprofilesheet.state

import dagger.internal.Factory

public object SocialMediaLinksBuilder_Factory : Factory<SocialMediaLinksBuilder> {
  override fun get(): SocialMediaLinksBuilder = newInstance()

  @JvmStatic
  public fun create(): SocialMediaLinksBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): SocialMediaLinksBuilder = SocialMediaLinksBuilder()
}
