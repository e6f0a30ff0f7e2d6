/*
 * Declares one conversion that combines tour property data, optional personalized-shopping data
 * and an optional tour-notes fragment into a TourNotesModuleData that may be null.
 */
package com.galvedex.android.tournotes.converter

import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourNotesFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpPropertyData
import com.galvedex.android.tournotes.model.TmpPersonalizedShoppingData
import com.galvedex.android.tournotes.model.TourNotesModuleData

interface TourNotesModuleDataConverter {

	fun convert(
		propertyData: ZgTourTmpPropertyData,
		personalizedShoppingData: TmpPersonalizedShoppingData?,
		data: TourViewTourNotesFragment?
	): TourNotesModuleData?

}
