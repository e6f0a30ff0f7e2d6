/*
 * Dagger Factory that builds a ZGLinksRegistry from the set of ZGLinkHandler instances its
 * Provider supplies.
 */
package com.galvedex.android.zglinks.registry

import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import dagger.internal.Factory
import javax.inject.Provider

class ZGLinksRegistry_Factory(
  private val handlers: Provider<Set<ZGLinkHandler>>,
) : Factory<ZGLinksRegistry> {

  override fun get(): ZGLinksRegistry {
    // The Provider is read and a new registry is built on every call, with no caching here.
    return newInstance(handlers.get())
  }

  companion object {
    @JvmStatic
    fun create(handlers: Provider<Set<ZGLinkHandler>>): ZGLinksRegistry_Factory {
      return ZGLinksRegistry_Factory(handlers)
    }

    fun newInstance(handlers: Set<ZGLinkHandler>): ZGLinksRegistry {
      return ZGLinksRegistry(handlers)
    }
  }
}
