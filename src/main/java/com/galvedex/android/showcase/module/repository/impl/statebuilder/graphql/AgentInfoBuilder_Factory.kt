/*
 * Dagger factory for AgentInfoBuilder, written as a stateless singleton object; get and
 * newInstance each build a new builder with no dependencies.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory

public object AgentInfoBuilder_Factory : Factory<AgentInfoBuilder> {
  public override fun `get`(): AgentInfoBuilder = newInstance()

  @JvmStatic
  public fun create(): AgentInfoBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): AgentInfoBuilder = AgentInfoBuilder()
}
