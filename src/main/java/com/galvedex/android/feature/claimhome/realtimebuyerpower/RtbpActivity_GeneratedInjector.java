/*
 * Entry point the component implements to inject an RtbpActivity; Hilt_RtbpActivity calls it.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
public interface RtbpActivity_GeneratedInjector {
  void injectRtbpActivity(RtbpActivity rtbpActivity);
}
