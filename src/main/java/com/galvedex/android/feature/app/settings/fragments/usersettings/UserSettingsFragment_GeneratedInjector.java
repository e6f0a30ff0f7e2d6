/*
 * Hilt entry point; the component implementing it injects a UserSettingsFragment's dependencies
 * when injectUserSettingsFragment is called with that fragment.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A component injector for {@link com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsFragment}.
 */
@GeneratedEntryPoint
public interface UserSettingsFragment_GeneratedInjector {
  void injectUserSettingsFragment(UserSettingsFragment userSettingsFragment);
}
