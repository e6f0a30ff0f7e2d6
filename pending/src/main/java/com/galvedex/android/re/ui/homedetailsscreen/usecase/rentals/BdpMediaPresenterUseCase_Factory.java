/*
 * Supplies BdpMediaPresenterUseCase instances, which need no dependencies; a single shared factory
 * hands out a fresh use case on each get().
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals;

import dagger.internal.Factory;

public final class BdpMediaPresenterUseCase_Factory implements Factory<BdpMediaPresenterUseCase> {
  @Override
  public BdpMediaPresenterUseCase get() {
    return newInstance();
  }

  /**
   * Always returns the same factory, which the JVM creates lazily the first time the holder class
   * is touched.
   */
  public static BdpMediaPresenterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BdpMediaPresenterUseCase newInstance() {
    return new BdpMediaPresenterUseCase();
  }

  private static final class InstanceHolder {
    private static final BdpMediaPresenterUseCase_Factory INSTANCE = new BdpMediaPresenterUseCase_Factory();
  }
}
