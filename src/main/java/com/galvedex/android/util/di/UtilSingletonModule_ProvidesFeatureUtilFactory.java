/*
 * Supplies FeatureUtil from UtilSingletonModule.INSTANCE as a stateless Provider. Both get() and
 * the static method share one path, and create() returns a single shared factory.
 */
package com.galvedex.android.util.di;

import com.galvedex.android.ui.base.util.FeatureUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilSingletonModule_ProvidesFeatureUtilFactory implements Provider<FeatureUtil> {
  @Override
  public FeatureUtil get() {
    return providesFeatureUtil();
  }

  public static UtilSingletonModule_ProvidesFeatureUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module ends in NullPointerException.
   */
  public static FeatureUtil providesFeatureUtil() {
    return Preconditions.checkNotNullFromProvides(UtilSingletonModule.INSTANCE.providesFeatureUtil());
  }

  /**
   * The holder creates the factory once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final UtilSingletonModule_ProvidesFeatureUtilFactory INSTANCE = new UtilSingletonModule_ProvidesFeatureUtilFactory();
  }
}
