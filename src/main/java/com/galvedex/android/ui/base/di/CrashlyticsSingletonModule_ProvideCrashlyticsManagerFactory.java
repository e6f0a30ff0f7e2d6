/*
 * Supplies CrashlyticsManager from the singleton CrashlyticsSingletonModule.INSTANCE, so the
 * factory takes no constructor arguments. Each get() calls the module method again and rejects a
 * null result.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.util.CrashlyticsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsSingletonModule_ProvideCrashlyticsManagerFactory implements Provider {
  @Override
  public CrashlyticsManager get() {
    return provideCrashlyticsManager();
  }

  public static CrashlyticsManager provideCrashlyticsManager() {
    return Preconditions.checkNotNullFromProvides(CrashlyticsSingletonModule.INSTANCE.provideCrashlyticsManager());
  }
}
