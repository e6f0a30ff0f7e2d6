/*
 * Exposes the SplitCheckerViewModel key string as a Provider. get() and the static provide() both
 * return the KeyModule constant after a non-null check.
 */
package com.galvedex.android.re.ui.split;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplitCheckerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplitCheckerViewModel_HiltModules$KeyModule.provide());
  }
}
