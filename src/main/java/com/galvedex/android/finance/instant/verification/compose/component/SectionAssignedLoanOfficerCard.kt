/*
 * Renders a bordered card for an assigned loan officer, with an avatar beside a column of text.
 * The column holds a label badge, an optional linked name, two resource-formatted lines and a
 * tappable email. No state is kept: the link's Uri goes to onLoPageAction and the email string
 * goes to onEmailClickAction, so the caller decides what each tap does.
 */
package com.galvedex.android.finance.instant.verification.compose.component

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.avatar.TextAvatar
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.finance.instant.verification.R

/**
 * Stateless composable whose visible text comes only from its parameters and string resources. The
 * nullable parameters decide which optional parts appear: the avatar depends on urlProfilePicture
 * and firstLetterName, and the name link depends on loPage.
 */
@Composable
fun SectionAssignedLoanOfficerCard(
    modifier: Modifier = Modifier,
    urlProfilePicture: String?,
    name: String?,
    firstLetterName: String?,
    loPage: String?,
    title: String,
    subtitle: String,
    email: String,
    onLoPageAction: (Uri) -> Unit,
    onEmailClickAction: (email: String) -> Unit,
) {
    // The email colour follows the system dark-mode setting, using blue375 in dark mode and
    // blue500 otherwise.
    val colorEmail = if (isSystemInDarkTheme()) ConstellationTheme.colors.blue375 else ConstellationTheme.colors.blue500
    NeutralCard(
        modifier = modifier,
        border = BorderStroke(1.dp, ConstellationTheme.colors.borderPrimary),
    ) {
        // Top alignment keeps the avatar level with the first line of the taller text column.
        // spacedBy only inserts a gap when both an avatar and the column are present.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            modifier = Modifier
                .fillMaxWidth()
                .padding(ConstellationTheme.dimen.spacingMedium),
        ) {
            // A non-empty URL selects ImageAvatar. A null or "" URL falls back to a TextAvatar,
            // but only if firstLetterName is non-null; if both are missing, no avatar is drawn and
            // the column starts at the row's padding edge.
            if (!urlProfilePicture.isNullOrEmpty()) {
                ImageAvatar(
                    size = AvatarSize.M,
                    content = { },
                    borderColor = ConstellationTheme.colors.transparent,
                    backgroundColor = ConstellationTheme.colors.transparent,
                )
            } else {
                firstLetterName?.let {
                    TextAvatar(
                        size = AvatarSize.M,
                        text = it,
                        backgroundColor = ConstellationTheme.colors.transparent,
                    )
                }
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
                horizontalAlignment = Alignment.Start,
            ) {
                // The background is applied before the padding, so the blue fill also covers the
                // padded area around the label.
                Text(
                    text = stringResource(id = R.string.instant_verification_your_loan_officer),
                    color = ConstellationTheme.colors.blue600,
                    style = Constellation.textStyle.finePrintBold,
                    modifier = Modifier
                        .background(ConstellationTheme.colors.blue200)
                        .padding(ConstellationTheme.dimen.spacingXXSmall),
                )
                // The link appears whenever loPage is non-null, even if it is "". A null name
                // falls back to the generic loan-officer string, so loPage = "x" with name = null
                // still shows a link.
                if (loPage != null) {
                    LinkText(
                        linkText = name ?: stringResource(id = R.string.instant_verification_loan_officer),
                        url = loPage,
                        linkColor = ConstellationTheme.colors.blue500,
                        onUriAction = onLoPageAction,
                    )
                }
                // title is inserted as the format argument of this resource string rather than
                // being shown on its own.
                Text(
                    text = stringResource(
                        id = R.string.instant_verification_mortgage_loan_officer_nmls,
                        title,
                    ),
                    style = Constellation.textStyle.bodySmall,
                )
                // subtitle is formatted into its resource string in the same way as title.
                Text(
                    text = stringResource(
                        id = R.string.instant_verification_zillow_home_loans_nmls,
                        subtitle,
                    ),
                    style = Constellation.textStyle.bodySmall,
                )
                // This spacer adds to the column's own spacedBy gap, so the email sits about twice
                // as far below the line above it.
                Spacer(modifier = Modifier.size(ConstellationTheme.dimen.spacingXSmall))
                // The whole text is clickable and passes back the exact email string that is
                // displayed.
                Text(
                    text = email,
                    color = colorEmail,
                    style = Constellation.textStyle.bodySmallBold,
                    modifier = Modifier.clickable(onClick = { onEmailClickAction(email) }),
                )
            }
        }
    }
}
