/*
 * Supplies a Boolean from the RealEstateAppInfoModule singleton; the factory is stateless, so
 * create() hands out one shared instance.
 */
package com.galvedex.android.zillowmap.ui.di;

import dagger.internal.Factory;

public final class RealEstateAppInfoModule_ProvideIsRealEstateFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsRealEstate();
  }

  public static RealEstateAppInfoModule_ProvideIsRealEstateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsRealEstate() {
    return RealEstateAppInfoModule.INSTANCE.provideIsRealEstate();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, relying on JVM
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final RealEstateAppInfoModule_ProvideIsRealEstateFactory INSTANCE = new RealEstateAppInfoModule_ProvideIsRealEstateFactory();
  }
}
