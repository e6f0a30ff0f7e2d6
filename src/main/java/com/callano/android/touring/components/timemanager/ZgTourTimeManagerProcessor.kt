package com.callano.android.touring.components.timemanager

/**
 * The time slots (1 to 3) of a time manager page: what its view model hands to the time selection
 * page, and how a picked or cleared time changes the slots.
 */
interface ZgTourTimeManagerProcessor {

    val iso8601DateTimeSelectionOne: String

    val iso8601DateTimeSelectionTwo: String

    val iso8601DateTimeSelectionThree: String

    val isTimeSelectionValid: Boolean

    fun getTimeSelectionPrepData(selectionIndex: Int): Pair<String, List<String>>

    fun processClearTime(clearIndex: Int): ZgTourTimeManagerData

    fun processTimeSelection(timeSelection: ZgTourTimeManagementSelectionData): ZgTourTimeManagerData
}
