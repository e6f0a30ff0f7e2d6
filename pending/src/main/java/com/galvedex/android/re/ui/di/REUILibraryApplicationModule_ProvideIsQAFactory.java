/*
 * Supplies the Boolean from REUILibraryApplicationModule.provideIsQA, sharing one stateless
 * factory through a lazily loaded holder class.
 */
package com.galvedex.android.re.ui.di;

import dagger.internal.Factory;

public final class REUILibraryApplicationModule_ProvideIsQAFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>; no null check is needed because
    // a primitive boolean cannot be null.
    return provideIsQA();
  }

  public static REUILibraryApplicationModule_ProvideIsQAFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsQA() {
    return REUILibraryApplicationModule.INSTANCE.provideIsQA();
  }

  private static final class InstanceHolder {
    private static final REUILibraryApplicationModule_ProvideIsQAFactory INSTANCE = new REUILibraryApplicationModule_ProvideIsQAFactory();
  }
}
