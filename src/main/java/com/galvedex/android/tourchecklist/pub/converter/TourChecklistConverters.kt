/*
 * Maps the tour checklist graph fragment into checklist data, level by level: fragment to
 * sections, sections to subsections, subsections to items. A missing list becomes an empty list. A
 * missing heading or missing metadata stays null.
 */
package com.galvedex.android.tourchecklist.pub.converter

import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment
import com.galvedex.android.tourchecklist.pub.model.TourChecklistData
import com.galvedex.android.tourchecklist.pub.model.TourChecklistSection
import com.galvedex.android.tourchecklist.pub.model.TourChecklistSubsection

/** Converter for TmpTourChecklist. */
fun TourViewTourChecklistFragment.convert() = TourChecklistData(
    metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert(),
    sections = sections?.map { it.convert() } ?: emptyList()
)

internal fun TourViewTourChecklistFragment.Section.convert() = TourChecklistSection(
    heading = heading?.tmpTextModuleFragment?.convert(null),
    subsections = subsections?.map { it.convert() } ?: emptyList()
)

/**
 * Unlike headings, items use no safe call on tmpTextModuleFragment, so each item must carry one.
 */
internal fun TourViewTourChecklistFragment.Subsection.convert() = TourChecklistSubsection(
    heading = heading?.tmpTextModuleFragment?.convert(null),
    items = items?.map { it.tmpTextModuleFragment.convert(null) } ?: emptyList()
)
