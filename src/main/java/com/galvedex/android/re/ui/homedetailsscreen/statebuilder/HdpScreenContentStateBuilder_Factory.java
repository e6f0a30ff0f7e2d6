/*
 * Supplies HdpScreenContentStateBuilder instances through Dagger's Factory interface, with no
 * dependencies to resolve.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder;

import dagger.internal.Factory;

public final class HdpScreenContentStateBuilder_Factory implements Factory<HdpScreenContentStateBuilder> {
  @Override
  public HdpScreenContentStateBuilder get() {
    return newInstance();
  }

  public static HdpScreenContentStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HdpScreenContentStateBuilder newInstance() {
    return new HdpScreenContentStateBuilder();
  }

  /**
   * The JVM initializes this holder class only on the first create call and only once, so every
   * later create call returns the same factory object.
   */
  private static final class InstanceHolder {
    private static final HdpScreenContentStateBuilder_Factory INSTANCE = new HdpScreenContentStateBuilder_Factory();
  }
}
