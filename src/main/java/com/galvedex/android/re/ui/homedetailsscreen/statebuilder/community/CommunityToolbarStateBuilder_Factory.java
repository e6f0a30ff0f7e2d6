/*
 * Supplies CommunityToolbarStateBuilder instances through Dagger's Factory interface, using a
 * single shared factory because there are no dependencies.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.community;

import dagger.internal.Factory;

public final class CommunityToolbarStateBuilder_Factory implements Factory<CommunityToolbarStateBuilder> {
  @Override
  public CommunityToolbarStateBuilder get() {
    return newInstance();
  }

  public static CommunityToolbarStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityToolbarStateBuilder newInstance() {
    return new CommunityToolbarStateBuilder();
  }

  /**
   * Class initialization runs once, so all create calls return this same factory.
   */
  private static final class InstanceHolder {
    private static final CommunityToolbarStateBuilder_Factory INSTANCE = new CommunityToolbarStateBuilder_Factory();
  }
}
