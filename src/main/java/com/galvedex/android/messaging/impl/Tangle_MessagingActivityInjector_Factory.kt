/*
 * Produces a new Tangle_MessagingActivityInjector on each get. The stored provider is resolved to
 * a MembersInjector at that moment and passed to newInstance, which can also build one from an
 * injector that is already resolved.
 */
package com.galvedex.android.messaging.impl

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

class Tangle_MessagingActivityInjector_Factory : Factory<Tangle_MessagingActivityInjector> {
  private val injector: Provider<MembersInjector<MessagingActivity>>
  constructor(injector: Provider<MembersInjector<MessagingActivity>>) {
    this.injector = injector
  }

  override fun get(): Tangle_MessagingActivityInjector {
    return newInstance(injector.get())
  }

  companion object {
    @JvmStatic
    fun create(injector: Provider<MembersInjector<MessagingActivity>>):
        Tangle_MessagingActivityInjector_Factory {
      // Only stores the provider; it is resolved later, in get.
      return Tangle_MessagingActivityInjector_Factory(injector)
    }

    fun newInstance(injector: MembersInjector<MessagingActivity>):
        Tangle_MessagingActivityInjector {
      return Tangle_MessagingActivityInjector(injector)
    }
  }
}
