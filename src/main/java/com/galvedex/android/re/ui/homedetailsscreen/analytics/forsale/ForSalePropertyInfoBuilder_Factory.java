/*
 * Supplies ForSalePropertyInfoBuilder objects, which need no dependencies; get and newInstance
 * build a new one per call, while create always returns one shared factory.
 */
package com.galvedex.android.re.ui.homedetailsscreen.analytics.forsale;

import dagger.internal.Factory;

public final class ForSalePropertyInfoBuilder_Factory implements Factory<ForSalePropertyInfoBuilder> {
  @Override
  public ForSalePropertyInfoBuilder get() {
    return newInstance();
  }

  public static ForSalePropertyInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForSalePropertyInfoBuilder newInstance() {
    return new ForSalePropertyInfoBuilder();
  }

  /**
   * Loaded on the first create call, and JVM class initialization creates INSTANCE only once, even
   * under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ForSalePropertyInfoBuilder_Factory INSTANCE = new ForSalePropertyInfoBuilder_Factory();
  }
}
