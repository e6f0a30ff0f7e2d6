package com.galvedex.android.illuminate.common.model.data.dialog

import kotlinx.coroutines.flow.MutableStateFlow

/** A dialog to show, with the actions of its buttons; T is the value the dialog yields. */
interface ZgIlluminateDialogType<T> {
    val actions: ZgIlluminateDialogActions<T>
}

/** Hides the dialog this flow holds. */
fun <T : ZgIlluminateDialogType<*>> MutableStateFlow<T?>.dismissDialog() {
    value = null
}
