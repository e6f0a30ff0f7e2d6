/*
 * Provides the app-scoped implementation of TourFeedbackComponentNavigation, which draws the
 * TourFeedback composable for the given data. Anvil binds it to the interface in AppScope, so
 * consumers depend only on the interface.
 */
package com.galvedex.android.tourfeedback.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourfeedback.impl.ui.compose.TourFeedback
import com.galvedex.android.tourfeedback.pub.TourFeedbackComponentNavigation
import com.galvedex.android.tourfeedback.pub.model.TourFeedbackData

@ContributesBinding(scope = AppScope::class)
class TourFeedbackComponentNavigationImpl : TourFeedbackComponentNavigation {
    @Composable
    override fun TourFeedbackComponent(data: TourFeedbackData) {
        // TourFeedback is drawn inside ConstellationThemedSurface, so whatever theme that surface
        // supplies covers the whole feedback UI.
        ConstellationThemedSurface {
            TourFeedback(
                data = data,
            )
        }
    }
}
