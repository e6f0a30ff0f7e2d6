/*
 * Hilt entry point through which the estimated-sale-price upsell fragment receives its injected
 * members.
 */
package com.galvedex.android.zo.estsaleprice;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface EstimatedSalePriceUpsellFragment_GeneratedInjector {
  void injectEstimatedSalePriceUpsellFragment(EstimatedSalePriceUpsellFragment fragment);
}
