/*
 * Assigns the learn-more activity's two injected dependencies, the view binder and the home update
 * manager, directly to its fields; those fields must therefore be non-private and non-final, and
 * whatever value is passed, null included, is stored unchanged.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface;

public final class ClaimYourHomeV2LearnMoreActivity_MembersInjector {
  /**
   * Injects the "viewBinder" field of "com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2LearnMoreActivity".
   */
  public static void injectViewBinder(ClaimYourHomeV2LearnMoreActivity instance,
      ClaimYourHomeViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  /**
   * Injects the "homeUpdateManager" field of "com.galvedex.android.feature.claimhome.yourhomes.ClaimYourHomeV2LearnMoreActivity".
   */
  public static void injectHomeUpdateManager(ClaimYourHomeV2LearnMoreActivity instance,
      HomeUpdateManagerInterface homeUpdateManager) {
    instance.homeUpdateManager = homeUpdateManager;
  }
}
