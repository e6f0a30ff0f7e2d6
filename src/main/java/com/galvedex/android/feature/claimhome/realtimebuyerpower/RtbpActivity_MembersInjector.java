/*
 * Static helpers that set an RtbpActivity's navigator and coordinator through its setters rather
 * than by writing fields directly.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigator;

public final class RtbpActivity_MembersInjector {
  /**
   * The suffixed setter name must match the method on RtbpActivity exactly, so renaming that
   * setter requires changing this call.
   */
  public static void injectSetNavigator$android_feature_claim_home_release(RtbpActivity instance, RtbpNavigator navigator) {
    instance.setNavigator$android_feature_claim_home_release(navigator);
  }

  public static void injectSetCoordinator$android_feature_claim_home_release(RtbpActivity instance, RtbpCoordinator coordinator) {
    instance.setCoordinator$android_feature_claim_home_release(coordinator);
  }
}
