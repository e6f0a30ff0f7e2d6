/*
 * Sets each injected dependency of the second fragment version directly on its field, one static
 * method per field; the fields therefore cannot be private or final. Nothing is validated: the
 * given value, null included, is stored as is, and calling a method again overwrites the field
 * with the newer value.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;

public final class ClaimYourHomeV2Fragment_MembersInjector {
  /**
   * Injects the "claimYourHomeViewModel" field of "com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2Fragment".
   */
  public static void injectClaimYourHomeViewModel(ClaimYourHomeV2Fragment instance,
      ClaimYourHomeViewModel claimYourHomeViewModel) {
    instance.claimYourHomeViewModel = claimYourHomeViewModel;
  }

  /**
   * Injects the "viewBinder" field of "com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2Fragment".
   */
  public static void injectViewBinder(ClaimYourHomeV2Fragment instance,
      ClaimYourHomeViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  /**
   * Injects the "homeUpdateManager" field of "com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2Fragment".
   */
  public static void injectHomeUpdateManager(ClaimYourHomeV2Fragment instance,
      HomeUpdateManagerInterface homeUpdateManager) {
    instance.homeUpdateManager = homeUpdateManager;
  }
}
