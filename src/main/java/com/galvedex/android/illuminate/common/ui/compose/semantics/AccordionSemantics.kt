package com.galvedex.android.illuminate.common.ui.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Whether each accordion section is open, by section index. */
val AccordionExpandedStates = SemanticsPropertyKey<List<Boolean>>("AccordionExpandedStates")

/** The accordion's section titles, in order. */
val AccordionTitles = SemanticsPropertyKey<List<String>>("AccordionTitles")

fun SemanticsPropertyReceiver.setAccordionExpandedStates(states: List<Boolean>) {
    set(AccordionExpandedStates, states.toList())
}

fun SemanticsPropertyReceiver.setAccordionTitles(titles: List<String>) {
    set(AccordionTitles, titles)
}
