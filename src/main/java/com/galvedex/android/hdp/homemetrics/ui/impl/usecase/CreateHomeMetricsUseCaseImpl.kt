/*
 * Turns a listing's time text and optional view and save counts into display rows for a home
 * metrics section. Labels and tooltips come from the app's string resources through the injected
 * Application. The class is bound in AppScope as the CreateHomeMetricsUseCase implementation.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl.usecase

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.homemetrics.ui.BoldBehavior
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricState
import com.galvedex.android.hdp.homemetrics.ui.impl.R
import com.galvedex.android.hdp.homemetrics.ui.usecase.CreateHomeMetricsUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CreateHomeMetricsUseCaseImpl @Inject constructor(
    private val application: Application
) : CreateHomeMetricsUseCase {
    override fun createHomeMetrics(
        timeOnZillow: String?,
        viewCount: Int?,
        saveCount: Int?
    ): List<HomeMetricState> = if (timeOnZillow == null) {
        emptyList()
    } else {
        // Rows always come in the order time, views, saves, and each uses BoldBehavior.LABEL.
        buildList {
            add(
                HomeMetricState(
                    value = timeOnZillow,
                    label = application.getString(R.string.time_on_zillow_label),
                    boldBehavior = BoldBehavior.LABEL
                )
            )

            // A missing count shows as "--", so a viewCount of 12 gives "12" and null gives "--".
            // The tooltip string has the time text formatted into it.
            add(
                HomeMetricState(
                    value = "${viewCount ?: "--"}",
                    label = application.getString(R.string.num_views_label),
                    tooltip = application.getString(
                        R.string.num_views_tooltip,
                        timeOnZillow
                    ),
                    boldBehavior = BoldBehavior.LABEL
                )
            )

            add(
                HomeMetricState(
                    value = "${saveCount ?: "--"}",
                    label = application.getString(R.string.num_saves_label),
                    tooltip = application.getString(
                        R.string.num_saves_tooltip,
                        timeOnZillow
                    ),
                    boldBehavior = BoldBehavior.LABEL
                )
            )
        }
    }
}
