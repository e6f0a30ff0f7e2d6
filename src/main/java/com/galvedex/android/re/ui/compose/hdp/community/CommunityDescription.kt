/*
 * Renders a home's community section as one column: a single-line title, an optional expandable
 * description, a contact row, then titled lists for amenities, sales office address and office
 * hours, each skipped when its list is empty. The description's vertical offset is recorded after
 * layout and kept in saveable state, so that when the description contracts the caller learns
 * where the expanded text ended and how tall it is now. Phone taps and contraction events are
 * passed up through the caller's callbacks; this code holds no other state.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.isCompactWidthOrNull
import com.galvedex.android.constellation.lib.R.dimen
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState

/**
 * Displays all the community description information for a home.
 *
 * @param state The [CommunityDescriptionState] with its data to be rendered.
 * @param modifier Compose modifier to be applied to the top-level item.
 */
@Composable
fun CommunityDescription(
    state: CommunityDescriptionState,
    modifier: Modifier = Modifier,
    onModuleContracted: ((Int, Int) -> Unit)? = null,
    onPhoneNumberClicked: (String) -> Unit
) {
    // Offset in pixels within the Column, saved across configuration changes; it stays 0 until the
    // description is first laid out. For example, a description at y = 120 that was 600 tall when
    // expanded makes the callback receive 720.
    var verticalPositionOfDescriptionText by rememberSaveable { mutableStateOf(0) }

    Column(modifier = modifier) {

        // Title
        Text(
            text = stringResource(id = R.string.home_details_community_features),
            modifier = Modifier.padding(bottom = dimensionResource(id = dimen.spacing_small)),
            style = Constellation.textStyle.headingSmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // Community description
        state.description?.let {
            // Allows 10 lines when isCompactWidthOrNull() is true and 5 otherwise. The trailing
            // lambda receives the expanded and contracted heights, and is ignored when
            // onModuleContracted is null.
            ExpandableText(
                text = it,
                maxLines = if(LocalSafeM3WindowSizeClass.current.isCompactWidthOrNull()) 10 else 5,
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    verticalPositionOfDescriptionText = coordinates.positionInParent().y.toInt()
                }
            ) { expandedHeight, contractedHeight ->
                if (onModuleContracted != null) {
                    // add where the description is on the screen to the expanded height,
                    // so when the module contracts, the user won't lose sight of the module.
                    onModuleContracted(
                        verticalPositionOfDescriptionText + expandedHeight,
                        contractedHeight
                    )
                }
            }
        }

        // Shadows the modifier parameter, so the caller's modifier applies only to the outer
        // Column, while this top padding separates the contact row and each list below it.
        val modifier = Modifier
            .padding(top = dimensionResource(id = dimen.spacing_small))

        // Community contact phone number
        ContactPhoneLink(state, onPhoneNumberClicked, modifier)

        // Community amenity items
        state.amenities.takeIf { it.isNotEmpty() }?.let {
            // takeIf yields null for an empty list, which drops the whole section, title included,
            // rather than showing a heading with no lines.
            TitledList(title = stringResource(id = R.string.home_details_community_amenities), textLines = it, modifier = modifier)
        }

        // Community sales office address
        state.salesOfficeAddress.takeIf { it.isNotEmpty() }?.let {
            TitledList(title = stringResource(id = R.string.home_details_community_sales_office), textLines = it, modifier = modifier)
        }

        // Community office hours
        state.officeHours.takeIf { it.isNotEmpty() }?.let {
            TitledList(title = stringResource(id = R.string.home_details_community_office_hours), textLines = it, modifier = modifier)
        }
    }
}

/**
 * Lays out the contact name and phone on the left and an optional image on the right. The row's
 * IntrinsicSize.Min height gives the image's fillMaxHeight(.8f) a bounded height to take 80% of;
 * without it the fraction would resolve against the parent's constraints.
 */
@Composable
private fun ContactPhoneLink(
    state: CommunityDescriptionState,
    onPhoneNumberClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column {
            // Reuses TitledList with no lines so the contact name is styled like the other section
            // titles.
            state.contactName?.let { contactName ->
                TitledList(contactName, emptyList())
            }

            state.contactPhone?.let { contactPhone ->
                Text(
                    text = contactPhone,
                    modifier = Modifier.clickable {
                        // Passes the displayed phone string unchanged; any dialing or formatting
                        // is left to the caller.
                        onPhoneNumberClicked(contactPhone)
                    },
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.body
                )
            }
        }

        // No image is drawn when the URL is null; a null contentDescription makes accessibility
        // services treat it as decorative, and FillHeight scales it to that height with width
        // following its aspect ratio.
        state.contactImageUrl?.let { imgUrl ->
            AsyncImage(
                model = imgUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(.8f),
                contentScale = ContentScale.FillHeight
            )
        }
    }
}
