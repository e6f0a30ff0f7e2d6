/*
 * Supplies MisoActivityProviderImpl objects to Dagger; create always returns one shared, stateless
 * factory, while get and newInstance build a new instance on every call.
 */
package com.galvedex.android.miso.impl;

import dagger.internal.Factory;

public final class MisoActivityProviderImpl_Factory implements Factory<MisoActivityProviderImpl> {
  @Override
  public MisoActivityProviderImpl get() {
    return newInstance();
  }

  public static MisoActivityProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MisoActivityProviderImpl newInstance() {
    return new MisoActivityProviderImpl();
  }

  private static final class InstanceHolder {
    private static final MisoActivityProviderImpl_Factory INSTANCE = new MisoActivityProviderImpl_Factory();
  }
}
