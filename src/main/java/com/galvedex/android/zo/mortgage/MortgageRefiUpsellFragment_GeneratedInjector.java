/*
 * Hilt entry point that lets the mortgage refi upsell fragment be injected.
 */
package com.galvedex.android.zo.mortgage;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface MortgageRefiUpsellFragment_GeneratedInjector {
  void injectMortgageRefiUpsellFragment(MortgageRefiUpsellFragment fragment);
}
