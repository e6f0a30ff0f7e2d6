/*
 * Hilt entry point through which a component injects all of this fragment's fields at once.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ClaimYourHomeV2Fragment_GeneratedInjector {
  void injectClaimYourHomeV2Fragment(ClaimYourHomeV2Fragment claimYourHomeV2Fragment);
}
