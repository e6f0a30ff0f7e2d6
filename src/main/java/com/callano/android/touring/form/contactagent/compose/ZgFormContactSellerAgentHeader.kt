/*
 * Renders a contact header for an agent: an avatar, the agent's name, and either the phone number
 * as text or a tappable call icon. The outer row splits its width between a weighted inner row
 * (avatar plus name) and the call icon. The icon appears only when `phone` is non-blank and
 * `canPlaceCall` is true. In that case the number text is hidden. Tapping the icon hands the raw,
 * unformatted `phone` string to `onCallNumber`, so the caller does the actual dialing.
 */
package com.callano.android.touring.form.contactagent.compose

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.avatar.ImageAvatar
import com.callano.android.touring.compose.theme.ZgTourComposeTheme
import java.util.Locale

@Composable
fun ZgFormContactSellerAgentHeader(
    agentName: String,
    agentIconUrl: String?,
    phone: String?,
    canPlaceCall: Boolean,
    modifier: Modifier = Modifier,
    onCallNumber: (String) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = ConstellationTheme.colors.backgroundPrimary,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The weight of 1f gives the avatar and name all width the icon does not use, so a long
        // name ellipsizes instead of pushing the icon off screen. The end gap depends only on
        // `phone` being non-blank, not on `canPlaceCall`.
        val rowModifier = Modifier
            .weight(1f, fill = true)
            .padding(
                end = when {
                    !phone.isNullOrBlank() -> ConstellationTheme.dimen.spacingSmall
                    else -> 0.dp
                }
            )

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        )
        {
            // With no URL the placeholder drawable is shown, and it is inset by spacingSmall
            // inside the avatar. A loaded image gets no inset and fills the avatar edge to edge.
            val iconPadding= if (agentIconUrl.isNullOrBlank()) {
                ConstellationTheme.dimen.spacingSmall
            } else {
                0.dp
            }
            val cdZgFormContactAgentProfileImage =  com.callano.android.touring.R.string.zg_form_contact_agent_profile_image_content_description

            // This one drawable serves as placeholder, error and fallback image, so the avatar is
            // never blank. Its resource id, turned into a string, is also used as the test tag.
            val placeholderAvatarIcon = com.galvedex.android.constellation.lib.R.drawable.ic_cn_avatar

            ImageAvatar(
                size = AvatarSize.L,
                content = {
                    AsyncImage(
                        model = agentIconUrl,
                        contentDescription = stringResource(cdZgFormContactAgentProfileImage, agentName),
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(iconPadding)
                            .testTag(
                                placeholderAvatarIcon.toString()
                            ),
                        placeholder = painterResource(id = placeholderAvatarIcon),
                        error = painterResource(id = placeholderAvatarIcon),
                        fallback = painterResource(id = placeholderAvatarIcon)
                    )
                },
                modifier = Modifier.padding(end = ConstellationTheme.dimen.spacingSmall)
            )

            AgentName(agentName, phone, canPlaceCall)

        }

        // Inside this block the compiler smart-casts `phone` to a non-null String, which is what
        // allows passing it straight to `onCallNumber`.
        if (!phone.isNullOrBlank() && canPlaceCall) {
            val phoneCallIcon = com.galvedex.android.constellation.lib.R.drawable.ic_cn_phone_circle_outline

            Icon(
                painter = painterResource(id = phoneCallIcon),
                contentDescription = stringResource(
                    com.callano.android.touring.R.string.zg_form_contact_agent_phone_call_button_content_description, agentName
                ),
                modifier = Modifier
                    .size(ZgTourComposeTheme.dimensions.avatarSizeMedium)
                    .clickable { onCallNumber(phone) }
                    .testTag(phoneCallIcon.toString()),
                tint = ConstellationTheme.colors.textLink
            )
        }

    }
}

/**
 * Renders nothing at all when `agentName` is empty, so a phone number without a name is never
 * shown.
 */
@Composable
private fun AgentName(agentName: String, phone: String?, canPlaceCall: Boolean) {
    if (agentName.isNotEmpty()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = agentName,
                modifier = Modifier
                    .testTag("SELLER_AGENT_NAME_TEST_TAG"),
                style = Constellation.textStyle.bodyBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Do not show phone number when a phone call can be placed
            if (!canPlaceCall) {
                // The comparison with false holds only for a non-null, non-blank phone, because a
                // null phone yields null rather than false.
                if (phone?.isBlank() == false) {
                    // The number is formatted with the device locale's country code. Since
                    // `formatNumber` returns null for input it cannot format, the raw string is
                    // shown instead.
                    val formattedMybPhoneNumber = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().country) ?: phone

                    Text(
                        text = formattedMybPhoneNumber,
                        style = Constellation.textStyle.bodySmall,
                        maxLines = 1
                    )
                }

            }

        }

    }
}
