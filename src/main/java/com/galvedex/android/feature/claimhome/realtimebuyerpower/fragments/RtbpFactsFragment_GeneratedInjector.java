/*
 * Entry point the component implements to inject the members of an RtbpFactsFragment.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface RtbpFactsFragment_GeneratedInjector {
  void injectRtbpFactsFragment(RtbpFactsFragment rtbpFactsFragment);
}
