/*
 * Hilt entry point a component implements so the fragment gets its fields injected in one call.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ClaimYourHomeV1Fragment_GeneratedInjector {
  void injectClaimYourHomeV1Fragment(ClaimYourHomeV1Fragment claimYourHomeV1Fragment);
}
