/*
 * Renders a property contact section: a heading, then optional office hours, then an optional
 * block showing who listed the property, with an avatar, names and a verified-source element. The
 * public composable stacks these in a top-aligned Column and hands each optional part to a private
 * composable that emits nothing when its input is null. Those helpers emit their Text and Row
 * items straight into the caller's Column with no wrapping layout, so they stack vertically only
 * because they are called inside that Column.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpContactInfoState
import com.galvedex.android.bdp.udp.ui.state.UdpContactState
import com.galvedex.android.constellation.lib.R as C
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * The caller's modifier goes only to the outer Column; every inner element uses fixed padding from
 * Constellation spacing tokens.
 */
@Composable
fun UdpContactProperty(state: UdpContactState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(R.string.bdp_udp_contact_property),
            modifier = Modifier.padding(top = Constellation.size.spacing.looser),
            style = Constellation.textStyle.headingXS,
        )

        // Office hours always come before the contact block, and each is skipped on its own when
        // its state is null.
        UdpOfficeHours(officeHours = state.officeHours)

        UdpContactInfo(state = state.contactInfoState)
    }
}

@Composable
private fun UdpOfficeHours(officeHours: String?) {
    // A null value hides both the label and the value; an empty string still shows the label above
    // an empty line.
    officeHours?.let {
        Text(
            text = stringResource(R.string.bdp_udp_office_hours),
            modifier = Modifier.padding(top = Constellation.size.spacing.default),
            style = Constellation.textStyle.bodySmallBold,
        )

        Text(
            text = officeHours,
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            style = Constellation.textStyle.bodySmall,
        )
    }
}

@Composable
private fun UdpContactInfo(state: UdpContactInfoState?) {
    // Returning early means no "listed by" label is shown either, so no heading appears without a
    // contact row under it.
    if (state == null) return

    Text(
        text = stringResource(R.string.bdp_udp_listed_by_management_company),
        modifier = Modifier.padding(top = Constellation.size.spacing.default),
        style = Constellation.textStyle.bodySmallBold,
    )

    Row(
        modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box draws a circular gray200 backdrop at the avatar dimension and clips to a circle;
        // the image inside has its own icon-sized box and is centered.
        Box(
            modifier =
                Modifier
                    .size(dimensionResource(C.dimen.l_avatar_size))
                    .clip(CircleShape)
                    .background(ConstellationTheme.colors.gray200),
            contentAlignment = Alignment.Center,
        ) {
            // If the image fails to load, the ic_cn_avatar drawable is drawn instead, and
            // ContentScale.Fit keeps the picture's aspect ratio within its size.
            AsyncImage(
                model = state.profileImageUrl,
                contentDescription = stringResource(R.string.bdp_udp_agent_profile_content_description),
                modifier = Modifier.size(Constellation.size.dimension.icon.lg),
                error = painterResource(id = C.drawable.ic_cn_avatar),
                contentScale = ContentScale.Fit,
            )
        }

        Column(
            modifier = Modifier.padding(start = Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Each name line appears only when its field is non-null, so this column may hold only
            // the verified-source element.
            state.displayName?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.bodySmallBold,
                )
            }

            state.businessName?.let {
                Text(
                    text = it,
                    style = Constellation.textStyle.bodySmall,
                )
            }

            // The safe call skips BuildVerifiedSource entirely when there is no provider.
            state.verifiedSourceProvider?.BuildVerifiedSource()
        }
    }
}
