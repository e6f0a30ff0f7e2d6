/*
 * Entry point the component implements to inject the members of an RtbpLearnMoreFragment.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface RtbpLearnMoreFragment_GeneratedInjector {
  void injectRtbpLearnMoreFragment(RtbpLearnMoreFragment rtbpLearnMoreFragment);
}
