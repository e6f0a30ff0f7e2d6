/*
 * Supplies BdpLatLongStateBuilder instances for dependency injection; the builder needs no
 * arguments, so each get call simply constructs a new one.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import dagger.internal.Factory;

public final class BdpLatLongStateBuilder_Factory implements Factory<BdpLatLongStateBuilder> {
  @Override
  public BdpLatLongStateBuilder get() {
    return newInstance();
  }

  public static BdpLatLongStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BdpLatLongStateBuilder newInstance() {
    return new BdpLatLongStateBuilder();
  }

  /**
   * Lazily holds the single shared factory; class initialization creates it the first time create
   * is called.
   */
  private static final class InstanceHolder {
    private static final BdpLatLongStateBuilder_Factory INSTANCE = new BdpLatLongStateBuilder_Factory();
  }
}
