package com.galvedex.android.tourchecklist.impl

import androidx.compose.runtime.Composable
import com.galvedex.android.tourchecklist.pub.model.TourChecklistData

/** Shows the tour checklist module for its data. */
interface TourChecklistComponentNavigation {
    @Composable
    fun TourChecklistComponent(data: TourChecklistData)
}
