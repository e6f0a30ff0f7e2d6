package com.callano.android.touring.form.instantbook.timemanagement

/**
 * Single-entry arrays, so callers indexing them must stay at index 0.
 */
internal val FORM_FIELDS = listOf(
    "Select up to 3 preferred times"
).toTypedArray()

internal val FORM_BUTTONS = listOf(
    "Next"
).toTypedArray()
