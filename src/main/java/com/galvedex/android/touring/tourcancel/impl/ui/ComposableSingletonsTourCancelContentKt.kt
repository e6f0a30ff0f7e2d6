/*
 * Holds composable lambdas as single shared instances: a back-arrow icon tinted with the theme's
 * primary text color, and a full-screen tour-cancel screen fed with sample data.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.tourcancel.impl.R.string
import com.galvedex.android.touring.tourcancel.impl.ui.model.TourCancelUiState
import com.galvedex.android.touring.tourcancel.pub.sampleprovider.TourCancelDataSampleProvider

object ComposableSingletonsTourCancelContentKt {
    /**
     * Being internal, this icon is usable only within this module.
     */
    internal val lambda_1: @Composable () -> Unit = { Icon(
        painter = painterResource(id = drawable.ic_cn_arrow_left_outline),
        contentDescription = stringResource(id = string.tour_cancel_back_button_content_description),
        tint = ConstellationTheme.colors.textPrimary,
    ) }

    /**
     * Takes the first sample value, so an empty provider makes first() throw; the three empty
     * callbacks make every user action do nothing.
     */
    val lambda_2: @Composable () -> Unit = { TourCancelContent(
        Modifier.fillMaxSize(),
        TourCancelUiState.Loaded(TourCancelDataSampleProvider().values.first(), null),
        {},
        { },
        {}
    ) }

}
