/*
 * Supplies MisoComposableProviderImpl to Dagger: create returns one lazily built factory, and each
 * get call goes through newInstance to construct a new instance that needs no dependencies.
 */
package com.galvedex.android.miso.impl;

import dagger.internal.Factory;

public final class MisoComposableProviderImpl_Factory implements Factory<MisoComposableProviderImpl> {
  @Override
  public MisoComposableProviderImpl get() {
    return newInstance();
  }

  public static MisoComposableProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MisoComposableProviderImpl newInstance() {
    return new MisoComposableProviderImpl();
  }

  private static final class InstanceHolder {
    private static final MisoComposableProviderImpl_Factory INSTANCE = new MisoComposableProviderImpl_Factory();
  }
}
