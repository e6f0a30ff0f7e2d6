/*
 * Dagger factory for the NotificationLocationServicesViewModel key; get calls the static provide,
 * which wraps the KeyModule string in checkNotNullFromProvides to reject a null value.
 */
package com.galvedex.android.feature.app.settings.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationLocationServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationLocationServicesViewModel_HiltModules$KeyModule.provide());
  }
}
