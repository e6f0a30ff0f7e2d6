/*
 * Hilt entry point that a component implements to inject dependencies into a MoreMenuFragment
 * through its single inject method.
 */
package com.galvedex.android.feature.app.settings.fragments.moremenu;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A component injector for {@link com.galvedex.android.feature.app.settings.fragments.moremenu.MoreMenuFragment}.
 */
@GeneratedEntryPoint
public interface MoreMenuFragment_GeneratedInjector {
  void injectMoreMenuFragment(MoreMenuFragment moreMenuFragment);
}
