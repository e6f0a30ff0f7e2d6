/*
 * Supplies PreferenceUtil from UtilSingletonModule.INSTANCE as a stateless Provider. Both get()
 * and the static providePreferenceUtil() reach the module the same way, and create() returns one
 * shared factory.
 */
package com.galvedex.android.util.di;

import com.galvedex.android.util.PreferenceUtil;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilSingletonModule_ProvidePreferenceUtilFactory implements Provider<PreferenceUtil> {
  @Override
  public PreferenceUtil get() {
    return providePreferenceUtil();
  }

  public static UtilSingletonModule_ProvidePreferenceUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module returns null, so a null PreferenceUtil is never
   * handed out.
   */
  public static PreferenceUtil providePreferenceUtil() {
    return Preconditions.checkNotNullFromProvides(UtilSingletonModule.INSTANCE.providePreferenceUtil());
  }

  /**
   * The holder builds the shared factory only when create() first reads it, and the JVM's class
   * initialization ensures this happens once.
   */
  private static final class InstanceHolder {
    private static final UtilSingletonModule_ProvidePreferenceUtilFactory INSTANCE = new UtilSingletonModule_ProvidePreferenceUtilFactory();
  }
}
