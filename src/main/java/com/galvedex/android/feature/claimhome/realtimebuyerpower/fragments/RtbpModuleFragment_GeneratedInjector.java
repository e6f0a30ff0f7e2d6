/*
 * Entry point the component implements to inject the members of an RtbpModuleFragment.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface RtbpModuleFragment_GeneratedInjector {
  void injectRtbpModuleFragment(RtbpModuleFragment rtbpModuleFragment);
}
