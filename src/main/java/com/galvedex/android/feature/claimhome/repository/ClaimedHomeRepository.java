/*
 * Fetches lists of claimed homes for two flows as suspend calls, each result delivered through the
 * passed Continuation.
 */
package com.galvedex.android.feature.claimhome.repository;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome;
import com.galvedex.android.feature.claimhome.zonativelanding.models.ZoClaimedHome;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ClaimedHomeRepository {
    /**
     * Returns either the list or Kotlin's suspension marker, as with any suspend function.
     */
    Object getZoClaimedHomes(Continuation<? super List<ZoClaimedHome>> continuation);

    Object getRtbpClaimedHomes(boolean forceNetwork, Continuation<? super List<RtbpClaimedHome>> continuation);
}
