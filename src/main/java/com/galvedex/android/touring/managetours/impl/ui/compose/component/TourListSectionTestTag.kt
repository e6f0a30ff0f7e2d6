/*
 * Fixed tag strings the section composable attaches to its heading and CTA, letting UI tests find
 * each child.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.component

internal sealed interface TourListSectionTestTag {
    val tag: String

    data object CTA : TourListSectionTestTag {
        override val tag = "tour_list_section.cta"
    }

    data object Heading : TourListSectionTestTag {
        override val tag = "tour_list_section.heading"
    }
}
