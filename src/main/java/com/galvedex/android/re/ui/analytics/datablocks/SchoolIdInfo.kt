package com.galvedex.android.re.ui.analytics.datablocks

import com.galvedex.android.re.ui.schools.SchoolMapItemId
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface

/**
 * The school shown on the map, for the search map block.
 */
object SchoolIdInfo {
    /** The id of the first school among the displayed items, or null when none is shown. */
    @JvmStatic
    fun getDisplayedSchoolId(mappableItemContainerInterface: MappableItemContainerInterface?): Int? =
        mappableItemContainerInterface?.asSet()
            ?.firstNotNullOfOrNull { (it.id as? SchoolMapItemId)?.schoolId }
}
