/*
 * Renders the signing-parties block of the summary: a header row with an icon and title, then a
 * vertical labeled progress meter with one step per signing-progress entry. The meter receives
 * 1-based step positions. Completed and in-progress entries are passed as position lists. The
 * signed count comes from the position of the last completed entry and is raised to at least one.
 */
package com.galvedex.android.property.condition.ui.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.LabeledProgressMeter
import com.galvedex.android.constellation.lib.compose.m3.progressmeter.ProgressMeterOrientation
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.summary.state.PropertyConditionSigningProgress
import com.galvedex.android.property.condition.ui.summary.state.PropertyConditionSigningStatus
import com.galvedex.android.property.condition.ui.summary.state.PropertyConditionUserType

/**
 * List order sets step order from top to bottom, and entry i becomes step i + 1 in every value
 * given to the meter. An empty list gives zero steps and no labels, but the signed count passed is
 * still 1.
 */
@Composable
fun SigningPartiesSection(
    signingProgress: List<PropertyConditionSigningProgress>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with icon
        Row(
            modifier = Modifier.padding(
                bottom = ConstellationTheme.dimen.spacingSmall
            )
        ) {
            // The icon is decorative, with no content description. Its end gap is XSmall plus
            // XXSmall spacing, and it is tinted to the primary text color to match the title.
            Image(
                painter = painterResource(id = drawable.ic_cn_signature_outline),
                contentDescription = null,
                modifier = Modifier.padding(
                    end = ConstellationTheme.dimen.spacingXSmall + ConstellationTheme.dimen.spacingXXSmall
                ),
                colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
            )
            Text(
                text = stringResource(R.string.pcr_signing_parties),
                style = Constellation.textStyle.bodyBold
            )
        }

        // Number of steps up to and including the last completed one
        val signedSteps = signingProgress.indexOfLast {
            // Example: statuses Completed, InProgress, Completed give indexOfLast 2, so 3. An
            // unfinished step before the last completed one still counts. With no Completed entry,
            // indexOfLast returns -1, giving 0, which the meter call raises to 1.
            it.status == PropertyConditionSigningStatus.Completed
        } + 1

        // Use LabeledProgressMeter with VERTICAL orientation
        LabeledProgressMeter(
            modifier = Modifier
                .padding(
                    start = ConstellationTheme.dimen.spacingLarge + ConstellationTheme.dimen.spacingXXSmall
                )
                .height(IntrinsicSize.Max),
            showLabels = true,
            orientation = ProgressMeterOrientation.VERTICAL,
            labels = signingProgress.map {
                // This when is used as a value, so it must cover every user type, and a new type
                // needs its own branch and string here. Each label is the entry title, a space,
                // then this localized role.
                val userType = when (it.userType) {
                    PropertyConditionUserType.Tenant -> stringResource(R.string.pcr_tenant)
                    PropertyConditionUserType.Landlord -> stringResource(R.string.pcr_landlord)
                    PropertyConditionUserType.CoLandlord -> stringResource(R.string.pcr_colandlord)
                }
                "${it.title} $userType"
            },
            steps = signingProgress.size,
            signedSteps = signedSteps.coerceAtLeast(1),
            inProgressSteps = signingProgress.mapIndexedNotNull { index, item ->
                if (item.status == PropertyConditionSigningStatus.InProgress) index + 1 else null
            },
            successSteps = signingProgress.mapIndexedNotNull { index, item ->
                if (item.status == PropertyConditionSigningStatus.Completed) index + 1 else null
            }
        )
    }
}
