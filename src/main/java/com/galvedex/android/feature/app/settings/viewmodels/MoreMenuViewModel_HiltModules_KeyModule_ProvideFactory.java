/*
 * Dagger factory whose get delegates to the static provide, which returns the MoreMenuViewModel
 * key after checkNotNullFromProvides confirms it is not null.
 */
package com.galvedex.android.feature.app.settings.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MoreMenuViewModel_HiltModules$KeyModule.provide());
  }
}
