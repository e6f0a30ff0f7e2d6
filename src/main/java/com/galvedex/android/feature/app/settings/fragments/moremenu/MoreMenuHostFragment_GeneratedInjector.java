/*
 * Hilt entry point interface; the component implements injectMoreMenuHostFragment to fill in a
 * MoreMenuHostFragment's injected dependencies.
 */
package com.galvedex.android.feature.app.settings.fragments.moremenu;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A component injector for {@link com.galvedex.android.feature.app.settings.fragments.moremenu.MoreMenuHostFragment}.
 */
@GeneratedEntryPoint
public interface MoreMenuHostFragment_GeneratedInjector {
  void injectMoreMenuHostFragment(MoreMenuHostFragment moreMenuHostFragment);
}
