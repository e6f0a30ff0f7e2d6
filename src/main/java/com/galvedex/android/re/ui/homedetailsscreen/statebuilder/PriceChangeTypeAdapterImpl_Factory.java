/*
 * Supplies PriceChangeTypeAdapterImpl instances through Dagger's Factory interface. With no
 * dependencies, a single shared factory is enough, and each get call still creates a new adapter.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder;

import dagger.internal.Factory;

public final class PriceChangeTypeAdapterImpl_Factory implements Factory<PriceChangeTypeAdapterImpl> {
  @Override
  public PriceChangeTypeAdapterImpl get() {
    return newInstance();
  }

  public static PriceChangeTypeAdapterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceChangeTypeAdapterImpl newInstance() {
    return new PriceChangeTypeAdapterImpl();
  }

  /**
   * Class initialization runs once, on the first create call, so every caller receives this same
   * factory.
   */
  private static final class InstanceHolder {
    private static final PriceChangeTypeAdapterImpl_Factory INSTANCE = new PriceChangeTypeAdapterImpl_Factory();
  }
}
