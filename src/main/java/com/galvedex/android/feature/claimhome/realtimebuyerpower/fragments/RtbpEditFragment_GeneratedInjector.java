/*
 * Entry point the component implements to inject the members of an RtbpEditFragment.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface RtbpEditFragment_GeneratedInjector {
  void injectRtbpEditFragment(RtbpEditFragment rtbpEditFragment);
}
