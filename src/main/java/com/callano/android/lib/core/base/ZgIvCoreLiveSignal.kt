package com.callano.android.lib.core.base

/**
 * An event without content: something happened (loading stopped, a screen should open).
 */
class ZgIvCoreLiveSignal : ZgIvCoreLiveDataEvent<Unit>() {

    fun signalBg() {
        setPost(Unit)
    }
}
