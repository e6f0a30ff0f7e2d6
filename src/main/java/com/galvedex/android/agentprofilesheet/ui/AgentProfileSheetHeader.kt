/*
 * Renders the header row of the agent profile sheet from a loaded Success state, with an avatar on
 * the left and a column of text details on the right. Taps are not handled here. Each one becomes
 * an AgentProfileSheetEvent passed to the caller's eventHandler, which decides what to open or
 * dial. Detail lines are composed only when their source value is present, so missing data just
 * shortens the column. The top-agent flag is read once and decides whether the bottom spacing sits
 * on the row or on the avatar, which makes room for the badge.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.SubcomposeAsyncImage
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars

@Composable
internal fun AgentProfileSheetHeader(
    state: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A missing profile, or a missing flag, counts as not a top agent.
    val isTopAgent = state.zillowProfile?.isTopAgent ?: false

    // The two cases place the bottom gap differently. Top agents get no row padding because the
    // avatar itself gets bottom padding for the badge. Other agents get the tighter spacing here
    // instead.
    val headerModifier =
        if (isTopAgent) {
            modifier
        } else {
            modifier.padding(bottom = Constellation.size.spacing.tighter)
        }

    // The fixed test tag lets UI tests find the header row.
    Row(
        modifier = headerModifier.testTag("AGENT_PROFILE_SHEET_HEADER_TEST_TAG"),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the photo URL, the name and the flag are passed down, so the avatar does not read
        // the rest of the state.
        AgentProfileImageAndBadge(
            imageUrl = state.agentProfile?.agentPhotoUrl,
            isTopAgent = isTopAgent,
            agentName = state.agentProfile?.firstAndLastName,
            eventHandler = eventHandler,
        )
        // The details take the whole state because they read fields from both profiles.
        AgentProfileHeaderDetails(
            state = state,
            eventHandler = eventHandler,
        )
    }
}

/**
 * Draws the avatar inside a Box so a badge can be layered over it for top agents.
 */
@Composable
private fun AgentProfileImageAndBadge(
    imageUrl: String?,
    isTopAgent: Boolean,
    agentName: String?,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
) {
    // Track image loading state, so the image fills the avatar once it has loaded.
    var isImageLoaded by rememberSaveable { mutableStateOf(false) }
    // A known name is formatted into the avatar description, and a null name falls back to the
    // generic string. The same text labels both the image and its placeholders.
    val contentDescription =
        agentName?.let {
            stringResource(R.string.agent_profile_avatar_description, it)
        } ?: stringResource(R.string.agent_profile_avatar_description_fallback)

    // The badge is aligned to the bottom center of the avatar.
    val badgeAlignment = Alignment.TopStart

    Box(
        contentAlignment = badgeAlignment,
    ) {
        // The loading and error slots both show the same placeholder icon. onError also reports
        // the failing URL to the event handler, and that URL may be null.
        ImageAvatar(
            size = AvatarSize.XL,
            content = {
                SubcomposeAsyncImage(
                    model = imageUrl,
                    contentDescription = contentDescription,
                    modifier =
                        if (isImageLoaded) {
                            // Only after onSuccess sets the saved flag does the image fill the
                            // avatar. Until then the plain modifier lets the placeholder keep its
                            // own icon size.
                            Modifier.fillMaxSize()
                        } else {
                            Modifier
                        },
                    loading = {
                        AgentProfileImagePlaceholder(
                            contentDescription = contentDescription,
                        )
                    },
                    error = {
                        AgentProfileImagePlaceholder(
                            contentDescription = contentDescription,
                        )
                    },
                    onSuccess = {
                        isImageLoaded = true
                    },
                    onError = {
                        eventHandler(AgentProfileSheetEvent.OnImageFailedToLoad(imageUrl))
                    },
                    contentScale = ContentScale.Crop,
                )
            },
            modifier =
                if (isTopAgent) {
                    // The bottom padding makes the Box taller than the image, so the badge aligned
                    // to the bottom center has space beneath the photo.
                    Modifier.padding(bottom = Constellation.size.spacing.default)
                } else {
                    Modifier
                },
        )
        if (isTopAgent) {
            // Modifier.align overrides the Box's contentAlignment for the badge only.
            TopAgentBadge(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * Stacks up to five lines in a fixed order: name, brokerage, phone, DRE number, then reviews.
 */
@Composable
private fun AgentProfileHeaderDetails(
    state: AgentProfileSheetState.Success,
    eventHandler: (AgentProfileSheetEvent) -> Unit,
) {
    Column(
        modifier =
            Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        state.agentProfile?.firstAndLastName?.let {
            // The colour and the click handling test the same condition, so the name is
            // link-coloured exactly when it is tappable. A null or blank profile URL gives
            // neutral, inert text.
            val nameColor =
                if (state.zillowProfile?.url.isNullOrBlank()) {
                    Constellation.color.text.neutral
                } else {
                    Constellation.color.text.link
                }
            Text(
                modifier =
                    if (state.zillowProfile?.url.isNullOrBlank()) {
                        Modifier
                    } else {
                        Modifier.clickable(
                            onClick = {
                                eventHandler(
                                    AgentProfileSheetEvent.OnAgentProfileLinkClicked(
                                        profileUrl = state.zillowProfile?.url,
                                    ),
                                )
                            },
                        )
                    },
                text = it,
                color = nameColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingXS,
            )
        }
        // The brokerage is shown whenever it is non-null, as plain text that cannot be tapped.
        state.agentProfile?.brokerageName?.let {
            Text(
                text = it,
                color = Constellation.color.text.neutral,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodyBold,
            )
        }
        // The phone line appears for any non-null value, including a blank one. A tap sends
        // OnAgentPhoneClicked with the phone read again from state.
        state.agentProfile?.phone?.let {
            Text(
                text = it,
                modifier =
                    Modifier.clickable(
                        onClick = {
                            eventHandler(
                                AgentProfileSheetEvent.OnAgentPhoneClicked(
                                    phone = state.agentProfile?.phone,
                                ),
                            )
                        },
                    ),
                color = Constellation.color.text.link,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.body.copy(fontWeight = FontWeight(600)),
            )
        }
        // Unlike the phone, a blank DRE number is skipped. A present value is formatted into the
        // DRE string resource.
        val dreNumber = state.agentProfile?.dre
        if (!dreNumber.isNullOrBlank()) {
            Text(
                text =
                    stringResource(
                        R.string.agent_profile_sheet_dre_number,
                        dreNumber,
                    ),
                color = Constellation.color.text.subtle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.body.copy(fontWeight = FontWeight(600)),
            )
        }
        // Only show the reviews row when there is reviews text.
        val reviewsText = state.zillowProfile?.reviewsText
        // A tap anywhere on the row, stars or text, sends OnAgentReviewsClicked. The reviews URL
        // is passed as is and may be null, since this row checks only the text.
        if (!reviewsText.isNullOrBlank()) {
            FlowRow(
                modifier =
                    Modifier.clickable(
                        onClick = {
                            eventHandler(
                                AgentProfileSheetEvent.OnAgentReviewsClicked(
                                    reviewsUrl = state.zillowProfile?.reviewsUrl,
                                ),
                            )
                        },
                    ),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalArrangement = Arrangement.Center,
            ) {
                // A missing average falls back to 0f, so the stars show an empty rating while the
                // reviews text still appears.
                val reviewStarRating =
                    state.zillowProfile?.reviewsAverage ?: 0f
                RatingStars(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    rating = reviewStarRating,
                )
                // FlowRow lets the text wrap below the stars when the column is narrow. The align
                // modifiers centre each item vertically within its line.
                Text(
                    text = reviewsText,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.bodySmall,
                )
            }
        }
    }
}

/**
 * Shared by the loading and error slots of the avatar. The default null description leaves the
 * icon without a spoken label.
 */
@Composable
internal fun AgentProfileImagePlaceholder(
    contentDescription: String? = null,
) {
    // A filled user icon at the xl icon dimension with the subtle tint stands in for a missing or
    // loading photo.
    Icon(
        painter =
            painterResource(
                ConstellationR.drawable.ic_cn_user_filled,
            ),
        contentDescription = contentDescription,
        modifier =
            Modifier.size(
                Constellation.size.dimension.icon.xl,
            ),
        tint = Constellation.color.icon.subtle,
    )
}
