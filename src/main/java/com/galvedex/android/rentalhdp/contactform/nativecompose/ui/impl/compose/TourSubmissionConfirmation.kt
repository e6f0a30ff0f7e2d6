/*
 * Shows a confirmation block made of a centered success checkmark icon above a left-aligned title
 * and body text. All spacing, sizes, colors and text styles come from Constellation theme tokens.
 * The strings come from this module's resources, imported as ImplR so they don't clash with the
 * library R that supplies the icon.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R as ImplR

/**
 * The caller's modifier goes first, and full width plus vertical padding are chained after it, so
 * callers can add to that padding but not remove it.
 */
@Composable
internal fun TourSubmissionConfirmation(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = Constellation.size.spacing.loose,
                bottom = Constellation.size.spacing.default,
            ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column aligns its children to Start, so this full-width Box is what centers the icon
        // while the texts stay left-aligned.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription makes accessibility services skip the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_cn_checkmark_circle_outline),
                contentDescription = null,
                modifier = Modifier.size(Constellation.size.dimension.icon.lg),
                tint = Constellation.color.icon.onImpact.feedback.success.hero,
            )
        }

        // This top padding adds to the Column's tightest spacedBy gap, so the title sits farther
        // from the icon than the body sits from the title.
        Text(
            text = stringResource(ImplR.string.ncf_confirmation_title),
            modifier = Modifier.padding(top = Constellation.size.spacing.tight),
            style = Constellation.textStyle.headingXS,
        )

        // Only the Column's tightest spacing separates this body text from the title.
        Text(text = stringResource(ImplR.string.ncf_confirmation_body), style = Constellation.textStyle.body)
    }
}
