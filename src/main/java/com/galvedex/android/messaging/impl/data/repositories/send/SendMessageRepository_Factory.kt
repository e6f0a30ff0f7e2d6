/*
 * Dagger factory that builds SendMessageRepository instances from a SendMessageQueue provider. The
 * create method wraps the provider, and newInstance calls the constructor directly.
 */
package com.galvedex.android.messaging.impl.data.repositories.send

import com.galvedex.android.messaging.impl.data.repositories.send.queue.SendMessageQueue
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
)
public class SendMessageRepository_Factory(
  private val messageQueue: Provider<SendMessageQueue>
) : Factory<SendMessageRepository> {
  /**
   * Asks the provider for a queue on each call and builds a new repository from it.
   */
  public override fun get(): SendMessageRepository =
      newInstance(messageQueue.get())

  public companion object {
    @JvmStatic
    public fun create(messageQueue: Provider<SendMessageQueue>): SendMessageRepository_Factory =
        SendMessageRepository_Factory(messageQueue)

    public fun newInstance(messageQueue: SendMessageQueue): SendMessageRepository =
        SendMessageRepository(messageQueue)
  }
}
