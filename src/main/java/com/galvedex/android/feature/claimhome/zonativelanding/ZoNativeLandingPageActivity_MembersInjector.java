/*
 * Assigns the injected coordinator directly to the activity's package-visible field, which is why
 * it lives in the same package.
 */
package com.galvedex.android.feature.claimhome.zonativelanding;

import com.galvedex.android.feature.claimhome.zonativelanding.navigation.ZoNativeLandingPageCoordinator;

public final class ZoNativeLandingPageActivity_MembersInjector {
  public static void injectCoordinator(ZoNativeLandingPageActivity instance,
      ZoNativeLandingPageCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
