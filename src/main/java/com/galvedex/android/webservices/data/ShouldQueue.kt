package com.galvedex.android.webservices.data

import java.util.Observable

/**
 * Whether web-service requests are held back for now (while the bot-protection SDK starts up).
 * APIs that queue ([com.galvedex.android.webservices.retrofit.PXRetrofitApi]) ask [shouldQueue] for
 * each request and observe this object: when [setShouldQueue] changes the answer, observers are
 * notified with the new value, so held requests can be sent.
 */
class ShouldQueue(shouldQueue: Boolean) : Observable() {

    @Volatile
    private var queue: Boolean = shouldQueue

    fun shouldQueue(): Boolean = queue

    fun setShouldQueue(shouldQueue: Boolean) {
        synchronized(this) {
            if (queue == shouldQueue) return
            queue = shouldQueue
            setChanged()
        }
        notifyObservers(shouldQueue)
    }
}
