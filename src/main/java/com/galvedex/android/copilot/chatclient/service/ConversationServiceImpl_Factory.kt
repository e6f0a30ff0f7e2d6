/*
 * Singleton factory for ConversationServiceImpl, which has no dependencies to inject.
 */
package com.galvedex.android.copilot.chatclient.service

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 1)
public object ConversationServiceImpl_Factory : Factory<ConversationServiceImpl> {
  /**
   * Each get call builds a new instance; create returns this same object.
   */
  override fun get(): ConversationServiceImpl = newInstance()

  @JvmStatic
  public fun create(): ConversationServiceImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ConversationServiceImpl = ConversationServiceImpl()
}
