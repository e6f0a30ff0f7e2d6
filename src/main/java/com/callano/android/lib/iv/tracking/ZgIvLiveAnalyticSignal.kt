/*
 * A payload-free channel: signalBg posts Unit, which is non-null, so setPost never drops it.
 */
package com.callano.android.lib.iv.tracking

class ZgIvLiveAnalyticSignal : ZgIvLiveDataAnalyticEvent<Unit?>() {
    fun signalBg() {
        setPost(Unit)
    }
}
