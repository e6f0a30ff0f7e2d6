/*
 * Supplies the set of link handlers by delegating to bindZGLinkHandlers on the module instance
 * held since construction.
 */
package com.galvedex.android.zglinks.handlers.di;

import com.galvedex.android.zglinks.handlers.ZGLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class ZGLinkHandlersModule_BindZGLinkHandlersFactory implements Factory<Set<ZGLinkHandler>> {
  private final ZGLinkHandlersModule module;

  public ZGLinkHandlersModule_BindZGLinkHandlersFactory(ZGLinkHandlersModule module) {
    this.module = module;
  }

  @Override
  public Set<ZGLinkHandler> get() {
    return bindZGLinkHandlers(module);
  }

  public static ZGLinkHandlersModule_BindZGLinkHandlersFactory create(ZGLinkHandlersModule module) {
    return new ZGLinkHandlersModule_BindZGLinkHandlersFactory(module);
  }

  public static Set<ZGLinkHandler> bindZGLinkHandlers(ZGLinkHandlersModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null set. Each get() calls the module method again rather than reusing an earlier
    // set.
    return Preconditions.checkNotNullFromProvides(instance.bindZGLinkHandlers());
  }
}
