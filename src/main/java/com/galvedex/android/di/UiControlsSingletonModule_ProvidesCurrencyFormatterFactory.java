/*
 * Dagger provider that hands out the CurrencyFormatter built by the UiControlsSingletonModule
 * singleton, failing with NullPointerException if that module method returns null.
 */
package com.galvedex.android.di;

import com.galvedex.android.ui.formatters.CurrencyFormatter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UiControlsSingletonModule_ProvidesCurrencyFormatterFactory implements Provider {
  @Override
  public CurrencyFormatter get() {
    return providesCurrencyFormatter(UiControlsSingletonModule.INSTANCE);
  }

  public static CurrencyFormatter providesCurrencyFormatter(UiControlsSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCurrencyFormatter());
  }
}
