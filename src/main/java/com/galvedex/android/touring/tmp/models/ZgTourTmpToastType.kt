/*
 * Lists the toast types for tour cancel, reschedule and notes-save outcomes, each tied to a string
 * name.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpToastType(val typeName: String) {
    TOUR_CANCEL_SUCCESSFUL("TourViewSuccessfulTourCancelToast"),
    TOUR_CANCEL_FAILED("TourViewFailedTourCancelToast"),
    TOUR_CANCEL_RESCHEDULE_SUCCESS("TourViewSuccessfulTourRescheduleToast"),
    TOUR_CANCEL_RESCHEDULE_FAILED("TourViewFailedTourRescheduleToast"),
    TOUR_NOTES_SAVE_SUCCESSFUL("TourViewSuccessfulSaveNotesToast"),
    TOUR_NOTES_SAVE_FAILED("TourViewFailedSaveNotesToast");

    companion object {
        /**
         * Runs a linear search over entries and returns null when no name matches exactly, since
         * the comparison is case-sensitive.
         */
        fun find(typeName: String) = entries.find { it.typeName == typeName }
    }
}
