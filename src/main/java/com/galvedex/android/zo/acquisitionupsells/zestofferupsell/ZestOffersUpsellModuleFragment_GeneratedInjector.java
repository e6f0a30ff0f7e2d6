/*
 * Hilt entry point with one method that injects the members of a ZestOffersUpsellModuleFragment
 * instance.
 */
package com.galvedex.android.zo.acquisitionupsells.zestofferupsell;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface ZestOffersUpsellModuleFragment_GeneratedInjector {
  void injectZestOffersUpsellModuleFragment(ZestOffersUpsellModuleFragment zestOffersUpsellModuleFragment);
}
