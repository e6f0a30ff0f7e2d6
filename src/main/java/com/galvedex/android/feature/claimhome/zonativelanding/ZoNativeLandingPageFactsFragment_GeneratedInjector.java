/*
 * Entry point through which the facts fragment receives its injected members.
 */
package com.galvedex.android.feature.claimhome.zonativelanding;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ZoNativeLandingPageFactsFragment_GeneratedInjector {
  void injectZoNativeLandingPageFactsFragment(ZoNativeLandingPageFactsFragment zoNativeLandingPageFactsFragment);
}
