/*
 * Dismisses whatever dialog a nullable state flow holds by setting the flow back to null.
 */
package com.callano.android.illuminate.util.ext

import com.callano.android.illuminate.model.data.dialog.ZgIlluminateDialogType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun <T : ZgIlluminateDialogType<*>> MutableStateFlow<T?>.dismissDialog() {
    update { null }
}
