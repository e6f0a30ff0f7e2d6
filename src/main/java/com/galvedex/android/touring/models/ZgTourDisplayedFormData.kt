package com.galvedex.android.touring.models

/**
 * What a tour form screen shows, as analytics reports it: the toolbar title, the labels of its
 * buttons and the names of its fields.
 */
data class ZgTourDisplayedFormData(
    val toolbarTitle: String,
    val buttonLabels: Array<String> = emptyArray(),
    val formFields: Array<String> = emptyArray(),
) {
    override fun equals(other: Any?): Boolean =
        other is ZgTourDisplayedFormData &&
            toolbarTitle == other.toolbarTitle &&
            buttonLabels.contentEquals(other.buttonLabels) &&
            formFields.contentEquals(other.formFields)

    override fun hashCode(): Int =
        31 * (31 * toolbarTitle.hashCode() + buttonLabels.contentHashCode()) + formFields.contentHashCode()
}
