/*
 * Supplies CommunityDescriptionStateBuilder instances through Dagger's Factory interface. The
 * builder has no dependencies, so one shared factory exists, and every get call creates a new
 * builder.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import dagger.internal.Factory;

public final class CommunityDescriptionStateBuilder_Factory implements Factory<CommunityDescriptionStateBuilder> {
  @Override
  public CommunityDescriptionStateBuilder get() {
    return newInstance();
  }

  public static CommunityDescriptionStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityDescriptionStateBuilder newInstance() {
    return new CommunityDescriptionStateBuilder();
  }

  /**
   * The JVM creates INSTANCE once, when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final CommunityDescriptionStateBuilder_Factory INSTANCE = new CommunityDescriptionStateBuilder_Factory();
  }
}
