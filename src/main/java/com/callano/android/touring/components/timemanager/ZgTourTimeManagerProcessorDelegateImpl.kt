package com.callano.android.touring.components.timemanager

/**
 * Keeps the three time slots (1 to 3) of a time manager: a picked time fills its slot, a cleared
 * slot is emptied and the later times move up, so the filled slots always come first.
 */
class ZgTourTimeManagerProcessorDelegateImpl : ZgTourTimeManagerProcessor {

    private val selections = mutableListOf("", "", "")

    override val iso8601DateTimeSelectionOne: String
        get() = selections[0]

    override val iso8601DateTimeSelectionTwo: String
        get() = selections[1]

    override val iso8601DateTimeSelectionThree: String
        get() = selections[2]

    /** The first time is required; the others are optional. */
    override val isTimeSelectionValid: Boolean
        get() = selections[0].isNotEmpty()

    /** The slot's current time and the times picked in the other slots (not to be picked again). */
    override fun getTimeSelectionPrepData(selectionIndex: Int): Pair<String, List<String>> =
        selections[selectionIndex - 1] to selections.filterIndexed { index, time -> index != selectionIndex - 1 && time.isNotEmpty() }

    override fun processClearTime(clearIndex: Int): ZgTourTimeManagerData {
        selections[clearIndex - 1] = ""
        val kept = selections.filter { it.isNotEmpty() }
        selections.indices.forEach { selections[it] = kept.getOrElse(it) { "" } }
        return data()
    }

    override fun processTimeSelection(timeSelection: ZgTourTimeManagementSelectionData): ZgTourTimeManagerData {
        // A slot after the first empty one fills that empty one instead.
        val index = minOf(timeSelection.selectionIndex - 1, selections.indexOfFirst { it.isEmpty() }.takeIf { it >= 0 } ?: 2)
        selections[index] = timeSelection.iso8601DateTime
        return data()
    }

    private fun data() = ZgTourTimeManagerData(ZgTourTimeManagerSelectionData(selections[0], selections[1], selections[2]), isAnimated = true)
}
