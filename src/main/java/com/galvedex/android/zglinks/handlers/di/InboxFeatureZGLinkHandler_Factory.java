/*
 * Dagger factory for InboxFeatureZGLinkHandler. It keeps one InboxFeature provider, and each get()
 * takes a value from it and builds a new handler through newInstance. Nothing is cached, so
 * repeated get() calls return distinct handlers.
 */
package com.galvedex.android.zglinks.handlers.di;

import com.galvedex.android.illuminate.featureflag.InboxFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxFeatureZGLinkHandler_Factory implements Factory<InboxFeatureZGLinkHandler> {
  private final Provider<InboxFeature> inboxFeatureProvider;

  public InboxFeatureZGLinkHandler_Factory(Provider<InboxFeature> inboxFeatureProvider) {
    this.inboxFeatureProvider = inboxFeatureProvider;
  }

  @Override
  public InboxFeatureZGLinkHandler get() {
    return newInstance(inboxFeatureProvider.get());
  }

  public static InboxFeatureZGLinkHandler_Factory create(Provider<InboxFeature> inboxFeatureProvider) {
    return new InboxFeatureZGLinkHandler_Factory(inboxFeatureProvider);
  }

  public static InboxFeatureZGLinkHandler newInstance(InboxFeature inboxFeature) {
    return new InboxFeatureZGLinkHandler(inboxFeature);
  }
}
