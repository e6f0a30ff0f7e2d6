/*
 * Adds an empty block of vertical space to the questionnaire layout, sized only by the theme's
 * small top padding, so neighbouring elements are pushed apart.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

@Composable
internal fun SpacerElement() {
    Spacer(
        modifier = Modifier
            .padding(
                top = ConstellationTheme.dimen.spacingSmall
            )
    )
}
