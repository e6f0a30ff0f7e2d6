package com.callano.android.gtacore.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A LiveData that carries no value, only the fact that something happened.
 */
class GtaCoreMutableLiveSignal : MutableLiveData<Unit>() {

    /** Fires the signal on the main thread. */
    fun signal() {
        value = Unit
    }

    /** Fires the signal from any thread; observers hear it on the main thread. */
    fun signalBg() {
        postValue(Unit)
    }
}
