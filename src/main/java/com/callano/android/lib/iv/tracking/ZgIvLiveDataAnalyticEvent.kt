package com.callano.android.lib.iv.tracking

import androidx.lifecycle.MediatorLiveData

/**
 * Extended [MediatorLiveData] that posts each non-null value wrapped in a [ZgIvLiveAnalyticEvent].
 */
open class ZgIvLiveDataAnalyticEvent<T> : MediatorLiveData<ZgIvLiveAnalyticEvent<T?>>() {

    /**
     * Keeps the last non-null value sent. It is never cleared.
     */
    private var post: T? = null

    fun setPost(newEvent: T?) {
        // Null input is ignored, which means observers never receive a wrapper around null.
        newEvent?.let {
            post = it
            postValue(ZgIvLiveAnalyticEvent(it))
        }

    }
}
