/*
 * Supplies MisoFragmentProviderImpl to Dagger; the holder class builds the shared factory only
 * when create first touches it, and each get builds a new instance.
 */
package com.galvedex.android.miso.impl;

import dagger.internal.Factory;

public final class MisoFragmentProviderImpl_Factory implements Factory<MisoFragmentProviderImpl> {
  @Override
  public MisoFragmentProviderImpl get() {
    return newInstance();
  }

  public static MisoFragmentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MisoFragmentProviderImpl newInstance() {
    return new MisoFragmentProviderImpl();
  }

  private static final class InstanceHolder {
    private static final MisoFragmentProviderImpl_Factory INSTANCE = new MisoFragmentProviderImpl_Factory();
  }
}
