/*
 * Lets a component set or clear its error and export its value as validation data under a key.
 */
package com.callano.android.touring.components.common

import com.callano.android.touring.validation.ZgTourValidationData

internal interface ZgTourErrorStateComponent<T> {

    fun clearError()

    fun setError()

    fun toValidationData(key: String): ZgTourValidationData<T>
}
