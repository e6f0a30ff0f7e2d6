/*
 * Entry point through which the landing page activity receives its injected members.
 */
package com.galvedex.android.feature.claimhome.zonativelanding;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ZoNativeLandingPageActivity_GeneratedInjector {
  void injectZoNativeLandingPageActivity(ZoNativeLandingPageActivity zoNativeLandingPageActivity);
}
