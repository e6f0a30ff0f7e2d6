/*
 * Dagger factory for the DocumentPreferencesViewModel key string; get and the static provide both
 * return the KeyModule value after a non-null check.
 */
package com.galvedex.android.feature.app.settings.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentPreferencesViewModel_HiltModules$KeyModule.provide());
  }
}
