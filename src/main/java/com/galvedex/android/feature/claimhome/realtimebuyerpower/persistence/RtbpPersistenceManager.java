package com.galvedex.android.feature.claimhome.realtimebuyerpower.persistence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An interface to store and retrieve RTBPHome objects using persistence storage.
 */
public interface RtbpPersistenceManager {
    /**
     * Takes no timestamp or zuid, so the implementation has to supply them when building the
     * stored row.
     */
    Object storeRtbpHome(
            String zpid,
            int marketValue,
            int sellingCost,
            int mortgage,
            Continuation<? super Unit> p
    );

    /**
     * Result may be null when no home is stored for the given zpid.
     */
    Object getRtbpHomeEntity(String zpid, Continuation<? super RtbpHomeEntity> p);
}
