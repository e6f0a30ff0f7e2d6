/*
 * Groups a dialog's three callbacks, and only onConfirm receives a value, of type T.
 */
package com.galvedex.android.illuminate.common.model.data.dialog

interface ZgIlluminateDialogActions<T> {
    val onDismiss: () -> Unit
    val onConfirm: (T) -> Unit
    val onDismissRequest: () -> Unit
}
