/*
 * Gives Dagger one shared factory object for LegacyBuildingInfoBuilder; since the builder takes no
 * dependencies, get simply builds a new builder on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp;

import dagger.internal.Factory;

public final class LegacyBuildingInfoBuilder_Factory implements Factory<LegacyBuildingInfoBuilder> {
  @Override
  public LegacyBuildingInfoBuilder get() {
    return newInstance();
  }

  public static LegacyBuildingInfoBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyBuildingInfoBuilder newInstance() {
    return new LegacyBuildingInfoBuilder();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LegacyBuildingInfoBuilder_Factory INSTANCE = new LegacyBuildingInfoBuilder_Factory();
  }
}
