/*
 * Declares the Dagger Hilt entry point that injects an HdpRelevantCtaFragment instance.
 */
package com.galvedex.android.re.ui.homedetailsscreen.cta;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface HdpRelevantCtaFragment_GeneratedInjector {
  void injectHdpRelevantCtaFragment(HdpRelevantCtaFragment hdpRelevantCtaFragment);
}
