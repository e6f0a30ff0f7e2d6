/*
 * Holds one nullable value in a StateFlow that collectors observe; update replaces it, clear sets
 * it to null, and setting an equal value emits nothing new.
 */
package com.callano.android.illuminate.model.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ZgIlluminateInMemoryCache<T>(initialValue: T? = null) {
    private val _stream = MutableStateFlow(initialValue)
    val stream = _stream.asStateFlow()

    fun update(value: T?) {
        _stream.value = value
    }

    fun clear() {
        _stream.value = null
    }
}
