/*
 * Maps tour-notes GraphQL fragments into the tour notes display model through chained convert
 * extensions. Each nested part is converted only when present, so a missing heading, tags block or
 * metadata becomes a null field rather than an error.
 */
package com.galvedex.android.tournotes.converter

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.common.touring.toHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment
import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment
import com.galvedex.android.tournotes.model.TourNoteContent
import com.galvedex.android.tournotes.model.TourNotesData
import com.galvedex.android.tournotes.model.TourNotesPropertyTagsModule
import com.galvedex.android.tournotes.model.TourNotesTag

internal fun TourViewTourNotesFragment.convert(tags: List<TourNotesTag>?, notesContent: TourNoteContent): TourNotesData {

	return TourNotesData(
		heading = heading?.tourViewHeadingModuleFragment?.convert(),
		propertyTags = propertyTags?.convert(tags),
		metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert(),
		content = notesContent
	)

}

internal fun TourViewHeadingModuleFragment.convert(): TouringHeaderModule {

	// Metadata is converted first because the subheading conversion needs its interaction event,
	// which is null when metadata is absent.
	val metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert()

	return TouringHeaderModule(
		heading = this.heading?.text?.toHubDynamicText(),
		subheading = this.subheading?.tmpTextModuleFragment?.convert(metadata?.events?.interactionEvent),
		metadata = metadata
	)
}

/**
 * The tag texts come from the tags argument, not from this fragment, which supplies only the
 * heading and the metadata.
 */
internal fun TourViewTourNotesFragment.PropertyTags.convert(tags: List<TourNotesTag>?): TourNotesPropertyTagsModule {

	val metadata = metadata?.tourViewModuleMetadataEventsFragment?.convert()

	return TourNotesPropertyTagsModule(
		heading = heading?.tourViewHeadingModuleFragment?.convert(),
		tags = tags.convert(),
		metadata = metadata
	)
}

/**
 * A null list yields an empty list; otherwise each tag's text is wrapped with an empty second
 * list, so two tags give two texts.
 */
internal fun List<TourNotesTag>?.convert(): List<ZgIlluminateHubDynamicText> {
	return this?.map { ZgIlluminateHubDynamicText(it.tagText, emptyList()) } ?: emptyList()
}
