package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** What the applicant does on the review screen's form of empty fields. */
sealed class ReviewEmptyStateAction {
    /** The field [type] now holds [value]. */
    data class OnFieldUpdate(val type: ReviewEmptyStateFieldType, val value: String) : ReviewEmptyStateAction()
}
