/*
 * Declares the Hilt entry point through which a component injects dependencies into a
 * DocumentPreferencesFragment by calling the single method below.
 */
package com.galvedex.android.feature.app.settings.fragments.documentpreference;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A component injector for {@link com.galvedex.android.feature.app.settings.fragments.documentpreference.DocumentPreferencesFragment}.
 */
@GeneratedEntryPoint
public interface DocumentPreferencesFragment_GeneratedInjector {
  void injectDocumentPreferencesFragment(
      DocumentPreferencesFragment documentPreferencesFragment);
}
