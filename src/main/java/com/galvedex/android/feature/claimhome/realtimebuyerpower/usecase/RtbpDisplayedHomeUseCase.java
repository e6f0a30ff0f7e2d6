package com.galvedex.android.feature.claimhome.realtimebuyerpower.usecase;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence.RtbpHomeEntity;

import kotlin.coroutines.Continuation;

/**
 * Suspending lookup seen from Java: the result arrives through the continuation, and the returned
 * Object may be the coroutine suspension marker instead of a value.
 */
public interface RtbpDisplayedHomeUseCase {
    /**
     * Resolves the RTBP home to display to the user.
     * @param requestedHdpId The hdpId of the requested home that the user wants to see
     */
    Object getDisplayedRtbpHome(
            String requestedHdpId,
            Continuation<? super RtbpHomeEntity> continuation);
}
