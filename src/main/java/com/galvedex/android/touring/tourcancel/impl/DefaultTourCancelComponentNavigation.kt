/*
 * Supplies the tour cancel screen as a composable: TourCancelDestination inside the themed
 * surface, with both callbacks forwarded unchanged so the caller decides what submitting or going
 * back does.
 */
package com.galvedex.android.touring.tourcancel.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.touring.tourcancel.impl.ui.TourCancelDestination
import com.galvedex.android.touring.tourcancel.pub.TourCancelComponentNavigation
import javax.inject.Inject

/**
 * Anvil binds this class to TourCancelComponentNavigation in AppScope, which is how
 * TourCancelActivity receives it.
 */
@ContributesBinding(AppScope::class)
class DefaultTourCancelComponentNavigation @Inject constructor() : TourCancelComponentNavigation {

    @Composable
    override fun TourCancelComponent(onSubmitCancelTour: (FeedbackAnswer) -> Unit, onBackPressed: () -> Unit) {
        ConstellationThemedSurface {
            TourCancelDestination(
                onSubmitCancelTour = onSubmitCancelTour,
                onBackPressed = onBackPressed,
            )
        }
    }
}
