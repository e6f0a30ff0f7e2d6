/*
 * Fills the two injected fields of DebugServerPreferenceActivity. It keeps one provider per field,
 * and injectMembers takes a value from each provider and assigns it straight to the activity's
 * package-visible field, appStateReset first and then zettingzUrlManager. The static helpers each
 * do that single assignment, so a caller can set one field without going through the providers.
 */
package com.galvedex.android.debug;

import com.galvedex.android.zettingz.ZettingzUrlManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugServerPreferenceActivity_MembersInjector
    implements MembersInjector<DebugServerPreferenceActivity> {
  private final Provider<AppStateReset> appStateResetProvider;

  private final Provider<ZettingzUrlManager> zettingzUrlManagerProvider;

  public DebugServerPreferenceActivity_MembersInjector(Provider<AppStateReset> appStateResetProvider,
      Provider<ZettingzUrlManager> zettingzUrlManagerProvider) {
    this.appStateResetProvider = appStateResetProvider;
    this.zettingzUrlManagerProvider = zettingzUrlManagerProvider;
  }

  @Override
  public void injectMembers(DebugServerPreferenceActivity instance) {
    injectAppStateReset(instance, appStateResetProvider.get());
    injectZettingzUrlManager(instance, zettingzUrlManagerProvider.get());
  }

  public static void injectAppStateReset(DebugServerPreferenceActivity instance,
      AppStateReset appStateReset) {
    instance.appStateReset = appStateReset;
  }

  public static void injectZettingzUrlManager(DebugServerPreferenceActivity instance,
      ZettingzUrlManager zettingzUrlManager) {
    instance.zettingzUrlManager = zettingzUrlManager;
  }
}
