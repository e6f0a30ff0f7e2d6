/*
 * Draws a card for the case where no loan officer is assigned: a column of title, description,
 * optional availability and a tappable phone row, with an avatar image on the right. The caller
 * supplies all text and the phone click handler, and may swap the avatar image through icon.
 * Tapping the phone row does not dial anything itself; it passes a fixed tel: URI string to
 * onPhoneClickAction, and the caller decides what to do with it.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.R
import com.galvedex.android.finance.instant.verification.compose.model.Icon

/**
 * Section Unassigned Loan Officer Card
 *
 * @param title: Title
 * @param description: Description
 * @param availability: Availability
 * @param ctaText: Call-to-action text
 * @param icon: Icon
 * @param onPhoneClickAction: Phone click action
 */
@Composable
public fun SectionUnassignedLoanOfficerCard(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    availability: String,
    icon: Icon = Icon.UnAssignedLo,
    ctaText: String,
    onPhoneClickAction: (String) -> Unit
) {
    // Follows the system dark-mode setting, not an in-app theme switch, and is shared by the phone
    // icon tint and the call text so the two always match.
    val cnPhoneIconColor =
        if (isSystemInDarkTheme()) {
            ConstellationTheme.colors.blue375
        } else {
            ConstellationTheme.colors.blue500
        }
    NeutralCard(modifier = modifier) {
        // The text column takes weight 1f, so it gets all the width left after the fixed-size
        // avatar. Top alignment keeps the avatar level with the title when the text wraps onto
        // several lines.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            verticalAlignment = Alignment.Top

        ) {
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall)
            ) {

                Text(
                    text = title,
                    style = Constellation.textStyle.bodyBold
                )

                Text(
                    text = description,
                    style = Constellation.textStyle.body
                )

                // An empty availability drops both the spacer and the text. When it is shown, the
                // spacer adds to the column's own spacedBy gap, so availability sits 2 ×
                // spacingXSmall below the description instead of one gap.
                if (availability.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
                    Text(
                        text = availability,
                        style = Constellation.textStyle.body
                    )
                }

                // clickable comes before padding, so the padded area is part of the touch target,
                // not only the icon and text. The tel: string is fixed here and does not come from
                // any parameter.
                Row(
                    modifier =
                    Modifier
                        .clickable(onClick = { onPhoneClickAction("tel:5550100123") })
                        .padding(ConstellationTheme.dimen.spacingXSmall),
                    horizontalArrangement =
                    Arrangement.spacedBy(
                        ConstellationTheme.dimen
                            .spacingXSmall
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(ConstellationR.drawable.ic_cn_phone_filled),
                        contentDescription = stringResource(id = R.string.instant_verification_phone_icon),
                        colorFilter = ColorFilter.tint(cnPhoneIconColor)
                    )
                    // ctaText is capitalized with the current locale and then formatted into the
                    // string resource, so "agent" becomes "Agent" before it is inserted.
                    Text(
                        text = stringResource(
                            id = R.string.instant_verification_no_lo_call,
                            ctaText.capitalize(Locale.current)
                        ),
                        color = cnPhoneIconColor,
                        style = Constellation.textStyle.bodySmallBold
                    )
                }
            }
            // The transparent border and background leave only the vector image visible.
            // icon.resId must point to a vector drawable, because ImageVector.vectorResource is
            // used to load it.
            ImageAvatar(
                size = AvatarSize.M,
                borderColor = ConstellationTheme.colors.transparent,
                backgroundColor = ConstellationTheme.colors.transparent,
                content = {
                    Image(
                        modifier = Modifier,
                        imageVector = ImageVector.vectorResource(
                            id = icon.resId
                        ),
                        contentDescription = stringResource(
                            R.string.instant_verification_unassigned_loan_officer_image
                        )
                    )
                }
            )
        }
    }
}
