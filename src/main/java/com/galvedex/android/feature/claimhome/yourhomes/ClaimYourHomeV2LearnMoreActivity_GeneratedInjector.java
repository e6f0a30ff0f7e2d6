/*
 * Hilt entry point whose single method lets a component inject the learn-more activity's fields.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ClaimYourHomeV2LearnMoreActivity_GeneratedInjector {
  void injectClaimYourHomeV2LearnMoreActivity(
      ClaimYourHomeV2LearnMoreActivity claimYourHomeV2LearnMoreActivity);
}
