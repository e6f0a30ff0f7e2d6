package com.callano.android.lib.core.base

import androidx.lifecycle.MutableLiveData
import com.callano.android.lib.iv.tracking.ZgIvLiveAnalyticEvent

/**
 * A one-time event for the library's screens, posted from any thread (the view models post from
 * their background work); each posted content is handed to an observer once.
 */
open class ZgIvCoreLiveDataEvent<T> : MutableLiveData<ZgIvLiveAnalyticEvent<T>>() {

    fun setPost(content: T) {
        postValue(ZgIvLiveAnalyticEvent(content))
    }
}
