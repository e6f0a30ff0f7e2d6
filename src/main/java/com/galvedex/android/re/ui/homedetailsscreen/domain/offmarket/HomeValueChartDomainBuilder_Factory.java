/*
 * Supplies HomeValueChartDomainBuilder objects through Dagger's Factory, and get returns a new
 * one, built with no arguments, on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket;

import dagger.internal.Factory;

public final class HomeValueChartDomainBuilder_Factory implements Factory<HomeValueChartDomainBuilder> {
  @Override
  public HomeValueChartDomainBuilder get() {
    return newInstance();
  }

  public static HomeValueChartDomainBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeValueChartDomainBuilder newInstance() {
    return new HomeValueChartDomainBuilder();
  }

  /**
   * This holder is loaded on the first create call, so class initialization builds the one shared
   * factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final HomeValueChartDomainBuilder_Factory INSTANCE = new HomeValueChartDomainBuilder_Factory();
  }
}
