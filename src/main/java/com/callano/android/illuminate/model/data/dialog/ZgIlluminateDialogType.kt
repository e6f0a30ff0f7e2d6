package com.callano.android.illuminate.model.data.dialog

/**
 * Data type used to enforce that a specific type of data must be provided with any given dialog.
 */
interface ZgIlluminateDialogType<T>
